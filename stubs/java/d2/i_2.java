// Stand-in for the AdMob SDK's banner view (obfuscated name): b() shows a plain box with the word "Ad".
package d2;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class i_2 extends FrameLayout {
    private String adUnitId;
    private h_2 adSize;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(h_2 adSize) {
        this.adSize = adSize;
    }

    public void b(g_2 request) {
        float density = getResources().getDisplayMetrics().density;
        TextView box = new TextView(getContext());
        box.setText("Ad");
        box.setContentDescription(adUnitId);
        box.setGravity(Gravity.CENTER);
        box.setTextColor(Color.BLACK);
        box.setBackgroundColor(0xffffe082);
        addView(box, new LayoutParams((int) (adSize.widthDp * density), (int) (adSize.heightDp * density)));
    }
}
