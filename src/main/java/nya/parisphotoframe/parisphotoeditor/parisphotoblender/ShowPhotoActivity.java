/*
 * Displays one saved image whose file path arrives as the "imgPath" intent extra, wires its delete
 * and share actions to listeners, and shows ads around it. onCreate sets up an interstitial ad,
 * then loads a native ad when online or collapses the ad view when offline. It then decodes the
 * image file into a bitmap, which onDestroy recycles. The pause, resume and destroy callbacks are
 * forwarded to the native ad view when one was found. A static decrypt helper turns Base64 DES
 * ciphertext into text, and the splash screen also uses it to build a web address.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.bramerel.frame.saved.AppSettings;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class ShowPhotoActivity extends Activity {
	private ImageView photoView;
	AlertDialog.Builder alertBuilder;
	private LinearLayout shareLayout, deleteLayout;
	private NativeExpressAdView nativeAdView;
	private Bitmap photoBitmap;
	private InterstitialAd interstitialAd;

	// Returns the decrypted text, or the input unchanged if decryption fails.
	public static String decrypt(String base64EncryptedString) {
		try {
			// The DES key comes from the UTF-8 bytes of AppKeys.desKey. DESKeySpec uses only the
			// first 8 bytes and throws InvalidKeyException if there are fewer.
			DESKeySpec keySpec = new DESKeySpec(AppKeys.desKey.getBytes("UTF8"));
			SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
			byte[] message = Base64.decode(base64EncryptedString, Base64.DEFAULT);
			// "DES" alone selects the provider's default mode and padding, which must match how
			// the text was encrypted.
			Cipher decipher = Cipher.getInstance("DES");
			decipher.init(Cipher.DECRYPT_MODE, key);
			byte[] plainText = decipher.doFinal(message);
			// The plaintext bytes are turned into text with the platform default charset.
			base64EncryptedString = new String(plainText);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		}
		return base64EncryptedString;
	}

	final void showInterstitial() {
		// Show the ad if it's ready, otherwise reload it.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			// When the ad is not ready, this call only starts a new load, so nothing is shown this
			// time.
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

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to be called before setContentView, as Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.display_saved_image_activity);
		interstitialAd = new InterstitialAd(this);
		// Set the adUnitId (defined in values/strings.xml).
		interstitialAd.setAdUnitId(getString(R.string.interstial_ads));
		interstitialAd.setAdListener(new ShowPhotoAdListener(this));
		// Loading starts at creation, so an ad may already be ready when showInterstitial is first
		// called.
		loadInterstitial();
		// Any exception during the ad setup is swallowed, so the photo below still loads.
		try {
			if (AppSettings.isOnline(getApplicationContext())) {
				nativeAdView = (NativeExpressAdView) findViewById(R.id.nativeAdsView);
				AdRequest adRequestAds = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				nativeAdView.loadAd(adRequestAds);
			} else {
				nativeAdView = (NativeExpressAdView) findViewById(R.id.nativeAdsView);
				// Offline, the ad view is collapsed to zero height so it takes no space.
				nativeAdView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}
		photoView = (ImageView) findViewById(R.id.imgShowImage);
		deleteLayout = (LinearLayout) findViewById(R.id.lonShowImageDelete);
		shareLayout = (LinearLayout) findViewById(R.id.linShowImageShare);
		// The path is kept in shared AppSettings. decodeFile returns null for a missing or
		// undecodable file, and the image view then shows nothing.
		AppSettings.imagePath = getIntent().getStringExtra("imgPath");
		photoBitmap = BitmapFactory.decodeFile(AppSettings.imagePath);
		photoView.setImageBitmap(photoBitmap);
		photoView.invalidate();
		deleteLayout.setOnClickListener(new ShowPhotoDeleteListener(this));
		shareLayout.setOnClickListener(new ShowPhotoShareListener(this));
	}

	protected void onDestroy() {
		if (photoBitmap != null) {
			// Recycling frees the bitmap's pixel memory, and clearing the field keeps any later
			// use away from the recycled bitmap.
			photoBitmap.recycle();
			photoBitmap = null;
		}
		System.gc();
		if (nativeAdView != null) {
			nativeAdView.destroy();
		}
		super.onDestroy();
	}

	public void onPause() {
		// The ad view is null when the lookup in onCreate found no view or threw, hence the checks
		// here and in the other lifecycle callbacks.
		if (nativeAdView != null) {
			nativeAdView.pause();
		}
		super.onPause();
	}

	public void onResume() {
		super.onResume();
		if (nativeAdView != null) {
			nativeAdView.resume();
		}
	}
}
