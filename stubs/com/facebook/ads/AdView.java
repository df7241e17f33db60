/* Stand-in for Facebook Audience Network (an ad service, not rebuilt here): only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A blank banner view; a load answers later on the main looper, never inside the load call. */
public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    /**
     * This stub sends no request; AdSettings.fill alone picks onAdLoaded or onError, unlike
     * Audience Network.
     */
    public void loadAd(AdViewLoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdSettings.fill) {
                config.listener.onAdLoaded(this);
            } else {
                config.listener.onError(this, new AdError());
            }
        });
    }

    public static class AdViewLoadConfig {
        AdListener listener;

        public AdViewLoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
