/*
 * Runs the photo-erasing screen. It scales the image picked on an earlier screen to fit a
 * container and stacks a green-tinted copy beneath an editable EraseView, which is shown only
 * while restore is chosen. Every tool button goes through one click handler, which sets the
 * EraseView's mode and touch handling and uses selectTool to show the matching seekbar row.
 * Seekbar, undo/redo, animation and dialog callbacks go to separate listener objects that are each
 * given this activity. Pressing done stores the final bitmap in the static resultBitmap and moves
 * on to FeatherActivity.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.frame.saved.AppSettings;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The activity is its own click listener, so every view registered in bindViews reports to onClick
 * below.
 */
public class ErasorActivity extends Activity implements View.OnClickListener {

	/**
	 * Null until loadImage succeeds; onClick checks it to refuse tool actions before an image
	 * exists. It is package-private, so other classes in this package can reach it.
	 */
	EraseView mainView;
	/**
	 * Tinted copy of the scaled image, added under mainView; selectTool makes it visible only for
	 * the restore tool.
	 */
	private EraseView maskView;
	private ImageButton manualButton;
	private ImageButton autoButton;
	private ImageButton cutButton;
	private ImageButton  restoreButton;
	private ImageButton zoomButton;
	private ImageButton colorButton;
	/**
	 * Both start disabled in bindViews; they are package-private like mainView.
	 */
	ImageButton undoButton;
	ImageButton redoButton;
	/**
	 * Index-aligned arrays: 0 manual, 1 auto, 2 cut, 3 restore, 4 zoom. selectTool walks
	 * eraseButtonPanels and toolPanels with the same index, so the order must match in both.
	 */
	private View[] eraseButtonPanels = new View[5];
	private View[] toolPanels = new View[5];
	private TextView[] toolLabels = new TextView[5];
	private TextView[] toolTextLabels = new TextView[5];
	private ImageButton upButton;
	RelativeLayout eraseFrame;
	private RelativeLayout eraseContainer;
	RelativeLayout bottom3Panel;
	private RelativeLayout bottom4Panel;
	private RelativeLayout downPanel;
	private RelativeLayout savePanel;
	private RelativeLayout colorPanel;
	private RelativeLayout button2Panel;
	private RelativeLayout cutPanel;
	RelativeLayout mainButtonPanel;
	RelativeLayout mainPanel;
	private Animation showAnimation;
	private Animation hideAnimation;
	private TextView colorLabel;
	private TextView headerText;
	private TextView doneText;
	TextView manualLabel;
	TextView manualTextLabel;
	TextView cutLabel;
	TextView cutTextLabel;
	TextView autoLabel;
	TextView autoTextLabel;
	TextView zoomLabel;
	TextView zoomTextLabel;
	TextView restoreLabel;
	TextView restoreTextLabel;
	private LinearLayout eraseLayout;

	private LinearLayout bottom1Layout;
	private LinearLayout bottom2Layout;
	private LinearLayout bottom3Layout;
	private SeekBar offsetSeekBar1;
	private SeekBar offsetSeekBar2;
	private SeekBar offsetSeekBar3;
	private SeekBar radiusSeekBar;
	private SeekBar thresholdSeekBar;
	private ImageView doneImage;
	/**
	 * Set in openFeather just before FeatherActivity starts; being static, it outlives this
	 * activity's finish().
	 */
	public static Bitmap resultBitmap;
	public static String resultKey = "ire";
	private SharedPreferences.Editor prefsEditor;
	private SharedPreferences prefs;
	SharedPreferences menuPrefs;
	private Point screenSize;
	private AdView adView;
	private Animation fadeAnimation;

	private AlertDialog.Builder exitDialogBuilder;

