// Stand-in for the ad service: no ad network is reached and no ad is drawn.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
