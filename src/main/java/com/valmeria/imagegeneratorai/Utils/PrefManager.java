/*
 * Wraps one private SharedPreferences file. The constructor opens it once, and every setter and
 * getter goes straight to it, so PrefManagers built on the same context all see the same values.
 */
package com.valmeria.imagegeneratorai.Utils;

import android.content.Context;
import android.content.SharedPreferences;

// Keeps the app's strings in its SharedPreferences.
public class PrefManager {

    private static final String PREF_NAME = "imagegeneratorai_prefs";

    private final SharedPreferences preferences;

    public PrefManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setString(String key, String value) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // getString right after it already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Returns null when nothing is stored under key.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }
}
