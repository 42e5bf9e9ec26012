/*
 * Wraps Google Mobile Ads for an app: the constructor sets up a persisted timer and an
 * interstitial, banner() fills a container with one AdView, show() displays the interstitial no
 * more than once per interval, and admob_native() loads a batch of native ads for a callback. The
 * preference file "adstimer" under the key "ads" holds the last showing time, which restart()
 * seeds and show() updates, so the interval spans app restarts. The constructor must run before
 * show(), since only restart() creates the interstitial.
 */
package me.galtevio.offlinewallpaper.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Date;

public class SnjaAds {

    Context context;
    /**
     * Minimum gap in seconds between interstitials, compared against the whole seconds that show()
     * computes.
     */
    private int INTERVAL;
    /**
     * Epoch milliseconds of the last interstitial attempt, mirrored in preferences under "ads".
     */
    private long last_showing;
    SharedPreferences prefs;
    InterstitialAd interstitialAd;

    public SnjaAds(Context context){
        this.context = context;
        prefs = context.getSharedPreferences("adstimer", 0);
        restart();
    }

    private void restart(){
        // The default of now is replaced just below when the key is absent.
        last_showing = prefs.getLong("ads", new Date().getTime());
        INTERVAL = 25;
        // With no saved time, an old timestamp makes the first call to show() pass the interval check
        if (!prefs.contains("ads")) last_showing = new Date("01/01/2018").getTime();
        // Writing back means the key exists from now on, so later runs keep the real last time.
        prefs.edit().putLong("ads", last_showing).apply();

        // The SDK is initialized before any ad request below.
        MobileAds.initialize(context);

        if(!"YOUR_INTERSTITIAL_AD_UNIT_ID".trim().isEmpty()) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Requests a fresh ad after each close, so the next show() can find one
                    // already loaded.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        if (!"".trim().isEmpty()) {
            StartAppSDK.init(context, "", false);
            StartAppAd.disableSplash();
        }
    }

    public void banner(final ViewGroup container){
        banner(container, AdSize.SMART_BANNER);
    }

    public void banner(final ViewGroup container, AdSize adSize){
        if("YOUR_BANNER_AD_UNIT_ID".trim().isEmpty()) return;

        // Clears the container so it holds only this AdView, destroying an earlier one, and on a
        // failed load it is left empty.
        for (int i = 0; i < container.getChildCount(); i++)
            if (container.getChildAt(i) instanceof AdView) ((AdView) container.getChildAt(i)).destroy();
        container.removeAllViews();
        final AdView adView = new AdView(context);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(adSize);
        container.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                container.removeAllViews();
                adView.destroy();
            }
        });

        adView.loadAd(new AdRequest.Builder().build());
    }

    public void show(){
        final Date today = new Date();
        // Elapsed time in whole seconds, for example 30,500 ms gives 30, which passes the check
        // against 25, while 25,900 ms gives 25, which does not.
        long t = (today.getTime() - last_showing)/1000;

        if(t > INTERVAL){
            // The timer resets even when no ad turns out to be loaded, so such a call still uses
            // up the interval.
            last_showing = today.getTime();
            prefs.edit().putLong("ads", last_showing).apply();

            boolean showStartApp = true;
            if (!"YOUR_INTERSTITIAL_AD_UNIT_ID".trim().isEmpty()) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    showStartApp = false;
                }
                // A new request goes out on every call that passes the interval, whether or not an
                // ad was shown.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

            if(!"".trim().isEmpty()){
                if (showStartApp)
                    StartAppAd.showAd(context);
            }
        }
    }

    /**
     * size is both the number of ads requested and the count that triggers the callback.
     */
    public void admob_native(final int size, final NativeAdListener listener){

        if("YOUR_NATIVE_AD_UNIT_ID".trim().isEmpty()) return;

        final ArrayList<UnifiedNativeAd> natives = new ArrayList<>();
        // A one-element array lets both anonymous callbacks share and change the flag.
        final boolean[] handed = {false};

        AdLoader adLoader = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        natives.add(unifiedNativeAd);
                        // The listener fires once exactly size ads have arrived, unless a failure
                        // already fired it.
                        if(natives.size() == size && !handed[0]) {
                            handed[0] = true;
                            listener.onNativeAds(natives);
                        }
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        // On the first failure the listener gets whatever has loaded so far, which
                        // may be an empty list; it fires only once.
                        if(handed[0]) return;
                        handed[0] = true;
                        listener.onNativeAds(natives);
                    }
                })
                .build();

        // All size ads are asked for in one request; their callbacks fill the shared list.
        adLoader.loadAds(new AdRequest.Builder().build(), size);
    }

    /**
     * Receives the list of native ads, possibly shorter than requested or empty after a failure.
     */
    public interface NativeAdListener {
        void onNativeAds( ArrayList<UnifiedNativeAd> natives ) ;
    }
}
