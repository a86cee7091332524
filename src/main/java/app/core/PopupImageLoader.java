/*
 * Contract for loading images in an XPopup image viewer. loadInto draws a uri into a PhotoView,
 * with an optional snapshot view. createImageView builds the page view for one position, and
 * getImageFile resolves a uri to a File.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface PopupImageLoader {
    void loadInto(@NonNull Object uri, @NonNull PhotoView photoView, @Nullable ImageView snapshotView);

    View createImageView(int position, @NonNull Object uri, @NonNull ImageViewerPopupView popupView,
            @NonNull PhotoView photoView, @NonNull ProgressBar progressBar);

    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
