// Stand-in for Google Mobile Ads, which no registry here serves: the ad service is not rebuilt.
package com.google.android.gms.ads;

/** A request for an ad; it carries nothing, since no ad is fetched. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
