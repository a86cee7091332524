package app.core;

/**
 * A playback callback of SvgaManager for callers that only need some of its events; the others do
 * nothing.
 */
public abstract class AnimationCallback implements SvgaManager.PlaybackCallback {
    @Override
    public void onStart() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onFailed() {
    }
}
