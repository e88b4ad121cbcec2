/*
 * Runs the shape-frame editor: onCreate shows the first landscape frame, hosts a CropImageView for
 * stickers and fills two horizontal strips with one image button per frame picture and per mask
 * shape, each bound to its own listener. The text dialog built by showTextDialog owns
 * textInputView, which onItemSelected, onColorChanged and onAlphaChanged style, so those callbacks
 * need the dialog to have been opened first. textBackgroundColor is shared with
 * BackgroundColorPickListener and TextBackgroundAlphaListener, so an opacity change reapplies the
 * last chosen background colour. captureMainLayout snapshots the finished layout,
 * applyBitmapInBackground hands a bitmap to SavePhotoTask, and saveBitmapToGallery writes a bitmap
 * as a PNG and asks the media scanner to index it.
 */
package com.bramerel.frame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.bramerel.frame.crop.image.EditorCallback;
import com.bramerel.frame.crop.image.PortStickerAdapter;
import com.bramerel.frame.crop.image.StickerAdapter;
import com.bramerel.frame.crop.image.StickerGridAdapter;
import com.bramerel.frame.editor.view.CropImageView;
import com.bramerel.frame.saved.AppSettings;
import com.bramerel.frame.saved.LoaderDialog;
import com.talnedex.android.a.a.MaskableLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

/**
 * Shape frames: the chosen landscape frame picture is shown through a mask shape, with the matching
 * design shape behind it as a border; texts are laid over it and the whole is saved as a PNG.
 */
public class MyPhotoFrameActivity extends Activity implements EditorCallback {
	ImageView mainImageView;
	MaskableLayout maskView;
	RelativeLayout shapeRelative2;
	/**
	 * Made in code with a null attribute set rather than inflated; onCreate empties
	 * relFrameSorterView and adds it there alone, and onSizeChanged puts stickers onto it.
	 */
	CropImageView frameView;
	/**
	 * Replaced on every showTextDialog call, together with the text views and grids below, which
	 * are looked up in the new dialog each time.
	 */
	Dialog textDialog;
	EditText textInputView;
	ImageView textKeyboardButton, textTypeButton, textColorButton, textBackgroundButton, textAlignButton, textSaveButton;
	GridView textFontGrid, textColorGrid, textBackgroundGrid;
	LinearLayout textOptionsLayout;
	StickerGridAdapter textFontAdapter;
	StickerAdapter textBackgroundAdapter;
	PortStickerAdapter textColorAdapter;
	LoaderDialog savingDialog;
	SharedPreferences.Editor prefsEditor;
	String[] fontPaths = {
			"fonts/text_type_face_1.ttf",
			"fonts/text_type_face_2.ttf",
			"fonts/text_type_face_3.TTF",
			"fonts/text_type_face_4.ttf",
			"fonts/text_type_face_5.ttf",
			"fonts/text_type_face_6.ttf",
			"fonts/text_type_face_7.ttf",
			"fonts/text_type_face_8.ttf",
			"fonts/text_type_face_9.TTF",
			"fonts/text_type_face_10.ttf",
			"fonts/text_type_face_11.ttf",
			"fonts/text_type_face_12.ttf",
			"fonts/text_type_face_13.ttf",
			"fonts/text_type_face_14.TTF",
			"fonts/text_type_face_15.ttf"
	};
	/**
	 * showTextDialog resets it to 1 together with centred gravity and the left-align icon, so
	 * every new dialog opens in that state.
	 */
	int alignIndex = 1;
	/** The text background's chosen colour; transparent when none. */
	int textBackgroundColor;

