// Stand-in for the AdMob SDK's app-open ad (obfuscated name): a load answers at once on the main
// looper with an ad, and showing it opens a plain dialog.
package f2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d2.b_2;
import d2.g_2;
import d2.l_2;
import d2.m_2;

public abstract class a_2 {
    public abstract static class a_3 {
        public abstract void a(m_2 loadAdError);

        public abstract void b(Object ad);
    }

    private l_2 callback;

    public static void b(Context context, String adUnitId, g_2 request, int orientation, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2() {}));
    }

    public void d(l_2 callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        if (activity == null) {
            if (callback != null) callback.c(new b_2());
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("App-open ad").setMessage("Ad").create();
        dialog.setOnDismissListener(d -> {
            if (callback != null) callback.b();
        });
        dialog.show();
        if (callback != null) callback.e();
    }
}
