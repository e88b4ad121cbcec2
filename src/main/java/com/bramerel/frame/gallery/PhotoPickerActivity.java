/*
 * Full-screen picker that lists albums and images through AlbumManager and hands back the path the
 * user picks. It reads two intent extras. cropDialog switches onPathSelected from returning the
 * path to starting crop work. portLand chooses the crop route and, for landscape, the crop area
 * size. In crop mode, showCropDialog builds the dialog and CropLoadTask fills cropBitmap through
 * loadBitmap, which shrinks large images before decoding. A static pendingResult of RESULT_OK
 * makes onResume close the screen; onCreate resets it to 0.
 */
package com.bramerel.frame.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.bramerel.frame.saved.AppSettings;
import com.bramerel.frame.saved.LoaderDialog;
import com.bramerel.frame.gallery.BitmapLoader;
import com.bramerel.frame.touch.image.view.TouchImageView;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

public class PhotoPickerActivity extends Activity implements PathCallback {

	private NativeExpressAdView adView;
	private LinearLayout albumContainer;
	private AlbumManager albumManager;
	public static int pendingResult=0;
	/**
	 * Static, so it is shared by every instance; onCreate sets it from the intent, and
	 * onPathSelected clears it after one crop request.
	 */
	public static boolean cropMode = false;
	
	/* Dialog for image crop */
	Dialog dialog;
	RelativeLayout cropLayout;
	TouchImageView cropImageView;
	Button cropButton, rotateButton;
	private int orientation;
	/* End crop dialog */
	
	/*Bitmap for crop*/
	Bitmap cropBitmap;
	private Point displaySize;
	
	/*For save */
	LoaderDialog loaderDialog;
	
	String imagePath;

