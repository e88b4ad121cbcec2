package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

public class StickerAssets {
	/** Drawable ids of the sticker pictures. */
	public static int[] stickers = { R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3,
			R.drawable.sticker_4, R.drawable.sticker_5, R.drawable.sticker_6, R.drawable.sticker_7,
			R.drawable.sticker_8 };

	/**
	 * The colour palette of the text and background grids. Entry 0 (#123123) stands for "no
	 * colour" or "open the picker", entry 1 (#f2f1f0) for "open the picker".
	 */
	public static int[] colors = { 0xFF123123, 0xFFF2F1F0, 0xFF000000, 0xFFFFFFFF, 0xFFE53935, 0xFFFB8C00,
			0xFFFDD835, 0xFF43A047, 0xFF00897B, 0xFF1E88E5, 0xFF3949AB, 0xFF8E24AA, 0xFFD81B60, 0xFF6D4C41,
			0xFF757575 };
}
