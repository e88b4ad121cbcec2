/*
 * Click handler of one effect button in ApplyEffects16's strip; it records the choice and then
 * tells the strip's listener.
 */
package com.bramerel.frame.effect;

import android.view.View;

class EffectClickListener implements View.OnClickListener {
	final ApplyEffects16 strip;

	EffectClickListener(ApplyEffects16 strip) {
		this.strip = strip;
	}

	@Override
	public void onClick(View v) {
		// Each button's id is its effect's index.
		strip.selectedIndex = v.getId();
		// The index is stored before the callback, so the listener sees strip.selectedIndex
		// already updated.
		strip.itemLockedListener.onItemLocked(strip.selectedIndex);
	}
}
