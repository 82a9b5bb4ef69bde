/*
 * Starts purchases through EgamePay for one of eight item slots. init stores the activity,
 * initializes EgamePay and creates the IAPListener4Egame callback. buyCommodity maps the slot to a
 * tool alias from "TOOL1" to "TOOL8" and posts the pay request to a Handler. The listener maps
 * that alias back to the slot when payment succeeds.
 */
package com.gardavan.ldzjjmkx;

import android.app.Activity;
import android.os.Handler;

import cn.egame.terminal.paysdk.EgamePay;

import java.util.HashMap;

/**电信支付操作接口类
 */
public class IAPHelper4Egame {

	private static Activity m_activity=null;
	private static IAPListener4Egame mListener ;
	/**
	 * Bound at class initialization to the looper of the loading thread.
	 */
	static Handler mHandler = new Handler();
	public static final String LEASE_PAYCODE_Commodity1 = "TOOL1";
	public static final String LEASE_PAYCODE_Commodity2 = "TOOL2";
	public static final String LEASE_PAYCODE_Commodity3 = "TOOL3";
	public static final String LEASE_PAYCODE_Commodity4 = "TOOL4";
	public static final String LEASE_PAYCODE_Commodity5 = "TOOL5";
	public static final String LEASE_PAYCODE_Commodity6 = "TOOL6";
	public static final String LEASE_PAYCODE_Commodity7 = "TOOL7";
	public static final String LEASE_PAYCODE_Commodity8 = "TOOL8";

	public static void init(Activity activity) {
		m_activity = activity;
		EgamePay.init(m_activity);
		mListener = new IAPListener4Egame();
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
		// Indices outside 1 to 8 fall back to "TOOL1".
		default: goodCode=LEASE_PAYCODE_Commodity1;
		}
		final String finalSku = goodCode;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				//构造请求参数
				HashMap<String, String> payParams = new HashMap<String, String>();
				// The alias goes under "toolsAlias", the key IAPListener4Egame reads back on
				// success.
				payParams.put("toolsAlias", finalSku);
				//发起电信支付
				EgamePay.pay(m_activity, payParams, mListener);
			}
		});		
	}
}