	/**
	 * Renders a view into a new ARGB_8888 bitmap. A view with no measured height yet is measured
	 * with no limits and laid out at its own size, so it has a size to draw at; an already
	 * measured view keeps its current bounds.
	 */
	public static Bitmap captureView(View v) {
		Bitmap bitmap = null;
		if (v.getMeasuredHeight() <= 0) {
			v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			bitmap = Bitmap.createBitmap(v.getMeasuredWidth(),
					v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}
		return bitmap;
	}
	
	/**
	 * Both branches do the same work. They read the file's bounds without decoding pixels, cut the
	 * target size to a third when either side is 1500 or more, free the old cropBitmap, then
	 * decode a scaled copy into cropBitmap. Bounds come from imagePath while decoding uses path,
	 * and the crop task passes imagePath for both. On OutOfMemoryError or any other exception,
	 * cropBitmap stays null because it was cleared before the try.
	 */
	final void loadBitmap(boolean preview, String path)
	{
		// Read image from storage and resize it
		displaySize = null;
		// getDisplaySize returns a new Point each call, so the division below never compounds
		// across calls.
		displaySize = getDisplaySize();
		if(preview) {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, opts);
			int w=opts.outWidth;int h=opts.outHeight;
					
			// large images are loaded at a third of the display size
			if(h < (1500) && w < (1500)) {
				
			}
			else {
				displaySize.x = displaySize.x/3;
				displaySize.y = displaySize.y/3;	
			}
				
			if(cropBitmap != null) {
				cropBitmap.recycle();
				cropBitmap = null;
			}
			try {
				cropBitmap = BitmapLoader.decodeScaled(path, displaySize);
			}
			catch(OutOfMemoryError oom) {
				if(cropBitmap != null) {
					cropBitmap.recycle();cropBitmap = null;
					System.gc();
				}
			}
			catch(Exception ex) {
			}
		}
		else {
			final BitmapFactory.Options opts = new BitmapFactory.Options();
		    opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, opts);
			int w=opts.outWidth;int h=opts.outHeight;
					
			if(h < (1500) && w < (1500)) {
				
			}
			else {
				displaySize.x = displaySize.x/3;
				displaySize.y = displaySize.y/3;	
			}
			
			if(cropBitmap != null) {
				cropBitmap.recycle();
				cropBitmap = null;
			}
			try
			{
				cropBitmap = BitmapLoader.decodeScaled(path, displaySize);
			}
			catch(OutOfMemoryError oom){
				if(cropBitmap != null) {
					cropBitmap.recycle();
					cropBitmap = null;
					System.gc();
				}
			}
			catch(Exception e) {
			}
		}
	}
	
	/**
	 * getSize is tried first; a NoSuchMethodError falls back to the separate width and height
	 * getters.
	 */
	@SuppressLint("NewApi")
	private Point getDisplaySize()
	{
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		try
		{
			display.getSize(size);
		}
		catch(NoSuchMethodError e)
		{
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		return size; 
	}

	
	
	public void showCropDialog() {
		 dialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.setCancelable(false);
			
			// Crop dialog view
			dialog.setContentView(R.layout.image_crop_dialog);
			try {
				// execute runs CropLoadTask.onPreExecute right here on this thread, and that
				// replaces dialog with a new one. The lookups, listeners and show below therefore
				// act on that newer dialog, whose progress panel the task hides when decoding
				// ends.
				new CropLoadTask(this).execute("abcd");	
			}
			catch(Exception e) {}
			

			cropLayout = (RelativeLayout) dialog.findViewById(R.id.relCropBitmap);
			cropImageView = (TouchImageView) dialog.findViewById(R.id.touchCropBitmap);
			
			// Only landscape resizes the crop area, to half the stored screen height wide and half
			// the stored screen width high; portrait keeps the layout's own size.
			if (orientation == Configuration.ORIENTATION_PORTRAIT) {
				// we have portrait layout
			} else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				// we have landscape layout
				cropLayout.getLayoutParams().width = AppSettings.screenHeight/2;
				cropLayout.getLayoutParams().height = AppSettings.screenWidth/2;
			}

			cropButton = (Button)dialog.findViewById(R.id.buttonCropBitmap);
			rotateButton = (Button)dialog.findViewById(R.id.buttonRotateBitmap);

			// Both buttons stay disabled until CropLoadTask's onPostExecute has put the bitmap in
			// place.
			cropButton.setEnabled(false);
			rotateButton.setEnabled(false);
			cropButton.setOnClickListener(new CropClickListener(this));
			rotateButton.setOnClickListener(new RotateClickListener(this));
			dialog.show();
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see
	 * com.bramerel.frame.gallery.PathCallback#onPathSelected(java.lang.String)
	 */
	@Override
	public void onPathSelected(String path) {
     // The path is stored before branching, because the crop work reads imagePath rather than the
     // argument.
     imagePath = path;
		if(cropMode) {
			cropMode = false;
			// An orientation value of 3 skips the dialog and starts CropImageTask directly; any
			// other value opens the crop dialog.
			if (orientation == 3) {

				try {
					new CropImageTask(this).execute("abcd");	
				}
				catch(Exception e) {}
			} else {

				showCropDialog();
			}	
		}
		else {
			// Outside crop mode the path goes back to the caller under the extra key path, with
			// RESULT_OK.
			Intent intent = new Intent();
			intent.putExtra("path", path);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.album_activity);

		Intent intent = getIntent();
		cropMode = intent.getBooleanExtra("cropDialog", false);
		// portLand defaults to 1, which equals Configuration.ORIENTATION_PORTRAIT, so a missing
		// extra leaves the crop area unresized.
		orientation = intent.getIntExtra("portLand", 1);
		try{
			// When offline, the ad view's height is set to 0; any exception in this block is
			// ignored and setup continues.
			if(AppSettings.isOnline(getApplicationContext())){
				adView = (NativeExpressAdView) findViewById(R.id.nativeAds);
				AdRequest adRequest = new AdRequest.Builder()
			        .tagForChildDirectedTreatment(true)
			        .build();
			    adView.loadAd(adRequest);
			}
			else{
				adView = (NativeExpressAdView) findViewById(R.id.nativeAds);
				 ViewGroup.LayoutParams params = adView.getLayoutParams();
	    		 params.height = 0;
			}
		}
		catch(Exception e){
			
		}
		
		// set the album view container
		albumContainer = (LinearLayout) findViewById(R.id.linAlbum);
		// AlbumManager does all its querying and default selection inside its constructor, so the
		// gallery is filled before onCreate returns.
		albumManager = new AlbumManager(this, albumContainer, this);
		pendingResult = 0;
	}
	
	@Override
	public void onDestroy() {
		if(adView != null)
    		adView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed;
		// Back finishes the screen directly instead of passing the key to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			consumed = true;
		} else
			consumed = super.onKeyDown(keyCode, event);
		return consumed;
	}

	@Override
	public void onPause() {
		if(adView != null)
        	adView.pause();
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		// When pendingResult is RESULT_OK the screen finishes here; super.onResume and the ad
		// resume still run afterwards.
		albumManager.clearView();
		if (pendingResult == RESULT_OK) {
			finish();
		}
		super.onResume();
		if(adView != null)
			adView.resume();
	}
}
