package app.ads;

import com.google.android.gms.internal.ads.zzve;
import com.google.android.gms.internal.ads.zzvr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RequestTracker {

    public AdRequest firstRequest = null;
    /**
     * The map and the list are separately synchronized wrappers, and updateEntry reads only the
     * map.
     */
    public final Map<String, zzvr> entriesById = Collections.synchronizedMap(new HashMap<>());
    public final List<zzvr> entries = Collections.synchronizedList(new ArrayList<>());

    /**
     * Stores the given phase and data on the tracked entry for the request's id and
     * remembers the first request seen. Requests whose id is not tracked are ignored.
     *
     * @param request The request, whose id is the key of the request data
     * @param phase   Refers to one of the request phases
     * @param details Additional request data for the given phase
     */
    public final void updateEntry(final AdRequest request,
                                  final long phase,
                                  final zzve details) {
        final String key = request.id;
        // Untracked ids return before firstRequest is set, so firstRequest only ever holds a
        // request whose id was tracked.
        if (!entriesById.containsKey(key)) return;

        // Set once; later calls never replace it.
        if (null == firstRequest) {
            firstRequest = request;
        }

        /* Store the current data */
        final zzvr entry = entriesById.get(key);
        // Overwrites the previous phase and details, so only the latest update is kept.
        entry.c = phase;
        entry.d_4 = details;
    }

}
