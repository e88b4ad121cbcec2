package com.bramerel.frame;

/**
 * The effects the effect strip offers, one button each. The first leaves the picture as it is.
 */
public class EffectCatalog {
	public static EffectItem[] effects = {
			// original
			new EffectItem(new float[] { 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0 }),
			// grey
			new EffectItem(new float[] { 0.213f, 0.715f, 0.072f, 0, 0, 0.213f, 0.715f, 0.072f, 0, 0,
					0.213f, 0.715f, 0.072f, 0, 0, 0, 0, 0, 1, 0 }),
			// sepia
			new EffectItem(new float[] { 0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
					0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0 }),
			// negative
			new EffectItem(new float[] { -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0 }) };
}
