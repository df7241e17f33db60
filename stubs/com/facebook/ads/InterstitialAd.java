/* Stand-in for Facebook Audience Network (an ad service, not rebuilt here): only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A load answers later on the main looper, never inside the load call. */
public class InterstitialAd implements Ad {
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> loaded = AdSettings.fill);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** A loaded ad shows once; it must be loaded again to show again. */
    public boolean show() {
        // Nothing appears on screen here, unlike Audience Network, which opens a full-screen ad.
        boolean shown = loaded;
        loaded = false;
        return shown;
    }
}
