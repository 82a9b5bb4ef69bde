/*
 * Starts purchases through the Utils pay singleton for one of eight slots, mapped to codes "009"
 * to "016". init does no SDK setup here. It only stores the activity and creates the
 * IAPListener4Unipay callback, and both must exist before a posted purchase runs.
 */
package com.gardavan.ldzjjmkx;

import android.app.Activity;
import android.os.Handler;

import com.unicom.dcLoader.Utils;

/**联通支付操作接口类
 */
public class IAPHelper4Unipay {

	private static Activity m_activity=null;
	private static IAPListener4Unipay mListener ;
	static Handler mHandler = new Handler();
	public static final String LEASE_PAYCODE_Commodity1 = "009";
	public static final String LEASE_PAYCODE_Commodity2 = "010";
	public static final String LEASE_PAYCODE_Commodity3 = "011";
	public static final String LEASE_PAYCODE_Commodity4 = "012";
	public static final String LEASE_PAYCODE_Commodity5 = "013";
	public static final String LEASE_PAYCODE_Commodity6 = "014";
	public static final String LEASE_PAYCODE_Commodity7 = "015";
	public static final String LEASE_PAYCODE_Commodity8 = "016";

	public static void init(Activity activity) {
		m_activity = activity;
		mListener = new IAPListener4Unipay();
	}
	
	/**
	 * 执行支付
	 * @param index 商品序号（1-8）
	 */
	public static void buyCommodity(int index) {
		String goodCode = LEASE_PAYCODE_Commodity1;
		switch (index) {
		case 1: goodCode=LEASE_PAYCODE_Commodity1; break;
		case 2: goodCode=LEASE_PAYCODE_Commodity2; break;
		case 3: goodCode=LEASE_PAYCODE_Commodity3; break;
		case 4: goodCode=LEASE_PAYCODE_Commodity4; break;
		case 5: goodCode=LEASE_PAYCODE_Commodity5; break;
		case 6: goodCode=LEASE_PAYCODE_Commodity6; break;
		case 7: goodCode=LEASE_PAYCODE_Commodity7; break;
		case 8: goodCode=LEASE_PAYCODE_Commodity8; break;
		// Indices outside 1 to 8 buy "009".
		default: goodCode=LEASE_PAYCODE_Commodity1;
		}
		final String finalSku = goodCode;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// Runs later on the handler's thread and reads m_activity and mListener at that
				// moment, so init must have run by then.
				Utils.getInstances().pay(m_activity, finalSku, mListener);
			}
		});		
	}
}
