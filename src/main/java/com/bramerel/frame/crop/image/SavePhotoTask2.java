/*
 * Saves a bitmap from the landscape crop screen in the background. onPreExecute shows a loader
 * dialog on the activity. doInBackground trims the transparent border and writes the image through
 * activity.saveBitmapToFile under a name built from the app name and the current time.
 * onPostExecute closes the dialog, then either stores the share preferences, sets
 * AppSettings.imagePath, opens SharePhotoActivity and shows an interstitial, or shows a failure
 * toast. The saved flag carries the outcome from the background thread to the UI thread.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import com.bramerel.frame.saved.AppSettings;
import com.bramerel.frame.saved.LoaderDialog;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.SharePhotoActivity;

public class SavePhotoTask2 extends AsyncTask<Void, Void, Void> {
	private int width, height;
	  
	private boolean saved;
	private Bitmap bitmap;
	private Context context;
	final EditCropPhotoLandActivity activity;
	public SavePhotoTask2( EditCropPhotoLandActivity activity,Context contxt,Bitmap bitmap2) {
		this. activity= activity;
		this.context = contxt;   
		// The size is read here, in the constructor. If the width or height is zero, saveImage
		// skips the write, saved stays false, and the user sees "Saving Failed".
		width=bitmap2.getWidth();
		height=bitmap2.getHeight();
		this.bitmap=bitmap2; 
	}
	// Crops to the bounding box of the non-transparent pixels
	private Bitmap trimTransparentBorders(Bitmap bmp){
		// Each min starts at the full size and each max at 0, and only a pixel whose ARGB int is
		// exactly 0 counts as empty. Example: content in columns 10 to 19 and rows 5 to 9 gives a
		// crop of 10x5 at 10, 5. On a blank 100-wide bitmap mw is 0 - 100 + 1 = -99, so the
		// original is returned.
		int smallX=bmp.getWidth();
		int smallY=bmp.getHeight();
		int largeX=0;
		int largeY=0;
		for(int i=0; i<bmp.getWidth(); i++) {
			for(int j=0; j<bmp.getHeight(); j++) {
				if(bmp.getPixel(i, j) != 0) {
					if(smallY > j)
						smallY = j;
					largeY = largeY < j ? j : largeY;
					if(smallX > i)
						smallX = i;
					if(largeX < i)
						largeX = i;
				}
			}
		}
		int mw=largeX-smallX+1;
		int mh=largeY-smallY+1;
		
		if(mw>0&&mh>0)
			return Bitmap.createBitmap(bmp,smallX ,smallY,mw,mh);
		return bmp;
		
	}

	protected Void saveImage(Void... urls) {
		if (width != 0 && height != 0) {
			bitmap=trimTransparentBorders(bitmap);
			// showSaveResult also builds both paths from AppSettings.fileName, so it must be set
			// before the save.
			AppSettings.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
			saved = activity.saveBitmapToFile("", 100, bitmap);
		}
		return null;
	}

	/**
	 * Runs on the UI thread through onPostExecute, after saveImage has set saved.
	 */
	protected void showSaveResult(Void result) {
		if (activity.savingDialog != null) activity.savingDialog.dismiss();
		if (saved) { 
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			
			activity.prefsEditor.putInt("sharecollage", 2);

			AppSettings.imagePath = 
					Environment.getExternalStorageDirectory() + "/DCIM/"
							+ activity.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/"+AppSettings.fileName +".png";
			activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory()+"/DCIM/"+AppSettings.folderName+"/"+AppSettings.fileName+".png");
			// commit writes the sharecollage and path entries synchronously before
			// SharePhotoActivity starts.
			activity.prefsEditor.commit();
			 
			
			Intent intent = new Intent(context, SharePhotoActivity.class);
			context.startActivity(intent);
			
			 activity.showInterstitialAd();
		
		} else { Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show(); }
		super.onPostExecute(result);
	}

	@Override
	protected Void doInBackground(Void... params) { return saveImage(params); }

	@Override
	protected void onPostExecute(Void result) { showSaveResult(result); }

	@Override
	protected void onPreExecute() {
		activity.savingDialog = new LoaderDialog( activity);
		activity.savingDialog.setMessage("Saving Photo...");
		activity.savingDialog.show();
		
		super.onPreExecute();
	}
	 
}
