/*
 * Checks AppSettings.isOnline against Robolectric's shadow ConnectivityManager. A connected Wi-Fi
 * network gives true, a disconnected one gives false, and no active network at all also gives
 * false.
 */
package com.bramerel.frame.saved;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

	@Test
	public void isOnlineFollowsActiveNetwork() {
		Context context = RuntimeEnvironment.getApplication();
		ShadowConnectivityManager cm = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
		// The arguments to newInstance are the detailed state, the network type, subtype 0,
		// available true, and the coarse state.
		cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(AppSettings.isOnline(context));
		cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(AppSettings.isOnline(context));
		// With no active network, the check must return false rather than fail on the missing
		// NetworkInfo.
		cm.setActiveNetworkInfo(null);
		assertFalse(AppSettings.isOnline(context));
	}
}
