/*
 * Receives GameInterface billing results and reports a successful purchase to the game's activity
 * with its slot number. Every result is also shown as a long toast. The slot is recovered from the
 * end of billingIndex using the codes IAPHelper4Andgame sends, so the two code lists must stay in
 * step.
 */
package com.gardavan.ldzjjmkx;

import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

/**
 * 说明：移动游戏支付回调接口类
 */
public class IAPListener4Andgame implements GameInterface.IPayCallback {

	private final String TAG = "IAPListener";
	
	public void onResult(int resultCode, String billingIndex, Object obj) {

        String result = "";
        // Code 1 is success and 2 is failure; every other value is treated as cancellation.
        switch (resultCode) {
            case 1: // 成功
                result = "订购结果：订购成功";
                String orderId = String.valueOf(System.currentTimeMillis() / 1000);
                // Matched by suffix, so a code ending in "011" gives slot 5 and one ending in
                // "010" gives slot 8. An unmatched code reports nothing to the activity but still
                // shows the success text.
                if (billingIndex.endsWith("001")) {
                	RsidenFighterAirRaid.m_activity.onPayFinishJava(1, 1, "");
                }
                else if (billingIndex.endsWith("002")) {
                	RsidenFighterAirRaid.m_activity.onPayFinishJava(1, 2, "");            	
                }
                else if (billingIndex.endsWith("003")) {
                	RsidenFighterAirRaid.m_activity.onPayFinishJava(1, 3, "");            	
                }
                else if (billingIndex.endsWith("004")) {
                	RsidenFighterAirRaid.m_activity.onPayFinishJava(1, 4, "");            	
                }
                else if (billingIndex.endsWith("011")) {
                	RsidenFighterAirRaid.m_activity.onPayFinishJava(1, 5, "");            	
                }
                else if (billingIndex.endsWith("006")) {
                	RsidenFighterAirRaid.m_activity.onPayFinishJava(1, 6, "");            	
                }
                else if (billingIndex.endsWith("007")) {
                	RsidenFighterAirRaid.m_activity.onPayFinishJava(1, 7, "");            	
                }
                else if (billingIndex.endsWith("010")) {
                	RsidenFighterAirRaid.m_activity.onPayFinishJava(1, 8, "");            	
                }
                break;
                
            case 2: // 失败
                result = "订购结果：失败";
                orderId = String.valueOf(System.currentTimeMillis() / 1000);
                break;
                
            default:// 取消
                result = "订购结果：取消";
                orderId = String.valueOf(System.currentTimeMillis() / 1000);
                break;
        }
        System.out.println(result);
        // Shown for every result code, using the static activity held by RsidenFighterAirRaid.
        Toast.makeText(RsidenFighterAirRaid.m_activity, result, Toast.LENGTH_LONG).show();
    }

}
