// Stand-in for Facebook Audience Network (com.facebook.ads.AdOptionsView), part of a plain stand-in that
// loads no ad: the AdChoices view of a native ad; it stays empty.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
