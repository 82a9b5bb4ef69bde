/*
 * Handles pay results by mapping the pay code suffixes "009" to "016" back to slots 1 to 8 on
 * success and reporting the slot to the game's activity. Every outcome shows a toast.
 */
package com.gardavan.ldzjjmkx;

import android.widget.Toast;

import com.unicom.dcLoader.Utils;

public class IAPListener4Unipay implements Utils.UnipayPayResultListener {

	private final String TAG = "IAPListener";
	@Override
	public void PayResult(String paycode, int resultCode, int cpparam, String payResultMessage) {
		String orderId=String.valueOf(System.currentTimeMillis() / 1000);
        String result;
        result = "订购结果：";
        // 1 is success, 2 failure and 3 cancellation; any other code adds no outcome word.
        switch (resultCode) {
            case 1:
                result += "成功。";
                // Suffixes mirror IAPHelper4Unipay's codes in order. An unmatched code reports
                // nothing but still shows the success text.
                if (paycode.endsWith("009")) {
                	RsidenFighterAirRaid.m_activity.onPayFinishJava(1, 1, "");
                }
                else if (paycode.endsWith("010")) {
                	RsidenFighterAirRaid.m_activity.onPayFinishJava(1, 2, "");            	
                }
                else if (paycode.endsWith("011")) {
                	RsidenFighterAirRaid.m_activity.onPayFinishJava(1, 3, "");            	
                }
                else if (paycode.endsWith("012")) {
                	RsidenFighterAirRaid.m_activity.onPayFinishJava(1, 4, "");            	
                }
                else if (paycode.endsWith("013")) {
                	RsidenFighterAirRaid.m_activity.onPayFinishJava(1, 5, "");            	
                }
                else if (paycode.endsWith("014")) {
                	RsidenFighterAirRaid.m_activity.onPayFinishJava(1, 6, "");            	
                }
                else if (paycode.endsWith("015")) {
                	RsidenFighterAirRaid.m_activity.onPayFinishJava(1, 7, "");            	
                }
                else if (paycode.endsWith("016")) {
                	RsidenFighterAirRaid.m_activity.onPayFinishJava(1, 8, "");            	
                }
                break;
            case 2:
                result += "失败。";
                break;
            case 3:
                result += "取消。";
                break;
            default:
            	break;
        }
        // The SDK message is always appended, so the toast reads the prefix, the outcome word,
        // then that message.
        result += payResultMessage;
        Toast.makeText(RsidenFighterAirRaid.m_activity, result, Toast.LENGTH_LONG).show();		
	}
}
