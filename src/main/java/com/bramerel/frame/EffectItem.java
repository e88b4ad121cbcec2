package com.bramerel.frame;

/**
 * One effect of the effect strip: a 4x5 colour matrix in the form ColorMatrix takes.
 */
public class EffectItem {
	public final float[] matrix;

	public EffectItem(float[] matrix) {
		this.matrix = matrix;
	}
}
