/*
 * Wraps a translucent, untitled dialog that cannot be cancelled and whose image view plays a frame
 * animation while work runs. The constructor builds the whole dialog at once, so show, setMessage
 * and dismiss only act on views that already exist. The animation is started by show and stopped
 * by dismiss, alongside the dialog itself.
 */
package com.bramerel.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

public class LoadingDialog {

	private Dialog dialog;

	private ImageView imageView;

	private AnimationDrawable animation;

	private Activity activity;

	private TextView loadingText;

	public LoadingDialog(Activity activity) {
		this.activity = activity;
		setupDialog();
	}

	@SuppressLint("InflateParams")
	private void setupDialog() {
		dialog = new Dialog(activity, android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = activity.getLayoutInflater();
		View view = inflater.inflate(R.layout.progressbar_item_3, null);
		dialog.setContentView(view);
		dialog.setCancelable(false);
		imageView = (ImageView) dialog.findViewById(R.id.itemProcess);
		loadingText = (TextView) dialog.findViewById(R.id.txtLoading);
		// The inflated layout's image must hold an AnimationDrawable, or this cast throws while
		// the dialog is being constructed.
		animation = (AnimationDrawable) imageView.getDrawable();
		animation.setCallback(imageView);
		animation.setVisible(true, true);
	}

	public void show() {
		// Checking isShowing keeps repeated calls from restarting the animation or showing the
		// dialog twice.
		if (animation != null && !dialog.isShowing()) {
			animation.start();
			dialog.show();
		}
	}

	public void setMessage(String message) {
		if (loadingText != null) {
			loadingText.setVisibility(View.VISIBLE);
			loadingText.setText(message);
		}
	}

	/**
	 * The animation is stopped before closing, so it does not keep running once the dialog is
	 * gone.
	 */
	public void dismiss() {
		if (animation != null) {
			animation.stop();
		}
		dialog.dismiss();
	}

}
