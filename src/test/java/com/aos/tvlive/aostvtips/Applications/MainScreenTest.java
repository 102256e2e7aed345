/*
 * Drives the main and guide screens under Robolectric against a local TestServer whose data URL is
 * stored in the app's settings before each test. The tests cover the listed rows and banner, a row
 * tap that leads to the guide screen, loading from the cached file while offline, the failure
 * message when nothing is cached, and the closing of streams when the cache write fails.
 */
package com.aos.tvlive.aostvtips.Applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.util.List;
import java.util.function.BiFunction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.loader.AdsConfigLoader;
import app.loader.GuideLoader;
import app.loader.ItemListLoader;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final List<String> TITLES = List.of("1. Getting started", "2. Settings", "3. Troubleshooting");

    private TestServer server;
    private MyApplication application;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        application = (MyApplication) RuntimeEnvironment.getApplication();
        // commit writes the setting at once, so screens built afterwards read the server's URL
        // through dataUrl.
        application.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("data_url", server.dataUrl()).commit();
    }

    @After
    public void tearDown() {
        server.server.stop(0);
    }

    private static MainActivity startMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A screen counts as loaded once its rows are shown or the failure message is set; the
        // test fails if neither happens within 15 s.
        assertTrue(TestServer.waitFor(() -> TestServer.loaded(main)));
        return main;
    }

    private void goOffline() {
        // With no active network, the next two tests check that the cached file is used, or that
        // the failure message appears when there is none.
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void mainScreenListsTheItemsAndASecondRowTapOpensContent2() throws Exception {
        MainActivity main = startMain();
        assertEquals(TITLES, TestServer.rows(main.list));
        // The sample turns the image banner on, so the banner frame holds the application's own
        // image view.
        assertSame(application.bannerImageView, ((FrameLayout) main.findViewById(R.id.banner)).getChildAt(0));

        // Position 1 is the second row, whose item number "2" becomes the "category" extra.
        main.list.performItemClick(null, 1, 1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("category"));
        // Robolectric does not launch the started intent, so the guide screen is built from it
        // here.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        assertTrue(TestServer.waitFor(() -> TestServer.loaded(guide)));
        assertEquals(List.of("Open the settings screen.", "Choose the language.", "Save your changes."),
                TestServer.rows(guide.list));
    }

    @Test
    public void offlineTheCachedDocumentIsShown() throws Exception {
        // The cache goes into the app's private files as appData.json before the network is taken
        // away.
        try (OutputStreamWriter cache = new OutputStreamWriter(application.openFileOutput("appData.json", Context.MODE_PRIVATE))) {
            cache.write(server.json);
        }
        goOffline();
        assertEquals(TITLES, TestServer.rows(startMain().list));
    }

    @Test
    public void offlineWithNothingCachedShowsTheFailureMessage() throws Exception {
        goOffline();
        MainActivity main = startMain();
        assertEquals(application.getString(R.string.failed), main.status.getText().toString());
        assertTrue(TestServer.rows(main.list).isEmpty());
    }

    @Test
    public void eachLoaderClosesItsReaderAndItsCacheFileWhenTheDiskIsFull() {
        // Arrays let the anonymous classes below count and flag, because captured locals must be
        // effectively final.
        int[] closes = {0};
        Context diskFull = new ContextWrapper(application) {
            @Override
            public FileOutputStream openFileOutput(String name, int mode) throws FileNotFoundException {
                // Every write fails as it would on a full disk, and each close is counted before
                // the real file is closed.
                return new FileOutputStream(new File(getFilesDir(), name)) {
                    @Override
                    public void write(byte[] bytes, int offset, int length) throws IOException {
                        throw new IOException("No space left on device");
                    }

                    @Override
                    public void close() throws IOException {
                        closes[0]++;
                        super.close();
                    }
                };
            }
        };
        // Each loader is built with an empty URL, and only its readStream is called, directly, as
        // a function of a reader and a flag.
        List<BiFunction<Reader, Boolean, String>> loaders = List.of(
                new AdsConfigLoader(diskFull, "") {}::readStream,
                new ItemListLoader(diskFull, "") {
                    public void onItemsLoaded(String result, List<Object> list, String status, int size) {}
                    public void onLoadStarted() {}
                }::readStream,
                new GuideLoader(diskFull, "", "1") {
                    public void onItemsLoaded(String result, List<Object> list, String status) {}
                    public void onLoadStarted() {}
                }::readStream);
        for (BiFunction<Reader, Boolean, String> loader : loaders) {
            boolean[] closed = {false};
            // Longer than the writer's buffer, so writing it reaches the full disk.
            loader.apply(new StringReader("x".repeat(20000)) {
                @Override
                public void close() {
                    closed[0] = true;
                }
            }, true);
            // The reader is closed even though writing the cache threw.
            assertTrue(closed[0]);
        }
        // Three closes in all, matching the three loaders, so the cache files were closed despite
        // the failed writes.
        assertEquals(3, closes[0]);
    }
}
