package com.aos.tvlive.aostvtips.Applications;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * An in-process data server on 127.0.0.1 for the tests: it serves the stand-in server's sample
 * appData.json, pointed at itself, and its banner image. Also the waits on the app's screens.
 */
public final class TestServer {
    public final HttpServer server;
    public final String base;
    /**
     * volatile because tests replace it on the test thread while the server thread reads it.
     */
    public volatile String json;

    public TestServer() throws IOException {
        // Port 0 takes any free port; base records the one actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Rewrites the sample's links to point at this server, so images and link targets resolve
        // locally.
        json = new String(Files.readAllBytes(Paths.get("stubs/server/appData.json")), UTF_8)
                .replace("http://localhost:8000/", base);
        server.createContext("/", exchange -> {
            // Any path other than /appData.json gets the banner image, with status 200.
            byte[] body = exchange.getRequestURI().getPath().equals("/appData.json")
                    ? json.getBytes(UTF_8) : Files.readAllBytes(Paths.get("stubs/server/banner.png"));
            // The length is sent up front, so the whole body must be written before close.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    public String dataUrl() {
        return base + "appData.json";
    }

    /**
     * Runs the main looper until done holds, for up to 15 s; tells whether it did.
     */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms; idle() runs work posted to the main thread, such as loader callbacks.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the screen has finished loading: its rows shown or the failure message.
     */
    public static boolean loaded(ListScreen screen) {
        // Failure is recognised by its text, so the failed string must differ from the loading
        // one.
        return screen.status.getVisibility() == View.GONE
                || screen.getString(R.string.failed).contentEquals(screen.status.getText());
    }

    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // Empty when no adapter was set, for example after a failed load.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.add((String) list.getAdapter().getItem(i));
        }
        return rows;
    }
}
