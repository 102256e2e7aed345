package ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the image banner's URL when the banner is tapped.
 */
public class ImageClickListener implements View.OnClickListener {
    /**
     * This may be the application context, as in AdsHostTest, which has no task of its own.
     */
    public Context context;
    public String url;

    public ImageClickListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // A null url throws here, and a URL that no app handles makes startActivity throw
        // ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // the application's context has no task of its own
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
