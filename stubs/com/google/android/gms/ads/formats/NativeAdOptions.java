// Stand-in for the Google Mobile Ads SDK's native ad options: the stand-in loader takes none.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}
