/*
 * Click handler that leaves the frame editor for the choose-option screen. Because the current
 * activity finishes right after the start call, pressing back on that screen does not return to
 * this one.
 */
package com.bramerel.frame;

import android.content.Intent;
import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.ChooseOptionActivity;

class OpenChooseOptionListener implements View.OnClickListener {
	final MyPhotoFrameActivity activity;

	OpenChooseOptionListener(MyPhotoFrameActivity myphotoframeactivity) {
		activity = myphotoframeactivity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(this.activity, ChooseOptionActivity.class);
		// Activities above an existing
		// ChooseOptionActivity are cleared; this one then finishes.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.activity.startActivity(intent);
		this.activity.finish();
	}

}
