/*
 * Stand-in for China Unicom's billing SDK, not the real one: no carrier billing happens here.
 * pay answers its listener at once with the pay code it was given, unpaid unless a test sets result;
 * before initSDK it answers failed.
 */
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {

	/** The answer to each purchase: 1 paid, 2 failed, 3 cancelled; only tests change it. */
	public static int result = 2;

	private static final Utils instances = new Utils();

	private boolean initialised = false;

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag1, String error);
	}

	public static Utils getInstances() {
		return instances;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		initialised = true;
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		if (!initialised) {
			listener.PayResult(paycode, 2, 0, "SDK not initialised");
		} else {
			listener.PayResult(paycode, result, 0, result == 1 ? "" : "no carrier billing (stand-in)");
		}
	}
}
