// Stand-in for the Google Mobile Ads SDK's banner view: an empty view whose failed load is reported.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) { super(context); }
    public void setAdUnitId(String adUnitId) {}
    public void setAdSize(AdSize adSize) {}
    public void setAdListener(AdListener listener) { this.listener = listener; }
    /**
     * Never displays an ad and only reports an offline failure, unlike the SDK's banner.
     */
    public void loadAd(AdRequest request) { request.fill(getContext(), listener); }
    public void destroy() {}
}
