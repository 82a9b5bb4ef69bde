/*
 * Stand-in for China Mobile's billing SDK, not the real one: no carrier billing happens here.
 * doBilling answers its callback at once with the pay code it was given, unpaid unless a test sets result.
 */
package cn.cmgame.billing.api;

import android.app.Activity;

public class GameInterface {

	/** The answer to each purchase: 1 paid, 2 failed, any other cancelled; only tests change it. */
	public static int result = 2;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Activity activity, boolean useSms, boolean isRepeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		callback.onResult(result, billingIndex, null);
	}
}
