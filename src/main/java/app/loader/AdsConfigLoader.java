/*
 * Fetches an ad configuration JSON in the background and applies it to the application's ad setup
 * on the main thread. doInBackground picks a source: the remote URL when a network is reported,
 * otherwise the copy cached in app-private storage. readStream turns that source into one string
 * and refreshes the cache after a successful download. onPostExecute parses the
 * GuideData.AdsController entries into the public fields and copies them onto the MyApplication
 * held by the AdsHost this object must also be. It then builds a clickable image banner if enabled
 * and starts AdMob or Facebook ads.
 */
package app.loader;

import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import com.aos.tvlive.aostvtips.Applications.MyApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.AdsHost;
import ads.ImageClickListener;

/**
 * Abstract, and onPostExecute casts this to AdsHost, so an instance only works as a subclass that
 * is also an AdsHost; otherwise that cast throws ClassCastException after parsing has finished.
 */
public abstract class AdsConfigLoader extends AsyncTask {
    // Es usado para especificar la ubicacion del JSON
    public String dataUrl;
    public Context context;
    public HttpURLConnection connection;
    public NetworkInfo networkInfo;
    public BufferedReader reader;
    public OutputStreamWriter fileWriter;
    public URL url = null;
    /**
     * Fixed name inside the app's files directory; GuideLoader and ItemListLoader use the same
     * name, so a successful download by any of them replaces what the others stored there.
     */
    public String cacheFileName = "appData.json";
    public File cacheFile;
    public ConnectivityManager connectivityManager;

    /**
     * Set by onPostExecute: "done" when every AdsController entry parsed, "failed" on the first
     * JSONException.
     */
    public String status;

    /**
     * Selects the ad provider in onPostExecute by case-insensitive match on "admob" or "facebook";
     * any other value loads no ads.
     */
    public String networkAds;
    public String admobId;
    public String bannerAdmob;
    public String interstitialAdmob;
    public String nativeAdmob;
    public String bannerFacebook;
    public String interstitialFacebook;
    public String nativeFacebook;
    /**
     * When true, onPostExecute builds an image banner from imageBannerImg that opens
     * imageBannerUrl on click; the flag is also passed to loadAdmobAds.
     */
    public boolean imageBanner;
    public String imageBannerImg;
    public String imageBannerUrl;

    public AdsConfigLoader(Context context, String dataUrl) {
        this.context = context;
        this.dataUrl = dataUrl;
    }

