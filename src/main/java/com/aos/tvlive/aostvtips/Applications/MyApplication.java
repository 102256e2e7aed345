/*
 * Holds the ads settings and ad objects that the screens read, and builds the AdMob or Facebook
 * ads on request. onCreate stores the instance in a static field. loadAdmobAds and loadFacebookAds
 * fill that network's ad fields, and banner picks which view a screen adds.
 */
package com.aos.tvlive.aostvtips.Applications;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

/**
 * The app's Application: holds the ads configuration that AdsHost loads and the ads it made, for
 * the screens.
 */
public class MyApplication extends Application {
    public static MyApplication instance;

    public String networkAds;
    public String admobId;
    public String nativeAdmob;
    public String nativeFacebook;
    public boolean imageBanner;
    public ImageView bannerImageView;

    public com.google.android.gms.ads.AdView admobBanner;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public AdView facebookBanner;
    public InterstitialAd facebookInterstitial;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The data URL setting; its default is the data_url string.
     */
    public String dataUrl() {
        // Reads key "data_url" of the private "settings" preferences, so a stored value wins over
        // the data_url string resource; the tests store their server's URL there.
        return getSharedPreferences("settings", MODE_PRIVATE).getString("data_url", getString(R.string.data_url));
    }

    public void loadAdmobAds(boolean imageBanner, String bannerId, String interstitialId) {
        // With the image banner on, no AdMob banner is built and admobBanner is left as it was,
        // but the interstitial below is still built and loaded.
        if (!imageBanner) {
            admobBanner = new com.google.android.gms.ads.AdView(this);
            admobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            admobBanner.setAdUnitId(bannerId);
            admobBanner.loadAd(new AdRequest.Builder().build());
        }
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(interstitialId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    public void loadFacebookAds(String bannerId, String interstitialId) {
        facebookBanner = new AdView(this, bannerId, AdSize.BANNER_HEIGHT_50);
        facebookBanner.loadAd();
        facebookInterstitial = new InterstitialAd(this, interstitialId);
        facebookInterstitial.loadAd();
    }

    /**
     * The banner that the screens show: the image banner when it is on, else the network's.
     */
    public View banner() {
        if (imageBanner) {
            return bannerImageView;
        }
        // The network name is compared ignoring case, so "Facebook" selects facebookBanner too.
        // Any other name, or null, gives null, and the screen then adds no banner. Example:
        // imageBanner false and networkAds "AdMob" return admobBanner, which is still null if
        // loadAdmobAds never ran.
        if ("admob".equalsIgnoreCase(networkAds)) {
            return admobBanner;
        }
        return "facebook".equalsIgnoreCase(networkAds) ? facebookBanner : null;
    }
}
