package app.core;

/**
 * App-wide options of the video player (AGVideo), set by a page before it plays: whether the title
 * bar shows over the video, whether the play position of each video is kept for the next start,
 * and whether a mobile-data warning is asked before playing (the player has no such warning, so
 * this one is only stored).
 */
public final class VideoPlayerConfig {
    public static boolean showTopBar = true;
    public static boolean saveProgress = false;
    public static boolean showWifiDialog = true;

    private VideoPlayerConfig() {
    }
}
