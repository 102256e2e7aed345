// Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: an interstitial that
// keeps its ad unit id; loading fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;

    /**
     * Context is dropped here, unlike the SDK.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest request) {
    }
}
