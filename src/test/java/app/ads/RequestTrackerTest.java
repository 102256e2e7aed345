/*
 * Checks RequestTracker.updateEntry against a tracker that knows one entry, keyed "tracked".
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.gms.internal.ads.zzve;
import com.google.android.gms.internal.ads.zzvr;

import org.junit.Test;

public class RequestTrackerTest {
    private final RequestTracker tracker = new RequestTracker();
    private final zzvr entry = new zzvr();

    {
        tracker.entriesById.put("tracked", entry);
    }

    @Test
    public void trackedIdKeepsTheLatestPhaseAndDetails() {
        AdRequest request = new AdRequest("tracked");
        zzve latest = new zzve();
        tracker.updateEntry(request, 1, new zzve());
        tracker.updateEntry(request, 3, latest);
        // Only the second call's values, 3 and latest, remain on the entry.
        assertEquals(3, entry.c);
        assertSame(latest, entry.d_4);
        assertSame(request, tracker.firstRequest);
    }

    @Test
    public void untrackedIdChangesNothing() {
        tracker.updateEntry(new AdRequest("other"), 5, new zzve());
        // A request whose id has no entry leaves the entry at its defaults and records no first
        // request.
        assertEquals(0, entry.c);
        assertNull(entry.d_4);
        assertNull(tracker.firstRequest);
    }

    @Test
    public void firstRequestIsSetOnce() {
        AdRequest first = new AdRequest("tracked");
        tracker.updateEntry(first, 1, new zzve());
        tracker.updateEntry(new AdRequest("tracked"), 2, new zzve());
        // A later request with the same id does not replace the request recorded by the first
        // call.
        assertSame(first, tracker.firstRequest);
    }
}
