// Stand-in for the StartApp SDK's ads: there is no splash ad, and an ad shows as a Toast.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.widget.Toast;

public class StartAppAd {
    public static void disableSplash() {}
    public static void showAd(Context context) { Toast.makeText(context, "StartApp", Toast.LENGTH_LONG).show(); }
}
