// Stand-in for the AdMob SDK's interstitial ad (obfuscated name): a load answers at once on the main
// looper with an ad, and showing it opens a plain dialog.
package p2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d2.g_2;

public abstract class a_2 {
    public static void b(Context context, String adUnitId, g_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2() {}));
    }

    public void e(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("Interstitial ad").setMessage("Ad").show();
    }
}
