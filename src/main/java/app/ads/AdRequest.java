package app.ads;

/**
 * An ad request; RequestTracker keys its entries on the id.
 */
public class AdRequest {
    /**
     * Matched by equal id, so separate requests with one id update the same entry.
     */
    public String id;

    public AdRequest(String id) {
        this.id = id;
    }
}
