/*
 * Start screen that shows ad content and three buttons for start, rate and more, each wired to its
 * own listener. onCreate sets up an interstitial ad. When online, it shows a banner ad and loads a
 * web page whose base address is decrypted from AppSettings; when offline, it shows a text view
 * and hides both. It also offers a storage permission check, which requests the permission and
 * shows an explanatory dialog on denial. Back handling goes to the exit screen when online and
 * asks for confirmation when offline.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.frame.saved.AppSettings;

public class SlashActivity extends Activity {

	private ImageView startImage;
	private ImageView moreImage;
	private ImageView rateImage;
	private AdView bannerAd;
	private WebView webView;
	private InterstitialAd interstitialAd;

	@Override
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slash_activity);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstial_ads));
		interstitialAd.setAdListener(new SlashAdListener(this));
		loadInterstitial();
		// banner Ads
		try {
			TextView txtAds = (TextView) findViewById(R.id.slashText123);
			if (AppSettings.isOnline(getApplicationContext())) {
				bannerAd = (AdView) findViewById(R.id.bannerAds);
				// When online, the banner replaces the text view. When offline, the text shows and
				// the banner is hidden and collapsed to zero height.
				txtAds.setVisibility(View.GONE);
				bannerAd.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
				bannerAd.loadAd(adRequest);
			} else {
				bannerAd = (AdView) findViewById(R.id.bannerAds);
				txtAds.setVisibility(View.VISIBLE);
				bannerAd.setVisibility(View.GONE);
				bannerAd.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}
		// Banner Ads
		// Html ads
		try {
			webView = (WebView) findViewById(R.id.webViews1);
			if (AppSettings.isOnline(getApplicationContext())) {
				// JavaScript and DOM storage are turned on for the loaded page. Overview mode
				// together with a wide viewport makes the page zoom out to fit the view width.
				webView.getSettings().setJavaScriptEnabled(true); // enable
																	// javascript
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.getSettings().setDomStorageEnabled(true);
				// The address is the decrypted AppSettings.baseUrl followed by
				// "start/editor.html". If decryption fails, decrypt returns its input unchanged,
				// and that input becomes the prefix.
				webView.loadUrl(ShowPhotoActivity.decrypt(AppSettings.baseUrl) + "start/" + "editor" + ".html");
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setVisibility(View.VISIBLE);
			} else {
				webView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}

		// Html ads
		startImage = (ImageView) findViewById(R.id.imgSlashStart);
		// The buttons are wired outside the try blocks, so they are set up even when the ad setup
		// failed.
		rateImage = (ImageView) findViewById(R.id.imgSlashRate);
		moreImage = (ImageView) findViewById(R.id.imgSlashMore);
		startImage.setOnClickListener(new SlashStartListener(this));
		rateImage.setOnClickListener(new SlashRateListener(this));
		moreImage.setOnClickListener(new SlashMoreListener(this));
	}

	@SuppressLint("NewApi")
	public boolean ensureStoragePermission() {
		// Below Android 6.0 (API 23), storage permission is granted at install, so the method
		// returns true there. On newer versions it returns false while the request is pending, and
		// the caller has to wait for onRequestPermissionsResult.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			// Request code 1 is the only code used, and onRequestPermissionsResult does not check
			// it.
			ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
			return false;
		} else {
			return true;
		}
	}

	@Override
	@SuppressLint("NewApi")
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first result is checked, because only one permission is requested. An empty
		// result array, which Android passes when the request is interrupted, shows nothing.
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			showPermissionDialog();
		}
	}

	private void showPermissionDialog() {
		// The dialog uses a full-screen no-title theme with a transparent window background, so
		// only the permission layout's own content is drawn.
		final Dialog dialog = new Dialog(SlashActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.permission_dialog);
		Drawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(colorDrawable);
		// Touches outside the dialog do not close it, which leaves its two buttons and the back
		// key as the ways out.
		dialog.setCanceledOnTouchOutside(false);
		Button btnLater = (Button) dialog.findViewById(R.id.permitionButtonLater);
		Button btnOK = (Button) dialog.findViewById(R.id.permitionButtonOK);
		btnLater.setOnClickListener(new SlashLaterListener(this, dialog));
		btnOK.setOnClickListener(new SlashOkListener(this, dialog));
		dialog.show();
	}

	final void showInterstitial() {
		// Show the ad if it's ready, otherwise reload it.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		// A new request is made only when no ad is loaded, and each request is tagged for
		// child-directed treatment.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = (new AdRequest.Builder()).tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	public void onDestroy() {
		// The banner is null when the lookup in onCreate found no view or threw, so each lifecycle
		// callback checks it first.
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		super.onDestroy();
	}

	public void onPause() {
		if (bannerAd != null) {
			bannerAd.pause(); // Pause the AdView.
		}
		super.onPause();
	}

	public void onResume() {
		super.onResume();
		if (bannerAd != null) {
			bannerAd.resume();
		}
	}

	@SuppressLint("InlinedApi")
	public void onBackPressed() {
		try {
			// When online, back opens the exit screen with the task cleared and finishes this
			// activity. When offline, a cancelable yes/no dialog asks first, and its answers go to
			// the yes and no listeners.
			if (AppSettings.isOnline(getApplicationContext())) {
				Intent exitIntent = new Intent(this, ExitActivity.class);
				exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				exitIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(exitIntent);
				finish();
			} else {
				AlertDialog.Builder exitDialogBuilder = new AlertDialog.Builder(SlashActivity.this);
				exitDialogBuilder.setMessage("Are you sure want to Exit ?");
				exitDialogBuilder.setCancelable(true);
				exitDialogBuilder.setPositiveButton("Yes", new SlashYesListener(this));
				exitDialogBuilder.setNegativeButton("No", new SlashNoListener(this));
				exitDialogBuilder.create().show();
			}
		} catch (Exception e) {
		}
	}
}
