/*
 * Checks that each grid adapter forwards a cell tap to one EditorCallback method with that cell's
 * value, recording the calls as labelled strings whose order must match the taps.
 */
package com.bramerel.frame.crop.image;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.StickerAssets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterTapsTest {
	final List<String> calls = new ArrayList<String>();
	/**
	 * The labels say which method fired: "background" for onAlphaChanged and "text" for
	 * onColorChanged, as the expected string relies on.
	 */
	final EditorCallback callback = new EditorCallback() {
		public void onItemSelected(Object o) { calls.add("font " + o); }
		public void onSizeChanged(int i) { calls.add("sticker " + i); }
		public void onColorChanged(int i) { calls.add("text " + i); }
		public void onAlphaChanged(int i) { calls.add("background " + i); }
	};
	final Context context = RuntimeEnvironment.getApplication();

	private void tap(BaseAdapter adapter, int position) {
		// A null convertView forces a fresh cell; when the cell is a ViewGroup, its first child is
		// clicked, since the listener is expected to sit there.
		View cell = adapter.getView(position, null, new GridView(context));
		(cell instanceof ViewGroup ? ((ViewGroup) cell).getChildAt(0) : cell).performClick();
	}

	@Test
	public void eachCellTapReachesItsCallbackWithItsValue() {
		String font = "fonts/text_type_face_3.TTF";
		int[] colors = StickerAssets.colors;
		tap(new StickerGridAdapter(context, R.layout.grid_view2, new String[] { font }, callback), 0);
		tap(new StickerAdapter2(context, R.layout.sticker_view, StickerAssets.stickers, callback), 1);
		// Fed the palette, StickerAdapter reports through onAlphaChanged and PortStickerAdapter
		// through onColorChanged; cells 4 and 5 pick palette entries 4 and 5.
		tap(new StickerAdapter(context, R.layout.sticker_view, colors, callback), 4);
		tap(new PortStickerAdapter(context, R.layout.sticker_view, colors, callback), 5);
		assertEquals("[font " + font + ", sticker " + StickerAssets.stickers[1] + ", background " + colors[4]
				+ ", text " + colors[5] + "]", calls.toString());
	}
}
