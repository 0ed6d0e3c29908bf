/*
 * Supplies device identity strings, the locale and the current network type. getInstance keeps one
 * shared instance, created on the first call. getDeviceId and getSerialNumber return fixed
 * 15-character values, which getDeviceKey joins with a '|'.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

public class DeviceIdHelper {


	public static DeviceIdHelper instance;
	public static final String ZERO_MAC_ADDRESS = "00:00:00:00:00:00";

	/**
	 * 获取当前deviceKey，
	 * 结构{deviceId}|{serialNumber}
	 */
	public String getDeviceKey() {
		String prefix = getDeviceId() + "|";
		String serialNumber = getSerialNumber();
		// An empty serial is replaced by a 15-character value, so the key always has both parts.
		return TextUtils.isEmpty(serialNumber) ? prefix + "000000000000000" : prefix + serialNumber;
	}

	public static String getShortDeviceId(Context context) {
		String key = getInstance(context).getDeviceKey();
		// Takes the first 8 characters, which come from the getDeviceId part of the key.
		return key.substring(0, 8);
	}

	public static DeviceIdHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DeviceIdHelper(context);
		}
		return instance;
	}

	public DeviceIdHelper(Context context) {
	}


	public static String getLocale(Context context) {
		// A null context, or any failure while reading the configuration, yields an empty string.
		if (context == null) {
			return "";
		}

		try {
			Configuration configuration = context.getResources().getConfiguration();
			return configuration.locale.toString();
		} catch (Throwable e) {
			return "";
		}
	}

	public String getDeviceId() {
		return "000000000000000";
	}

	public String getSerialNumber() {
		return "000000000000000";
	}
	public static NetworkType getNetworkType(Context ctx) {
		try {
			NetworkInfo info = NetworkHelper.getNetworkInfo(null, ctx);
			// Mobile networks are mapped through their subtype and Wi-Fi maps to WIFI; no info,
			// any other type or any exception gives NONE.
			if (info != null && info.getType() == ConnectivityManager.TYPE_MOBILE) {
				return NetworkType.fromSubtype(info.getSubtype());

			} else if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
				return NetworkType.WIFI;

			} else {
				return NetworkType.NONE;
			}
		} catch (Exception e) {
			return NetworkType.NONE;
		}
	}

	public String getMacAddress() {
		return ZERO_MAC_ADDRESS;
	}

}
