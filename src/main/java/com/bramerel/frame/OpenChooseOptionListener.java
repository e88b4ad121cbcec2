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
		// 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing
		// ChooseOptionActivity are cleared; this one then finishes.
		intent.addFlags(67108864);
		this.activity.startActivity(intent);
		this.activity.finish();
	}

}
