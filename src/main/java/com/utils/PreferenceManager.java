/*
 * Application class that opens a private SharedPreferences file in onCreate and exposes static
 * getters and setters for an id, a first-run flag and a timer, plus a rounding helper. The static
 * accessors rely on onCreate having run; before that preferences and prefEditor are null.
 */
package com.utils;

import android.content.SharedPreferences;

import androidx.multidex.MultiDexApplication;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PreferenceManager extends MultiDexApplication {
    static AppData myData = AppData.getInstance();

    static SharedPreferences preferences;
    static SharedPreferences.Editor prefEditor;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("tabladrum", MODE_PRIVATE);
        prefEditor = preferences.edit();
    }

    public static void SetId(String ID) {
        // commit writes synchronously on the calling thread.
        prefEditor.putString("ID", ID).commit();
    }

    public static String GetId() {
        return preferences.getString("ID", "");
    }

    public static void SetFirstTime(Boolean isfirst) {
        prefEditor.putBoolean("IS", isfirst).commit();
    }

    public static boolean GetFirstTime() {
        // Defaults to true when never set, so a fresh install reads as first run.
        return preferences.getBoolean("IS", true);
    }

    public static void SetTimer(int TimerDate) {
        prefEditor.putInt("TIMER", TimerDate).commit();
    }

    public static int GetTimer() {
        return preferences.getInt("TIMER", 0);
    }


    public static double RoundTo2Decimals(double val) {
        // US symbols force a dot as decimal separator so Double.valueOf can parse the text in any
        // locale; e.g. 3.14159 formats to "3.14" and returns 3.14.
        DecimalFormat df2 = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(df2.format(val));
    }


}
