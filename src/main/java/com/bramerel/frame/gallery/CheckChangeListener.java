package com.bramerel.frame.gallery;

import android.widget.CompoundButton;

/**
 * Stores a check change in the adapter's checked states, keyed by the button's tag.
 */
class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final ImageAdapter adapter;

	CheckChangeListener(ImageAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		adapter.checkedStates.put((Integer) button.getTag(), isChecked);
	}
}
