/*
 * Starts purchases through the GameInterface billing API for one of eight item slots. init must
 * run first: it stores the activity, creates the listener later handed to doBilling, and
 * initializes the SDK. buyCommodity maps the slot to a pay code and a repeat flag, then posts the
 * billing call to a Handler. That Handler runs the call on the thread that first loaded this
 * class.
 */
package com.gardavan.ldzjjmkx;

import android.app.Activity;
import android.os.Handler;

import cn.cmgame.billing.api.GameInterface;

/**移动游戏支付操作接口类
 */
public class IAPHelper4Andgame {

	private static Activity m_activity=null;
	private static IAPListener4Andgame mListener ;
	/**
	 * Created at class initialization and bound to that thread's looper, so that thread needs one.
	 */
	static Handler mHandler = new Handler();
	public static final String LEASE_PAYCODE_Commodity1 = "001";
	public static final String LEASE_PAYCODE_Commodity2 = "002";
	public static final String LEASE_PAYCODE_Commodity3 = "003";
	public static final String LEASE_PAYCODE_Commodity4 = "004";
	/**
	 * Slots 5 and 8 use codes out of numeric order; IAPListener4Andgame matches these same codes
	 * back to slots.
	 */
	public static final String LEASE_PAYCODE_Commodity5 = "011";
	public static final String LEASE_PAYCODE_Commodity6 = "006";
	public static final String LEASE_PAYCODE_Commodity7 = "007";
	public static final String LEASE_PAYCODE_Commodity8 = "010";

	public static void init(Activity activity) {
		m_activity = activity;
		mListener = new IAPListener4Andgame();
		try {
			// Failures are only printed, and later billing calls still go ahead.
			GameInterface.initializeApp(m_activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 执行支付
	 * @param index 商品序号（1-8）
	 */
	public static void buyCommodity(final int index) {
		boolean isRepeat = false;
		String goodCode = LEASE_PAYCODE_Commodity1;
		switch (index) {
		// Slots 4 to 6 are billed with the repeat flag false; every other slot, including the
		// default, passes true.
		case 1: goodCode=LEASE_PAYCODE_Commodity1; isRepeat=true; break;
		case 2: goodCode=LEASE_PAYCODE_Commodity2; isRepeat=true; break;
		case 3: goodCode=LEASE_PAYCODE_Commodity3; isRepeat=true; break;
		case 4: goodCode=LEASE_PAYCODE_Commodity4; isRepeat=false; break;
		case 5: goodCode=LEASE_PAYCODE_Commodity5; isRepeat=false; break;
		case 6: goodCode=LEASE_PAYCODE_Commodity6; isRepeat=false; break;
		case 7: goodCode=LEASE_PAYCODE_Commodity7; isRepeat=true; break;
		case 8: goodCode=LEASE_PAYCODE_Commodity8; isRepeat=true; break;
		// Any index outside 1 to 8 buys slot 1.
		default: goodCode=LEASE_PAYCODE_Commodity1; isRepeat=true;
		}
		final String finalSku = goodCode;
		final boolean finalRepeat = isRepeat;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				GameInterface.doBilling(m_activity, true, finalRepeat, finalSku, null, mListener);
			}
		});		
	}
}
