/*
 * Wraps a full-screen, translucent, non-cancelable dialog that plays a frame animation and can
 * show a message line. The constructor builds everything once. After that, show and dismiss start
 * and stop the animation together with the dialog.
 */
package com.bramerel.frame.saved;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

public class LoaderDialog {
  private Dialog dialog;
  private Context context;
  private ImageView imageview;
  private AnimationDrawable animation;
  private TextView messageTextView;

  public LoaderDialog(Context paramContext) {
    this.context = paramContext;
    setUp();
  }

  @SuppressLint("InflateParams")
private void setUp() {
	  dialog = new Dialog(this.context, android.R.style.Theme_Translucent);
	  dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	  // The feature must be requested before setContentView.
	  dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	  // The context must be an Activity, because its layout inflater is used here. Any other
	  // context fails with a ClassCastException.
	  dialog.setContentView(((Activity)this.context).getLayoutInflater().inflate(R.layout.image_loader_view, null));
	  dialog.setCancelable(false);
	  imageview = ((ImageView)dialog.findViewById(R.id.imgItemLoader));
	  messageTextView = ((TextView)dialog.findViewById(R.id.txtItemLoader));
	  // The image view's drawable in image_loader_view must be an AnimationDrawable, or this cast
	  // throws.
	  animation = ((AnimationDrawable)imageview.getDrawable());
	  animation.setCallback(this.imageview);
	  animation.setVisible(true, true);
  }

  public void show(){
	  // Skipped while the dialog is already showing, so repeated calls neither restart the
	  // animation nor show the dialog twice.
	  if ((animation != null) && (!dialog.isShowing())) {
		  animation.start();
		  dialog.show();
	  }
  }

  public void setMessage(String message) {
	  if (messageTextView != null) {
		  messageTextView.setVisibility(View.VISIBLE);
		  messageTextView.setText(message);
	  }
  }

  public void dismiss() {
	  if (animation != null)
		  animation.stop();
	  dialog.dismiss();
  }
}
