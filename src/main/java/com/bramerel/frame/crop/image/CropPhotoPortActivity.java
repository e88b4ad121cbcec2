/*
 * Runs a full-screen portrait editor where a picked photo sits in a frame image, with stickers,
 * styled text and tool panels on top, and saves the composed result to external storage. onCreate
 * finds the layout views and puts a CropImageView into the sorter layout; tab click listeners then
 * open the sticker, text, frame and saved-photo panels. The dialogs fill shared fields such as
 * textEditor, stickerDialog and the native ad views, and the callbacks (onItemSelected,
 * onColorChanged, onAlphaChanged, onSizeChanged) read those fields later. Banner, native and
 * interstitial ads load only when AppSettings.isOnline says so, and the lifecycle methods pause,
 * resume and destroy them.
 */
package com.bramerel.frame.crop.image;

import android.annotation.SuppressLint;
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
 * Implements EditorCallback so the sticker, font and colour adapters can hand choices back to this
 * activity, which then applies them to textEditor or cropImageView.
 */
public class CropPhotoPortActivity extends Activity implements EditorCallback{
	RelativeLayout cropMainLayout;
	private RelativeLayout cropSorterLayout;
	CropImageView cropImageView;
	ImageView cropImageMain;
	GestureDetector gestureDetector;
	private SharedPreferences appPrefs;
	private SimpleDateFormat dateFormat;
	ArrayList<SavedPhotoItem> savedPhotoEntries;
	private PhotoGridAdapter savedPhotosAdapter;
	private GridView savedPhotosGrid;
	private StickerAdapter2 stickerAdapter;
	private GridView stickerGrid;
	private TextView savedHeaderText;
	Dialog savedPhotosDialog,textDialog; 
	private Dialog stickerDialog;
	private ImageButton backgroundButton1,backgroundButton2,backgroundButton3,
	backgroundButton4,backgroundButton5,backgroundButton6,backgroundButton7,
	backgroundButton8,backgroundButton9,backgroundButton10,albumButton;
	/**
	 * Adapter field for the text colour grid; no code in this class assigns it.
	 */
	PortStickerAdapter textColorAdapter;
	/**
	 * Holder for a saving dialog; no code in this class assigns it.
	 */
	LoaderDialog cropSaver;
	SharedPreferences.Editor prefsEditor;
	private RelativeLayout cutTabLayout,textTabLayout,backgroundTabLayout,stickerTabLayout,
	deleteLayout,saveLayout;
	HorizontalScrollView toolsScrollView;
	private AdView bannerAdView;
	private NativeExpressAdView savedPhotosAdView,stickerAdView;
	private InterstitialAd interstitialAd;
	ImageView keyboardButton,textStyleButton,colorButton,backgroundButton,alignButton,saveTextButton;
	EnterEditTextView textEditor;
	GridView fontGrid,textColorGrid,textBackgroundGrid;
	private SeekBar textSizeSeekBar;
	StickerAdapter textBackgroundAdapter;
	StickerGridAdapter fontAdapter;
	LinearLayout textSeekLayout;
	/**
	 * Last background colour chosen in onAlphaChanged. It is Color.TRANSPARENT when the clear
	 * option is picked, and 0 until anything is chosen.
	 */
	int textBackgroundColor;
	android.app.AlertDialog.Builder deleteDialog;
	/**
	 * Fifteen font asset paths. Asset lookups are case-sensitive, so the entries ending in
	 * upper-case .TTF must match the packaged file names exactly.
	 */
	String[] fontPaths={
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
	 * Current text alignment index, starting at 1, kept for the alignment click listener.
	 */
	int alignIndex=1;
	
	/**
	 * Renders any view into a new ARGB_8888 bitmap of the view's size. A view that has never been
	 * measured is measured with no limits and laid out at the origin first. A view whose size
	 * comes out as zero makes createBitmap throw.
	 */
	public static Bitmap captureView(View view) {
		Bitmap b;
	    // If the view isn't drawn, calling layout will get us the correct w/h
	    if (view.getMeasuredHeight() <= 0) {
	    	  view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
	    	  		View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
	    	  b = Bitmap.createBitmap(view.getMeasuredWidth(),
	                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
	      Canvas c = new Canvas(b);
	      view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
	      view.draw(c);
	    } 
	    else {
	    b = Bitmap.createBitmap(view.getWidth(),
	                view.getHeight(), Bitmap.Config.ARGB_8888);
	      Canvas c = new Canvas(b);
	      // Lays the view out again at its current bounds so that draw sees the same geometry it
	      // already has.
	      view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
	      view.draw(c);
	    }
	    return b;
	  }
	 /**
	  * The view must be attached to a window; its window token tells the input method which
	  * window's keyboard to hide.
	  */
	 public static void hideKeyboard(Context ctx,View  view) {
			InputMethodManager usermgr = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
			usermgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	    
	    void startSaveTask(Bitmap cropImage){
	       // Passes this activity twice, once as the Context and once as the receiver of the
	       // task's result, and starts the task with no arguments.
	       new SaveCroppedPhotoTask(this, this, cropImage).execute(new Void[]{});
	    }
	    
		  /**
		   * Uses the layout's current size, so it must run after the first layout pass. Before
		   * that, width and height are zero and createBitmap throws. Stickers and text drawn
		   * inside relCropImageMain end up in the bitmap.
		   */
		  final Bitmap captureCropLayout() {
			  RelativeLayout cropMainLayout = (RelativeLayout) findViewById(R.id.relCropImageMain);
				Bitmap bitmap = Bitmap.createBitmap(cropMainLayout.getWidth(), cropMainLayout.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				cropMainLayout.draw(canvas);
				return bitmap;
				}
		  
		  /**
		   * Shows the interstitial only when one has finished loading; otherwise it starts a load
		   * so a later call can show it.
		   */
		  final void showInterstitialAd() {				
				if (interstitialAd != null && interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
						loadInterstitialAd();
				}
			}
		  /**
		   * Relies on interstitialAd having been created in onCreate. It skips the request when an
		   * ad is already loaded, so repeated calls don't replace a ready ad.
		   */
		  final void loadInterstitialAd(){
			  if (!interstitialAd.isLoaded()){
					AdRequest adRequest = new AdRequest.Builder()  
					.tagForChildDirectedTreatment(true)
					.build();   		
				interstitialAd.loadAd(adRequest);
				}
		  }
		  
		  /**
		   * Builds a new full-screen sticker dialog on every call. The grid adapter gets this
		   * activity as its callback, and a chosen sticker is dismissed through stickerDialog in
		   * onSizeChanged.
		   */
		  protected void showStickerDialog() {
				
				// The ad view of the dialog opened before is released.
				if (stickerAdView != null)
					stickerAdView.destroy();
				stickerDialog=new Dialog(CropPhotoPortActivity.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				stickerDialog.setContentView(R.layout.sticker_portrait_view);
				stickerDialog.setCancelable(true);
				stickerDialog.setCanceledOnTouchOutside(true);
				
				// Offline, the native ad view is collapsed to zero height instead of requesting an
				// ad. Any exception here is swallowed so that the sticker grid still opens.
				try {
					if (AppSettings.isOnline(getApplicationContext())) {
						stickerAdView = (NativeExpressAdView)stickerDialog.findViewById(R.id.native_ads123);
						AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
								.build();
						stickerAdView.loadAd(adRequest);
					} else
					{
						stickerAdView = (NativeExpressAdView)stickerDialog.findViewById(R.id.native_ads123);
						ViewGroup.LayoutParams params=stickerAdView.getLayoutParams();
						params.height=0;
					 }
				} catch (Exception e) {
				}
				
				stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridViewSticker);
				
				
				stickerAdapter = new StickerAdapter2(CropPhotoPortActivity.this,
						R.layout.sticker_view, StickerAssets.stickers,
						this);
				stickerGrid.setAdapter(stickerAdapter);
				
				stickerDialog.show();

			}

	@Override
	public void onItemSelected(Object item) {
		// The item's string form is used as an asset path, such as an entry of fontPaths.
		// createFromAsset throws if no asset has that path. textEditor must already be set by
		// showTextDialog.
		Typeface myfont=Typeface.createFromAsset(getAssets(), item.toString());
		textEditor.setTypeface(myfont);
	}
	 
	/**
	 * The bitmap goes into DCIM/<app_name>/saved/ as AppSettings.fileName + ".png". pathname
	 * and qualityPercent do not affect the result. It returns false on any IOException.
	 */
	public boolean saveBitmap(String pathname, int qualityPercent,Bitmap finalBmp) {
		boolean succeeded = true;

		// Target folder is DCIM/<app_name>/saved/ under external storage. mkdirs creates any
		// missing parents, and a failure there shows up later as FileNotFoundException, which
		// makes the method return false.
		String path = Environment.getExternalStorageDirectory().toString()
				+ "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name)+ "/" + "saved" + "/";
		try {
			File file = new File(path);
			if (!file.exists()) {
				file.mkdirs();
			}
			
			FileOutputStream out=null;
			 ByteArrayOutputStream bos;
			  bos = new ByteArrayOutputStream();
			 
			// The scan intent is built with the file's Uri up front but is sent only after the
			// bytes are written, so the media scanner never sees a half-written file.
			Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			 File f = new File(path, AppSettings.fileName+ ".png");
			    
			    intent.setData(Uri.fromFile(f));
				
			    // If the file already exists, createNewFile returns false and the FileOutputStream
			    // then truncates it, so each save with the same AppSettings.fileName replaces the
			    // previous one.
			    f.createNewFile();
			     out = new FileOutputStream(f);
			    
				// The whole PNG is compressed into memory first and written in one call. The
				// quality argument of 100 has no effect on PNG, which is lossless.
				finalBmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
				try {
					// The finally block closes the stream even when write fails; the IOException
					// still reaches the outer catch.
					out.write(bos.toByteArray());
				} finally {
					out.close();
				}
			    sendBroadcast(intent);
		} catch (FileNotFoundException e) {

			e.printStackTrace();
			succeeded = false;
		} catch (IOException e) {

			e.printStackTrace();
			succeeded = false;
		}

		return succeeded;

	}


	
	/**
	 * Lists the images in DCIM/<app_name>/ that ImageFileFilter2 accepts, sorts them with
	 * FileDateComparator, and shows them in a grid. A click on a grid item goes to
	 * CropPortItemClickListener. The list and adapter are rebuilt on every call.
	 */
	@SuppressLint("SimpleDateFormat") protected void showSavedPhotosDialog() {
		 // The ad view of the dialog opened before is released.
		 if (savedPhotosAdView != null)
		 	savedPhotosAdView.destroy();
		 savedPhotosDialog = new Dialog(CropPhotoPortActivity.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		 savedPhotosDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		 savedPhotosDialog.setContentView(R.layout.save_photo_activity1);
		 
		 try {
				
				if(AppSettings.isOnline(getApplicationContext()))
				{	
					
					savedPhotosAdView=(NativeExpressAdView)savedPhotosDialog.findViewById(R.id.nativeAdsView);
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			savedPhotosAdView.loadAd(adRequest);
			
				}
				else 
				{
					savedPhotosAdView=(NativeExpressAdView)savedPhotosDialog.findViewById(R.id.nativeAdsView);
					
					ViewGroup.LayoutParams params=savedPhotosAdView.getLayoutParams();
					params.height=0;
					
				 }
			} catch (Exception e) {
				
			}
		 
		 savedPhotoEntries = new ArrayList();
		 // Labels use month, day, and a 12-hour clock with an AM/PM marker.
		 dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
		 savedHeaderText = (TextView) savedPhotosDialog.findViewById(R.id.txtHeader1);
		 savedHeaderText.setText("Croped Images");
		 
		 File savedPhotosDirectory = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/"
				 + getApplicationContext().getResources().getString(R.string.app_name)+ "/");
		 if(savedPhotosDirectory.exists()) {
			 File[] savedFiles = savedPhotosDirectory.listFiles(new ImageFileFilter2(this));
			 // A folder that cannot be read lists as null, and shows as empty.
			 if (savedFiles == null)
				 savedFiles = new File[0];
			 // Sorting happens before the loop, so grid positions follow the comparator's order
			 // and savedPhotoEntries stays index-aligned with the sorted files.
			 Arrays.sort(savedFiles, new FileDateComparator(this));
			 for(int i = 0; i < savedFiles.length; i++){
				 savedPhotoEntries.add(new SavedPhotoItem(dateFormat
						 .format(new Date(Long.valueOf(savedFiles[i]
								 .lastModified()))), savedFiles[i]
								 .getAbsolutePath()));
			 }
		 }
		 savedPhotosGrid = (GridView) savedPhotosDialog.findViewById(R.id.gvCropImage);
		 TextView txtCropMsg=(TextView) savedPhotosDialog.findViewById(R.id.txtCropMsg);
		 // With no entries, the grid is hidden and the empty message is shown instead, and no
		 // adapter or click listener is attached.
		 if(savedPhotoEntries.size() > 0){
			 txtCropMsg.setVisibility(View.GONE);
			 savedPhotosAdapter = new PhotoGridAdapter(this, R.layout.grid_view1, savedPhotoEntries);
			 savedPhotosGrid.setAdapter(savedPhotosAdapter);
			 savedPhotosGrid.setOnItemClickListener(new CropPortItemClickListener(this));
			 savedPhotosAdapter.setPhotos(savedPhotoEntries);
		 }else {
			 savedPhotosGrid.setVisibility(View.GONE);
			 txtCropMsg.setVisibility(View.VISIBLE);
		 }
		 savedPhotosDialog.show();
	 }
	 
	

	/**
	 * The int is a drawable resource id, despite the parameter name. The decoded image is added as
	 * a sticker at the centre of the screen, using AppSettings.screenWidth and screenHeight
	 * halved; a 1080x1920 screen gives 540,960. stickerDialog must already exist from
	 * showStickerDialog.
	 */
	@Override
	public void onSizeChanged(int size) {
		BitmapDrawable  d = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(),size));
		cropImageView.addSticker(getApplicationContext(),d, AppSettings.screenWidth/2, AppSettings.screenHeight/2);
		if (stickerDialog.isShowing())
		{
			stickerDialog.dismiss();
		}
		
	}
	
	/**
	 * Flips the tools strip between visible and gone. Each call looks up the album and ten frame
	 * buttons again and attaches fresh listeners, replacing the ones from earlier calls.
	 */
	protected void toggleToolsPanel() {
		if(toolsScrollView.getVisibility() == View.VISIBLE){
		toolsScrollView.setVisibility(View.GONE);
		} else {
			toolsScrollView.setVisibility(View.VISIBLE);
		}
		albumButton = (ImageButton)findViewById(R.id.imageButtonAlbum);
		backgroundButton1 = (ImageButton)findViewById(R.id.imageButtonBG1);
		backgroundButton2 = (ImageButton)findViewById(R.id.imageButtonBG2);
		backgroundButton3 = (ImageButton)findViewById(R.id.imageButtonBG3);
		backgroundButton4  = (ImageButton)findViewById(R.id.imageButtonBG4);
		backgroundButton5 = (ImageButton)findViewById(R.id.imageButtonBG5);
		backgroundButton6 = (ImageButton)findViewById(R.id.imageButtonBG6);
		backgroundButton7 = (ImageButton)findViewById(R.id.imageButtonBG7);
		backgroundButton8 = (ImageButton)findViewById(R.id.imageButtonBG8);
		backgroundButton9 = (ImageButton)findViewById(R.id.imageButtonBG9);
		backgroundButton10 = (ImageButton)findViewById(R.id.imageButtonBG10);
		
			
			albumButton.setOnClickListener(new AlbumClickListener(this));
			backgroundButton1.setOnClickListener(new PortraitFrame1ClickListener(this));
			backgroundButton2.setOnClickListener(new PortraitFrame2ClickListener(this));
			backgroundButton3.setOnClickListener(new PortraitFrame3ClickListener(this));
			backgroundButton4.setOnClickListener(new PortraitFrame4ClickListener(this));
			backgroundButton5.setOnClickListener(new PortraitFrame5ClickListener(this));
			backgroundButton6.setOnClickListener(new PortraitFrame6ClickListener(this));
			backgroundButton7.setOnClickListener(new PortraitFrame7ClickListener(this));
			backgroundButton8.setOnClickListener(new PortraitFrame8ClickListener(this));
			backgroundButton9.setOnClickListener(new PortraitFrame9ClickListener(this));
			backgroundButton10.setOnClickListener(new PortraitFrame10ClickListener(this));
			
		}
	
	@Override
	public void onColorChanged(int color) {
	    // A colour equal to the one parsed from #123123 opens the AmbilWarna picker, starting at
	    // opaque red, instead of being applied. Any other value becomes the text colour at once.
	    if(Color.parseColor("#123123") == color){
	        new yuku.ambilwarna.AmbilWarnaDialog(this, 0xffff0000, true, new TextColorPickerListener(this)).show();
	    } else {
	        textEditor.setTextColor(color);
	    }
	}
	
	/**
	 * Builds a new text dialog on every call and rebinds textEditor, the three grids and the size
	 * seek bar. onItemSelected, onColorChanged and onAlphaChanged act on whichever dialog was
	 * opened last.
	 */
	protected void showTextDialog() {
		textDialog = new Dialog(CropPhotoPortActivity.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		 textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		 textDialog.setContentView(R.layout.text_portrait_view);
		 
		 ((RelativeLayout)textDialog.findViewById(R.id.relTextDialog1)).getLayoutParams().height=AppSettings.screenHeight/2; 
		 keyboardButton = (ImageView)textDialog.findViewById(R.id.kbTextDialog);
		 textStyleButton = (ImageView)textDialog.findViewById(R.id.txtTextDialog);
		 colorButton = (ImageView)textDialog.findViewById(R.id.colorTextDialog);
		 backgroundButton = (ImageView)textDialog.findViewById(R.id.bgTextDialog);
		 alignButton = (ImageView)textDialog.findViewById(R.id.alignTextDialog);
		 saveTextButton=(ImageView)textDialog.findViewById(R.id.saveTextDialog);
		 textEditor=(EnterEditTextView) textDialog.findViewById(R.id.edittextTextDialog);
		 fontGrid=(GridView) textDialog.findViewById(R.id.gv1TextDialog);
		 textColorGrid=(GridView) textDialog.findViewById(R.id.gv2TextDialog);
		 textBackgroundGrid=(GridView) textDialog.findViewById(R.id.gv3TextDialog);
		 textSeekLayout=(LinearLayout) textDialog.findViewById(R.id.linTextDialog3);
		 textSizeSeekBar=(SeekBar) textDialog.findViewById(R.id.seekbar1TextDialog);
		 
		 textEditor.setGravity(Gravity.CENTER);
		  textSizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
		 
		  saveTextButton.setOnClickListener(new PortTextDoneClickListener(this));
		  backgroundButton.setOnClickListener(new PortStickerTabClickListener(this));
		  alignButton.setOnClickListener(new PortTextAlignClickListener(this));
		  colorButton.setOnClickListener(new PortEffectTabClickListener(this));
		  textStyleButton.setOnClickListener(new PortGridTabClickListener(this));
		  keyboardButton.setOnClickListener(new PortTextKeyboardClickListener(this));
		  
			// Forces the soft keyboard open so typing can start as soon as the dialog shows.
			InputMethodManager inputMethodManager=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		 textDialog.show();
	}
	
	@Override
	public void onAlphaChanged(int alpha) {
	    // Two colour values are handled specially. The value parsed from #f2f1f0 opens the
	    // background picker, and the value parsed from #123123 clears the background to
	    // transparent. Every other value is stored in textBackgroundColor and applied directly.
	    if(Color.parseColor("#f2f1f0") == alpha){
	        new yuku.ambilwarna.AmbilWarnaDialog(this, 0xffff0000, true, new TextBackgroundPickerListener(this)).show();
	    } else if(Color.parseColor("#123123") == alpha) {
	        textBackgroundColor = Color.TRANSPARENT;
	        textEditor.setBackgroundColor(Color.TRANSPARENT);
	    } else {
	        textBackgroundColor = alpha;
	        textEditor.setBackgroundColor(alpha);
	    }
	    // Whichever branch ran, the size seek bar is moved to 255, and its TextSizeSeekListener
	    // then reacts to that position.
	    textSizeSeekBar.setProgress(255);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The image is taken from AppSettings.pickedBitmap, not from the intent. A non-null
		// intent is still needed to act on request 108.
		if((requestCode == 108)&&(data!=null)){
				try {
					// The tools strip is hidden before the frame image is swapped for the picked
					// bitmap. An exception here is only logged.
					toolsScrollView.setVisibility(View.GONE);
					cropImageMain.setImageBitmap(AppSettings.pickedBitmap);
				} catch (Exception e) {
				e.printStackTrace();
				}
		}
	}
	
	@SuppressLint("ClickableViewAccessibility") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws when the title
		// feature is requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.crop_photo_port_activity);
		
		appPrefs = getSharedPreferences("myshare",	Context.MODE_PRIVATE);
		prefsEditor = appPrefs.edit();

		// The listener is attached before the first load so it receives that load's events.
		interstitialAd = new InterstitialAd(this);		
		interstitialAd.setAdUnitId(getString(R.string.interstial_ads));
		InterstitialAdListener interstitialAdListener = new InterstitialAdListener(this);
		interstitialAd.setAdListener(interstitialAdListener);
		
		loadInterstitialAd();
		
		// Online, the banner replaces the header text and requests an ad. Offline, the header
		// shows and the banner is hidden and collapsed to zero height. Exceptions are swallowed so
		// that setup continues.
		try {
			TextView headerTextView=(TextView)findViewById(R.id.headerTextView);
			if(AppSettings.isOnline(getApplicationContext()))
			{
				bannerAdView=(AdView)findViewById(R.id.bannerAds);
				headerTextView.setVisibility(View.GONE);
				bannerAdView.setVisibility(View.VISIBLE);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
		bannerAdView.loadAd(adRequest);
			}
			else
			{
				bannerAdView=(AdView)findViewById(R.id.bannerAds);
				headerTextView.setVisibility(View.VISIBLE);
				bannerAdView.setVisibility(View.GONE);
				ViewGroup.LayoutParams params=bannerAdView.getLayoutParams();
				params.height=0;
		 }
		} catch (Exception e) {
		}
		// Every lookup below depends on setContentView having already inflated
		// crop_photo_port_activity.
		cropMainLayout = (RelativeLayout)findViewById(R.id.relCropImageMain);
		cropSorterLayout = (RelativeLayout)findViewById(R.id.relCropImageSorterView);
		cropImageMain = (ImageView)findViewById(R.id.imgCropImageMain);
		
		// The first portrait frame is shown until a frame button or a picked image replaces it.
		cropImageMain.setImageResource(R.drawable.portrait_imageframe_1);

		// A single CropImageView replaces whatever the sorter layout held. Stickers from
		// onSizeChanged are drawn in it.
		cropImageView = new CropImageView(this, null);
		cropSorterLayout.removeAllViews();
		cropSorterLayout.addView(cropImageView);

		cropImageView.setOnTouchListener(new CropTouchListener(this));
		// The detector is built here, and its events reach GestureListener only when a touch
		// listener passes them on.
		gestureDetector = new GestureDetector(new GestureListener(this));
		
		cutTabLayout = (RelativeLayout)findViewById(R.id.cropImageRelCut);
		backgroundTabLayout = (RelativeLayout)findViewById(R.id.cropImageRelBG);		
		textTabLayout = (RelativeLayout)findViewById(R.id.cropImageRelText);
		stickerTabLayout = (RelativeLayout)findViewById(R.id.cropImageRelSticker);
		deleteLayout = (RelativeLayout)findViewById(R.id.cropImageRelDelete);
		saveLayout = (RelativeLayout)findViewById(R.id.cropImageRelSave);
		toolsScrollView = (HorizontalScrollView)findViewById(R.id.cropImageHSC);
		// The tools strip starts hidden, and toggleToolsPanel opens it.
		toolsScrollView.setVisibility(View.GONE);

		cutTabLayout.setOnClickListener(new CutTabClickListener(this));
		backgroundTabLayout.setOnClickListener(new BackgroundTabClickListener(this));
		textTabLayout.setOnClickListener(new TextTabClickListener(this));
		stickerTabLayout.setOnClickListener(new StickerTabClickListener(this));
		deleteLayout.setOnClickListener(new PortProgressDialogClickListener(this));
		saveLayout.setOnClickListener(new SaveClickListener(this));
	}
	
	/**
	 * Native ad views exist only after their dialog has opened, so each is null-checked. Ads are
	 * released before super.onDestroy.
	 */
	@Override
	protected void onDestroy() {
		
		if(savedPhotosAdapter != null){
			savedPhotosAdapter.release();
		}
		
		if (bannerAdView != null) {
			bannerAdView.destroy();
		}
		if (savedPhotosAdView != null) {
			savedPhotosAdView.destroy();
		}
		if (stickerAdView != null) {
			stickerAdView.destroy();
		}
		super.onDestroy();
		
	}
	
	@Override
	public void onPause() {
		// Ads are paused before the activity itself pauses, and in onResume they are resumed only
		// after super.onResume.
		if (bannerAdView != null) {
			bannerAdView.pause();
		}
		if (savedPhotosAdView != null) {
			savedPhotosAdView.pause();
		}
		if (stickerAdView != null) {
			stickerAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (bannerAdView != null) {
			bannerAdView.resume();
		}
		if (savedPhotosAdView != null) {
			savedPhotosAdView.resume();
		}
		if (stickerAdView != null) {
			stickerAdView.resume();
		}
	}

	
}
