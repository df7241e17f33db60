/* Stand-in for Unity Ads banners (an ad service, not rebuilt here): only what the app calls. */
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A load answers later on the main looper, never inside the load call: a blank view, or no fill. */
public class UnityBanners {
    /** Set only by a test's own call: loads answer with a banner instead of no fill. */
    public static boolean fill = false;

    private static IUnityBannerListener listener;

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(Activity activity, String placementId) {
        IUnityBannerListener answerTo = listener;
        // This stub sends no request; fill alone picks a blank View or an error, unlike Unity Ads.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                answerTo.onUnityBannerLoaded(placementId, new View(activity));
            } else {
                answerTo.onUnityBannerError("No fill for placement " + placementId);
            }
        });
    }
}
