/*
 * Click handler that sets design shape 50 as the shape area's background and white mask 46 on the
 * mask view.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskStyle46Listener implements View.OnClickListener {
	final MyPhotoFrameActivity activity;

	MaskStyle46Listener(MyPhotoFrameActivity maskLandscapeStyelActivity) {
		activity = maskLandscapeStyelActivity;
	}

	@Override
	public void onClick(View v) {
		// The old mask is cleared before the background changes, and the new one is set
		// afterwards.
		activity.maskView.setMask(null);
		activity.shapeRelative2.setBackgroundResource(R.drawable.design_shape_50);
		activity.maskView.setMask(R.drawable.white_mask_46);
	}

}
