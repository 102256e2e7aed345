// Stand-in for an internal type of the Google Mobile Ads SDK, which is not served here: a tracked
// request's entry, holding its latest phase (c) and details (d_4).
package com.google.android.gms.internal.ads;

public class zzvr {
    public long c;
    public zzve d_4;
}
