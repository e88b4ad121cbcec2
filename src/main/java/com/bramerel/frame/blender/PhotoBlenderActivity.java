/*
 * Runs a photo-blending screen: the user sets a background picture from a bundled frame, the
 * camera, the gallery or a crop, and each is fitted to the screen and shown in blenderImage inside
 * imageContainer. Overlay pictures go into overlayContainer as movable frames, each holding a
 * faded, edge-blurred copy of the picture. Results are written as PNG files under DCIM/<app
 * name>/saved and announced to the media scanner, and saved PNGs can be browsed in a fullscreen
 * dialog. onCreate must run first, since every other method uses the views and preferences it
 * looks up there. The many listener classes receive this activity, and the static views, seek bars
 * and flags hold the state they share.
 */
package com.bramerel.frame.blender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.bramerel.frame.saved.AppSettings;
import com.bramerel.frame.saved.LoaderDialog;
import com.bramerel.frame.saved.PhotoGridAdapter;
import com.bramerel.frame.saved.SavedPhotoItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

public class PhotoBlenderActivity extends Activity {



    /**
     * Request codes that onActivityResult switches on; it also handles a literal code 4, which has
     * no constant here and goes to processCroppedImage.
     */
    static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_TAKE_PHOTO = 2;
    static final int REQUEST_PHOTO_LIBRARY = 3;
    /**
     * The background picture after fitting to the screen; it stays null until the first load, even
     * though onCreate shows a default frame in blenderImage.
     */
    private Bitmap currentBitmap = null;
    RelativeLayout imageContainer;
    RelativeLayout overlayContainer;
    ImageView blenderImage;
    private Button cameraButton;
    private Button pickGalleryButton;
    private Animation buttonBarAnimation;
    private Button backgroundButton1;
    private Button backgroundButton2;
    private Button backgroundButton3;
    private Button backgroundButton4;
    private Button backgroundButton5;
    private Button backgroundButton6;
    private Button backgroundButton7;
    private Button backgroundButton8;
    private Button backgroundButton9;
    private Button backgroundButton10;
    /**
     * These static fields are reassigned on every onCreate, so they always refer to the most
     * recently created activity's views and flags.
     */
    static RelativeLayout layoutBg4;
    static RelativeLayout layoutBg5;
    static TextView mixerLabel;
    static TextView backgroundLabel;
    static TextView deleteLabel;
    static TextView doneLabel;
    static TextView touchLabel;
    static TextView addImageLabel;
    static TextView moreImageLabel;
    static TextView adjustLabel;
    Uri selectedUri;
    private TextView headerLabel;
    private TextView appNameLabel;
    private Typeface appTypeface;
    private Button colorButton;
    Dialog cropDialog;
    private NativeExpressAdView nativeAdView;
    private InterstitialAd interstitialAd;
    /**
     * Starts at 0 and is set to 1 by onActivityResult as soon as any of its four request codes
     * comes back with RESULT_OK, before the handler has run.
     */
    int pickMode = 0;
    int lastRequestCode = -1;
    private LinearLayout buttonBar;
    private RelativeLayout blenderContainer;
    /**
     * Kept so addOverlayLayer can detach this listener while it changes the seek bar itself, and
     * then put it back.
     */
    private SeekBar.OnSeekBarChangeListener visibilityListener;
    private PhotoGridAdapter cropAdapter;
    Bitmap overlayBitmap;
    static Bitmap bitmapCache;
    static Bitmap bitmapBuffer;
    private SharedPreferences appPrefs;
    SharedPreferences.Editor prefsEditor;
    LoaderDialog savingDialog;
    private SimpleDateFormat dateFormat;
    private GridView cropGrid;
    /**
     * Filled by showCroppedImagesDialog with one SavedPhotoItem per listed PNG, and handed to the
     * grid adapter.
     */
    ArrayList cropItems;
    /**
     * Starts at 150, which onCreate also uses as the visibility seek bar's first progress;
     * addOverlayLayer replaces it for each new overlay.
     */
    int blurRadius = 150;
    static Button addImageButton;
    static Button textureButton;
    static Button resetButton;
    static Button adjustButton;
    static Button deleteButton;
    static Button saveButton;
    static TextView resetLabel;
    static ImageView selectedOverlay = null;
    static RelativeLayout seekBarLayout;
    static RelativeLayout backgroundPanel;
    static SharedPreferences defaultPrefs;
    /**
     * Both flags start true and are set true again whenever a newly loaded background hides the
     * panel and the seek bar layout.
     */
    static Boolean backgroundPanelHidden = true;
    static Boolean seekBarHidden = true;
    static SeekBar adjustSeekBar;
    static SeekBar visibilitySeekBar;


