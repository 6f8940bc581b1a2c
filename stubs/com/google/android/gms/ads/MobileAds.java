// Stand-in for Google Mobile Ads, which no registry here serves: the ad service is not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;

/** Accepts the app's start-up call; there is no ad service to set up. */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
