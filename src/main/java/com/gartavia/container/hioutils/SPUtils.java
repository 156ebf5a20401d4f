/*
 * Saves and reads strings in a private SharedPreferences file named by HIO_PREFS. The file is
 * fetched from the first activity passed, and that instance is reused afterwards.
 */
package com.gartavia.container.hioutils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
	
	/**
	 * 共享参数名
	 */
	public static final String HIO_PREFS = "hio_prefs";

	private static SharedPreferences sp;
	
	public static void saveString(Activity activity, String key, String value) {
		if (sp == null) {
			sp = activity.getSharedPreferences(HIO_PREFS, Context.MODE_PRIVATE);
		}
		// commit writes synchronously before returning.
		sp.edit().putString(key, value).commit();
	}
	
	public static String getString(Activity activity, String key, String defaultValue) {
		if (sp == null) {
			sp = activity.getSharedPreferences(HIO_PREFS, Context.MODE_PRIVATE);
		}
		return sp.getString(key, defaultValue);
	}
}
