// Stand-in for the Google Mobile Ads SDK's ad request: a load is filled while the device is online.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdRequest {

    /** Tells whether the load is filled; else reports a network error (2) to the listener. */
    boolean fill(Context context, AdListener listener) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Fill rests on connectivity alone, unlike the SDK, whose server may return no fill.
        boolean filled = network != null && network.isConnected();
        if (!filled) listener.onAdFailedToLoad(2);
        return filled;
    }

    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
