/*
 * Tests purchases from start to end for each operator. start restarts the application with an IMSI
 * chosen for that operator and launches the main activity. Each test then sets the static result
 * on the billing class the helper calls, buys through buyCommodity, and reads the latest toast.
 * Delivery to the game is judged only by text captured from System.out.
 */
package com.gardavan.ldzjjmkx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import com.cylara.DeviceUtil.AnalysisUtil;
import com.unicom.dcLoader.Utils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 6: the app's start, the main activity, and buying through each operator down to the game. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	/**
	 * JUnit creates a new instance for each test, so delivered sees only this test's output.
	 */
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private PrintStream out;

	@Before
	public void capturePrinted() {
		out = System.out;
		// Autoflush makes printed text reach the buffer before delivered checks it.
		System.setOut(new PrintStream(printed, true));
	}

	@After
	public void restore() {
		System.setOut(out);
		// These static answers outlive a test, so they are reset to 2 (failed) after each one.
		GameInterface.result = 2;
		EgamePay.result = 2;
		Utils.result = 2;
	}

	/** Starts the app again with a SIM of this IMSI, then its main activity, as the device would. */
	private RsidenFighterAirRaid start(String imsi) {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId(imsi);
		// Rerunning application setup lets the new IMSI take effect before the activity reads the
		// operator.
		app.onCreate();
		// setup drives the activity through its start-up lifecycle, so onCreate picks the helper.
		return Robolectric.buildActivity(RsidenFighterAirRaid.class).setup().get();
	}

	/** The game's purchase entry; returns the latest toast. */
	private String buy(int item) {
		RsidenFighterAirRaid.buyCommodity(item);
		// Runs work posted to the main looper, such as the toast, before the toast is read.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	private boolean delivered(int item) {
		// The trailing comma keeps item 1 from matching a longer number that starts with 1.
		return printed.toString().contains("result 1, item " + item + ",");
	}

	@Test
	public void appStartsFromTheManifestAndInitialisesAnalysisUtil() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof RsidenFighterAirRaidApplication);
		assertEquals("com.galleto.zhenshikongxi", AnalysisUtil.getPackageName());
	}

	@Test
	public void chinaMobileDeliversOnlyWhatIsPaid() {
		// Also checks that onCreate stored the started activity in m_activity.
		assertSame(start("460001234567890"), RsidenFighterAirRaid.m_activity);
		GameInterface.result = 1;
		assertEquals("订购结果：订购成功", buy(5));
		assertTrue(delivered(5));
		GameInterface.result = 2;
		assertEquals("订购结果：失败", buy(8));
		GameInterface.result = 3;
		assertEquals("订购结果：取消", buy(8));
		// The failed and cancelled buys still show toasts but must print no delivery for item 8.
		assertFalse(delivered(8));
	}

	@Test
	public void chinaTelecomDeliversOnlyWhatIsPaid() {
		start("460031234567890");
		EgamePay.result = 1;
		buy(8);
		assertTrue(delivered(8));
		EgamePay.result = 2;
		// The failure toast includes the error code passed to payFailed.
		assertEquals("订购结果：失败。错误代码：" + EgamePay.ERROR_NO_BILLING, buy(3));
		EgamePay.result = 3;
		assertEquals("订购结果：支付已取消", buy(3));
		assertFalse(delivered(3));
	}

	@Test
	public void chinaUnicomDeliversOnlyWhatIsPaid() {
		start("460011234567890");
		Utils.result = 1;
		assertEquals("订购结果：成功。", buy(3));
		assertTrue(delivered(3));
		Utils.result = 2;
		// startsWith is used because text follows the prefix in these toasts.
		assertTrue(buy(1).startsWith("订购结果：失败。"));
		Utils.result = 3;
		assertTrue(buy(1).startsWith("订购结果：取消。"));
		assertFalse(delivered(1));
	}
}
