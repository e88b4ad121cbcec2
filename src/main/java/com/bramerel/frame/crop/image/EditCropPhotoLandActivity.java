/*
 * Runs a full-screen editor in which a background picture (cropImage) sits in the main layout
 * together with a CropImageView that is built in code and holds the stickers. A row of tool
 * buttons opens dialogs for saved images, text and stickers, toggles a strip of backgrounds,
 * deletes and saves. Each dialog is rebuilt every time it opens, and its views are written into
 * fields, so the EditorCallback methods always act on the views of the most recent dialog.
 * captureCropLayout draws the main layout into a bitmap, and saveBitmapToFile writes a bitmap as a
 * PNG under the DCIM folder and asks the media scanner to index it. Banner, interstitial and
 * dialog native ads are paused, resumed and destroyed along with the activity.
 */
package com.bramerel.frame.crop.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.bramerel.frame.editor.view.CropImageView;
import com.bramerel.frame.saved.AppSettings;
import com.bramerel.frame.saved.LoaderDialog;
import com.bramerel.frame.saved.PhotoGridAdapter;
import com.bramerel.frame.saved.SavedPhotoItem;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.StickerAssets;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * This is the landscape crop editor. It hosts the CropImageView with stickers, background choices,
 * a text dialog and a browser for saved images, and it receives picks from those grids through
 * EditorCallback.
 */
public class EditCropPhotoLandActivity extends Activity implements EditorCallback {

    /**
     * Built in code in onCreate and made the sole child of relCropImageSorterView; onSizeChanged
     * adds each chosen sticker to it.
     */
    CropImageView cropView;
    private RelativeLayout cutLayout, bgLayout, textLayout, stickerLayout, deleteLayout, saveLayout;
    private ImageView stickerImage;
    private TextView stickerText;
    RelativeLayout cropMainLayout;
    private RelativeLayout sorterLayout;
    /**
     * Shows the background picture; onCreate starts it on the first landscape background and
     * onActivityResult replaces it with a picked photo.
     */
    ImageView cropImage;
    /**
     * Strip of background choices: hidden at start, flipped by toggleBackgroundPanel, and hidden
     * again when an album photo comes back.
     */
    HorizontalScrollView cropToolScroll;
    private SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    //text-layout
    Dialog textDialog;
    ImageView keyboardButton, textTypeButton, colorButton, textBgButton, alignButton, saveTextButton;
    /**
     * Rebound to the new dialog's editor on each showTextDialog, so onItemSelected, onColorChanged
     * and onAlphaChanged need the text dialog to have been opened at least once, or they hit null
     * here and on alphaSeekBar.
     */
    EnterEditTextView textEditor;
    GridView fontGrid, textColorGrid, textBackgroundGrid;
    PortStickerAdapter textColorAdapter;
    StickerGridAdapter fontAdapter;
    StickerAdapter textBackgroundAdapter;
    LinearLayout textSeekLayout;
    /**
     * Fifteen asset paths; asset lookup is case-sensitive, so the mixed .ttf and .TTF endings must
     * match the stored files exactly.
     */
    String[] fontPaths = new String[]{"fonts/text_type_face_1.ttf", "fonts/text_type_face_2.ttf", "fonts/text_type_face_3.TTF", "fonts/text_type_face_4.ttf",
                    "fonts/text_type_face_5.ttf", "fonts/text_type_face_6.ttf", "fonts/text_type_face_7.ttf", "fonts/text_type_face_8.ttf",
                    "fonts/text_type_face_9.TTF", "fonts/text_type_face_10.ttf", "fonts/text_type_face_11.ttf", "fonts/text_type_face_12.ttf",
                    "fonts/text_type_face_13.ttf", "fonts/text_type_face_14.TTF", "fonts/text_type_face_15.ttf"};
    /**
     * A textBackgroundColor of 0 means the text has no background; onAlphaChanged stores 0 when the
     * background is cleared.
     */
    int alignIndex = 1, textBackgroundColor;
    private SeekBar alphaSeekBar;
    private Dialog stickerDialog;
    private GridView stickerGrid;
    private StickerAdapter2 stickerAdapter;
    private GridView savedGrid;
    private PhotoGridAdapter savedAdapter;
    private SimpleDateFormat dateFormat;
    private TextView headerText;
    private ImageButton albumButton, backgroundButton1, backgroundButton2, backgroundButton3, backgroundButton4, backgroundButton5,
                    backgroundButton6, backgroundButton7, backgroundButton8, backgroundButton9, backgroundButton10;
    private AdView bannerAdView;
    /**
     * Replaced by the ad view of each new saved-images dialog after the previous one is destroyed;
     * the lifecycle methods act on whichever is current.
     */
    private NativeExpressAdView savedNativeAd;
    private InterstitialAd interstitialAd;
    AlertDialog.Builder deleteDialog;
    /**
     * Same rule as savedNativeAd, for the sticker dialog: the old view is destroyed before a new
     * dialog takes its place.
     */
    private NativeExpressAdView stickerNativeAd;
    GestureDetector gestureDetector;
    Dialog savedDialog;
    /**
     * A new list is built on every showSavedCropsDialog, with one entry per listed PNG in sorted
     * order.
     */
    ArrayList<SavedPhotoItem> savedItems;
    LoaderDialog savingDialog;

