package app.core;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class UrlLoadCallback
        implements SVGAParser.ParseCompletion
{
    final SvgaManager.PlaybackCallback callback;
    final SVGAImageView imageView;

    UrlLoadCallback(SvgaManager.PlaybackCallback item, SVGAImageView view)
    {
        this.callback = item;
        this.imageView = view;
    }

    /**
     * Parse failure: 8 is View.GONE, so the view is hidden before onFailed is reported.
     */
    public void onError()
    {
        this.imageView.setVisibility(8);
        if (this.callback != null) {
            this.callback.onFailed();
        }
    }

    /**
     * Success: onStart is reported, then the view is shown (0 is View.VISIBLE) and playback
     * starts. The entity is not cached.
     */
    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        SvgaManager.PlaybackCallback icb = UrlLoadCallback.this.callback;
        if (icb != null) {
            icb.onStart();
        }
        SVGAImageView imageView = UrlLoadCallback.this.imageView;
        imageView.setVisibility(0);
        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
        imageView.setImageDrawable(drawable);
        imageView.startAnimation();
    }
}
