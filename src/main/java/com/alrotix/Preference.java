/*
 * Every Context of the app reaches the same default store, so PlayActivity reads what MainActivity
 * wrote. A key that was never set reads as null.
 */
package com.alrotix;

import android.content.Context;
import android.preference.PreferenceManager;

/** Strings kept in the app's default SharedPreferences, such as the tapped "Title". */
public class Preference {

    public static void setDefaults(String key, String value, Context context) {
        // apply() updates the in-memory copy at once and writes the disk later, so a getDefaults
        // call made right after already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static String getDefaults(String key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }
}
