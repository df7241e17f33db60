/* Stand-in for Facebook Audience Network (an ad service, not rebuilt here): only what the app calls. */
package com.facebook.ads;

public class AdSettings {
    /** Set only by a test's own call: loads answer with an ad instead of no fill. */
    public static boolean fill = false;

    /**
     * This stub does nothing here, unlike Audience Network, which registers the device for test
     * ads.
     */
    public static void addTestDevice(String hash) {
    }
}