	@SuppressLint("NewApi") // will use the method on newer platforms
	private static Point getScreenSize(Display display) {
		Point size = new Point();
		try {
			display.getSize(size);
		} catch (NoSuchMethodError e) {
			// Less optimal, but works on old devices
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		return size;
	}

	/**
	 * Must run after setContentView so the lookups find views, and before loadImage, which sets
	 * progress on the seekbars bound here.
	 */
	private void bindViews() {
		bottom3Panel = (RelativeLayout) findViewById(R.id.relBottom3);
		headerText = (TextView) findViewById(R.id.txtHeader2);
		eraseContainer=(RelativeLayout)findViewById(R.id.relEraseView2);
		bottom2Layout=(LinearLayout)findViewById(R.id.linBottom2);
		bottom1Layout=(LinearLayout)findViewById(R.id.linBottom1);
		bottom3Layout=(LinearLayout)findViewById(R.id.linBottom3);
		cutPanel=(RelativeLayout)findViewById(R.id.relEraseCut);
		bottom4Panel = (RelativeLayout) findViewById(R.id.relBottom4);
		undoButton = (ImageButton) findViewById(R.id.imageButtonUndo);
		redoButton = (ImageButton) findViewById(R.id.imageButtonRedo);
		upButton=(ImageButton) findViewById(R.id.imageButtonUp);
		mainPanel=(RelativeLayout) findViewById(R.id.relEraseMain);
		mainButtonPanel=(RelativeLayout) findViewById(R.id.relEraseMainButton2);
		downPanel=(RelativeLayout) findViewById(R.id.relEraseDown);
		button2Panel=(RelativeLayout) findViewById(R.id.relEraseButton2);
		autoButton = (ImageButton) findViewById(R.id.imageButtonAuto);
		manualButton = (ImageButton) findViewById(R.id.imageButtonManual);
		restoreButton = (ImageButton) findViewById(R.id.imageButtonRestore);
		cutButton = (ImageButton) findViewById(R.id.imageButtonCut);
		zoomButton = (ImageButton) findViewById(R.id.imageButtonZoom);
		colorPanel=(RelativeLayout) findViewById(R.id.relEraseButtonColor);
		colorButton = (ImageButton) findViewById(R.id.imageButtonColor);
		colorLabel = (TextView) findViewById(R.id.txtColor);
		savePanel=(RelativeLayout) findViewById(R.id.relEraseButtonSave);
		doneImage=(ImageView) findViewById(R.id.imageButtonDone);
		doneText = (TextView) findViewById(R.id.txtDoneSave);
		button2Panel.setOnClickListener(this);
		upButton.setOnClickListener(this);
		downPanel.setOnClickListener(this);
		colorPanel.setOnClickListener(this);
		colorButton.setOnClickListener(this);
		colorLabel.setOnClickListener(this);
		undoButton.setOnClickListener(this);
		redoButton.setOnClickListener(this);
		undoButton.setEnabled(false);
		redoButton.setEnabled(false);
		savePanel.setOnClickListener(this);
		doneImage.setOnClickListener(this);
		doneText.setOnClickListener(this);
		manualButton.setOnClickListener(this);
		autoButton.setOnClickListener(this);
		cutButton.setOnClickListener(this);
		restoreButton.setOnClickListener(this);
		zoomButton.setOnClickListener(this);
		cutPanel.setOnClickListener(this);
		bottom4Panel.setOnClickListener(this);
		// Filled in the fixed tool order that selectTool relies on.
		eraseButtonPanels[0] = findViewById(R.id.relEraseButtonManual);
		eraseButtonPanels[1] = findViewById(R.id.relEraseButtonAuto);
		eraseButtonPanels[2] = findViewById(R.id.relEraseButtonCut);
		eraseButtonPanels[3] = findViewById(R.id.relEraseButtonRestore);
		eraseButtonPanels[4] = findViewById(R.id.relEraseButtonZoom);
		toolPanels[0] = findViewById(R.id.relManual);
		toolPanels[1] = findViewById(R.id.relAuto);
		toolPanels[2] = findViewById(R.id.relCut);
		toolPanels[3] = findViewById(R.id.relRestore);
		toolPanels[4] = findViewById(R.id.relZoom);
		toolLabels[0] = (TextView) findViewById(R.id.tvManual);
		toolLabels[1] = (TextView) findViewById(R.id.tvAuto);
		toolLabels[2] = (TextView) findViewById(R.id.txtCut);
		toolLabels[3] = (TextView) findViewById(R.id.txtRestore);
		toolLabels[4] = (TextView) findViewById(R.id.txtZoom);
		toolTextLabels[0] = (TextView) findViewById(R.id.ManualText);
		toolTextLabels[1] = (TextView) findViewById(R.id.AutoText);
		toolTextLabels[2] = (TextView) findViewById(R.id.CutText);
		toolTextLabels[3] = (TextView) findViewById(R.id.RestoreText);
		toolTextLabels[4] = (TextView) findViewById(R.id.ZoomText);
		offsetSeekBar1 = (SeekBar) findViewById(R.id.eraseSeekbarOffset1);
		offsetSeekBar2 = (SeekBar) findViewById(R.id.eraseSeekBarOffset2);
		offsetSeekBar3 = (SeekBar) findViewById(R.id.eraseSeekbarOffset3);
		// One listener instance serves all three offset bars; selectTool shows only one of their
		// rows at a time.
		OffsetSeekListener osl = new OffsetSeekListener(this);
		offsetSeekBar1.setOnSeekBarChangeListener(osl);
		offsetSeekBar2.setOnSeekBarChangeListener(osl);
		offsetSeekBar3.setOnSeekBarChangeListener(osl);
		radiusSeekBar = (SeekBar) findViewById(R.id.eraseSeekbarRadius1);
		RadiusSeekListener rsl = new RadiusSeekListener(this);
		radiusSeekBar.setOnSeekBarChangeListener(rsl);
		thresholdSeekBar = (SeekBar) findViewById(R.id.eraseSeekbarThresold);
		ErasorThresholdListener etl = new ErasorThresholdListener(this);
		thresholdSeekBar.setOnSeekBarChangeListener(etl);
	}

	@SuppressLint("NewApi")
	void loadImage(Uri imageUri) {
		// Both views are created before the try; on failure only mainView is reset to null, and
		// maskView is never attached.
		mainView = new EraseView(this);
		maskView = new EraseView(this);
		// If pickedImage is null or scaling throws, no view is attached and mainView is null again,
		// so the tools ask for an image.
		try {

			Bitmap src = ChooseOptionActivity.pickedImage;
			// The width and height are 0 if the container has not been measured yet.
			Bitmap resized = ImageUtils.scaleToFit(src, eraseContainer.getWidth(), eraseContainer.getHeight());
			mainView.setImageBitmap(resized);
			//set the mask used to show affected parts
			maskView.setImageBitmap(tintBitmap(resized));
			// Touch off and mode 0 match the state the zoom tool sets, so no drawing tool is
			// active until the user picks one.
			mainView.setTouchEnabled(false);
			mainView.setMODE(0);
			mainView.invalidate();
			// Starting values for the bars; selectTool later overwrites the offset bar with
			// mainView.getOffset()+300.
			offsetSeekBar1.setProgress(500);
			radiusSeekBar.setProgress(18);
			thresholdSeekBar.setProgress(20);
		}
		catch (Exception e) {
			e.printStackTrace();
			mainView = null;
			return;
		}
		//send a layout update to set the new dimensions
		eraseFrame=(RelativeLayout)findViewById(R.id.relEraseView1);
		RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) eraseFrame.getLayoutParams();
		frameParams.addRule(RelativeLayout.END_OF);
		// Removes views from any earlier load and undoes zoom scaling, so a reload starts at scale
		// 1.
		eraseContainer.removeAllViews();
		eraseContainer.setScaleX(1.0f);
		eraseContainer.setScaleY(1.0f);
		// Order matters: in a RelativeLayout later children draw on top, so the mask is added
		// first to sit under mainView.
		eraseContainer.addView(maskView);
		eraseContainer.addView(mainView);
		eraseFrame.setLayoutParams(frameParams);
		// Mode 5 is set only on the mask, and touch is turned off on it so gestures reach
		// mainView.
		maskView.setMODE(5);
		maskView.setTouchEnabled(false);
		mainView.invalidate();
		//hide it initially
		maskView.setVisibility(View.GONE);
		// The listeners are attached only after a successful load; the catch returns before
		// reaching them.
		mainView.setUndoRedoListener(new UndoRedoListener(this));
		mainView.setActionListener(new EraseActionListener(this));
	}

