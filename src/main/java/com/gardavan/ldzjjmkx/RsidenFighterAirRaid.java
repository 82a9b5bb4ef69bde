/*
 * Main game activity: onCreate stores itself and the operator name from AnalysisUtil, then
 * initialises one billing helper chosen by that name. buyCommodity repeats the same three-way
 * choice, so onCreate must run first. Payment results go back to the engine through a native
 * method.
 */
package com.gardavan.ldzjjmkx;

import android.app.Activity;
import android.os.Bundle;

import com.cylara.DeviceUtil.AnalysisUtil;

/**游戏主界面，初始化运营商支付并连接游戏引擎
 */
public class RsidenFighterAirRaid extends Activity {

	public static RsidenFighterAirRaid m_activity = null;
	/**
	 * While this is still null, both equals tests fail and IAPHelper4Andgame is chosen.
	 */
	private static String operator = null;

	static {
		// Runs when the class loads, so onPayFinish is bound before any result arrives.
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		m_activity = this;
		operator = AnalysisUtil.getOperator();
		if ("中国联通".equals(operator)) {
			IAPHelper4Unipay.init(this);
		} else if ("中国电信".equals(operator)) {
			IAPHelper4Egame.init(this);
		} else {
			IAPHelper4Andgame.init(this);
		}
	}

	/**
	 * 游戏购买入口
	 * @param index 商品序号（1-8）
	 */
	public static void buyCommodity(int index) {
		if ("中国联通".equals(operator)) {
			IAPHelper4Unipay.buyCommodity(index);
		} else if ("中国电信".equals(operator)) {
			IAPHelper4Egame.buyCommodity(index);
		} else {
			IAPHelper4Andgame.buyCommodity(index);
		}
	}

	/**
	 * 支付完成，交给游戏引擎
	 * @param result 1为成功
	 * @param index 商品序号（1-8）
	 */
	public void onPayFinishJava(int result, int index, String msg) {
		// Instance entry point that passes results to the static native method.
		onPayFinish(result, index, msg);
	}

	private static native void onPayFinish(int result, int index, String msg);
}
