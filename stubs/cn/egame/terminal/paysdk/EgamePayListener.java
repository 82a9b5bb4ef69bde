/*
 * Stand-in for China Telecom's billing SDK, not the real one: the listener that EgamePay answers.
 */
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {

	void paySuccess(Map params);

	void payFailed(Map params, int errorInt);

	void payCancel(Map params);
}