	@Override
	public void onBackPressed(){

		exitDialogBuilder = new AlertDialog.Builder(this);
		exitDialogBuilder.setMessage("Are you sure want to go home?");
		exitDialogBuilder.setCancelable(true);
		exitDialogBuilder.setPositiveButton("Yes", new ExitYesListener(this));
		exitDialogBuilder.setNegativeButton("No", new ExitNoListener(this));
		exitDialogBuilder.create().show();
	}

	private void showColorPicker(){
		// Opens the color picker on opaque red, with the alpha slider enabled by the true
		// argument.
		new AmbilWarnaDialog(this, 0xFFFF0000, true, new ColorPickListener(this)).show();
	}

	/**
	 * The visibility checks keep a repeated tap from replaying the animation. On hide, mainPanel
	 * is still VISIBLE here while hideAnimation plays; the visibility change is left to the
	 * animation listener.
	 */
	private void setToolsVisible(boolean visible){
		if(visible){
			if(mainPanel.getVisibility()!=View.VISIBLE){
				mainPanel.setVisibility(View.VISIBLE);
				mainPanel.startAnimation(showAnimation);
				showAnimation.setAnimationListener(new ShowAnimationListener(this));
			}
		}else{
			if(mainPanel.getVisibility()==View.VISIBLE){
				mainPanel.startAnimation(hideAnimation);
				hideAnimation.setAnimationListener(new HideAnimationListener(this));
			}
		}
	}

