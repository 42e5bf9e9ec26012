// Stand-in for the Google Mobile Ads SDK's banner size: the stand-in banner takes any size.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Has no width or height, unlike the SDK's smart banner size.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
