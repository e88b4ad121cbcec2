/*
 * When an entry in the saved-images list is picked, this loads that file as a bitmap and adds it
 * as a sticker on the landscape crop view. It then cancels the saved-items dialog.
 */
package com.bramerel.frame.crop.image;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.bramerel.frame.saved.AppSettings;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.ErasorActivity;

class LandSavedItemClickListener implements AdapterView.OnItemClickListener{

	final CropPhotoLandActivity activity;
	LandSavedItemClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView agv, View v, int i, long id) {

		// Both AppSettings.imagePath and resultBitmap are static, so later readers of either see this pick.
		AppSettings.imagePath =activity.savedItems.get(i).getPath();
		// decodeFile is called without options, so the image is read at its full stored size.
		ErasorActivity.resultBitmap = BitmapFactory.decodeFile(AppSettings.imagePath); 
		final BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), ErasorActivity.resultBitmap);
		// addSticker gets the application context rather than the activity, and two coordinates
		// taken as halves of the stored screen size.
		activity.cropImageView.addSticker( activity.getApplicationContext(), drawable,  AppSettings.screenHeight / 2, AppSettings.screenWidth / 2);

		// The dialog is cancelled only after the sticker has been added.
		activity.savedDialog.cancel();
	
		
		
	}
	}
