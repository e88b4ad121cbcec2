/*
 * Click handler that sets design shape 31 as the shape area's background and white mask 27 on the
 * mask view.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskStyle27Listener implements View.OnClickListener {
	final MyPhotoFrameActivity activity;

	MaskStyle27Listener(MyPhotoFrameActivity myphotoframeactivity) {
		activity = myphotoframeactivity;
	}

	@Override
	public void onClick(View view) {
		// The old mask is cleared before the background changes, and the new one is set
		// afterwards.
		activity.maskView.setMask(null);
		activity.shapeRelative2.setBackgroundResource(R.drawable.design_shape_31);
		
		activity.maskView.setMask(R.drawable.white_mask_27);
	}

}
