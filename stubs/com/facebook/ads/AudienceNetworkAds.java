// Stand-in for Facebook Audience Network (com.facebook.ads.AudienceNetworkAds), part of a plain stand-in that
// loads no ad: initialising does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
