// Stand-in for Facebook's Audience Network SDK, which is not served here: a banner view that keeps
// its placement id and shows a grey bar; loading fetches nothing.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        // a plain grey bar, 50 dp high, in place of the ad
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * Empty in this stub, whereas Facebook's AdView requests an ad here.
     */
    public void loadAd() {
    }
}