    /**
     * Reads every line and joins them with no separator, so line breaks are dropped. With
     * writeToCache, the joined text overwrites the cache file in private mode; a failed write is
     * only logged and the text is still returned. A read failure returns the exception's toString
     * instead of content, which later fails JSON parsing. The reader is closed on every path.
     */
    public String readStream(Reader reader, boolean writeToCache) {
        String line;
        String fileContent = null;
        try {
            this.reader = new BufferedReader(reader);
            StringBuilder builder = new StringBuilder();
            while ((line = this.reader.readLine()) != null) {
                builder.append(line);
            }
            if (writeToCache) {
                if (!builder.toString().equals(null)) {
                    fileContent = builder.toString();
                    try {
                        fileWriter = new OutputStreamWriter(context.openFileOutput(cacheFileName, Context.MODE_PRIVATE));
                        try {
                            fileWriter.write(fileContent);
                        } finally {
                            fileWriter.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return e.toString();
        } finally {
            try {
                this.reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the worker thread and returns the text onPostExecute parses, or a marker: "failed",
     * "done" or an exception's toString, none of which is a JSON object, so each ends as status
     * "failed".
     */
    @Override
    public Object doInBackground(Object[] objects) {
        boolean isOnline = false;

        //get the path for the .json file, this will be used if there is no network
        cacheFile = new File(context.getFilesDir().getPath() + "/" + cacheFileName);

        connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = connectivityManager.getActiveNetworkInfo();

        // A Wi-Fi or mobile network counts as online even when not connected; any other type
        // counts only while connected or connecting, and no active network means offline.
        if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                    || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                isOnline = true;
            } else if (networkInfo.isConnectedOrConnecting()) {
                isOnline = true;
            }
        }

        String result = null;

        if (isOnline) {
            try {
                url = new URL(dataUrl);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            try {
                // Default for when the response read below throws, since that catch leaves result
                // unchanged.
                result = "failed";
                connection = (HttpURLConnection) url
                        .openConnection();
                // Read timeout 15 s, connect timeout 10 s; exceeding either raises an IOException.
                connection.setReadTimeout(15000);
                connection.setConnectTimeout(10000);
                connection.setRequestMethod("GET");
                try {
                    // Only HTTP 200 refreshes the cache; any other status falls back to the stored
                    // copy, and with none stored the task returns "done".
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream stream = connection.getInputStream();
                        result = readStream(new InputStreamReader(stream), true);
                    } else if (cacheFile.exists()) {
                        result = readStream(new FileReader(cacheFile), false);
                    } else {
                        return "done";
                    }
                } catch (IOException e) {
                    // se devuelve "failed"
                } finally {
                    // Runs on every exit from the inner try, including the early return.
                    connection.disconnect();
                }

            } catch (IOException e) {
                e.printStackTrace();
                // Failures opening the connection yield the exception text, which later fails
                // parsing.
                result = e.toString();
            }
        } else {
            //voy a asumir que ya tiene un archivo anterior almacenado en cache
            try {
                // With no cache file, FileReader throws FileNotFoundException and the result
                // becomes its text.
                result = readStream(new FileReader(cacheFile), false);
            } catch (IOException e) {
                e.printStackTrace();
                result = e.toString();
            }
        }

        return result;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onPostExecute(Object object) {
        // Runs on the main thread with the string doInBackground returned.
        String orgresult = (String) object;

        super.onPostExecute(orgresult);

        try {
            //Parse the response into json using org.json.JSONObject
            JSONObject response = new JSONObject(orgresult);

            JSONObject format = response.getJSONObject("GuideData");
            JSONArray jArray = format.getJSONArray("AdsController");

            // Every entry writes the same fields, so the last entry wins; with two entries, the
            // second entry's values are the ones kept.
            for (int i = 0; i < jArray.length(); i++)
            {
                JSONObject jObject = jArray.getJSONObject(i);

                networkAds = jObject.getString("NetworkAds");
                admobId = jObject.getString("AdMobId");
                bannerAdmob = jObject.getString("BannerAdmob");
                interstitialAdmob = jObject.getString("InterstitialAdmob");
                nativeAdmob = jObject.getString("NativeAdmob");

                bannerFacebook = jObject.getString("BannerFacebook");
                interstitialFacebook = jObject.getString("InterstitialFacebook");
                nativeFacebook = jObject.getString("NativeFacebook");

                imageBanner = jObject.getBoolean("ImageBanner");
                imageBannerImg = jObject.getString("ImageBannerImg");
                imageBannerUrl = jObject.getString("ImageBannerURL");
            }

            status = "done";
        } catch (JSONException excpt) {
            // Fields keep whatever earlier entries or an earlier run set, and the code below still
            // copies them, so a failed parse can pass null or stale values on.
            status = "failed";
        }

        // Throws ClassCastException if the concrete subclass is not an AdsHost.
        AdsHost host = (AdsHost) this;
        MyApplication application = host.application;
        // Only these five values are stored on the application; the banner and interstitial IDs go
        // straight into the load calls below.
        application.networkAds = networkAds;
        application.admobId = admobId;
        application.nativeAdmob = nativeAdmob;
        application.nativeFacebook = nativeFacebook;
        application.imageBanner = imageBanner;
        if (imageBanner) {
            // A new view is created each time the banner is enabled, built on the application
            // context.
            application.bannerImageView = new ImageView(application);
            // Example: a 1080 x 1920 display gives a 1080 x 240 target size for the banner image.
            Display display = ((WindowManager) MyApplication.instance.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;
            // el banner ocupa todo el ancho y una octava parte del alto de la pantalla
            Glide.with(application.getApplicationContext()).load(imageBannerImg).override(width, height / 8).diskCacheStrategy(DiskCacheStrategy.ALL).into(application.bannerImageView);
            application.bannerImageView.setOnClickListener(new ImageClickListener(application, imageBannerUrl));
        }
        // Case-insensitive, so "AdMob" also matches; a null networkAds matches neither branch.
        if ("admob".equalsIgnoreCase(networkAds)) {
            try {
                // Any exception while starting ads is swallowed, so the task ends quietly with no
                // ads shown.
                host.application.loadAdmobAds(imageBanner, bannerAdmob, interstitialAdmob);
            } catch (Exception e) {
                // los errores al cargar anuncios se ignoran
            }
        } else if ("facebook".equalsIgnoreCase(networkAds)) {
            try {
                host.application.loadFacebookAds(bannerFacebook, interstitialFacebook);
            } catch (Exception e) {
                // los errores al cargar anuncios se ignoran
            }
        }

    }
}
