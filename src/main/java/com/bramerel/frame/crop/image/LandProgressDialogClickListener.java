/*
 * Hides the landscape cropImageScroll strip and opens a full-screen, cancelable dialog showing the
 * progressbar_item_2 layout.
 */
package com.bramerel.frame.crop.image;

import android.app.Dialog;
import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class LandProgressDialogClickListener implements View.OnClickListener {

	final CropPhotoLandActivity activity;

	LandProgressDialogClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cropImageScroll.setVisibility(View.GONE);
		final Dialog d = new Dialog(activity,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		d.setContentView(R.layout.progressbar_item_2);
		// setCancelable(true) lets the back key close the dialog as well as a tap on imgCancel.
		d.setCancelable(true);
		d.findViewById(R.id.imgCancel).setOnClickListener(
				new LandProgressCancelListener(this, d));
		d.show();

	}
}
