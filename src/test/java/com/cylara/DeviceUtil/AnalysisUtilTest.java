/*
 * Checks what AnalysisUtil reports, driven through Robolectric's telephony and connectivity
 * shadows. It covers the kept device id and its type, operator lookup from the IMSI or the SIM
 * operator, network type and access name, device and app facts, and the channel fields.
 */
package com.cylara.DeviceUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.TimeZone;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

/** Jobs 7 to 11: what AnalysisUtil tells of the device, the SIM, the network, the app and the channel. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisUtilTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Shared shadow used to set the device id, IMSI, SIM operator, network type and phone-state
	 * permission that AnalysisUtil reads.
	 */
	private final ShadowTelephonyManager sim = shadowOf(app.getSystemService(TelephonyManager.class));

	@Test
	public void deviceIdIsTheImeiWhenReadableElseAUuidAndIsKept() {
		sim.setDeviceId("861234567890123");
		// With permission denied the IMEI cannot be read, so the first id is a UUID; the round
		// trip through UUID.fromString checks its canonical form.
		sim.setReadPhoneStatePermission(false);
		String id = AnalysisUtil.getDeviceID();
		assertEquals("UUID", AnalysisUtil.getDeviceIDType());
		assertEquals(id, UUID.fromString(id).toString());
		sim.setReadPhoneStatePermission(true);
		// Granting permission does not change the id, so the first value is kept rather than read
		// again.
		assertEquals(id, AnalysisUtil.getDeviceID());

		// Clearing device_id.xml drops the kept id, so the next read takes the now-readable IMEI.
		app.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE).edit().clear().commit();
		assertEquals("IMEI", AnalysisUtil.getDeviceIDType());
		assertEquals("861234567890123", AnalysisUtil.getDeviceID());
	}

	@Test
	public void operatorFromTheImsiElseTheSimOperatorCodeElseItsName() {
		sim.setSubscriberId("460021234567890");
		// Without an IMSI and with no SIM operator set yet, both read "UNKNOWN".
		sim.setReadPhoneStatePermission(false);
		assertEquals("UNKNOWN", AnalysisUtil.getIMSI());
		assertEquals("UNKNOWN", AnalysisUtil.getOperator());
		// With no IMSI, the SIM operator code 46006 is expected to map to "中国联通".
		sim.setSimOperator("46006");
		assertEquals("中国联通", AnalysisUtil.getOperator());
		// A code outside the mapped ones falls back to the SIM operator name.
		sim.setSimOperator("310260");
		sim.setSimOperatorName("T-Mobile");
		assertEquals("T-Mobile", AnalysisUtil.getOperator());

		// A readable IMSI wins over the SIM operator still set above: prefix 46002 gives "中国移动",
		// then 46005 gives "中国电信".
		sim.setReadPhoneStatePermission(true);
		assertEquals("460021234567890", AnalysisUtil.getIMSI());
		assertEquals("中国移动", AnalysisUtil.getOperator());
		sim.setSubscriberId("460051234567890");
		assertEquals("中国电信", AnalysisUtil.getOperator());
	}

	@Test
	public void networkIsNoneWifiOrTheMobileType() {
		ShadowConnectivityManager connectivity = shadowOf(app.getSystemService(ConnectivityManager.class));
		// No active network gives -1 and "UNKNOWN".
		connectivity.setActiveNetworkInfo(null);
		assertEquals(-1, AnalysisUtil.getNetworkState());
		assertEquals("UNKNOWN", AnalysisUtil.getAccess());

		connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals(ConnectivityManager.TYPE_WIFI, AnalysisUtil.getNetworkState());
		assertEquals("WIFI", AnalysisUtil.getAccess());

		connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS, true, NetworkInfo.State.CONNECTED));
		// The telephony network type is set to match the NetworkInfo subtype, and "UMTS" is the
		// expected access name.
		sim.setNetworkType(TelephonyManager.NETWORK_TYPE_UMTS);
		assertEquals(ConnectivityManager.TYPE_MOBILE, AnalysisUtil.getNetworkState());
		assertEquals("UMTS", AnalysisUtil.getAccess());
	}

	@Test
	public void deviceAndAppFacts() {
		ShadowBuild.setModel("MI 2S-Plus");
		TimeZone zone = TimeZone.getDefault();
		// The default zone is shared by the whole JVM, so the finally block restores it for other
		// tests.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
		try {
			assertEquals("GMT+08:00", AnalysisUtil.getTimeZone());
		} finally {
			TimeZone.setDefault(zone);
		}
		// These values hold only for the SDK level, locale, display size and manifest this test
		// run is configured with.
		assertEquals("35", AnalysisUtil.getAndroidVersion());
		assertEquals("US", AnalysisUtil.getCountry());
		assertEquals("en", AnalysisUtil.getLanguage());
		// Spaces and the hyphen are expected to be removed: "MI 2S-Plus" becomes "MI2SPlus".
		assertEquals("MI2SPlus", AnalysisUtil.getPhoneModel());
		assertEquals("320X470", AnalysisUtil.getScreenResolution());
		assertEquals("com.galleto.zhenshikongxi", AnalysisUtil.getPackageName());
		assertEquals("1.0", AnalysisUtil.getVersion());
	}

	@Test
	public void channelIsUnknownUntilSet() {
		// Both default to "UNKNOWN", and each setter replaces only its own field.
		assertEquals("UNKNOWN", AnalysisUtil.getChannelID());
		assertEquals("UNKNOWN", AnalysisUtil.getChannelType());
		AnalysisUtil.setChannelID("1001");
		AnalysisUtil.setChannelType("store");
		assertEquals("1001", AnalysisUtil.getChannelID());
		assertEquals("store", AnalysisUtil.getChannelType());
	}
}
