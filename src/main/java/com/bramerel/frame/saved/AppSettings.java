package com.bramerel.frame.saved;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Values shared by the screens. UniloaderView sets the screen size and the folder name when the
 * app starts.
 */
public class AppSettings {
	/** Path of the picture a screen works on, or of the creation saved last. */
	public static String imagePath;
	/** Name, without ".png", of the file a save task writes. */
	public static String fileName;
	/** Folder of the creations under DCIM: <app_name>/saved. */
	public static String folderName;
	/** File at the root of external storage that holds the blender's resized picture. */
	public static String tempImageName = "blender_temp.jpg";
	/** Font asset of the blender's labels. */
	public static String fontPath = "fonts/text_type_face_1.ttf";
	/**
	 * Base of the start screen's web panel, encrypted. Its value is not part of this source, so
	 * it stays empty.
	 */
	public static String baseUrl = "";
	public static int screenWidth;
	public static int screenHeight;
	/** The picture cropped in the photo picker. */
	public static Bitmap pickedBitmap;

	/** Whether the device has a connected network; ads load only then. */
	public static boolean isOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}
