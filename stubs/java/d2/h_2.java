// Stand-in for the AdMob SDK's ad size (obfuscated name): an adaptive banner size, width in dp.
package d2;

import android.content.Context;

public class h_2 {
    public final int widthDp;
    public final int heightDp;

    private h_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static h_2 a(Context context, int widthDp) {
        return new h_2(widthDp, 50);
    }
}
