/*
 * Supplies images to an XPopup image viewer and, according to useSubsampling, shows them either in
 * a PhotoView or in a SubsamplingScaleImageView. createView shows the progress bar and builds the
 * view. When the source thumbnail belongs to the same position, it seeds the view with that
 * thumbnail, then downloads the full file with Glide and decodes it at a size limited by the
 * window. loadImage follows a similar download and decode path into a given PhotoView.
 * downloadImage returns the cached file synchronously.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.OnMatrixChangedListener;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public class ImageViewerLoader implements XPopupImageLoader
{
    /**
     * Drawable resource shown when a download fails, and used as the Glide placeholder for small
     * images.
     */
    private int placeholderRes;
    /**
     * Chooses the view type in createView and the branch taken in loadImage.
     */
    private boolean useSubsampling;

    /**
     * Zoom starts disabled and is switched on only by the download callbacks in createView. Each
     * matrix change is copied to the source view so both stay at the same zoom. A click dismisses
     * the popup.
     */
    private PhotoView createPhotoView(final ImageViewerPopupView popupView, final PhotoView source, final int position) {
        final PhotoView photoView = new PhotoView(popupView.getContext());
        photoView.setZoomable(false);
        photoView.setOnMatrixChangeListener(new OnMatrixChangedListener() {
            @Override
            public void onMatrixChanged(RectF rect) {
                // keep the source view's zoom in step with the new view
                if (source != null) {
                    Matrix matrix = new Matrix();
                    photoView.getSuppMatrix(matrix);
                    source.setSuppMatrix(matrix);
                }
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });

        return photoView;
    }

    private SubsamplingScaleImageView createSubsamplingView(final ImageViewerPopupView popupView, final ProgressBar progressBar, final int position) {
        SubsamplingScaleImageView view = new SubsamplingScaleImageView(popupView.getContext());
        // The double-tap and zoom limits are density based. The maximum works out to 160 * 2 = 320
        // dpi.
        view.setMinimumDpi(1);
        view.setMaximumDpi((int)(160*2f));
        view.setDoubleTapZoomDuration(250);
        view.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
        view.setOnStateChangedListener(new SubsamplingScaleImageView.DefaultOnStateChangedListener() {
            @Override
            public void onCenterChanged(PointF newCenter, int origin) {
                super.onCenterChanged(newCenter, origin);
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
        return view;
    }


    @Override
    public void loadImage(@NonNull Object o, @NonNull final PhotoView target, @Nullable ImageView source) {
        // In this branch the target is first seeded with the source thumbnail, and then the
        // original file is downloaded and decoded.
        if(useSubsampling) {
            if (source != null && source.getDrawable() != null) {
                try {
                    // A new drawable is created from the constant state so that the two views do
                    // not share one drawable instance. A null constant state throws inside the
                    // try, and the target then stays empty.
                    target.setImageDrawable(source.getDrawable().getConstantState().newDrawable());
                } catch (Exception e) {
                }
            }
            com.bumptech.glide.Glide.with(target)
                    .downloadOnly()
                    .load(o)
                    .into(new ImageDownloadTarget() {
                        @Override
                        public void onResourceReady(@NonNull File resource, Transition<? super File> transition) {
                            super.onResourceReady(resource, transition);
                            int degree = ImageViewerUtils.getImageOrientation(resource.getAbsolutePath());
                            int winW = ImageViewerUtils.getWindowWidth(target.getContext());
                            int winH = ImageViewerUtils.getWindowHeight(target.getContext());
                            int[] sizes = ImageViewerUtils.getImageSize(resource);
                            // The limit here is one window. For a 1080x2340 window, a 4000x3000
                            // image is decoded down to window bounds and rotated about (2000,
                            // 1500). A 1000x800 image is handed back to Glide at its native size.
                            if(sizes[0]>winW || sizes[1]>winH) {
                                Bitmap bitmap = ImageViewerUtils.decodeBitmap(resource, winW, winH);
                                target.setImageBitmap(ImageViewerUtils.rotate(bitmap, degree, sizes[0] / 2f, sizes[1] / 2f));
                            }else {
                                com.bumptech.glide.Glide.with(target)
                                        .load(resource)
                                        .apply(new com.bumptech.glide.request.RequestOptions().override(sizes[0],sizes[1]))
                                        .into(target);
                            }

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }
                    });
        }else{

            // In Glide, Integer.MIN_VALUE is the original-size marker, so the image is requested
            // unscaled.
            com.bumptech.glide.Glide.with(target).load(o)
                    .override(Integer.MIN_VALUE).into(target);
        }
    }

    @Override
    public File downloadImage(@NonNull Context context, @NonNull Object uri) {
        try {
            // get() blocks until the download ends, so callers must be off the main thread. Any
            // failure, including interruption, is printed, and the method returns null.
            return com.bumptech.glide.Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public View createView(int position, @NonNull Object uri, @NonNull final ImageViewerPopupView popupView, @Nullable final PhotoView source, @NonNull final ProgressBar progressBar) {
        // The bar stays visible until onLoadFailed or the image loading path hides it.
        progressBar.setVisibility(View.VISIBLE);
        final View target = useSubsampling?
                createSubsamplingView(popupView,progressBar,position):
                createPhotoView(popupView, source,position);
        final Context context = target.getContext();
        if(source != null){
            // The source tag must hold an Integer. The thumbnail is reused only when it was taken
            // for this same page position, so a neighbouring page's image is never flashed.
            if(source.getDrawable()!=null && (int)source.getTag() == position){
                if(target instanceof PhotoView){
                    try {
                        ((PhotoView) target).setImageDrawable(source.getDrawable().getConstantState().newDrawable());
                    } catch (Exception e) {
                    }
                }else{
                    ((SubsamplingScaleImageView)target).setImage(ImageSource.bitmap(ImageViewerUtils.viewToBitmap(source)));
                }
            }
        }
        // The full file is downloaded to disk rather than decoded, so its real size and
        // orientation can be read before choosing how to display it.
        com.bumptech.glide.Glide.with(target)
                .downloadOnly()
                .load(uri)
                .into(new ImageDownloadTarget() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        progressBar.setVisibility(View.GONE);
                        if(target instanceof PhotoView){
                            ((PhotoView) target).setImageResource(placeholderRes);
                            ((PhotoView) target).setZoomable(true);
                        }else{
                            ((SubsamplingScaleImageView) target).setImage(ImageSource.resource(placeholderRes));
                        }

                    }

                    @Override
                    public void onResourceReady(@NonNull File resource, Transition<? super File> transition) {
                        super.onResourceReady(resource, transition);
                        // Unlike loadImage, the limit here is twice the window. A 1080x2340 window
                        // allows 2160x4680, so a 3000x4000 image is downsampled, while a 2000x4000
                        // image goes through Glide at full size.
                        int winW = ImageViewerUtils.getWindowWidth(context)*2;
                        int winH = ImageViewerUtils.getWindowHeight(context)*2;
                        int[] sizes = ImageViewerUtils.getImageSize(resource);
                        int orientation = ImageViewerUtils.getImageOrientation(resource.getAbsolutePath());
                        if(target instanceof PhotoView){
                            progressBar.setVisibility(View.GONE);
                            ((PhotoView) target).setZoomable(true);
                            if(sizes[0]>winW || sizes[1]>winH) {
                                Bitmap bitmap = ImageViewerUtils.decodeBitmap(resource, winW, winH);
                                ((PhotoView) target).setImageBitmap(ImageViewerUtils.rotate(bitmap,orientation,sizes[0]/2f,sizes[1]/2f));
                            }else {
                                com.bumptech.glide.Glide.with(target)
                                        .load(resource)
                                        .apply(new com.bumptech.glide.request.RequestOptions().placeholder(placeholderRes).override(sizes[0],sizes[1]))
                                        .into((PhotoView) target);
                            }
                        }else{
                            SubsamplingScaleImageView imageView = (SubsamplingScaleImageView)target;
                            // images taller than the window are shown from the top
                            int scale = (sizes[1]*1f/sizes[0]) > (ImageViewerUtils.getWindowHeight(context)*1f/ImageViewerUtils.getWindowWidth(context))
                                    ? SubsamplingScaleImageView.SCALE_TYPE_START:SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE;
                            boolean longImage = scale == SubsamplingScaleImageView.SCALE_TYPE_START;
                            imageView.setMinimumScaleType(scale);
                            int pixels = sizes[0]*sizes[1];
                            // A zero product would mean an unreadable size, and this check
                            // prevents dividing by zero.
                            if(pixels!= 0) {
                                // This is integer division. With a 2400 screen height, a 1080
                                // window width and a 1000x1000 image, 2,592,000 / 1,000,000 gives
                                // 2, and the double-tap dpi becomes 320 / 2 = 160. Images larger
                                // than that area give 0 and keep the default.
                                int max = ImageViewerUtils.getScreenHeight(context) * ImageViewerUtils.getWindowWidth(context) / pixels;
                                if (max > 0) {
                                    imageView.setDoubleTapZoomDpi(320 / max);
                                }
                            }
                            imageView.setOrientation(orientation);
                            // The listener receives the view, the progress bar, the placeholder,
                            // the long-image flag and the file, so that it can handle later image
                            // events.
                            imageView.setOnImageEventListener(new LargeImageEventListener(imageView,progressBar,placeholderRes,longImage,resource ));
                            // A window-sized decode serves as a preview while tiles load. When the
                            // decode returns null, the view gets no preview.
                            Bitmap bitmap = ImageViewerUtils.decodeBitmap(resource,ImageViewerUtils.getWindowWidth(context),ImageViewerUtils.getWindowHeight(context));
                            // Passing the known dimensions means the view does not need to read
                            // them from the file.
                            imageView.setImage(ImageSource.uri(Uri.fromFile(resource)).dimensions(sizes[0],sizes[1])
                                    ,bitmap!= null ? ImageSource.cachedBitmap(bitmap) : null);
                        }
                    }
                });

        return target;
    }
}