	/** Draws the view into a new bitmap; a view not measured yet is measured and laid out first. */
	public static Bitmap captureView(View view) {
		// Only a view with no measured height is measured, with UNSPECIFIED specs so it takes its
		// wanted size free of any parent limit, then laid out at the origin so getWidth and
		// getHeight below report that size.
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		}
		// A zero width or height here makes Bitmap.createBitmap throw, so the view must have
		// content that measures to a size.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * The view must be attached to a window, since its window token tells the input method which
	 * window's keyboard to hide.
	 */
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/** The frame, shape and texts as one bitmap; null while the layout has no size. */
	Bitmap captureMainLayout() {
		View root = findViewById(R.id.relFrameMain);
		// Checked before createBitmap, which throws on a zero size; before the first layout pass
		// both are 0, so callers must handle the null.
		if (root.getWidth() == 0 || root.getHeight() == 0) {
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		// draw paints the layout and all its children, frame, mask, shape and texts, into the
		// bitmap at the layout's current pixel size.
		root.draw(new Canvas(bitmap));
		return bitmap;
	}

	void applyBitmapInBackground(Bitmap bitmap) {
		new SavePhotoTask(this, this, bitmap).execute();
	}

	/** Writes DCIM/<app_name>/saved/<AppSettings.fileName>.png; true only when the file was written. */
	public boolean saveBitmapToGallery(String pathname, int quality, Bitmap bitmap) {
		// Every save lands in one folder under the external storage root; mkdirs simply returns
		// false when the folder already exists.
		File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name) + "/saved/");
		folder.mkdirs();
		// The name comes only from AppSettings.fileName, so two saves with the same value write
		// over one file.
		File file = new File(folder, AppSettings.fileName + ".png");
		// try-with-resources closes the stream on success, on a false compress and on an
		// IOException alike.
		try (FileOutputStream out = new FileOutputStream(file)) {
			// For PNG the quality value does not change the output; compress returns false when
			// encoding fails, and the method then reports false.
			if (!bitmap.compress(Bitmap.CompressFormat.PNG, quality, out)) {
				return false;
			}
		} catch (IOException e) {
			return false;
		}
		// Sent only after the stream is closed, so the media scanner indexes the finished file and
		// it appears in gallery apps.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		return true;
	}

	/** Builds the text dialog anew on every opening, as ApplyTextClick leaves its input unfocusable. */
	void showTextDialog() {
		// A fullscreen theme with a transparent window background lets the editor behind show
		// around the dialog's own views.
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		textDialog.setContentView(R.layout.text_portrait_view);
		// The top area's height is half the screen width, for example 540 px on a 1080 px wide
		// screen.
		textDialog.findViewById(R.id.relTextDialog1).getLayoutParams().height = AppSettings.screenWidth / 2;
		textKeyboardButton = (ImageView) textDialog.findViewById(R.id.kbTextDialog);
		textTypeButton = (ImageView) textDialog.findViewById(R.id.txtTextDialog);
		textColorButton = (ImageView) textDialog.findViewById(R.id.colorTextDialog);
		textBackgroundButton = (ImageView) textDialog.findViewById(R.id.bgTextDialog);
		textAlignButton = (ImageView) textDialog.findViewById(R.id.alignTextDialog);
		textSaveButton = (ImageView) textDialog.findViewById(R.id.saveTextDialog);
		textInputView = (EditText) textDialog.findViewById(R.id.edittextTextDialog);
		textFontGrid = (GridView) textDialog.findViewById(R.id.gv1TextDialog);
		textColorGrid = (GridView) textDialog.findViewById(R.id.gv2TextDialog);
		textBackgroundGrid = (GridView) textDialog.findViewById(R.id.gv3TextDialog);
		textOptionsLayout = (LinearLayout) textDialog.findViewById(R.id.linTextDialog3);
		((SeekBar) textDialog.findViewById(R.id.seekbar1TextDialog)).setOnSeekBarChangeListener(new TextBackgroundAlphaListener(this));
		alignIndex = 1;
		textInputView.setGravity(Gravity.CENTER);
		textAlignButton.setImageResource(R.drawable.btn_text_align_left);
		// Each listener keeps this activity and acts through its fields, so those fields must
		// already point at this dialog's views, which the lookups above ensure.
		textKeyboardButton.setOnClickListener(new KeyboardToggleClick(this));
		textTypeButton.setOnClickListener(new GridTabClick(this));
		textColorButton.setOnClickListener(new TextureTabClick(this));
		textBackgroundButton.setOnClickListener(new StickerTabClick(this));
		textAlignButton.setOnClickListener(new TextAlignClick(this));
		textSaveButton.setOnClickListener(new ApplyTextClick(this));
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		textDialog.show();
	}

	@Override
	public void onItemSelected(Object item) {
		// The item's string form is taken as an asset path such as fonts/text_type_face_3.TTF;
		// createFromAsset throws when no asset has that exact name.
		textInputView.setTypeface(Typeface.createFromAsset(getAssets(), item.toString()));
	}

	@Override
	public void onSizeChanged(int drawableRes) {
		// The drawable resource is decoded to a full bitmap, then handed to frameView with half
		// the screen height and then half the screen width, for example 960 and 540 on a 1920 by
		// 1080 screen.
		BitmapDrawable drawable = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), drawableRes));
		frameView.addSticker(getApplicationContext(), drawable, AppSettings.screenHeight / 2, AppSettings.screenWidth / 2);
	}

	@Override
	public void onColorChanged(int color) {
		// #123123 opens the colour picker instead of being applied.
		if (Color.parseColor("#123123") == color) {
			// The picker starts on opaque red with alpha editing enabled, and
			// TextColorPickListener applies its OK result to the text.
			new yuku.ambilwarna.AmbilWarnaDialog(this, 0xffff0000, true, new TextColorPickListener(this)).show();
		} else {
			textInputView.setTextColor(color);
		}
	}

	@Override
	public void onAlphaChanged(int color) {
		// #f2f1f0 opens the colour picker, #123123 clears the background.
		if (Color.parseColor("#f2f1f0") == color) {
			// Same start colour as the text picker; BackgroundColorPickListener stores the OK
			// result in textBackgroundColor as well as painting it.
			new yuku.ambilwarna.AmbilWarnaDialog(this, 0xffff0000, true, new BackgroundColorPickListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			// Storing transparent, not just painting it, keeps a later opacity-bar move from
			// bringing the old colour back.
			textBackgroundColor = Color.TRANSPARENT;
			textInputView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			// This colour becomes the base the opacity bar tints: progress 128 over opaque blue
			// 0xFF0000FF gives 0x800000FF.
			textBackgroundColor = color;
			textInputView.setBackgroundColor(color);
		}
	}

	/**
	 * art and listeners are parallel arrays: button i shows art[i] and gets listeners[i], so
	 * listeners needs at least as many entries as art or the loop throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private void addStripButtons(int stripId, int[] art, View.OnClickListener[] listeners) {
		LinearLayout strip = (LinearLayout) findViewById(stripId);
		for (int i = 0; i < art.length; i++) {
			ImageButton button = new ImageButton(this);
			button.setImageResource(art[i]);
			button.setScaleType(ImageView.ScaleType.FIT_CENTER);
			button.setOnClickListener(listeners[i]);
			// Each button takes its image's width and the strip's full height, so the strip grows
			// sideways with every button added.
			strip.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.my_photo_frame_activity);
		prefsEditor = getSharedPreferences("myshare", Context.MODE_PRIVATE).edit();
		mainImageView = (ImageView) findViewById(R.id.imgFrameMain);
		maskView = (MaskableLayout) findViewById(R.id.frmFrameMask);
		shapeRelative2 = (RelativeLayout) findViewById(R.id.relFrameShape);
		// The screen opens on the first frame picture, the same one the first button of the frame
		// strip shows.
		mainImageView.setImageResource(R.drawable.landscape_imageframe_1);
		frameView = new CropImageView(this, null);
		RelativeLayout sorterView = (RelativeLayout) findViewById(R.id.relFrameSorterView);
		sorterView.removeAllViews();
		sorterView.addView(frameView);
		// Ten frame thumbnails with ten listeners in the same order; the thumbnail and the
		// listener at one position belong together.
		addStripButtons(R.id.linFrameFrames, new int[] {
				R.drawable.landscape_imageframe_1, R.drawable.landscape_imageframe_2, R.drawable.landscape_imageframe_3, R.drawable.landscape_imageframe_4,
				R.drawable.landscape_imageframe_5, R.drawable.landscape_imageframe_6, R.drawable.landscape_imageframe_7, R.drawable.landscape_imageframe_8,
				R.drawable.landscape_imageframe_9, R.drawable.landscape_imageframe_10 }, new View.OnClickListener[] {
				new LandscapeFrame1Listener(this),
				new LandscapeFrame2Listener(this),
				new LandscapeFrame3Listener(this),
				new Frame4Click(this),
				new Frame5Click(this),
				new Frame6Click(this),
				new Frame7Click(this),
				new Frame8Click(this),
				new Frame9Click(this),
				new Frame10Click(this) });
		// Fifty-nine shape thumbnails and fifty-nine listeners, paired by position; a shape added
		// or removed must change both arrays at the same index, or every later button runs the
		// wrong listener.
		addStripButtons(R.id.linFrameShapes, new int[] {
				R.drawable.white_mask_58, R.drawable.white_mask_59, R.drawable.white_mask_60, R.drawable.design_shape_1,
				R.drawable.design_shape_3, R.drawable.design_shape_4, R.drawable.design_shape_5, R.drawable.design_shape_6,
				R.drawable.design_shape_7, R.drawable.design_shape_8, R.drawable.design_shape_9, R.drawable.design_shape_10,
				R.drawable.design_shape_11, R.drawable.design_shape_12, R.drawable.design_shape_13, R.drawable.design_shape_14,
				R.drawable.design_shape_15, R.drawable.design_shape_16, R.drawable.design_shape_17, R.drawable.design_shape_18,
				R.drawable.design_shape_19, R.drawable.design_shape_20, R.drawable.design_shape_21, R.drawable.design_shape_22,
				R.drawable.design_shape_23, R.drawable.design_shape_24, R.drawable.design_shape_25, R.drawable.design_shape_26,
				R.drawable.design_shape_27, R.drawable.design_shape_28, R.drawable.design_shape_29, R.drawable.design_shape_30,
				R.drawable.design_shape_31, R.drawable.design_shape_32, R.drawable.design_shape_33, R.drawable.design_shape_34,
				R.drawable.design_shape_35, R.drawable.design_shape_36, R.drawable.design_shape_37, R.drawable.design_shape_38,
				R.drawable.design_shape_39, R.drawable.design_shape_40, R.drawable.design_shape_41, R.drawable.design_shape_42,
				R.drawable.design_shape_43, R.drawable.design_shape_44, R.drawable.design_shape_45, R.drawable.design_shape_46,
				R.drawable.design_shape_47, R.drawable.design_shape_48, R.drawable.design_shape_49, R.drawable.design_shape_50,
				R.drawable.design_shape_51, R.drawable.design_shape_52, R.drawable.design_shape_53, R.drawable.design_shape_54,
				R.drawable.design_shape_55, R.drawable.design_shape_56, R.drawable.design_shape_57 }, new View.OnClickListener[] {
				new MaskPresetWhiteMask58WhiteMask1Listener(this),
				new MaskPresetWhiteMask59WhiteMask3Listener(this),
				new MaskPresetWhiteMask60WhiteMask5Listener(this),
				new MaskPresetDesignShape1WhiteMask6Listener(this),
				new MaskPresetDesignShape3WhiteMask55Listener(this),
				new MaskPresetDesignShape4WhiteMask7Listener(this),
				new MaskPresetDesignShape5WhiteMask8Listener(this),
				new MaskPresetDesignShape6WhiteMask9Listener(this),
				new MaskPresetDesignShape7WhiteMask54Listener(this),
				new MaskPresetDesignShape8WhiteMask54Listener(this),
				new MaskPresetDesignShape9WhiteMask54Listener(this),
				new MaskPresetDesignShape10WhiteMask54Listener(this),
				new MaskPresetDesignShape11WhiteMask54Listener(this),
				new MaskPresetDesignShape12WhiteMask56Listener(this),
				new MaskPresetDesignShape13WhiteMask57Listener(this),
				new MaskPresetDesignShape14WhiteMask10Listener(this),
				new MaskPresetDesignShape15WhiteMask11Listener(this),
				new MaskPresetDesignShape16WhiteMask12Listener(this),
				new MaskPresetDesignShape17WhiteMask13Listener(this),
				new MaskPresetDesignShape18WhiteMask14Listener(this),
				new MaskPresetDesignShape19WhiteMask15Listener(this),
				new MaskPresetDesignShape20WhiteMask16Listener(this),
				new MaskPresetDesignShape21WhiteMask17Listener(this),
				new MaskPresetDesignShape22WhiteMask18Listener(this),
				new MaskPresetDesignShape23WhiteMask19Listener(this),
				new MaskPresetDesignShape24WhiteMask20Listener(this),
				new MaskPresetDesignShape25WhiteMask21Listener(this),
				new MaskStyle22Listener(this),
				new MaskStyle23Listener(this),
				new MaskStyle24Listener(this),
				new MaskStyle25Listener(this),
				new MaskStyle26Listener(this),
				new MaskStyle27Listener(this),
				new MaskStyle28Listener(this),
				new MaskStyle29Listener(this),
				new MaskStyle30Listener(this),
				new MaskStyle31Listener(this),
				new MaskStyle32Listener(this),
				new MaskStyle33Listener(this),
				new MaskStyle34Listener(this),
				new MaskStyle35Listener(this),
				new MaskStyle36Listener(this),
				new MaskStyle37Listener(this),
				new MaskStyle38Listener(this),
				new MaskStyle39Listener(this),
				new MaskStyle40Listener(this),
				new MaskStyle41Listener(this),
				new MaskStyle42Listener(this),
				new MaskStyle43Listener(this),
				new MaskStyle44Listener(this),
				new MaskStyle45Listener(this),
				new MaskStyle46Listener(this),
				new MaskStyle47Listener(this),
				new MaskStyle48Listener(this),
				new MaskStyle49Listener(this),
				new MaskStyle50Listener(this),
				new MaskStyle51Listener(this),
				new MaskStyle52Listener(this),
				new MaskStyle53Listener(this) });
		findViewById(R.id.btnFrameText).setOnClickListener(new OpenTextDialogClick(this));
		findViewById(R.id.btnFrameSave).setOnClickListener(new ApplyPhotoListener(this));
		findViewById(R.id.btnFrameHome).setOnClickListener(new OpenChooseOptionListener(this));
	}
}