    /**
     * Expects the query to return a row with the DATA column, and gives null without one. If the
     * resolver returns no cursor, the uri's own path is used.
     */
    private String getPathFromUri(Uri contentUri) {
        String filePath = null;
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            filePath = contentUri.getPath();
        } else {
            // getColumnIndex gives -1 when the DATA column is absent, and moveToFirst is false for
            // an empty result, so either case leaves filePath null.
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            if (cursor.moveToFirst() && idx >= 0)
                filePath = cursor.getString(idx);
            cursor.close();
        }
        return filePath;
    }

    /**
     * Shows the captured photo as a gallery pick does. A camera that returns no uri gives its
     * "data" thumbnail, which is written to the temp file first.
     */
    private void onPhotoCaptured(int requestCode, Intent data) throws IOException {
        if (data.getData() == null) {
            // The thumbnail is written as a JPEG at quality 100 to the same temp path that
            // onGalleryPicked later resizes into.
            File outFile = new File(Environment.getExternalStorageDirectory(), AppSettings.tempImageName);
            FileOutputStream out = new FileOutputStream(outFile);
            ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            // With data given a file uri, onGalleryPicked can read selectedUri from the intent
            // exactly as it does for a gallery pick.
            data.setData(Uri.fromFile(outFile));
        }
        onGalleryPicked(requestCode, data);
    }

    /**
     * Routes REQUEST_TAKE_PHOTO through the same handling as REQUEST_IMAGE_CAPTURE.
     */
    private void onCameraResult(int requestCode, Intent data) throws IOException {
        onPhotoCaptured(requestCode, data);
    }

    /**
     * Resolves the picked uri to a file path, has ImageResizer write a copy sized from the screen
     * width to the temp file, then decodes, fits and shows that copy. The container is resized to
     * the fitted bitmap. On a failure during resizing it shows a toast and returns, leaving
     * selectedUri already replaced by the new pick.
     */
    private void onGalleryPicked(int requestCode, Intent data) throws IOException {

        selectedUri = data.getData();
        String selectedFile = getPathFromUri(selectedUri);
        String outFile = Environment.getExternalStorageDirectory() + "/" + AppSettings.tempImageName;
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            ImageResizer.resize(selectedFile, outFile, metrics.widthPixels);
        } catch (Exception e) {
            // The picture shown stays as it was.
            e.printStackTrace();
            Toast.makeText(this, "Could not open the photo", Toast.LENGTH_SHORT).show();
            return;
        }

        // The resized temp copy is decoded, not the picked file, so the bitmap in memory is the
        // resized one.
        currentBitmap = BitmapFactory.decodeFile(outFile);
        currentBitmap = fitBitmapToScreen(currentBitmap);
        blenderImage.setImageBitmap(currentBitmap);
        imageContainer.setBackgroundColor(Color.TRANSPARENT);
        // The container takes the fitted bitmap's exact pixel size, so it grows or shrinks with
        // each new background.
        imageContainer.setLayoutParams(new RelativeLayout.LayoutParams(currentBitmap.getWidth(), currentBitmap.getHeight()));


        // check image ready or not and visibility gone for tutorial
        seekBarLayout.setVisibility(View.GONE);
        seekBarHidden = true;
        backgroundPanel.setVisibility(View.GONE);
        backgroundPanelHidden = true;

        // Tutorial step 0 moves to step 1 here: once a background is chosen, only the add-image
        // button stays enabled. commit writes at once, so a relaunch in onCreate reads step 1 and
        // shows the add-image hint.
        if (defaultPrefs.getInt("tut", 9) == 0) {
            backgroundPanel.setVisibility(View.GONE);
            backgroundPanelHidden = true;
            backgroundLabel.setVisibility(View.GONE);
            addImageLabel.setVisibility(View.VISIBLE);

            textureButton.setEnabled(false);
            addImageButton.setEnabled(true);
            adjustButton.setEnabled(false);
            resetButton.setEnabled(false);
            deleteButton.setEnabled(false);
            saveButton.setEnabled(false);

            SharedPreferences.Editor prefEditor = defaultPrefs.edit();
            prefEditor.putInt("tut", 1);
            prefEditor.commit();
        }
    }

    /**
     * Works like onGalleryPicked, but it takes the path from selectedUri as left by the previous
     * pick and ignores the intent. A pick must therefore have set selectedUri before a result with
     * code 4 arrives.
     */
    private void processCroppedImage(int requestCode, Intent data) {

        String selectedFile = getPathFromUri(selectedUri);
        String outFile = Environment.getExternalStorageDirectory() + "/" + AppSettings.tempImageName;
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            ImageResizer.resize(selectedFile, outFile, metrics.widthPixels);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not open the photo", Toast.LENGTH_SHORT).show();
            return;
        }

        // From here on the steps match onGalleryPicked: decode the temp copy, fit it, show it,
        // size the container and advance the tutorial from step 0 to 1.
        currentBitmap = BitmapFactory.decodeFile(outFile);
        currentBitmap = fitBitmapToScreen(currentBitmap);

        blenderImage.setImageBitmap(currentBitmap);
        imageContainer.setBackgroundColor(Color.TRANSPARENT);
        imageContainer.setLayoutParams(new RelativeLayout.LayoutParams(currentBitmap.getWidth(), currentBitmap.getHeight()));

        // check image ready or not and visibility gone for tutorial
        seekBarLayout.setVisibility(View.GONE);
        seekBarHidden = true;
        backgroundPanel.setVisibility(View.GONE);
        backgroundPanelHidden = true;

        if (defaultPrefs.getInt("tut", 9) == 0) {
            backgroundPanel.setVisibility(View.GONE);
            backgroundPanelHidden = true;
            backgroundLabel.setVisibility(View.GONE);
            addImageLabel.setVisibility(View.VISIBLE);
            textureButton.setEnabled(false);
            addImageButton.setEnabled(true);
            adjustButton.setEnabled(false);
            resetButton.setEnabled(false);
            deleteButton.setEnabled(false);
            saveButton.setEnabled(false);

            SharedPreferences.Editor prefEditor = defaultPrefs.edit();
            prefEditor.putInt("tut", 1);
            prefEditor.commit();
        }

    }


    /**
     * Sets a bundled drawable as the background through the same fit-and-size steps, without using
     * the temp file and without changing the tutorial step or the panels.
     */
    void loadFrameResource(int resourceId) {
        currentBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        currentBitmap = fitBitmapToScreen(currentBitmap);

        blenderImage.setImageBitmap(currentBitmap);
        imageContainer.setLayoutParams(new RelativeLayout.LayoutParams(currentBitmap.getWidth(), currentBitmap.getHeight()));
        imageContainer.setBackgroundColor(Color.TRANSPARENT);

    }


    /**
     * Starts a request only when no ad is ready, so calling this again while an ad is loaded does
     * not replace it; every request is tagged as child-directed.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * When no ad is ready yet, this starts a load instead, so the ad can only be shown by a later
     * call.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Removes the MediaStore rows whose DATA column equals this path; the file itself is left in
     * place, and any error is only printed.
     */
    private void removeFromMediaStore(File filePath) {
        try {
            getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{filePath.getPath()});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the bitmap to SavePhotoTask, passing this activity in both of its first two arguments,
     * and returns before that work finishes.
     */
    final void applyBitmapAsync(Bitmap bitmap) {
        new SavePhotoTask(PhotoBlenderActivity.this, PhotoBlenderActivity.this, bitmap).execute();
    }

    /**
     * Returns a new bitmap of the same size and config in which the source fades to transparent
     * toward every edge. A blurred, opaque rectangle inset by radius is painted first, and SRC_IN
     * then keeps source pixels only as far as that rectangle's alpha reaches.
     */
    public Bitmap applyBlurMask(Bitmap src, int radius) {
        // Initialize a new Bitmap to apply the blur effect
        Bitmap outputBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());

        // Initialize a new Canvas instance
        Canvas canvas = new Canvas(outputBitmap);

        // Initialize a new Paint instance to draw the blurred bitmap onto canvas
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // Apply the desired blur mask filter to paint
        paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));

        // Define a new path for canvas to draw
        Path path = new Path();

        // Add a rectangle inset by the radius on every side
        path.moveTo(radius, radius);
        // For a 600x400 canvas and radius 80, the rectangle runs from (80,80) to (520,320), and
        // the blur spreads its edge about 80 pixels either way.
        path.lineTo(canvas.getWidth() - radius, radius);
        path.lineTo(canvas.getWidth() - radius, canvas.getHeight() - radius);
        path.lineTo(radius, canvas.getHeight() - radius);
        path.lineTo(radius, radius);

        // Close the current contour of path
        path.close();

        // Draw the blurred rectangle on canvas
        canvas.drawPath(path, paint);

        // Only keep source pixels where the blurred rectangle was drawn
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // Draw the source bitmap on canvas
        canvas.drawBitmap(src, 0, 0, paint);

        // Return final output
        return outputBitmap;
    }

    @SuppressLint("SimpleDateFormat")
    protected void showCroppedImagesDialog() {
        // A fullscreen dialog with a transparent window background; its views are all found
        // through the dialog, not the activity.
        cropDialog = new Dialog(PhotoBlenderActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cropDialog.setContentView(R.layout.save_photo_activity1);
        try {
            // Online, the dialog's native ad is requested; offline, the ad view's height is set to
            // 0 so it takes no space. Any exception here is swallowed, so the dialog still opens.
            if (AppSettings.isOnline(getApplicationContext())) {
                nativeAdView = (NativeExpressAdView) cropDialog.findViewById(R.id.nativeAdsView);
                AdRequest request = new AdRequest.Builder().
                        tagForChildDirectedTreatment(true).build();
                nativeAdView.loadAd(request);

            } else {
                nativeAdView = (NativeExpressAdView) cropDialog.findViewById(R.id.nativeAdsView);
                nativeAdView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        cropItems = new ArrayList<>();
        dateFormat = new SimpleDateFormat(
                "MMM dd hh:mm aaa");
        headerLabel = (TextView) cropDialog.findViewById(R.id.txtHeader1);
        headerLabel.setText("Croped Images");

        // The folder scanned is DCIM/<app name>/ itself, one level above the saved folder that
        // saveImage writes into.
        File cropDir = new File(
                new StringBuilder().append(
                        Environment
                                .getExternalStorageDirectory()
                                .toString())
                        .append("/DCIM/")
                        .append(getApplicationContext()
                                .getResources().getString(R.string.app_name))
                        .append("/").toString());
        // Lists only the files accepted by PngFileFilter, in the order set by
        // CropFileComparator.
        if (cropDir.exists()) {

            File[] listFile = cropDir
                    .listFiles(new PngFileFilter(this));
            // A folder that cannot be read lists as null, and shows as empty.
            if (listFile == null)
                listFile = new File[0];

            Arrays.sort(listFile, new CropFileComparator(this));
            for (int i = 0; i < listFile.length; i++) {
                // Each item pairs the file's last-modified time, formatted with the pattern above,
                // with its absolute path.
                cropItems.add(new SavedPhotoItem(
                        dateFormat.format(new Date(
                                (Long.valueOf(listFile[i].lastModified()))
                        )), listFile[i].getAbsolutePath()
                ));
            }

        }
        cropGrid = (GridView) cropDialog.findViewById(R.id.gvCropImage);
        TextView txtCropMsg = (TextView) cropDialog
                .findViewById(R.id.txtCropMsg);
        // With no PNGs, or no folder at all, the grid is hidden and the message is shown in its
        // place.
        if (cropItems.size() > 0) {
            txtCropMsg.setVisibility(View.GONE);
            cropAdapter = new PhotoGridAdapter(PhotoBlenderActivity.this, R.layout.grid_view1,
                    cropItems);
            cropGrid.setAdapter(cropAdapter);
            cropGrid.setOnItemClickListener(new SavedItemClickListener(this));
            cropAdapter.setPhotos(cropItems);
        } else {
            cropGrid.setVisibility(View.GONE);
            txtCropMsg.setVisibility(View.VISIBLE);
        }
        cropDialog.show();

    }

    /**
     * Adds one overlay as a new frame holding two views: the fitted bitmap, kept invisible, and
     * its blurred copy at alpha 125 of 255. The radius is half of one third of the shorter side,
     * and the seek bar's maximum is that third. Example: a fitted 720x480 bitmap gives a maximum
     * of 160, with progress and blurRadius set to 80.
     */
    @SuppressLint("NewApi")
    public void addOverlayLayer(Bitmap bitmap) {

        bitmap = fitBitmapToScreen(bitmap);
        RelativeLayout relFrame = new RelativeLayout(
                getApplicationContext());

        ImageView imageHolder = new ImageView(getApplicationContext());
        imageHolder.setImageBitmap(bitmap);
        // INVISIBLE, unlike GONE, still takes layout space, so the frame keeps the size of the
        // unblurred bitmap under the blurred copy.
        imageHolder.setVisibility(View.INVISIBLE);
        relFrame.addView(imageHolder);

        ImageView imageBlur = new ImageView(getApplicationContext());
        // Detached so that the setMax and setProgress calls below do not reach
        // VisibilitySeekBarListener as if the user had moved the bar.
        visibilitySeekBar.setOnSeekBarChangeListener(null);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        if (h < w) {
            // setMax comes before setProgress because progress is clamped to the current maximum.
            visibilitySeekBar.setMax(h / 3);
            visibilitySeekBar.setProgress((h / 3) / 2);
            blurRadius = (h / 3) / 2;
        } else if (w < h) {
            visibilitySeekBar.setMax(w / 3);
            visibilitySeekBar.setProgress((w / 3) / 2);
            blurRadius = (w / 3) / 2;
        } else {
            visibilitySeekBar.setMax(w / 3);
            visibilitySeekBar.setProgress((w / 3) / 2);
            blurRadius = (w / 3) / 2;
        }

        Bitmap bm = applyBlurMask(bitmap, this.blurRadius);

        imageBlur.setImageBitmap(bm);
        // The radius this overlay was blurred with is kept on the view as text.
        imageBlur.setContentDescription("" + blurRadius);
        // setImageAlpha only exists from API 16, so older devices use setAlpha; both take 0 to
        // 255, making 125 about half opaque.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            imageBlur.setAlpha(125);
        } else {
            imageBlur.setImageAlpha(125);
        }

        relFrame.addView(imageBlur);
        visibilitySeekBar.setOnSeekBarChangeListener(visibilityListener);
        // Each frame gets its own touch listener, and it is added on top of any earlier overlays.
        relFrame.setOnTouchListener(new ImageTouchListener());
        overlayContainer.addView(relFrame);

    }

    /**
     * Each save writes AppSettings.fileName (set per save by SavePhotoTask) plus ".png", under
     * DCIM/<app name>/saved/. Missing directories are created first.
     */
    public boolean saveImage(String fileName, int imgStatus, Bitmap imgBitmap) {
        FileOutputStream fos;
        String path = Environment.getExternalStorageDirectory().toString()
                + "/DCIM/"
                + getApplicationContext().getResources().getString(R.string.app_name)
                + "/"
                + "saved"
                + "/";
        try {
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The whole PNG is encoded into memory before the file is opened for writing; PNG is
            // lossless, so the quality value 100 has no effect on it.
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            Intent mediaScanIntent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(path, AppSettings.fileName
                    + ".png");
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            // createNewFile does nothing when the file exists, and the stream then overwrites it,
            // so a repeated name replaces the earlier save.
            f.createNewFile();
            fos = new FileOutputStream(f);

            imgBitmap.compress(Bitmap.CompressFormat.PNG, 100, b);
            byte[] byteArray = b.toByteArray();
            try {
                fos.write(byteArray);
            } finally {
                // The stream is closed even when the write fails, and the failure still reaches
                // the IOException handler below.
                fos.close();
            }
            // The scanner is only told about the file after the write has succeeded; any failure
            // returns false before this point.
            sendBroadcast(mediaScanIntent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Scales the bitmap to fit the screen width and the height left below the title and
     * blenderContainer, keeping its aspect ratio. Small pictures are scaled up as well. The cases
     * below decide which side sets the size, and the final check caps the height.
     */
    public Bitmap fitBitmapToScreen(Bitmap bmp) {

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        float screenWidth = metrics.widthPixels;
        // The height left for the image is the screen height minus the current heights of the
        // title and blenderContainer, which are 0 until those views have been laid out.
        float screenHeight = (float) metrics.heightPixels - (float) blenderContainer.getHeight() - (float) appNameLabel.getHeight();
        float heightLeft = screenHeight;

        float width = (float) bmp.getWidth();
        float height = (float) bmp.getHeight();

        float bitMapWidthByHeight = width / height;
        float bitMapbyWidthHeight = height / width;


        // Example with a 1080-wide screen and 1500 pixels left: a 2000x1500 picture is wider than
        // the screen and becomes 1080x810.
        if (width > screenWidth) {
            screenHeight = screenWidth * bitMapbyWidthHeight;

        } else if (height > screenHeight) {
            screenHeight = screenHeight;
            screenWidth = screenHeight * bitMapWidthByHeight;

        } else if (bitMapWidthByHeight > 0.75f) {
            screenWidth = screenWidth;
            screenHeight = screenWidth * bitMapbyWidthHeight;
        } else if (bitMapbyWidthHeight > 1.5f) {
            screenHeight = screenHeight;
            screenWidth = screenHeight * bitMapWidthByHeight;
        } else {
            screenWidth = screenWidth;
            screenHeight = screenWidth * bitMapbyWidthHeight;
        }
        // A picture still taller than the height left is fitted to that height.
        if (screenHeight > heightLeft) {
            // Continuing the 600x840 example: 1512 is above 1500, so the height becomes 1500 and
            // the width 1500 divided by 1.4, about 1071.
            screenHeight = heightLeft;
            screenWidth = screenHeight * bitMapWidthByHeight;
        }

        // The float sizes are cut down to ints, and scaling without filtering copies the nearest
        // pixels.
        bmp = Bitmap.createScaledBitmap(bmp, (int) screenWidth, (int) screenHeight, false);

        return bmp;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled; cancelled or failed results are ignored and leave the current
        // picture in place.
        if (resultCode == Activity.RESULT_OK && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case REQUEST_IMAGE_CAPTURE:
                    try {
                        pickMode = 1;
                        // Each handler is given resultCode in its requestCode argument; none of
                        // the shown handlers read that argument.
                        onPhotoCaptured(resultCode, data);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                case REQUEST_PHOTO_LIBRARY:
                    try {
                        pickMode = 1;
                        onGalleryPicked(resultCode, data);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                case REQUEST_TAKE_PHOTO:
                    try {
                        pickMode = 1;
                        onCameraResult(resultCode, data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Code 4 reuses selectedUri from an earlier pick, through processCroppedImage.
                case 4:
                    try {
                        pickMode = 1;
                        processCroppedImage(resultCode, data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;


            }


        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so these two calls have to come
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.photo_blender_activity);

        appPrefs = getSharedPreferences("myshare",
                Context.MODE_PRIVATE);
        prefsEditor = appPrefs.edit();
        // The ad object must exist before loadInterstitial runs, because that method uses it
        // without a null check.
        interstitialAd = new InterstitialAd(PhotoBlenderActivity.this);
        interstitialAd
                .setAdUnitId(getString(R.string.interstial_ads));
        interstitialAd.setAdListener(new AdCloseListener(this));
        loadInterstitial();

        appNameLabel = (TextView) findViewById(R.id.txtAppName);
        blenderImage = (ImageView) findViewById(R.id.imageViewBlender);
        addImageButton = (Button) findViewById(R.id.buttonGallery1);
        textureButton = (Button) findViewById(R.id.buttonTexture1);
        adjustButton = (Button) findViewById(R.id.buttonAdjust1);
        saveButton = (Button) findViewById(R.id.buttonSave);
        deleteButton = (Button) findViewById(R.id.buttonDelete);
        resetButton = (Button) findViewById(R.id.buttonReset);

        colorButton = (Button) findViewById(R.id.buttonColor);
        cameraButton = (Button) findViewById(R.id.buttonCamera);
        pickGalleryButton = (Button) findViewById(R.id.buttonGallery);
        blenderContainer = (RelativeLayout) findViewById(R.id.relBlender);
        buttonBar = (LinearLayout) findViewById(R.id.linearButton);

        // The button bar stays invisible until its entry animation starts below.
        buttonBar.setVisibility(View.INVISIBLE);

        /** seek bar for adjusting the image */
        adjustSeekBar = (SeekBar) findViewById(R.id.seekBarBlenderAdjust);
        // The adjust bar runs from 0 to 255, the same range as an alpha value, and starts at 125.
        adjustSeekBar.setMax(255);
        adjustSeekBar.setProgress(125);

        /** seek bar for overlay visibility */
        visibilitySeekBar = (SeekBar) findViewById(R.id.seekBarBlenderVisibility);
        // The visibility bar starts at a maximum of 300 and progress blurRadius; addOverlayLayer
        // replaces both for each new overlay.
        visibilitySeekBar.setMax(300);
        visibilitySeekBar.setProgress(blurRadius);

        imageContainer = (RelativeLayout) findViewById(R.id.relBlender2);
        overlayContainer = (RelativeLayout) findViewById(R.id.relBlender3);
        backgroundPanel = (RelativeLayout) findViewById(R.id.relTakeFromGallery);
        seekBarLayout = (RelativeLayout) findViewById(R.id.relForSeekbar1);

        backgroundButton1 = (Button) findViewById(R.id.buttonBlenderBG1);
        backgroundButton2 = (Button) findViewById(R.id.buttonBlenderBG2);
        backgroundButton3 = (Button) findViewById(R.id.buttonBlenderBG3);
        backgroundButton4 = (Button) findViewById(R.id.buttonBlenderBG4);
        backgroundButton5 = (Button) findViewById(R.id.buttonBlenderBG5);
        backgroundButton6 = (Button) findViewById(R.id.buttonBlenderBG6);
        backgroundButton7 = (Button) findViewById(R.id.buttonBlenderBG7);
        backgroundButton8 = (Button) findViewById(R.id.buttonBlenderBG8);
        backgroundButton9 = (Button) findViewById(R.id.buttonBlenderBG9);
        backgroundButton10 = (Button) findViewById(R.id.buttonBlenderBG10);
        layoutBg4 = (RelativeLayout) findViewById(R.id.relBlender4);
        layoutBg5 = (RelativeLayout) findViewById(R.id.relBlender5);

        /** for tutorial*/
        backgroundLabel = (TextView) findViewById(R.id.txtBackground);
        addImageLabel = (TextView) findViewById(R.id.txtAddImage);
        moreImageLabel = (TextView) findViewById(R.id.txtMoreImage);
        mixerLabel = (TextView) findViewById(R.id.txtMixer);
        resetLabel = (TextView) findViewById(R.id.txtReset);
        deleteLabel = (TextView) findViewById(R.id.txtDelete);
        doneLabel = (TextView) findViewById(R.id.txtDone);
        touchLabel = (TextView) findViewById(R.id.txtTouch);
        adjustLabel = (TextView) findViewById(R.id.txtAdjust);

        appTypeface = Typeface.createFromAsset(getAssets(),
                AppSettings.fontPath);

        appNameLabel.setTypeface(appTypeface);

        buttonBarAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.drawable.file_select_btn);
        buttonBar.setVisibility(View.VISIBLE);
        buttonBar.startAnimation(buttonBarAnimation);

        //check Tutorial visibility which tutorial is visible now
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Tutorial step 0 enables only the texture button, and step 1 enables only the add-image
        // button. Any other stored value, including the default 9 when nothing is stored, leaves
        // the buttons as the layout set them.
        if (defaultPrefs.getInt("tut", 9) == 0) {
            backgroundLabel.setVisibility(View.VISIBLE);
            textureButton.setEnabled(true);
            addImageButton.setEnabled(false);
            adjustButton.setEnabled(false);
            resetButton.setEnabled(false);
            deleteButton.setEnabled(false);
            saveButton.setEnabled(false);
        } else if (defaultPrefs.getInt("tut", 9) == 1) {
            addImageLabel.setVisibility(View.VISIBLE);

            textureButton.setEnabled(false);
            addImageButton.setEnabled(true);
            adjustButton.setEnabled(false);
            resetButton.setEnabled(false);
            deleteButton.setEnabled(false);
            saveButton.setEnabled(false);
        }

        // add image button
        addImageButton.setOnClickListener(new ActivityActionClickListener(this));

        //texture background button
        textureButton.setOnClickListener(new TextureClickListener(this));

        // button action for adjust seek bar //
        adjustButton.setOnClickListener(new AdjustClickListener(this));

        // seek bar to adjust image
        adjustSeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));

        // seek bar for overlay visibility
        visibilitySeekBar.setOnSeekBarChangeListener(visibilityListener = new VisibilitySeekBarListener(this));

        // button color event
        colorButton.setOnClickListener(new ColorClickListener(this));

        //camera button
        cameraButton.setOnClickListener(new CameraClickListener(this));

        //gallery button
        pickGalleryButton.setOnClickListener(new GalleryClickListener(this));

        //button reset
        resetButton.setOnClickListener(new ResetClickListener(this));

        //button delete
        deleteButton.setOnClickListener(new DeleteSelectedClickListener(this));

        //button save
        saveButton.setOnClickListener(new SaveCaptureClickListener(this));

        //set BG
        backgroundButton1.setOnClickListener(new PortraitFrame1Listener(this));
        backgroundButton2.setOnClickListener(new PortraitFrame2Listener(this));
        backgroundButton3.setOnClickListener(new PortraitFrame3Listener(this));
        backgroundButton4.setOnClickListener(new PortraitFrame4Listener(this));
        backgroundButton5.setOnClickListener(new PortraitFrame5Listener(this));
        backgroundButton6.setOnClickListener(new PortraitFrame6Listener(this));
        backgroundButton7.setOnClickListener(new PortraitFrame7Listener(this));
        backgroundButton8.setOnClickListener(new PortraitFrame8Listener(this));
        backgroundButton9.setOnClickListener(new PortraitFrame9Listener(this));
        backgroundButton10.setOnClickListener(new PortraitFrame10Listener(this));


        // The default frame is drawn straight into the view; currentBitmap stays null and the
        // container keeps its layout size until a background is loaded.
        blenderImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.portrait_imageframe_1));

    }
}
