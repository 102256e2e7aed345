// Stand-in for Facebook's Audience Network SDK, which is not served here: an interstitial that keeps
// its placement id; loading fetches nothing.
package com.facebook.ads;

import android.content.Context;

/**
 * loadAd fetches nothing and never calls back, unlike the SDK.
 */
public class InterstitialAd {
    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void loadAd() {
    }
}