    //Captures the view into a bitmap, measuring and laying it out first if it has no height yet
    public static Bitmap captureView(View view) {
        Bitmap ret = null;
        // A view that has never been measured reports zero height; it is then measured with no
        // size limits, so it takes the size it wants, and it is laid out at the origin before
        // drawing.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // If the view still measures zero wide or high, createBitmap throws
            // IllegalArgumentException.
            Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
            ret = b;
        } else {
            // An already measured view is drawn at its current on-screen size, and it is laid out
            // again at its existing bounds so its place in the parent does not move.
            Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(c);
            ret = b;
        }
        return ret;
    }

    //Function to hide the keyboard for the given view
    public static void hideKeyboard(Context context, View view) {
        // Hides the soft keyboard attached to the view's window; a flags value of 0 places no
        // condition on hiding it.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Each call creates its own SavePhotoTask2 for the image, and the activity fills both
     * constructor arguments.
     */
    void saveBitmapAsync(Bitmap image) {
        SavePhotoTask2 SaveTask = new SavePhotoTask2(EditCropPhotoLandActivity.this, EditCropPhotoLandActivity.this, image);
        SaveTask.execute();
    }

    //used for capturing the complete view of the main crop layout
    final Bitmap captureCropLayout() {
        // Uses the current size of relCropImageMain, so it must run after layout; a zero width or
        // height makes createBitmap throw. Everything drawn inside that layout is captured at
        // screen resolution.
        RelativeLayout captureLayout = (RelativeLayout) findViewById(R.id.relCropImageMain);
        Bitmap screenImage = Bitmap.createBitmap(captureLayout.getWidth(), captureLayout.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(screenImage);
        captureLayout.draw(canvas);
        return screenImage;
    }

    //Function to show the Interstitial Ad
    final void showInterstitialAd() {
        // When no ad is ready, the call only starts a load, so nothing shows this time and a later
        // call can show the ad.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    //this method is used for load interstitial ad
    final void loadInterstitialAd() {
        // A load is requested only when no ad is ready, so an ad that has already loaded is kept;
        // the request is marked for child-directed treatment.
        if (!interstitialAd.isLoaded()) {
            AdRequest IMRequest1 = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(IMRequest1);
        }
    }

    //Show the sticker selection dialog
    protected void showStickerDialog() {
        // The ad view of the dialog opened before is released.
        if (stickerNativeAd != null)
            stickerNativeAd.destroy();
        // A new full-screen dialog is built on every call, so the grid and adapter below belong to
        // this opening only; back or a touch outside closes it.
        stickerDialog = new Dialog(EditCropPhotoLandActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.sticker_portrait_view);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        try {
            // When online, the dialog's native ad is loaded; when offline, its height is set to 0
            // so it takes no space. Any exception here is swallowed and the dialog opens without
            // an ad.
            if (AppSettings.isOnline(getApplicationContext())) {
                stickerNativeAd = (NativeExpressAdView) stickerDialog.findViewById(R.id.native_ads123);
                AdRequest savedRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                stickerNativeAd.loadAd(savedRequest);
            } else {
                stickerNativeAd = (NativeExpressAdView) stickerDialog.findViewById(R.id.native_ads123);
                stickerNativeAd.getLayoutParams().height = 0;
            }
        } catch (Exception localException) {
        }
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridViewSticker);
        // The activity is passed to the adapter as its callback; onSizeChanged is the method that
        // dismisses this dialog once a sticker has been added.
        stickerAdapter = new StickerAdapter2(EditCropPhotoLandActivity.this, R.layout.sticker_view, StickerAssets.stickers, EditCropPhotoLandActivity.this);
        stickerGrid.setAdapter(stickerAdapter);
        stickerDialog.show();
    }


    //override the method of EditorCallback, and set the font of the text input.
    @Override
    public void onItemSelected(Object result) {
        //the result is the asset path of the font
        Typeface textTypeface = Typeface.createFromAsset(getAssets(), result.toString());
        // Only the typeface changes; the color, background and gravity already set on the editor
        // stay as they are. result must not be null, since toString is called on it.
        textEditor.setTypeface(textTypeface);
    }

    //save bitmap in external storage
    public boolean saveBitmapToFile(final String cropMsg, final int positive, Bitmap bitmap) {

        // Stays true unless a step throws; both catch blocks set it to false.
        boolean result = true;
        String externalRootDir = Environment.getExternalStorageDirectory().toString();
        // The target is <external storage>/DCIM/<app_name>/saved/, and the name is
        // AppSettings.fileName plus .png, so saving again under an unchanged name replaces the
        // earlier file.
        String folderPath = externalRootDir + "/DCIM/" + EditCropPhotoLandActivity.this.getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/";

        try {
            File file = new File(folderPath);

            // If the folder cannot be made, opening the stream below throws FileNotFoundException
            // and the method returns false.
            if (!file.exists()) {
                file.mkdirs();
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            // The scan intent names the file now but is broadcast only after the bytes are
            // written, so the media scanner sees a complete file.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File saveFile = new File(folderPath, AppSettings.fileName + ".png");
            Uri fileContentUri = Uri.fromFile(saveFile);
            mediaScanIntent.setData(fileContentUri);

            // createNewFile returns false for a file that already exists, and the stream then
            // truncates it, so the same name is overwritten.
            saveFile.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(saveFile);
            // The whole PNG is encoded in memory first; PNG is lossless, so the quality value 100
            // has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            // close runs in finally, so the file handle is released even when the write fails;
            // that failure still reaches the IOException catch.
            try {
                fileOutputStream.write(byteArrayOutputStream.toByteArray());
            } finally {
                fileOutputStream.close();
            }
            sendBroadcast(mediaScanIntent);
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
            result = false;
        } catch (IOException exception) {
            // Any other I/O error returns false as well.
            result = false;
            exception.printStackTrace();
        }
        return result;
    }

    @SuppressLint("SimpleDateFormat")
    protected void showSavedCropsDialog() {
        int i = 0;
        // The ad view of the dialog opened before is released.
        if (savedNativeAd != null)
            savedNativeAd.destroy();
        // Rebuilt with a transparent window background on every call, so each opening reads the
        // folder afresh.
        savedDialog = new Dialog(EditCropPhotoLandActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        savedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        savedDialog.setContentView(R.layout.save_photo_activity1);
        // Same ad handling as the sticker dialog: the ad is loaded when online and collapsed to
        // zero height when offline, and any exception leaves the dialog without an ad.
        try {
            if (AppSettings.isOnline(getApplicationContext())) {
                savedNativeAd = (NativeExpressAdView) savedDialog.findViewById(R.id.nativeAdsView);
                AdRequest savedRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                savedNativeAd.loadAd(savedRequest);
            } else {
                savedNativeAd = (NativeExpressAdView) savedDialog.findViewById(R.id.nativeAdsView);
                savedNativeAd.getLayoutParams().height = 0;
            }
        } catch (Exception object) {
        }
        savedItems = new ArrayList<SavedPhotoItem>();
        // Labels show an abbreviated month, the day, a 12-hour time and an AM/PM marker, in the
        // default locale.
        dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
        headerText = (TextView) savedDialog.findViewById(R.id.txtHeader1);
        headerText.setText("Croped Images");
        String externalRootDir = Environment.getExternalStorageDirectory().toString();
        // Lists the entries directly inside <external storage>/DCIM/<app_name>/; PngFileFilter
        // decides which ones are kept.
        String folderPath = externalRootDir + "/DCIM/" + EditCropPhotoLandActivity.this.getApplicationContext().getResources().getString(R.string.app_name) + "/";
        File appFile = new File(folderPath);
        File[] sortedFiles;
        // When the folder does not exist, savedItems stays empty and the no-images message below
        // is shown.
        if (appFile.exists()) {
            sortedFiles = appFile.listFiles(new PngFileFilter(this));
            // A folder that cannot be read lists as null, and shows as empty.
            if (sortedFiles == null)
                sortedFiles = new File[0];
            // The order comes from LandModifiedTimeComparator, and the grid shows items in that
            // order.
            Arrays.sort(sortedFiles, new LandModifiedTimeComparator(this));
            // Each item pairs the file's last-modified time, formatted with dateFormat, with its
            // absolute path; boxing the time as a Long only unwraps back to the same millisecond
            // value.
            while (i < sortedFiles.length) {
                savedItems.add(new SavedPhotoItem(this.dateFormat.format(new Date(Long.valueOf(sortedFiles[i].lastModified())
                                .longValue())), sortedFiles[i].getAbsolutePath()));
                i++;
            }
        }
        savedGrid = (GridView) savedDialog.findViewById(R.id.gvCropImage);
        TextView cropMsgTextView = (TextView) savedDialog.findViewById(R.id.txtCropMsg);
        // With at least one item, the message is hidden and the grid gets a new adapter over
        // savedItems; setPhotos hands it the same list again, and a tap goes to
        // SavedPhotoItemClickListener.
        if (savedItems.size() > 0) {
            cropMsgTextView.setVisibility(View.GONE);
            savedAdapter = new PhotoGridAdapter(this, R.layout.grid_view1, savedItems);
            savedGrid.setAdapter(savedAdapter);
            savedGrid.setOnItemClickListener(new SavedPhotoItemClickListener(this));
            savedAdapter.setPhotos(savedItems);
        } else {
            // With no items, the grid is hidden and only the message is shown.
            savedGrid.setVisibility(View.GONE);
            cropMsgTextView.setVisibility(View.VISIBLE);
        }
        savedDialog.show();
    }

    //override the method of EditorCallback, and add the chosen drawable resource to the centre of the crop view.
    @Override
    public void onSizeChanged(int index) {
        // A full-size bitmap is decoded from resources on every call and wrapped in a drawable
        // bound to this activity's resources before it goes to the crop view.
        BitmapDrawable bitmap = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), index));
        // index is a drawable resource ID. The sticker is placed at the landscape centre, half of
        // AppSettings.screenHeight and screenWidth, so a 1080x1920 screen gives (960, 540).
        cropView.addSticker(getApplicationContext(), bitmap, AppSettings.screenHeight / 2, AppSettings.screenWidth / 2);

        // The dialog is dismissed only if it is still showing; the sticker has already been added
        // either way.
        if (stickerDialog.isShowing())
            stickerDialog.dismiss();
    }


    //Show Background Options for change the background image
    protected void toggleBackgroundPanel() {
        // Each call flips the strip between shown and hidden.
        if (cropToolScroll.getVisibility() == View.VISIBLE) {
            cropToolScroll.setVisibility(View.GONE);
        } else {
            cropToolScroll.setVisibility(View.VISIBLE);
        }
        // The buttons are looked up, given their images and wired again on every toggle, including
        // one that hides the strip; until the first toggle they get no images or listeners from
        // this method.
        albumButton = (ImageButton) findViewById(R.id.imageButtonAlbum);
        backgroundButton1 = (ImageButton) findViewById(R.id.imageButtonBG1);
        backgroundButton2 = (ImageButton) findViewById(R.id.imageButtonBG2);
        backgroundButton3 = (ImageButton) findViewById(R.id.imageButtonBG3);
        backgroundButton4 = (ImageButton) findViewById(R.id.imageButtonBG4);
        backgroundButton5 = (ImageButton) findViewById(R.id.imageButtonBG5);
        backgroundButton6 = (ImageButton) findViewById(R.id.imageButtonBG6);
        backgroundButton7 = (ImageButton) findViewById(R.id.imageButtonBG7);
        backgroundButton8 = (ImageButton) findViewById(R.id.imageButtonBG8);
        backgroundButton9 = (ImageButton) findViewById(R.id.imageButtonBG9);
        backgroundButton10 = (ImageButton) findViewById(R.id.imageButtonBG10);
        backgroundButton1.setImageResource(R.drawable.landscape_imagebg_1);
        backgroundButton2.setImageResource(R.drawable.landscape_imagebg_2);
        backgroundButton3.setImageResource(R.drawable.landscape_imagebg_3);
        backgroundButton4.setImageResource(R.drawable.landscape_imagebg_4);
        backgroundButton5.setImageResource(R.drawable.landscape_imagebg_5);
        backgroundButton6.setImageResource(R.drawable.landscape_imagebg_6);
        backgroundButton7.setImageResource(R.drawable.landscape_imagebg_7);
        backgroundButton8.setImageResource(R.drawable.landscape_imagebg_8);
        backgroundButton9.setImageResource(R.drawable.landscape_imagebg_9);
        backgroundButton10.setImageResource(R.drawable.landscape_imagebg_10);
        albumButton.setOnClickListener(new OpenPhotoPickerClickListener(this));
        backgroundButton1.setOnClickListener(new LandscapeBackground1ClickListener(this));
        backgroundButton2.setOnClickListener(new LandscapeBackground2ClickListener(this));
        backgroundButton3.setOnClickListener(new LandscapeBackground3ClickListener(this));
        backgroundButton4.setOnClickListener(new LandscapeBackground4ClickListener(this));
        backgroundButton5.setOnClickListener(new LandscapeBackground5ClickListener(this));
        backgroundButton6.setOnClickListener(new LandscapeBackground6ClickListener(this));
        backgroundButton7.setOnClickListener(new LandscapeBackground7ClickListener(this));
        backgroundButton8.setOnClickListener(new LandscapeBackground8ClickListener(this));
        backgroundButton9.setOnClickListener(new LandscapeBackground9ClickListener(this));
        backgroundButton10.setOnClickListener(new LandscapeBackground10ClickListener(this));
    }

    @Override
    public void onColorChanged(int index) {
        //the "#123123" entry opens the custom color picker
        if (Color.parseColor("#123123") == index) {
            // The picker starts at red; its TextColorPickerListener2 holds the activity so that a
            // chosen color can be applied through it.
            yuku.ambilwarna.AmbilWarnaDialog colorPicker = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener2(this));
            colorPicker.show();
        } else {
            // The comparison is on the parsed int, so only an exact match opens the picker; any
            // other value becomes the text color as it is, alpha included.
            textEditor.setTextColor(index);
        }
    }

    //Show Text Dialog
    protected void showTextDialog() {
        // A new full-screen dialog is made on every call, so the editor and grid fields below
        // point at this dialog's views and text from an earlier opening is not carried over.
        textDialog = new Dialog(EditCropPhotoLandActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        textDialog.setContentView(R.layout.text_portrait_view);
        RelativeLayout editTextLayout = (RelativeLayout) textDialog.findViewById(R.id.relTextDialog1);
        ViewGroup.LayoutParams params = editTextLayout.getLayoutParams();
        // The text editing area is fixed at half of the landscape height (AppSettings.screenWidth),
        // so a 1080x1920 screen gives 540.
        params.height = AppSettings.screenWidth / 2;
        keyboardButton = (ImageView) textDialog.findViewById(R.id.kbTextDialog);
        textTypeButton = (ImageView) textDialog.findViewById(R.id.txtTextDialog);
        colorButton = (ImageView) textDialog.findViewById(R.id.colorTextDialog);
        textBgButton = (ImageView) textDialog.findViewById(R.id.bgTextDialog);
        alignButton = (ImageView) textDialog.findViewById(R.id.alignTextDialog);
        saveTextButton = (ImageView) textDialog.findViewById(R.id.saveTextDialog);
        textEditor = (EnterEditTextView) textDialog.findViewById(R.id.edittextTextDialog);
        fontGrid = (GridView) textDialog.findViewById(R.id.gv1TextDialog);
        textColorGrid = (GridView) textDialog.findViewById(R.id.gv2TextDialog);
        textBackgroundGrid = (GridView) textDialog.findViewById(R.id.gv3TextDialog);
        textSeekLayout = (LinearLayout) textDialog.findViewById(R.id.linTextDialog3);
        alphaSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar1TextDialog);
        // Text starts centered in each new dialog, while alignIndex keeps whatever value it
        // already had.
        textEditor.setGravity(Gravity.CENTER);
        // The slider and the six buttons each get a listener that holds the activity, so they act
        // through its fields.
        alphaSeekBar.setOnSeekBarChangeListener(new BackgroundOpacityListener(this));
        saveTextButton.setOnClickListener(new ConfirmTextClickListener(this));
        textBgButton.setOnClickListener(new StickerListTabClickListener(this));
        alignButton.setOnClickListener(new TextAlignClickListener(this));
        colorButton.setOnClickListener(new StickerGridTabClickListener(this));
        textTypeButton.setOnClickListener(new GridViewTabClickListener(this));
        keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));
        InputMethodManager InputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED brings the keyboard up together with the dialog, and it stays up until it is
        // hidden explicitly, for example through hideKeyboard.
        InputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        textDialog.show();
    }

    @Override
    public void onAlphaChanged(int index) {
        //"#f2f1f0" opens the custom color picker, "#123123" clears the background
        if (Color.parseColor("#f2f1f0") == index) {
            // The picker starts at red, and its result goes to BackgroundColorPickerListener.
            yuku.ambilwarna.AmbilWarnaDialog colorPicker = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener(this));
            colorPicker.show();
        } else {

            // The clear value stores 0 and makes the editor transparent; any other value is stored
            // and also set as the editor background.
            if (Color.parseColor("#123123") == index) {
                textBackgroundColor = 0;
                textEditor.setBackgroundColor(Color.TRANSPARENT);
            } else {
                textBackgroundColor = index;
                textEditor.setBackgroundColor(index);
            }
        }
        // Runs on every branch, including the one that opens the picker, so the opacity slider is
        // back at 255 after any pick.
        alphaSeekBar.setProgress(255);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only request 108 with a returned intent is handled; the picture is read from
        // AppSettings.pickedBitmap rather than from data, so the picker side must have stored it
        // there.
        if (requestCode == 108 && data != null) {

            try {
                // Hiding the strip and setting the picture share one try, so an exception is
                // printed and the old picture stays.
                cropToolScroll.setVisibility(View.GONE);
                cropImage.setImageBitmap(AppSettings.pickedBitmap);

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The window feature and fullscreen flag are set before setContentView, because
        // requestWindowFeature throws once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.crop_photo_port_activity);
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // The interstitial is created and its first load started here, so showInterstitialAd usually
        // has an ad ready by the time the user saves.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstial_ads));
        interstitialAd.setAdListener(new EditCropAdListener(this));
        loadInterstitialAd();
        // When online, the banner replaces the header text; when offline, the header shows and the
        // banner is hidden and collapsed. Exceptions are swallowed so the editor still opens.
        try {
            TextView headerTextView = (TextView) findViewById(R.id.headerTextView);
            if (AppSettings.isOnline(getApplicationContext())) {
                bannerAdView = (AdView) findViewById(R.id.bannerAds);
                headerTextView.setVisibility(View.GONE);
                bannerAdView.setVisibility(View.VISIBLE);
                AdRequest bannerRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                bannerAdView.loadAd(bannerRequest);
            } else {
                bannerAdView = (AdView) findViewById(R.id.bannerAds);
                headerTextView.setVisibility(View.VISIBLE);
                bannerAdView.setVisibility(View.GONE);
                bannerAdView.getLayoutParams().height = 0;
            }
        } catch (Exception ex) {
        }
        stickerImage = (ImageView) findViewById(R.id.imgSticker);
        stickerText = (TextView) findViewById(R.id.txtSticker);
        stickerImage.setImageResource(R.drawable.file_bike);
        stickerText.setText("PARIS");
        cropMainLayout = (RelativeLayout) findViewById(R.id.relCropImageMain);
        sorterLayout = (RelativeLayout) findViewById(R.id.relCropImageSorterView);
        cropImage = (ImageView) findViewById(R.id.imgCropImageMain);
        // The starting background is landscape_imagebg_1, the same picture that
        // toggleBackgroundPanel puts on backgroundButton1.
        cropImage.setImageResource(R.drawable.landscape_imagebg_1);
        // The crop view is made in code with no attribute set, and removeAllViews leaves it as the
        // only child of the sorter layout.
        cropView = new CropImageView(this, null);
        sorterLayout.removeAllViews();
        sorterLayout.addView(cropView);
        cropView.setOnTouchListener(new EditCropTouchListener(this));
        // Created before the activity becomes visible, so the detector already exists by the first
        // touch.
        gestureDetector = new GestureDetector(new DeleteOnDoubleTapListener(this));
        cutLayout = (RelativeLayout) findViewById(R.id.cropImageRelCut);
        bgLayout = (RelativeLayout) findViewById(R.id.cropImageRelBG);
        textLayout = (RelativeLayout) findViewById(R.id.cropImageRelText);
        stickerLayout = (RelativeLayout) findViewById(R.id.cropImageRelSticker);
        deleteLayout = (RelativeLayout) findViewById(R.id.cropImageRelDelete);
        saveLayout = (RelativeLayout) findViewById(R.id.cropImageRelSave);
        cropToolScroll = (HorizontalScrollView) findViewById(R.id.cropImageHSC);
        // The strip starts hidden; toggleBackgroundPanel is the only method here that shows it.
        cropToolScroll.setVisibility(View.GONE);
        // Each tool button gets its own listener class, and every one of them holds the activity.
        cutLayout.setOnClickListener(new HideOverlayThenSavedCropsClickListener(this));
        bgLayout.setOnClickListener(new ToggleBackgroundPanelClickListener(this));
        textLayout.setOnClickListener(new HideOverlayThenTextClickListener(this));
        stickerLayout.setOnClickListener(new HideOverlayThenStickersClickListener(this));
        deleteLayout.setOnClickListener(new FullscreenProgressDialogClickListener(this));
        saveLayout.setOnClickListener(new CropSaveClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // The adapter and ad views are released before super.onDestroy; the null checks cover
        // dialogs that were never opened.
        if (savedAdapter != null) {
            savedAdapter.release();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (savedNativeAd != null) {
            savedNativeAd.destroy();
        }
        if (stickerNativeAd != null) {
            stickerNativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Ads are paused before super.onPause here and resumed after super.onResume below, so they
        // only run while the activity is in the foreground.
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        if (savedNativeAd != null) {
            savedNativeAd.pause();
        }
        if (stickerNativeAd != null) {
            stickerNativeAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
        if (savedNativeAd != null) {
            savedNativeAd.resume();
        }
        if (stickerNativeAd != null) {
            stickerNativeAd.resume();
        }
    }
}
