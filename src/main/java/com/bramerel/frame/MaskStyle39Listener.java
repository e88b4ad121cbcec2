/*
 * Click handler that sets design shape 43 as the shape area's background and white mask 39 on the
 * mask view.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskStyle39Listener implements View.OnClickListener {
	final MyPhotoFrameActivity activity;

	MaskStyle39Listener(MyPhotoFrameActivity myphotoframeactivity) {
		activity = myphotoframeactivity;
	}

	@Override
	public void onClick(View v) {
		// The old mask is cleared before the background changes, then the new one is set.
		activity.maskView.setMask(null);
		activity.shapeRelative2.setBackgroundResource(R.drawable.design_shape_43);
		activity.maskView.setMask(R.drawable.white_mask_39);
	}

}
