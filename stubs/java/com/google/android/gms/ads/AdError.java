// Stand-in for the AdMob SDK's ad error.
package com.google.android.gms.ads;

public class AdError {
}
