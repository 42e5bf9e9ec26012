// Stand-in for the Google Mobile Ads SDK's interstitial: a loaded ad shows as a Toast naming its ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) { this.context = context; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setAdListener(AdListener listener) { this.listener = listener; }
    public void loadAd(AdRequest request) { loaded = request.fill(context, listener); }
    public boolean isLoaded() { return loaded; }

    public void show() {
        if (!loaded) return;
        // Toasts and closes at once, unlike the SDK's full-screen ad, which the user dismisses.
        Toast.makeText(context, adUnitId, Toast.LENGTH_LONG).show();
        loaded = false;
        listener.onAdClosed();
    }
}
