package app.core;

import android.view.View;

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
     * Parse failure: the view is hidden before onFailed is reported.
     */
    public void onError()
    {
        this.imageView.setVisibility(View.GONE);
        if (this.callback != null) {
            this.callback.onFailed();
        }
    }

    /**
     * Success: onStart is reported, then the view is shown and playback
     * starts. The entity is not cached.
     */
    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        SvgaManager.PlaybackCallback icb = UrlLoadCallback.this.callback;
        if (icb != null) {
            icb.onStart();
        }
        SVGAImageView imageView = UrlLoadCallback.this.imageView;
        imageView.setVisibility(View.VISIBLE);
        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
        imageView.setImageDrawable(drawable);
        imageView.startAnimation();
    }
}
