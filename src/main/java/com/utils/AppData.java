/*
 * Process-wide holder of shared settings and screen-scaling helpers, reached through getInstance,
 * which creates the single instance on first use. getWidth and getHeight scale a design value by
 * the stored Width and Height with integer math, and getSize does the same in float. The
 * interstitial is static and only read here through getAd.
 */
package com.utils;

import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AppData {
    public static AppData instance;

    public static InterstitialAd interstitial;

    public RewardedVideoAd mreVideoAd;


    public static int Timer = 56;
    public static final int ONREWARDED = 55;
    long timee = 0;

    public String NumberOfPlayer = "4";
    public boolean isAppisRunning = false;
    public int deck = 1;
    public long bootValue = 100;
    public String category = "Fish";
    public String mode = "H";
    public int Height = 720;
    public int Width = 1280;

    public boolean isClickHowToPlay = false;

    public boolean isOpenHukamRound = false;

    public static AppData getInstance() {

        if (instance == null) {
            instance = new AppData();
        }
        return instance;
    }

    public float getSize(float value) {
        if (Width == 0) {
            Width = 1280;
        }
        // A zero Width is reset to 1280 first, e.g. getSize(10f) gives 10 at the default width;
        // getWidth and getHeight have no such guard.
        return value * Width / 1280;
    }

    public int getWidth(int value) {
        // Divides by 720, unlike getSize's 1280, and truncates: with Width 1280, getWidth(10) =
        // 12800 / 720 = 17.
        return value * Width / 720;
    }

    public int getHeight(int value) {
        return value * Height / 1280;
    }

    public String ID = "_id";
    public String IMAGE = "image";
    public String NAME = "name";
    public String CHIPS = "chips";
    public String SKU_ID = "sku_id";
    public String TAG = "tag";
    public String DISCOUNT = "discount";
    public String BOOT_VALUE = "boot_value";
    public String PLAYED = "played";
    public String WIN = "win";
    public String BIG_WON = "big_won";
    public String DECK = "deck";
    public String CATEGORY = "category";
    public String MODE = "mode";


    public InterstitialAd getAd() {
        return interstitial;
    }
}
