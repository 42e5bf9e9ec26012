/*
 * Drives SnjaAds under Robolectric against the ad stubs, where a load fills only while the
 * shadowed ConnectivityManager reports a connected network. Each test runs a call online, then
 * uses offline() to drop the active network and repeats the call to check the failure path.
 */
package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own started activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void offline() {
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private long savedTime() {
        return activity.getSharedPreferences("adstimer", 0).getLong("ads", 0);
    }

    @Test
    public void bannerFillsTheContainerWithOneAdViewAndEmptiesItOnFailure() {
        FrameLayout container = new FrameLayout(activity);
        // A child placed beforehand shows that banner replaces the container's contents rather
        // than adding to them.
        container.addView(new FrameLayout(activity));
        SnjaAds ads = new SnjaAds(activity);
        ads.banner(container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        offline();
        ads.banner(container);
        // Offline, the AdView reports a failed load and the container is left empty.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void showShowsTheInterstitialOncePerIntervalAndSavesTheTime() {
        long start = System.currentTimeMillis();
        SnjaAds ads = new SnjaAds(activity);
        ads.show();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(savedTime() >= start);
        ads.show();
        // A second call inside the interval shows nothing, so the toast count stays at 1.
        assertEquals(1, ShadowToast.shownToastCount());

        offline();
        // Clearing the saved time lifts the interval wait. Offline, the new instance's
        // interstitial never loads, so no toast appears, yet the time is saved again.
        activity.getSharedPreferences("adstimer", 0).edit().clear().commit();
        ads = new SnjaAds(activity);
        ads.show();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(savedTime() >= start);
    }

    @Test
    public void nativeAdsReachTheListenerOnceWithAllAdsOrNoneOffline() {
        ArrayList<ArrayList<UnifiedNativeAd>> calls = new ArrayList<>();
        SnjaAds ads = new SnjaAds(activity);
        ads.admob_native(3, calls::add);
        assertEquals(1, calls.size());
        assertEquals(3, calls.get(0).size());
        offline();
        ads.admob_native(3, calls::add);
        assertEquals(2, calls.size());
        assertTrue(calls.get(1).isEmpty());
    }
}