	@SuppressLint("ShowToast")
	@Override
	public void onClick(View v) {
		// While no image is loaded, any click other than the back button id only shows a toast, so
		// the cases below can use mainView without a null check.
		if((mainView==null)&& (v.getId()!=R.id.imageButtonBack))
		{
			Toast.makeText(this, "Please import image!!!", Toast.LENGTH_SHORT).show();
		}
		else
		{
			switch (v.getId()) {
			// This panel and bottom4Panel switch the same cut mode on and off, and both stop any
			// animation still running on the two panels.
			case R.id.relEraseCut:
				bottom3Panel.setVisibility(View.VISIBLE);
				mainView.setCutMode(true);
				cutPanel.clearAnimation();
				bottom4Panel.clearAnimation();
				break;
			case R.id.relBottom4:
				bottom3Panel.setVisibility(View.VISIBLE);
				mainView.setCutMode(false);
				cutPanel.clearAnimation();
				bottom4Panel.clearAnimation();
				break;
			case R.id.relEraseButton2:
			case R.id.imageButtonUp:
				setToolsVisible(true);
				break;
			case R.id.imageButtonUndo:
				// Indeterminate, non-cancelable dialog that blocks input while the undo work runs
				// on a new thread; the dialog goes to the worker runnable and nothing here
				// dismisses it.
				ProgressDialog undoProgressDialog = ProgressDialog.show(ErasorActivity.this, "", getString(R.string.str_undo)+"...", true);
				undoProgressDialog.setCancelable(false);
				(new Thread(new ErasorSaveWaiter(this,undoProgressDialog))).start();
				break;
			case R.id.imageButtonRedo:
				// Same pattern as undo, with ErasorLoadWaiter running on the worker thread.
				ProgressDialog redoProgressDialog = ProgressDialog.show(ErasorActivity.this, "", getString(R.string.str_redo)+"...", true);
				redoProgressDialog.setCancelable(false);
				(new Thread(new ErasorLoadWaiter(this,redoProgressDialog))).start();
				break;
			case R.id.relEraseDown:
				setToolsVisible(false);
				break;
			// The four drawing tools share one sequence: highlight the tool, give touch to
			// mainView, remove the container's zoom listener, set mode 1 to 4, redraw, then
			// collapse the tool panel.
			case R.id.imageButtonManual:
				selectTool(R.id.relEraseButtonManual,true);
				mainView.setTouchEnabled(true);
				eraseContainer.setOnTouchListener(null);
				mainView.setMODE(1);
				mainView.invalidate();
				setToolsVisible(false);
				break;
			case R.id.imageButtonAuto:
				selectTool(R.id.relEraseButtonAuto,true);
				mainView.setTouchEnabled(true);
				eraseContainer.setOnTouchListener(null);
				mainView.setMODE(2);
				mainView.invalidate();
				setToolsVisible(false);
				break;
			case R.id.imageButtonCut:
				selectTool(R.id.relEraseButtonCut,true);
				mainView.setTouchEnabled(true);
				eraseContainer.setOnTouchListener(null);
				mainView.setMODE(3);
				mainView.invalidate();
				setToolsVisible(false);
				break;
			case R.id.imageButtonRestore:
				selectTool(R.id.relEraseButtonRestore,true);
				mainView.setTouchEnabled(true);
				eraseContainer.setOnTouchListener(null);
				mainView.setMODE(4);
				mainView.invalidate();
				setToolsVisible(false);
				break;
			// Zoom does the reverse: mainView ignores touch and a new FeatherTouchListener on the
			// container takes the gestures, with mode 0 as after loading.
			case R.id.imageButtonZoom:
				mainView.setTouchEnabled(false);
				FeatherTouchListener ft = new FeatherTouchListener();
				eraseContainer.setOnTouchListener(ft);
				selectTool(R.id.relEraseButtonZoom,true);
				mainView.setMODE(0);
				mainView.invalidate();
				setToolsVisible(false);
				break;
			// The panel, its icon and its label all open the picker, so a tap anywhere on the
			// color control works.
			case R.id.relEraseButtonColor:
				showColorPicker();
				break;
			case R.id.imageButtonColor:
				showColorPicker();
				break;
			case R.id.txtColor:
				showColorPicker();
				break;
			case R.id.relEraseButtonSave:
				openFeather();
				break;
			case R.id.imageButtonDone:
				openFeather();
				break;
			case R.id.txtDoneSave:
				openFeather();
				break;
			}
		}
	}

