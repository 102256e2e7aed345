// Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: a banner's size.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * No dimensions here, unlike the SDK's 320x50 banner.
     */
    public static final AdSize BANNER = new AdSize();
}
