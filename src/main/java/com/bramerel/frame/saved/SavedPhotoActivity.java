/*
 * Lists the image files directly inside the app's DCIM folder as a grid of thumbnails labelled
 * with their last-modified time. Each time the screen returns, onResume reloads photoItems through
 * loadPhotos, then fills or updates the grid, or shows the empty message. A tap goes to
 * SavedItemClickListener, which stores the path in AppSettings and builds an Edit or Delete dialog
 * in dialogBuilder. Back returns to ChooseOptionActivity, and the native ad follows the activity's
 * pause, resume and destroy.
 */
package com.bramerel.frame.saved;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.ChooseOptionActivity;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

@SuppressLint("SimpleDateFormat")
public class SavedPhotoActivity extends Activity {
    private GridView gridView;

    /**
     * SavedItemClickListener writes this on each tap, replacing the previous builder with a new
     * one every time.
     */
    AlertDialog.Builder dialogBuilder;

    private PhotoGridAdapter adapter;

    /**
     * SavedItemClickListener indexes this by position. After onResume it is the same list the
     * adapter holds.
     */
    ArrayList photoItems = new ArrayList();
    private NativeExpressAdView adView;

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "MMM dd hh:mm aaa");

    private TextView headerText;

    private void loadPhotos() {
        photoItems = new ArrayList();
        // Resolves to <external storage>/DCIM/<app name>/, one level above the saved subfolder
        // that CropPhotoActivity reads.
        File imagesPath = new File(Environment.getExternalStorageDirectory().toString()+"/DCIM/"+getApplicationContext().getResources().getString(R.string.app_name)+"/");
        if (imagesPath.exists()) {
            File[] photoFiles = imagesPath.listFiles(new SavedPhotoFileFilter(this));
            // A folder that cannot be read lists as null, and shows as empty.
            if (photoFiles == null)
                photoFiles = new File[0];
            Arrays.sort(photoFiles,new SavedPhotoFileComparator(this));
            for (int i = 0; i < photoFiles.length; i++) {
                // Each item pairs the formatted last-modified time with the absolute path, which
                // is later used for display, edit and delete.
                photoItems.add(new SavedPhotoItem(dateFormat
                        .format(new Date(Long.valueOf(photoFiles[i]
                                .lastModified()))), photoFiles[i]
                        .getAbsolutePath()));
            }
        }
    }

    public void onBackPressed() {
        // Back starts ChooseOptionActivity and finishes this activity, instead of just returning
        // to the previous screen.
        Intent intent = new Intent(this, ChooseOptionActivity.class);
        startActivity(intent);
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_photo_activity1);
        headerText = (TextView)findViewById(R.id.txtHeader1);
        headerText.setText("Crop Image");
        try {
            if(AppSettings.isOnline(getApplicationContext()))
            {
                adView = (NativeExpressAdView) findViewById(R.id.nativeAdsView);
                AdRequest adRequest = new AdRequest.Builder()
                        .tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            }else
            {
                adView = (NativeExpressAdView) findViewById(R.id.nativeAdsView);
                // When offline, the ad view is collapsed to zero height. Any error in this setup
                // is swallowed, so the screen still opens.
                adView.getLayoutParams().height=0;
            }
        }catch (Exception e){}
    }

    protected void onDestroy() {
        if(adapter!=null)
            adapter.release();
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    public void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
        loadPhotos();
        gridView = (GridView)findViewById(R.id.gvCropImage);
        TextView messageText = (TextView)findViewById(R.id.txtCropMsg);
        // An empty list hides the grid and shows the message. The adapter and listener are created
        // once, and later resumes only call setPhotos.
        if (photoItems.size() > 0) {
            messageText.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new PhotoGridAdapter(this,R.layout.grid_view1,photoItems);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new SavedItemClickListener(this));
            } else {
                adapter.setPhotos(photoItems);
            }
        } else {
            gridView.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
        }
    }
}
