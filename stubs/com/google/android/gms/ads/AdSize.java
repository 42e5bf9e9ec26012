// Stand-in for the Google Mobile Ads SDK's banner size, in dp; SMART_BANNER spans the width.
package com.google.android.gms.ads;

import android.view.ViewGroup.LayoutParams;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    public final int width, height;

    public AdSize(int width, int height) { this.width = width; this.height = height; }
}
