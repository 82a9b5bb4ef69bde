/*
 * Stand-in for China Telecom's billing SDK, not the real one: no carrier billing happens here.
 * pay answers its listener at once with the params it was given, unpaid unless a test sets result.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {

	/** The answer to each purchase: 1 paid, 2 failed, any other cancelled; only tests change it. */
	public static int result = 2;

	/** The error code of a failed purchase. */
	public static final int ERROR_NO_BILLING = -1;

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		if (result == 1) {
			listener.paySuccess(params);
		} else if (result == 2) {
			listener.payFailed(params, ERROR_NO_BILLING);
		} else {
			listener.payCancel(params);
		}
	}
}
