package com.gardavan.ldzjjmkx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.cylara.DeviceUtil.AnalysisUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Robolectric hosts the app from its manifest, with the SIM's IMSI of -Dimsi (none if not given);
 * the launcher activity starts, and the game buys item -Ditem (1-8, default 1).
 * mvn -q test -Dtest=StartGame -Dimsi=460011234567890 -Ditem=3
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId(System.getProperty("imsi"));
		app.onCreate();
		Robolectric.buildActivity(RsidenFighterAirRaid.class).setup();
		RsidenFighterAirRaid.buyCommodity(Integer.parseInt(System.getProperty("item", "1")));
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("operator: " + AnalysisUtil.getOperator());
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
	}
}
