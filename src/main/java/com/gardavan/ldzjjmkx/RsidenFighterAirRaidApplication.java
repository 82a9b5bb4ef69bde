/*
 * Application start-up that initialises AnalysisUtil, then picks a setup path from the operator
 * name it reports: a payment SDK, nothing, or a native library.
 */
package com.gardavan.ldzjjmkx;

import android.app.Application;

import com.cylara.DeviceUtil.AnalysisUtil;
import com.unicom.dcLoader.Utils;

public class RsidenFighterAirRaidApplication extends Application{
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Must run before getOperator below, which reads state set up here.
		AnalysisUtil.init(getApplicationContext());
		
		if(AnalysisUtil.getOperator() ==  "中国联通" ){
			Utils.getInstances().initSDK(this, new Utils.UnipayPayResultListener() { 
		        @Override
		        public void PayResult(String code, int flag, int flag1, String error) { 
		        	
		        } 
		    }); 
		}else if(AnalysisUtil.getOperator() ==  "中国电信" ){
			// nothing to initialise for this operator
		}else{
			try{
				// Reached for any operator value matching neither comparison above.
				System.loadLibrary("megjb");
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
}
