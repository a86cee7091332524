package app.core;

import android.view.View;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * Load events of a large image in the viewer: hides the spinner when the image is ready (a long
 * image starts at its top, full width) and shows the placeholder when it fails to load.
 */
public class LargeImageEventListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {
    private final SubsamplingScaleImageView imageView;
    private final ProgressBar progressBar;
    private final int errorRes;
    private final boolean longImage;
    private final File file;

    public LargeImageEventListener(SubsamplingScaleImageView imageView, ProgressBar progressBar, int errorRes,
                                   boolean longImage, File file) {
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.errorRes = errorRes;
        this.longImage = longImage;
        this.file = file;
    }

    @Override
    public void onReady() {
        progressBar.setVisibility(View.GONE);
        if (longImage && imageView.getSWidth() > 0) {
            float scale = imageView.getWidth() * 1f / imageView.getSWidth();
            imageView.setMinScale(Math.min(scale, imageView.getMinScale()));
            imageView.setScaleAndCenter(scale, new android.graphics.PointF(imageView.getSWidth() / 2f, 0));
        }
    }

    @Override
    public void onImageLoadError(Exception e) {
        progressBar.setVisibility(View.GONE);
        imageView.setImage(ImageSource.resource(errorRes));
    }
}
