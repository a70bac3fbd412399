// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service is not
// rebuilt. Only the members that the activities call; it contacts no server and shows no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Takes the app's context and ad app id; there is no ad service to start. */
    public static void initialize(Context context, String applicationCode) {
    }
}
