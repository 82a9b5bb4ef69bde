/*
 * Static helpers that report device and environment facts as strings, mostly falling back to
 * "UNKNOWN" when a value is missing. The methods that read the shared static context throw a
 * NullPointerException until init has stored one. The exceptions are getPackageName and
 * getVersion, which catch the exception and return their defaults. The locale, build, time zone
 * and channel getters do not touch the context at all. The device ID and its type are cached
 * together in a private preferences file, and either getter can create and store both. Channel ID
 * and type are plain static values set by the caller.
 */
package com.cylara.DeviceUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * 设备与环境信息工具类
 */
public class AnalysisUtil {
    /**
     * Set only by init and shared by every context-based getter for the life of the process; a
     * later init replaces it.
     */
    private static Context context = null;
    /**
     * Holds "UNKNOWN" until setChannelID stores whatever it is given, null included.
     */
    private static String channelId = "UNKNOWN" ;
    private static String channelType = "UNKNOWN" ;
    /**
     * 得到网络接入点
     */
    public static String getAccess() {
        // Stays "UNKNOWN" when there is no connectivity service, no active network, or an active
        // network that is neither mobile nor Wi-Fi.
        String val = "UNKNOWN";
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn != null) {
            NetworkInfo networkInfo = conn.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // Only the listed radio types get a name; any other constant, such as a type
                    // not in this list, falls to default and yields "UNKNOWN".
                    switch (tm.getNetworkType()) {
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                        val = "UNKNOWN";
                        break;
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                        val = "CDMA";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        val = "EDGE";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        val = "EVDO_0";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        val = "EVDO_A";
                        break;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        val = "GPRS";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                        val = "HSDPA";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        val = "HSPA";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                        val = "HSUPA";
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        val = "UMTS";
                        break;
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        val = "1xRTT";
                        break;
                    default:
                        val = "UNKNOWN";
                    }
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    // Wi-Fi needs no telephony lookup.
                    val = "WIFI";
                }
            }
        }
        return val;
    }

    /**
     * 得到Android系统版本
     */
    public static String getAndroidVersion() {
        // Returns the API level as a number string, e.g. "23", not the release name.
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /**
     * 渠道编号
     */
    public static String getChannelID() {
        return channelId;
    }

    /**
     * 渠道类型
     */
    public static String getChannelType() {
        return channelType;
    }

    /**
     * 得到国家
     */
    public static String getCountry() {
        String country = Locale.getDefault().getCountry();
        // Fallback when the default locale carries no country.
        if ((country == null) || (country.length() == 0)) {
            country = "UNKNOWN";
        }
        return country;
    }

    /**
     * 从缓存中获取设备ID，缺失时依次取IMEI或UUID并保存
     */
    public static String getDeviceID() {
        SharedPreferences shared = context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);
        String result = shared.getString("device_id", null);
        // An empty or "UNKNOWN" cached value counts as missing, so a device that once had no
        // identifier retries IMEI and UUID on every call.
        if (result == null || result.length() == 0 || "UNKNOWN".equals(result)) {
            // Preference order is IMEI, then UUID only when IMEI is null or empty, then the
            // literal "UNKNOWN".
            result = DeviceIdentity.getIMEI(context);
            String type = "IMEI";
            if (result == null || result.length() == 0) {
                result = DeviceIdentity.getUUID(context);
                type = "UUID";
            }
            if (result == null || result.length() == 0) {
                result = "UNKNOWN";
                type = "UNKNOWN";
            }
            // ID and type are written in one commit so the two keys describe the same source;
            // getDeviceIDType reads the type half of this pair.
            shared.edit().putString("device_id", result).putString("device_id_type", type).commit();
        }
        return result;
    }

    /**
     * 从缓存中获取设备ID类型，缺失时重新生成设备ID并保存
     */
    public static String getDeviceIDType() {
        SharedPreferences shared = context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);
        String result = shared.getString("device_id_type", null);
        // Same regeneration as getDeviceID, triggered by a missing or "UNKNOWN" type, and it
        // overwrites the cached ID as well.
        if (result == null || result.length() == 0 || "UNKNOWN".equals(result)) {
            result = DeviceIdentity.getIMEI(context);
            String type = "IMEI";
            if (result == null || result.length() == 0) {
                result = DeviceIdentity.getUUID(context);
                type = "UUID";
            }
            if (result == null || result.length() == 0) {
                result = "UNKNOWN";
                type = "UNKNOWN";
            }
            shared.edit().putString("device_id", result).putString("device_id_type", type).commit();
            // Returns the freshly chosen type, e.g. "UUID" when IMEI was empty, not the
            // regenerated ID held in result.
            return type;
        }
        return result;
    }

    /**
     * 得到手机IMSI号
     */
    public static String getIMSI() {
        // A null lookup result is reported as "UNKNOWN".
        String val = DeviceIdentity.getIMSI(context);
        if (val == null || val == "") {
            val = "UNKNOWN";
        }
        return val;
    }

    /**
     * 得到语言
     */
    public static String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        if ((language == null) || (language.length() == 0)) {
            language = "UNKNOWN";
        }
        return language;
    }

    /**
     * 得到网络状态
     *
     * @return -1:无可用网络<br />
     *         android.net.ConnectivityManager.TYPE_MOBILE:数据<br />
     *         android.net.ConnectivityManager.TYPE_WIFI:Wifi<br />
     */
    public static int getNetworkState() {
        // Returns -1 when there is no active network or it is neither connected nor connecting.
        // Otherwise it returns the raw ConnectivityManager type constant, so callers compare it
        // with TYPE_MOBILE or TYPE_WIFI.
        int type = -1;
        ConnectivityManager conn_manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo curNetworkInfo = conn_manager.getActiveNetworkInfo();
        if (curNetworkInfo != null && curNetworkInfo.isConnectedOrConnecting()) {
            type = curNetworkInfo.getType();
        }
        return type;
    }

    /**
     * 得到运营商
     */
    public static String getOperator() {
        // The prefix checks below run on the subscriber ID, or on the SIM operator code when the
        // ID lookup reports "UNKNOWN".
        String val = DeviceIdentity.getIMSI(context);
        if (val == "UNKNOWN") {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            val = tm.getSimOperator();
        }
        // A matching fixed prefix maps to a fixed operator name; for example a value starting with
        // "46001" takes the second branch.
        if (val.startsWith("46000") || val.startsWith("46002") || val.startsWith("46007")) {
            val = "中国移动";
        } else if (val.startsWith("46001") || val.startsWith("46006")) {
            val = "中国联通";
        } else if (val.startsWith("46003") || val.startsWith("46005")) {
            val = "中国电信";
        } else {
            // No prefix matched, so the SIM's own operator name is used, which may be empty.
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            val = telManager.getSimOperatorName();
        }
        // Catches an empty operator name from the SIM.
        if (val == null || val.length() == 0) {
            val = "UNKNOWN";
        }
        return val;
    }

    /**
     * 得到当前包名
     */
    public static String getPackageName() {
        String packageName = "UNKNOWN";
        // Any exception, including a null context before init, leaves "UNKNOWN".
        try {
            packageName = context.getPackageName();
        } catch (Exception e) {
        }
        return packageName;
    }

    /**
     * 得到手机型号
     */
    public static String getPhoneModel() {
        String val = Build.MODEL;
        // Removes every character that is not an ASCII letter or digit, so "AB-12 c" becomes
        // "AB12c". A model made only of such characters ends up empty and falls back to "UNKNOWN".
        val = Pattern.compile("[^a-zA-Z0-9]").matcher(val).replaceAll("").trim();
        if (val == null || val.length() == 0) {
            val = "UNKNOWN";
        }
        return val;
    }

    /**
     * 得到屏幕分辨率信息
     */
    public static String getScreenResolution() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        // Width, an upper-case X, then height in pixels, e.g. "1080X1920"; the two values follow
        // the display's current orientation.
        return String.valueOf(dm.widthPixels) + "X" + String.valueOf(dm.heightPixels);
    }

    /**
     * 得到时区
     */
    public static String getTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        // Short standard-time name in the default locale, e.g. "GMT+08:00"; passing false for
        // daylight means a summer-time name is never returned.
        String str = tz.getDisplayName(false, TimeZone.SHORT, Locale.getDefault());
        if ((str == null) || (str.length() == 0)) {
            str = "UNKNOWN";
        }
        return str;
    }

    /**
     * 得到当前版本号
     */
    public static String getVersion() {
        // Returned when the package info lookup throws, including before init.
        String ver = "1.0.0";
        try {
            ver = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        return ver;
    }

    /**
     * 初始化Context
     */
    public static void init(Context context) {
        // Stores the given context as is, replacing any earlier one; every context-based getter
        // depends on this having run.
        AnalysisUtil.context = context;
    }

    /**
     * 设置渠道编号
     */
    public static void setChannelID(String cnlId) {
        channelId = cnlId;
    }

    /**
     * 设置渠道类型
     */
    public static void setChannelType(String cnlType) {
        channelType = cnlType;
    }
}
