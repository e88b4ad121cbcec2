/*
 * Tests the start screen SlashActivity and ExitActivity. Storage permission is granted or left
 * refused through the application shadow, and setOnline sets connectivity before the activity is
 * built. next, also used by the hub test, removes the next started intent and returns its class
 * name, so each call uses up one start. ASK is the action of the intent
 * Activity.requestPermissions starts, which Robolectric records like any other start.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SlashActivityTest {
	static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
	static final String ASK = "android.content.pm.action.REQUEST_PERMISSIONS";

	static void setOnline(boolean online) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Online sets a connected Wi-Fi network. Offline sets no active network, which
		// getActiveNetworkInfo then reports as null.
		shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	static String next(Activity a) {
		// When nothing was started this returns null and the call throws.
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void startOpensHubOverStartScreen() {
		// Permission is granted before the build, so the start control opens the hub directly.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
		SlashActivity a = Robolectric.buildActivity(SlashActivity.class).setup().get();
		a.findViewById(R.id.imgSlashStart).performClick();
		assertEquals(ChooseOptionActivity.class.getName(), next(a));
		// The start screen stays open under the hub.
		assertFalse(a.isFinishing());
	}

	@Test
	public void refusedStorageShowsPermissionDialog() {
		SlashActivity a = Robolectric.buildActivity(SlashActivity.class).setup().get();
		a.findViewById(R.id.imgSlashStart).performClick();
		// The request is the only thing started: no hub.
		assertEquals(ASK, shadowOf(a).getNextStartedActivity().getAction());
		assertNull(shadowOf(a).getNextStartedActivity());
		Object asked = shadowOf(a).getLastRequestedPermission();
		// The result callback is called directly with request code 1 and a denial, which brings up
		// the permission dialog.
		a.onRequestPermissionsResult(1, new String[] { STORAGE }, new int[] { PackageManager.PERMISSION_DENIED });
		Dialog later = ShadowDialog.getLatestDialog();
		later.findViewById(R.id.permitionButtonLater).performClick();
		assertFalse(later.isShowing());
		// "Later" closes the dialog without asking again, so the last request is the same object.
		assertSame(asked, shadowOf(a).getLastRequestedPermission());
		a.onRequestPermissionsResult(1, new String[] { STORAGE }, new int[] { PackageManager.PERMISSION_DENIED });
		Dialog ok = ShadowDialog.getLatestDialog();
		ok.findViewById(R.id.permitionButtonOK).performClick();
		assertFalse(ok.isShowing());
		// "OK" closes the dialog and requests the permission again.
		assertNotSame(asked, shadowOf(a).getLastRequestedPermission());
	}

	@Test
	public void rateAndMoreOpenStore() {
		SlashActivity a = Robolectric.buildActivity(SlashActivity.class).setup().get();
		a.findViewById(R.id.imgSlashRate).performClick();
		// Rate opens the store page for this package; More opens a store search.
		assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
		a.findViewById(R.id.imgSlashMore).performClick();
		assertEquals("market://search?q=Photo%20Editor", shadowOf(a).getNextStartedActivity().getDataString());
	}

	@Test
	public void backOnlineOpensExitScreen() {
		setOnline(true);
		SlashActivity a = Robolectric.buildActivity(SlashActivity.class).setup().get();
		a.onBackPressed();
		// Online, back opens ExitActivity and closes the start screen.
		assertEquals(ExitActivity.class.getName(), next(a));
		assertTrue(a.isFinishing());
	}

	@Test
	public void backOfflineAsksThenYesFinishes() {
		setOnline(false);
		SlashActivity a = Robolectric.buildActivity(SlashActivity.class).setup().get();
		a.onBackPressed();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Offline, back asks first. "No" dismisses the dialog and leaves the screen open.
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(d.isShowing());
		assertFalse(a.isFinishing());
		a.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(a.isFinishing());
		// "Yes" finishes the screen without starting anything.
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void exitScreenControls() {
		ExitActivity back = Robolectric.buildActivity(ExitActivity.class).setup().get();
		back.findViewById(R.id.btnExitBack).performClick();
		Intent start = shadowOf(back).getNextStartedActivity();
		assertEquals(SlashActivity.class.getName(), start.getComponent().getClassName());
		int clear = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
		// Masking with both flags checks that they are set while ignoring any other flags on the
		// intent.
		assertEquals(clear, start.getFlags() & clear);
		assertTrue(back.isFinishing());
		ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
		exit.findViewById(R.id.btnExitApp).performClick();
		assertTrue(exit.isFinishing());
		// The exit control finishes the screen and starts nothing.
		assertNull(shadowOf(exit).getNextStartedActivity());
	}
}
