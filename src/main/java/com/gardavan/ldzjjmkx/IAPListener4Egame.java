/*
 * Handles EgamePay callbacks. On success it recovers the slot from the "toolsAlias" entry and
 * reports it to the game's activity; failure and cancellation only show a toast.
 */
package com.gardavan.ldzjjmkx;

import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.Map;

/**
 * 说明：电信支付回调接口类
 */
public class IAPListener4Egame implements EgamePayListener {

	private final String TAG = "IAPListener";
	
	@Override
	public void paySuccess(Map params) {
		// Reads back the alias IAPHelper4Egame put in the request; a missing entry makes toString
		// throw.
		String tools = params.get("toolsAlias").toString();
		String orderId=String.valueOf(System.currentTimeMillis() / 1000);
		// Starts at 1, so an alias matching none of "TOOL1" to "TOOL8" is reported as slot 1.
		int payId = 1;
        if (tools.endsWith("TOOL1")) {
            payId = 1;
        }
        else if (tools.endsWith("TOOL2")) {
            payId = 2;
        }
        else if (tools.endsWith("TOOL3")) {
            payId = 3;
        }
        else if (tools.endsWith("TOOL4")) {
            payId = 4;
        }
        else if (tools.endsWith("TOOL5")) {
            payId = 5;
        }
        else if (tools.endsWith("TOOL6")) {
            payId = 6;
        }
        else if (tools.endsWith("TOOL7")) {
            payId = 7;
        }
        else if (tools.endsWith("TOOL8")) {
            payId = 8;
        }
        RsidenFighterAirRaid.m_activity.onPayFinishJava(1, payId, "");
	}

	@Override
	public void payFailed(Map params, int errorInt) {
		// The SDK's error number is appended to the message.
		String result="订购结果：失败。错误代码：" + errorInt;
		Toast.makeText(RsidenFighterAirRaid.m_activity, result, Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void payCancel(Map params) {
		String result="订购结果：支付已取消";
		Toast.makeText(RsidenFighterAirRaid.m_activity, result, Toast.LENGTH_LONG).show();		
	}

}
