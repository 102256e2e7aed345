package ads;

import app.loader.AdsConfigLoader;

import com.aos.tvlive.aostvtips.Applications.MyApplication;

/**
 * The ads configuration loader of the application it was made for; onPostExecute hands the
 * loaded values to that application.
 */
public class AdsHost extends AdsConfigLoader {
    /**
     * Typed as MyApplication so that onPostExecute can set the ad fields, which a plain Context
     * does not have.
     */
    public MyApplication application;

    public AdsHost(MyApplication application, String dataUrl) {
        super(application, dataUrl);
        this.application = application;
    }
}
