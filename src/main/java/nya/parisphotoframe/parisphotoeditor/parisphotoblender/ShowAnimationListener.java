package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.view.View;
import android.view.animation.Animation;

class ShowAnimationListener implements Animation.AnimationListener {
	final ErasorActivity activity;

	ShowAnimationListener(ErasorActivity activity) {
		this.activity = activity;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}

	/**
	 * The tool panel is open, so its "show tools" handle goes away.
	 */
	public void onAnimationEnd(Animation animation) {
		this.activity.mainButtonPanel.setVisibility(View.GONE);
	}
}
