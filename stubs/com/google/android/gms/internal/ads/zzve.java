// Stand-in for an internal type of the Google Mobile Ads SDK, which is not served here: the details
// of an ad request's phase, as RequestTracker stores them. Nobody calls a member of it.
package com.google.android.gms.internal.ads;

public class zzve {
}
