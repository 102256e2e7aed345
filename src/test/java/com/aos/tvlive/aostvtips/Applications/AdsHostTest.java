/*
 * Checks, under Robolectric, that AdsHost reads the AdsController entry served by a local
 * TestServer, hands its values to the application and loads ads for the chosen network. A test may
 * edit the served JSON with configure before load runs the loader and waits for its status.
 * Robolectric gives each test a new application, so ad fields that were never set read as null.
 */
package com.aos.tvlive.aostvtips.Applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdsHost;

@RunWith(RobolectricTestRunner.class)
public class AdsHostTest {
    private TestServer server;
    private MyApplication application;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        application = (MyApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.server.stop(0);
    }

    /**
     * Serves the sample with the AdsController entry's key set to value, or removed when null.
     */
    private void configure(String key, Object value) throws Exception {
        JSONObject document = new JSONObject(server.json);
        // org.json's putOpt skips a null value, so for null the key is removed below instead.
        document.getJSONObject("GuideData").getJSONArray("AdsController").getJSONObject(0).putOpt(key, value);
        if (value == null) {
            document.getJSONObject("GuideData").getJSONArray("AdsController").getJSONObject(0).remove(key);
        }
        server.json = document.toString();
    }

    private AdsHost load() throws Exception {
        AdsHost host = new AdsHost(application, server.dataUrl());
        host.execute(new String[] {server.dataUrl()});
        // The load finishes asynchronously; waitFor runs the main looper for up to 15 s until
        // status is set, and the test fails if it never is.
        assertTrue(TestServer.waitFor(() -> host.status != null));
        return host;
    }

    @Test
    public void admobConfigurationReachesTheApplicationAndLoadsAdmobAds() throws Exception {
        // ImageBanner is turned off so that the AdMob banner is built; left unedited, the sample
        // has the image banner on, as the image banner test shows.
        configure("ImageBanner", false);
        assertEquals("done", load().status);
        assertEquals("admob", application.networkAds);
        assertEquals("admob-app-1", application.admobId);
        assertEquals("admob-native-1", application.nativeAdmob);
        assertEquals("facebook-native-1", application.nativeFacebook);
        assertFalse(application.imageBanner);
        assertEquals("admob-banner-1", application.admobBanner.getAdUnitId());
        assertEquals("admob-interstitial-1", application.admobInterstitial.getAdUnitId());
        assertNull(application.facebookBanner);
    }

    @Test
    public void facebookConfigurationLoadsFacebookAds() throws Exception {
        configure("ImageBanner", false);
        // The mixed case checks that the network name is matched ignoring case.
        configure("NetworkAds", "Facebook");
        load();
        assertEquals("facebook-banner-1", application.facebookBanner.getPlacementId());
        assertEquals("facebook-interstitial-1", application.facebookInterstitial.getPlacementId());
        assertNull(application.admobInterstitial);
    }

    @Test
    public void imageBannerShowsTheServedImageAndATapOpensItsUrl() throws Exception {
        load();
        // The picture arrives after the loader has finished, so it gets its own wait.
        assertTrue(TestServer.waitFor(() -> application.bannerImageView.getDrawable() != null));
        assertNull(application.admobBanner);
        assertNotNull(application.admobInterstitial);

        application.bannerImageView.performClick();
        Intent opened = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The sample's URLs were rewritten to point at this server, so the tap opens its base
        // address.
        assertEquals(server.base, opened.getDataString());
    }

    @Test
    public void aMissingKeyFailsAndLoadsNoAds() throws Exception {
        configure("NetworkAds", null);
        // Without NetworkAds the load reports "failed" and neither network's interstitial is
        // built.
        assertEquals("failed", load().status);
        assertNull(application.admobInterstitial);
        assertNull(application.facebookInterstitial);
    }
}