	/**
	 * The bitmap goes through the static field, since the intent carries no extras. finish()
	 * removes this screen from the back stack.
	 */
	private void openFeather(){

		resultBitmap = mainView.getFinalBitmap();
		Intent intent = new Intent(this, FeatherActivity.class);
		startActivity(intent);
		finish();

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// remove title
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// set full screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.erase_photo_activity);

		// Any exception during ad setup is caught and ignored, which leaves the header and banner
		// as the layout declares them, and adView may stay null.
		try {
			TextView headerLabel = ((TextView) findViewById(R.id.txtHeader2));
			// When online, the banner replaces the header text. When offline, the header shows and
			// the banner is hidden with zero height.
			if (AppSettings.isOnline(getApplicationContext())) {
				adView = (AdView) this.findViewById(R.id.bannerAds);
				headerLabel.setVisibility(View.GONE);
				adView.setVisibility(View.VISIBLE);
				// Create an ad request. Check logcat output for the hashed
				// device ID.
				AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_TEST_DEVICE_ID")
				.tagForChildDirectedTreatment(true).build();
				// Start loading the ad in the background.
				adView.loadAd(adRequest);
			} else {
				adView = (AdView) this.findViewById(R.id.bannerAds);
				headerLabel.setVisibility(View.VISIBLE);
				adView.setVisibility(View.GONE);
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		screenSize =getScreenSize(display);
		String GLOBAL_PREF = "myshare";
		// Two separate preference files are opened: this one with an editor kept in a field, and
		// menuPrefs below.
		prefs = getSharedPreferences(GLOBAL_PREF, MODE_PRIVATE);
		prefsEditor = prefs.edit();
		showAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.views_4);
		hideAnimation= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.views_3);
		fadeAnimation= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.views_2);
		// bindViews runs after the content view is set and before the label lookups below.
		bindViews();
		eraseLayout=(LinearLayout)findViewById(R.id.linErase);
		// These fields re-find the same ids bindViews stored in toolLabels and toolTextLabels, so
		// both refer to the same views.
		manualLabel=(TextView)findViewById(R.id.tvManual);
		autoLabel=(TextView)findViewById(R.id.tvAuto);
		cutLabel=(TextView)findViewById(R.id.txtCut);
		restoreLabel=(TextView)findViewById(R.id.txtRestore);
		zoomLabel=(TextView)findViewById(R.id.txtZoom);
		manualTextLabel=(TextView)findViewById(R.id.ManualText);
		autoTextLabel=(TextView)findViewById(R.id.AutoText);
		cutTextLabel=(TextView)findViewById(R.id.CutText);
		restoreTextLabel=(TextView)findViewById(R.id.RestoreText);
		zoomTextLabel=(TextView)findViewById(R.id.ZoomText);

