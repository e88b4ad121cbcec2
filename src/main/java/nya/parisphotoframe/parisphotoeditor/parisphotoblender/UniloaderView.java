/*
 * Application subclass whose onCreate runs once when the process starts, before any activity. It
 * records the portrait screen size and the saved-image folder name in shared AppSettings, then
 * initializes the global Universal Image Loader instance. The loader uses 5 threads, hash-code
 * disk file names and, as the last memory cache passed to the builder, an LRU cache of 1024 * 1024
 * * 10 = 10,485,760 bytes. By default it shows a stub drawable while loading, caches each image in
 * memory and on disk, and scales it exactly.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.app.Application;
import android.util.DisplayMetrics;

import com.bramerel.frame.saved.AppSettings;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class UniloaderView extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// The upright size, however the app starts: landscape screens swap the two.
		AppSettings.screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
		// On a 1920x1080 landscape display, the width becomes 1080 and the height 1920.
		AppSettings.screenHeight = Math.max(metrics.widthPixels, metrics.heightPixels);
		// The folder name is the app name followed by "/saved".
		AppSettings.folderName = getString(R.string.app_name) + "/saved";
		// Configure the shared image loader.
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(getApplicationContext()).threadPoolSize(5).threadPriority(4).denyCacheImageMultipleSizesInMemory().memoryCache(new WeakMemoryCache()).memoryCache(new LruMemoryCache(1024 * 1024 * 10)).diskCacheFileNameGenerator(new HashCodeFileNameGenerator()).defaultDisplayImageOptions(new DisplayImageOptions.Builder().showStubImage(R.drawable.progressbar_1).cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).build()).build());
	}
}
