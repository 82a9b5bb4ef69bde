/*
 * Reads device identifiers from the telephony service, each with its own fallback when the read
 * fails: null for the IMEI, "UNKNOWN" for an IMSI that is missing or empty, and a random UUID that
 * needs no service.
 */
package com.cylara.DeviceUtil;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * 设备标识读取
 */
class DeviceIdentity {
    /**
     * 得到IMEI，读不到时返回null
     */
    static String getIMEI(Context context) {
        // Any exception, such as a denied phone-state permission, is caught and turned into null.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 得到IMSI，读不到时返回"UNKNOWN"
     */
    static String getIMSI(Context context) {
        String val = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            val = tm.getSubscriberId();
        } catch (Exception e) {
        }
        // Covers both a caught exception, which leaves val null, and an empty id.
        if (val == null || val.length() == 0) {
            val = "UNKNOWN";
        }
        return val;
    }

    /**
     * 生成随机UUID
     */
    static String getUUID(Context context) {
        // Each call gives a different value, and the context is not used.
        return UUID.randomUUID().toString();
    }
}
