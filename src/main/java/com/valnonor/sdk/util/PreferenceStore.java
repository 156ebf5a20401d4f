/*
 * Reads strings from the private preferences file "valnonor_sdk". Every instance opens the file
 * through the application context, so a store never holds on to an Activity. Separate instances
 * see the same values.
 */
package com.valnonor.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's one preferences file.
 */
public class PreferenceStore {
    private final SharedPreferences sp;

    private PreferenceStore(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("valnonor_sdk", Context.MODE_PRIVATE);
    }

    /** Android keeps one SharedPreferences a file, so each store reads the same values. */
    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }

    /** The saved value, empty when the key is unset. */
    public String getString(String key) {
        // A missing key and a stored empty string look the same to callers.
        return sp.getString(key, "");
    }
}
