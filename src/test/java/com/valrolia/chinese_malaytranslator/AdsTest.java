/*
 * Runs the activities under Robolectric to check that a full-width banner fills
 * R.id.adaptiveContainer on the launcher and on History. The other tests call the ad SDK classes
 * directly: a Parcel round trip of o00, the options o00.e returns for each first constructor
 * argument, and the line that l11.A logs.
 */
package com.valrolia.chinese_malaytranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.internal.ads.l11;
import com.google.android.gms.internal.ads.o00;
import com.google.android.gms.internal.ads.uy2;
import com.google.android.gms.internal.ads.yx2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;


/** The banners by flag, and the ad-SDK internals o00 and l11. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Expects the banner as the container's first child, holding a TextView that reads "Ad" and
     * whose layout width equals the display width in pixels.
     */
    private static void assertAdaptiveBanner(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.adaptiveContainer);
        AdView banner = (AdView) container.getChildAt(0);
        TextView box = (TextView) banner.getChildAt(0);
        assertEquals("Ad", box.getText().toString());
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, box.getLayoutParams().width);
    }

    @Test
    public void unpaidBuildsShowTheAdMobBannerOnBothScreens() {
        // One saved entry gives the history list a row 0 for openHistory to tap, so History is
        // checked as well as the launcher.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("StringItem", "你好\tHalo\tnull\tnull").commit();
        MainActivity launcher = AppHost.launch();
        assertAdaptiveBanner(launcher);
        assertAdaptiveBanner(AppHost.openHistory(launcher, 0));
    }

    /**
     * Writes, rewinds to position 0 so reading starts at the first byte, and rebuilds through
     * CREATOR.
     */
    private static o00 throughParcel(o00 options) {
        Parcel parcel = Parcel.obtain();
        options.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return o00.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void nativeAdOptionsGoThroughTheParcelAndGiveTheBuilderOptions() throws Exception {
        o00 written = new o00(new g2.d_2(2, 3, 1, new VideoOptions(true), false, true, true));
        o00 read = throughParcel(written);
        // Fields of type k2.f4_2 are skipped, so every other public instance field must be equal
        // after the round trip.
        for (Field field : o00.class.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && field.getType() != k2.f4_2.class) {
                assertEquals(field.getName(), field.get(written), field.get(read));
            }
        }
        // read.n is 4 after the round trip, and the true given to VideoOptions comes back as
        // read.s.startMuted.
        assertEquals(4, read.n);
        assertTrue(read.s.startMuted);

        t2.d_2 options = o00.e(read);
        assertTrue(options.returnUrlsForImages);
        assertEquals(1, options.requestMultipleImages);
        assertEquals(0, options.imageOrientation);
        assertFalse(options.customControlsRequested);
        assertEquals(1, options.mediaAspectRatio);
        assertTrue(options.videoOptions.startMuted);
        assertEquals(2, options.adChoicesPlacement);
        assertTrue(options.muted);
        assertFalse(options.startMuted);
    }

    /**
     * Everything but the first and last constructor arguments is fixed, so each test varies only
     * those two before converting with o00.e.
     */
    private static t2.d_2 options(int version, int mediaAspectRatioValue) {
        return o00.e(new o00(version, true, 0, true, 5, new k2.f4_2(new VideoOptions(true)), true, 2, 1, true,
                mediaAspectRatioValue));
    }

    @Test
    public void eachVersionAppliesItsOwnAndTheLowerVersionsSettings() {
        // At 3, the video options and placement 5 come through, but a stored 2 still gives ratio
        // 0, and returnUrlsForImages stays false.
        t2.d_2 version3 = options(3, 2);
        assertTrue(version3.videoOptions.startMuted);
        assertEquals(5, version3.adChoicesPlacement);
        assertFalse(version3.returnUrlsForImages);
        assertEquals(0, version3.mediaAspectRatio);

        // At 2, videoOptions is null while placement 5 and both mute flags remain.
        t2.d_2 version2 = options(2, 2);
        assertNull(version2.videoOptions);
        assertEquals(5, version2.adChoicesPlacement);
        assertTrue(version2.muted && version2.startMuted);

        // At 1, placement falls to 0 while both mute flags stay set.
        t2.d_2 version1 = options(1, 2);
        assertEquals(0, version1.adChoicesPlacement);
        assertTrue(version1.muted && version1.startMuted);

        // A null input gives both mute flags false and ratio 0.
        t2.d_2 none = o00.e(null);
        assertFalse(none.muted || none.startMuted);
        assertEquals(0, none.mediaAspectRatio);
    }

    @Test
    public void mediaAspectRatioMapsOneToTwoTwoToThreeAndTheRestToOne() {
        // Pairs of stored value and expected ratio at 4: 1 gives 2, 2 gives 3, and 0 and 7 both
        // give 1.
        int[][] storedToRatio = {{0, 1}, {1, 2}, {2, 3}, {7, 1}};
        for (int[] mapping : storedToRatio) {
            assertEquals(mapping[1], options(4, mapping[0]).mediaAspectRatio);
        }
    }

    @Test
    public void missingVideoOptionsStayMissingThroughTheParcel() {
        // s stays null through the round trip, so o00.e yields null videoOptions too.
        o00 read = throughParcel(new o00(new g2.d_2(1, 1, 0, null, true, false, false)));
        assertNull(read.s);
        assertTrue(read.q);
        assertNull(o00.e(read).videoOptions);
    }

    @Test
    public void reportHandsContextRequestInfoAndSettingsOn() {
        o2.a_2 request = new o2.a_2();
        request.n = "unit-1";
        yx2 requestInfo = new yx2();
        requestInfo.D = new StringBuilder("info");
        uy2 settings = new uy2();
        settings.f = "settings";
        new l11(RuntimeEnvironment.getApplication(), request, requestInfo, settings).A();
        assertEquals("com.valrolia.chinese_malaytranslator unit-1 info settings",
                ShadowLog.getLogsForTag("u_2").get(0).msg);
    }
}
