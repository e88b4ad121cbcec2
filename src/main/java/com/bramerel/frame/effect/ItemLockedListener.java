package com.bramerel.frame.effect;

/**
 * Told which effect of the strip was chosen.
 */
public interface ItemLockedListener {
	void onItemLocked(int index);
}
