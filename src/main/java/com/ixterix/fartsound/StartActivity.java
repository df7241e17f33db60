/*
 * On launch, writes the display's pixel size into the AppData singleton, starts an interstitial
 * load into a static field and hands over to MusicActivity, all within onCreate. The static field
 * is the only state shared with other screens: they reach the ad through showInterstitialFB, which
 * does nothing until the load has completed.
 */
package com.ixterix.fartsound;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.facebook.ads.InterstitialAd;
import com.utils.AppData;

/**
 * Launcher: records the screen's size for the scaling helpers, loads the Facebook interstitial
 * that the grid shows, then opens the grid and finishes.
 */
public class StartActivity extends Activity {
    /**
     * Stays null until this activity's onCreate runs, and keeps the same ad for the life of the
     * process.
     */
    static InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Written before the grid is started, so any size scaling the grid does from AppData sees
        // this screen's real pixels.
        AppData.getInstance().Width = displayMetrics.widthPixels;
        AppData.getInstance().Height = displayMetrics.heightPixels;

        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.fb_interstitial));
        // loadAd returns at once; the ad counts as loaded only later, which isAdLoaded reports.
        interstitialAd.loadAd();

        startActivity(new Intent(StartActivity.this, MusicActivity.class));
        // Finishing removes this screen from the back stack, so Back from the grid leaves the app
        // instead of returning here.
        finish();
    }

    public static void showInterstitialFB() {
        // Shown only once it has loaded; the grid can also open without this screen.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
}
