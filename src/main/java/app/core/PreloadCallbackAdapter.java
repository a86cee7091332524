/*
 * Forwards the SVGA finish event to the PlaybackCallback's onComplete when a callback was given;
 * pause, repeat and step events are dropped.
 */
package app.core;

import com.opensource.svgaplayer.SVGACallback;

public final class PreloadCallbackAdapter
        implements SVGACallback
{
    final SvgaManager.PlaybackCallback callback;

    PreloadCallbackAdapter(SvgaManager.PlaybackCallback item)
    {
        this.callback = item;
    }

    public void onFinished()
    {
        if (this.callback != null) {
            this.callback.onComplete();
        }
    }

    public void onPause() {  }

    public void onRepeat() {  }

    public void onStep(int frame, double percentage) {  }
}
