// Stand-in for XPopup 2.x: interfaces.XPopupImageLoader, how an ImageViewerPopupView gets its
// pages (createView), a preview into a PhotoView (loadImage) and the file to save (downloadImage).
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(Object uri, PhotoView photoView, ImageView srcView);

    File downloadImage(Context context, Object uri);

    View createView(int position, Object uri, ImageViewerPopupView popupView, PhotoView snapshotView, ProgressBar progressBar);
}
