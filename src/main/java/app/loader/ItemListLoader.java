/*
 * Loads a flat list of titled images in the background and reports it to a subclass on the main
 * thread, with the length of the source array. Fetching and caching match the other loaders: the
 * remote URL when a network is reported, else the cached copy. readStream joins the lines and
 * refreshes the cache after a successful download. onPostExecute runs parseItems, which fills
 * items, lastItem and itemCount, then calls onItemsLoaded.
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

public abstract class ItemListLoader extends AsyncTask {
    // Es usado para especificar la ubicacion del JSON
    public String dataUrl;
    public String status;
    /**
     * The last GuideItem built by parseItems; after a full parse it is the final array entry.
     */
    public GuideItem lastItem;
    public Context context;
    public HttpURLConnection connection;
    public NetworkInfo networkInfo;
    public BufferedReader reader;
    public OutputStreamWriter fileWriter;
    public URL url = null;
    /**
     * Shared name with the other loaders, so their downloads overwrite one another's cache.
     */
    public String cacheFileName = "appData.json";
    public File cacheFile;
    public ConnectivityManager connectivityManager;
    public List<Object> items = new ArrayList<>();
    /**
     * Length of GuideData.items, set before the loop, so it can exceed items.size() when an
     * element fails; it stays 0 if that array is never reached.
     */
    public int itemCount;

    public ItemListLoader(Context context, String url) {
        this.context = context;
        this.dataUrl = url;
    }

    /**
     * Joins lines with no separator, overwrites the cache when asked (write errors only logged),
     * returns exception text on read failure, and always closes the reader.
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
     * Each element must have "title" and "image"; a missing key stops the loop with status
     * "failed", keeping items already added. Non-JSON input, such as a marker from doInBackground,
     * also gives "failed".
     */
    public String parseItems(String jsonString) {
        try {
            //Parse the response into json using org.json.JSONObject
            JSONObject response = new JSONObject(jsonString);

            JSONObject format = response.getJSONObject("GuideData");
            JSONArray jArray = format.getJSONArray("items");
            itemCount = jArray.length();
            for (int i = 0; i < jArray.length(); i++) {

                //Parse the json into GuideItem object
                JSONObject jObject = jArray.getJSONObject(i);
                String title = jObject.getString("title");
                String image = jObject.getString("image");

                // The third argument is the 1-based position as a string, so index 0 becomes "1".
                lastItem = new GuideItem(image, title, "" + (i + 1));
                items.add(lastItem);
            }
            status = "done";
        } catch (JSONException excpt) {
            status = "failed";
        }
        return status;
    }

    @Override
    public Object doInBackground(Object[] objects) {
        boolean isOnline = false;

        //get the path for the .json file, this will be used if there is no network
        cacheFile = new File(context.getFilesDir().getPath() + "/" + cacheFileName);

        connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = connectivityManager.getActiveNetworkInfo();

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
                        // The literal "done" is returned as text and fails parsing, giving status
                        // "failed".
                        return "done";
                    }
                } catch (IOException e) {
                    // se devuelve "failed"
                } finally {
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

        parseItems(orgresult);
        // itemCount is passed as size even when parsing failed partway.
        onItemsLoaded(orgresult, items, status, itemCount);

    }

    /**
     * size is the source array length, which can differ from list.size().
     */
    public abstract void onItemsLoaded(String result, List<Object> list, String status, int size);

    public abstract void onLoadStarted();

}
