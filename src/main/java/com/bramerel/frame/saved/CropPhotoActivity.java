/*
 * Shows the image files from the saved subfolder of the app's DCIM folder as a grid, each labelled
 * with its last-modified time. On every return to the screen, onResume rebuilds photoItems through
 * loadPhotos, then either fills the grid or shows the empty message. The grid's click listener
 * reads the same photoItems by position. A native ad is loaded in onCreate when online, and it is
 * paused, resumed and destroyed along with the activity.
 */
package com.bramerel.frame.saved;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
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

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

@SuppressLint("SimpleDateFormat")
public class CropPhotoActivity extends Activity {

    private GridView gridView;
    private TextView headerText;

    private PhotoGridAdapter adapter;

    /**
     * CropItemClickListener reads this list by position, and loadPhotos replaces it with a new
     * list instead of clearing it.
     */
    ArrayList photoItems = new ArrayList();

    private NativeExpressAdView adView;
    /**
     * Gives the month abbreviation, day of month, 12-hour time and AM/PM marker used in each
     * item's label.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "MMM dd hh:mm aaa");

    private void loadPhotos() {
        photoItems = new ArrayList();
        // Resolves to <external storage>/DCIM/<app name>/saved/. If the folder does not exist, the
        // list stays empty and onResume shows the message.
        File imagesPath = new File(Environment.getExternalStorageDirectory().toString()+"/DCIM/"+getApplicationContext().getResources().getString(R.string.app_name)+"/"+"saved"+"/");
        if (imagesPath.exists()) {
            File[] photoFiles = imagesPath.listFiles(new CropPhotoFileFilter(this));
            // A folder that cannot be read lists as null, and shows as empty.
            if (photoFiles == null)
                photoFiles = new File[0];

            Arrays.sort(photoFiles,new CropPhotoFileComparator(this));
            for (int i = 0; i < photoFiles.length; i++) {
                photoItems.add(new SavedPhotoItem(dateFormat
                        .format(new Date(Long.valueOf(photoFiles[i]
                                .lastModified()))), photoFiles[i]
                        .getAbsolutePath()));
            }
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_photo_activity1);
        // Any failure while setting up the ad is swallowed, so the screen still opens.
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
                // When offline, the ad view is collapsed to zero height so it takes no space.
                adView.getLayoutParams().height=0;
            }
        }catch (Exception e){}
        headerText = (TextView)findViewById(R.id.txtHeader1);
        headerText.setText("Saved Image");
    }

    protected void onDestroy() {
        if(adapter!=null)
            adapter.release();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public void onPause() {
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
        loadPhotos();
        gridView = (GridView)findViewById(R.id.gvCropImage);
        TextView messageText = (TextView)findViewById(R.id.txtCropMsg);
        if (photoItems.size() > 0) {
            messageText.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            // The adapter and click listener are created only on the first non-empty load. Later
            // resumes just pass the fresh list to setPhotos.
            if (adapter == null) {
                adapter = new PhotoGridAdapter(this,R.layout.grid_view1,photoItems);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new CropItemClickListener(this));
            } else {
                adapter.setPhotos(photoItems);
            }
        } else {
            gridView.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
        }
    }
}
