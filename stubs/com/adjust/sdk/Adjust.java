// Stand-in for the Adjust SDK (com.adjust.sdk.Adjust), a plain stand-in for attribution tracking:
// the config, events and activity resume/pause signals are accepted and sent nowhere.
package com.adjust.sdk;

public class Adjust {
    private Adjust() {
    }

    public static void onCreate(AdjustConfig config) {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
