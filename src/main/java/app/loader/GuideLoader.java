/*
 * Loads guide content for one category in the background and hands the parsed items to a subclass
 * on the main thread. doInBackground picks the remote URL when a network is reported, else the
 * cached copy in app-private storage. readStream turns the source into one string and refreshes
 * the cache after a successful download. onPreExecute signals the start through onLoadStarted,
 * then onPostExecute runs parseItems and passes the raw text, the items list and the status to
 * onItemsLoaded.
 */
package app.loader;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.GuideItem;

/**
 * Subclasses supply onLoadStarted and onItemsLoaded; AsyncTask calls both on the main thread,
 * before and after the background work.
 */
public abstract class GuideLoader extends AsyncTask {
    // Es usado para especificar la ubicacion del JSON
    public String dataUrl;
    public String status;
    public Context context;
    public HttpURLConnection connection;
    public NetworkInfo networkInfo;
    public BufferedReader reader;
    /**
     * Appended to "content" to name the JSON array; category "News" reads GuideData.contentNews.
     */
    public String category;
    public OutputStreamWriter fileWriter;
    public URL url = null;
    /**
     * Same file name as the other loaders, so each successful download overwrites the content the
     * others cached.
     */
    public String cacheFileName = "appData.json";
    public File cacheFile;
    public ConnectivityManager connectivityManager;
    /**
     * Never cleared, so it would accumulate across repeated parseItems calls; onPostExecute calls
     * it once per run.
     */
    public List<Object> items = new ArrayList<>();

    public GuideLoader(Context context, String url, String category) {
        this.context = context;
        this.dataUrl = url;
        this.category = category;
    }

    /**
     * Builds one GuideItem per element of GuideData.content plus category. A missing key or a
     * non-object element throws JSONException, giving status "failed" while items already added
     * stay in the list. An empty array gives "done" and no items. Text that is not a JSON object,
     * such as a marker from doInBackground, also gives "failed".
     */
    public final String parseItems(String jsonString) {
        try {
            //Parse the response into json using org.json.JSONObject
            JSONObject response = new JSONObject(jsonString);
            JSONObject format = response.getJSONObject("GuideData");
            JSONArray jArray = format.getJSONArray("content" + category);
            for (int i = 0; i < jArray.length(); i++) {
                //Parse the json into GuideItem object
                JSONObject jObject = jArray.getJSONObject(i);
                String text = jObject.getString("text");
                String imageLink = jObject.getString("image_link");
                String ordered = jObject.getString("ordered");
                //Styling parameters
                String text_size = jObject.getString("text_size");
                String color = jObject.getString("color");
                String style = jObject.getString("style");
                String gravity = jObject.getString("gravity");
                String left = jObject.getString("left");

                String isLinked = jObject.getString("isLink");
                String linkedUrl = jObject.getString("setLink");
                String link_title = jObject.getString("link_title");
                String isNative = jObject.getString("isNative");

                // Arguments follow the constructor's order, with link_title before linkedUrl,
                // unlike the read order above.
                items.add(new GuideItem(text, imageLink, ordered, text_size, color, style, gravity, left,isLinked,link_title,linkedUrl,isNative));

            }
            status = "done";
        } catch (JSONException excpt) {
            status = "failed";
        }
        return status;
    }

    /**
     * Joins all lines with no separator and, when writeToCache is set, overwrites the cache file
     * with that text; write errors are only logged. A read error returns the exception text, and
     * the reader is closed on every path.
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
     * Unlike the other loaders, result has no default before the request; each catch below sets it
     * instead.
     */
    @Override
    public Object doInBackground(Object[] objects) {
        boolean isOnline = false;

        //get the path for the .json file, this will be used if there is no network
        cacheFile = new File(context.getFilesDir().getPath() + "/" + cacheFileName);

        connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = connectivityManager.getActiveNetworkInfo();

        // Wi-Fi or mobile counts as online even when not connected; other types need to be
        // connected or connecting.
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
                connection = (HttpURLConnection) url
                        .openConnection();
                connection.setReadTimeout(15000);
                connection.setConnectTimeout(10000);
                connection.setRequestMethod("GET");
                try {
                    // Non-200 responses fall back to the cached copy when one exists.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream stream = connection.getInputStream();
                        result = readStream(new InputStreamReader(stream), true);
                    } else if (cacheFile.exists()) {
                        result = readStream(new FileReader(cacheFile), false);
                    } else {
                        // Returns the literal "done" as text; parseItems then fails on it, so
                        // status becomes "failed".
                        return "done";
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Read failures after connecting give "failed", which parseItems also rejects.
                    result = "failed";
                } finally {
                    // Runs on every exit from the inner try, including the early return.
                    connection.disconnect();
                }

            } catch (IOException e) {
                e.printStackTrace();
                result = e.toString();

            }
        } else {
            //voy a asumir que ya tiene un archivo anterior almacenado en cache
            try {
                // With no cache file, FileReader throws and the result becomes the exception text.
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
        // Called on the main thread before doInBackground starts.
        onLoadStarted();
    }

    @Override
    public void onPostExecute(Object object) {
        String orgresult = (String) object;

        super.onPostExecute(orgresult);

        // Sets status before the callback, so onItemsLoaded sees this run's outcome.
        parseItems(orgresult);

        onItemsLoaded(orgresult, items, status);

    }

    /**
     * result is the raw text or a marker; list is the items field itself, not a copy.
     */
    public abstract void onItemsLoaded(String result, List<Object> list, String status);

    public abstract void onLoadStarted();

}
