// Stand-in for Facebook Audience Network (com.facebook.ads.AdSettings), part of a plain stand-in that
// loads no ad: test devices are remembered and nothing else.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public class AdSettings {
    private static final Set<String> testDevices = new HashSet<>();

    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}
