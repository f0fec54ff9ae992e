// Stand-in for the AdMob SDK's ad request: the ad stand-ins take it and ignore it.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
