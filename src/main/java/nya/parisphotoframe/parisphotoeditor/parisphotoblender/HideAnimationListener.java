package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {
	final ErasorActivity activity;

	HideAnimationListener(ErasorActivity activity) {
		this.activity = activity;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}

	/**
	 * The panel slid out: hide it and bring back the handle that shows it again.
	 */
	public void onAnimationEnd(Animation animation) {
		this.activity.mainPanel.setVisibility(View.GONE);
		this.activity.mainButtonPanel.setVisibility(View.VISIBLE);
	}
}
