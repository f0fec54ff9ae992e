// Stand-in for the ad SDK's reporter (obfuscated name): logs each report it is handed.
package j2;

import android.content.Context;
import android.util.Log;

public class u_2 {
    private static final u_2 INSTANCE = new u_2();

    public static u_2 u() {
        return INSTANCE;
    }

    public void n(Context context, String adRequest, String requestInfo, String settings) {
        Log.i("u_2", context.getPackageName() + " " + adRequest + " " + requestInfo + " " + settings);
    }
}