		String PREF = "MyPrefs";
		menuPrefs = getSharedPreferences(PREF, MODE_PRIVATE);
		// Posting to eraseContainer runs ErasorIntentLoader on the UI thread after onCreate
		// returns, when the container has normally been measured; loadImage's size-based scaling
		// depends on that.
		eraseContainer.post(new ErasorIntentLoader(this));
	}

	@SuppressLint("NewApi") // will use the method on newer platforms
	public void selectTool(int id,boolean enable){
		for (int i = 0; i < eraseButtonPanels.length; i++) {
			if (eraseButtonPanels[i].getId() != id) {
				eraseButtonPanels[i].setBackgroundColor(Color.TRANSPARENT);
				toolPanels[i].setBackgroundColor(Color.TRANSPARENT);

			} else if(enable){
				eraseButtonPanels[i].setBackgroundColor(getResources().getColor(R.color.select_color));
				toolPanels[i].setBackgroundColor(getResources().getColor(R.color.select_color));
			} else {
				eraseButtonPanels[i].setBackgroundColor(Color.TRANSPARENT);
				toolPanels[i].setBackgroundColor(Color.TRANSPARENT);
			}
		}

		if(id==R.id.relEraseButtonManual){
			// The bar shows offset plus 300. For example, an offset of -100 puts the bar at 200.
			offsetSeekBar1.setProgress(mainView.getOffset()+300);
			bottom1Layout.setVisibility(View.VISIBLE);
			bottom2Layout.setVisibility(View.GONE);
			bottom3Layout.setVisibility(View.GONE);
			headerText.setText(getResources().getString(R.string.erse_manual));
		}
		if(id==R.id.relEraseButtonAuto){
			offsetSeekBar2.setProgress(mainView.getOffset()+300);
			bottom1Layout.setVisibility(View.GONE);
			bottom2Layout.setVisibility(View.VISIBLE);
			bottom3Layout.setVisibility(View.GONE);
			headerText.setText(getResources().getString(R.string.erse_auto));
		}
		if(id==R.id.relEraseButtonCut){
			offsetSeekBar3.setProgress(mainView.getOffset()+300);
			bottom1Layout.setVisibility(View.GONE);
			bottom2Layout.setVisibility(View.GONE);
			bottom3Layout.setVisibility(View.VISIBLE);
			headerText.setText(getResources().getString(R.string.erse_cut));
		}
		if(id==R.id.relEraseButtonRestore){
			offsetSeekBar1.setProgress(mainView.getOffset()+300);
			bottom1Layout.setVisibility(View.VISIBLE);
			bottom2Layout.setVisibility(View.GONE);
			bottom3Layout.setVisibility(View.GONE);
			headerText.setText(getResources().getString(R.string.erse_restore));
		}
		if(id==R.id.relEraseButtonZoom){
			bottom1Layout.setVisibility(View.GONE);
			bottom2Layout.setVisibility(View.GONE);
			bottom3Layout.setVisibility(View.GONE);
			headerText.setText(getResources().getString(R.string.erse_zoom));
		}
		// The mask appears only under restore; every other choice hides it again.
		if(id==R.id.relEraseButtonRestore){
			maskView.setVisibility(View.VISIBLE);
		}else{
			maskView.setVisibility(View.GONE);
		}
		// When any tool other than zoom is chosen, the container's current scale goes to mainView.
		// For example, after pinching to 2.0, mainView receives 2.0.
		if(id!=R.id.relEraseButtonZoom){
			mainView.applyZoomScale(eraseContainer.getScaleX());
		}
	}

	//get the bitmap of the image, and create a green tinted bitmap to use as a mask
	public Bitmap tintBitmap(Bitmap bitmap) {
		Bitmap tinted = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
		Canvas canvas = new Canvas(tinted);
		Paint paint = new Paint();
		paint.setColor(Color.GREEN);
		paint.setAlpha(80);
		canvas.drawBitmap(bitmap, 0, 0, null);
		canvas.drawPaint(paint);
		return tinted;
	}

	/**
	 * Hands the change to the UI thread, so callers on worker threads, such as the undo and redo
	 * runnables, can change button images and state.
	 */
	public void updateImageView(ImageView img,int resId,boolean enabled){
		runOnUiThread(new ErasorButtonUpdater(this,img,resId,enabled));

	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	@Override
	public void onPause() {
		// The ad is paused before super.onPause and, below, resumed after super.onResume, matching
		// the order of the activity's own lifecycle.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

}
