/*
 * Shows one round button that plays a sound picked by an index from the launching intent, and
 * fills a banner slot with ads. onCreate reads the index, gets the shared MusicManager, sizes the
 * button and wires its touch handler, then starts the ad chain. Banners fall through three ad
 * libraries in order: a Facebook banner first, an AdMob banner if that reports an error, and a
 * Unity banner if AdMob fails to load. Each stage clears the container before adding its own view,
 * so the container shows only the latest banner added.
 */
package com.ixterix.fartsound;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.utils.AppData;
import com.utils.MusicManager;

public class Fart_Sound extends Activity {



    Button fart_btn;
    AppData appData = AppData.getInstance();
    /**
     * Index passed to MusicManager.Fart; it stays 0 when the intent has no extras, and
     * Bundle.getInt also yields 0 when the "position" key is absent.
     */
    private int position = 0;
    MusicManager musicManager;
    LinearLayout bannerContainer;
    AdView BannerFacebook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before DefineIds and SetupFacebookAds look up their views.
        setContentView(R.layout.fart_sound);

        if (getIntent().getExtras() != null) {
            position = getIntent().getExtras().getInt("position");
        }
        musicManager = MusicManager.getInstance(getApplicationContext());
        DefineIds();
        SetupFacebookAds();
    }


    private void SetupFacebookAds() {
        bannerContainer = findViewById(R.id.banner_fb);
        // The ad unit id comes from string resources; the banner is 50dp high.
        BannerFacebook = new AdView(Fart_Sound.this, getResources().getString(R.string.fb_first_Banner3), AdSize.BANNER_HEIGHT_50);
        AdSettings.addTestDevice("TEST_DEVICE_HASH");
        AdListener listener = new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {//not load data
                // First fallback: a Facebook load error hands the slot to AdMob.
                LoadAdmobBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                //sucess load data

            }

            @Override
            public void onAdClicked(Ad ad) {
                //adclick
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                //show ad
            }
        };

        // Loading runs asynchronously; the view is added to the container below right away and
        // fills once the ad arrives.
        BannerFacebook.loadAd(BannerFacebook.buildLoadAdConfig().withAdListener(listener).build());
        try {
            if (bannerContainer != null) {
                bannerContainer.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bannerContainer.addView(BannerFacebook);
    }

    private void LoadAdmobBanner() {
        com.google.android.gms.ads.AdView adMobBanner = new com.google.android.gms.ads.AdView(Fart_Sound.this);
        adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adMobBanner.setAdUnitId(getResources().getString(R.string.admob_banner_ad));
        adMobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Second fallback: an AdMob load failure moves on to Unity.
                LoadUnityBanner();
            }
        });

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adMobBanner.loadAd(adRequest);
        try {
            if (bannerContainer != null) {
                bannerContainer.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bannerContainer.addView(adMobBanner);
    }

    /**
     * Holds the loaded Unity banner; while it is non-null, LoadUnityBanner requests nothing new.
     */
    private View UnitybannerView = null;

    private void LoadUnityBanner() {
        if (UnitybannerView == null) {
            // The listener is registered before loading so the loaded callback can place the view
            // in the container.
            UnityBanners.setBannerListener(new UnityBannerListener());
            UnityBanners.loadBanner(Fart_Sound.this, getResources().getString(R.string.unity_banner));
        }
    }

    private class UnityBannerListener implements IUnityBannerListener {
        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            // Stored so a later LoadUnityBanner call does not request another banner while this
            // one exists.
            UnitybannerView = view;
            try {
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            bannerContainer.addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            // Clearing the reference lets the next LoadUnityBanner call request a fresh banner.
            UnitybannerView = null;
        }

        @Override
        public void onUnityBannerShow(String placementId) {
        }

        @Override
        public void onUnityBannerClick(String placementId) {
        }

        @Override
        public void onUnityBannerHide(String placementId) {
        }

        @Override
        public void onUnityBannerError(String message) {

        }
    }


    private void DefineIds() {

        fart_btn = findViewById(R.id.fart_btn);
        ConstraintLayout.LayoutParams circle_btn_layoutParams = (ConstraintLayout.LayoutParams) fart_btn.getLayoutParams();
        circle_btn_layoutParams.width = appData.getWidth(450);
        // Height copies the width so the button stays square whatever value getWidth returns.
        circle_btn_layoutParams.height = circle_btn_layoutParams.width;
        fart_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the press-down plays a sound, so each touch triggers it once, not again on
                // moves or lift.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    musicManager.Fart(position);
                }

                // Returning false leaves the event unconsumed, so the button's own press handling
                // still runs.
                return false;
            }
        });
    }
}
