package core;

/**
 * Stand-in for the ad SDK's preloading at start-up: loads no ads, so the app runs without the ad
 * network.
 */
public final class AdPreloader {
    public static final AdPreloader INSTANCE = new AdPreloader();

    private AdPreloader() {
    }

    public void preload() {
    }

    public void warmUp() {
    }
}
