/*
 * A generic banner adapter in which every page is a single ImageView. onCreateHolder builds a
 * full-size, center-cropped view with optional rounded corners, and onBindView passes whatever
 * getImageData returns to a shared image loader. Subclasses override getImageData to choose the
 * image source from their item type; the default passes the item itself.
 */
package oms.mmc.bcpage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import app.core.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import app.core.ResourceUtils;
import app.core.StateHolder;

import oms.mmc.fast.multitype.RViewHolder;

public class BannerImageAdapter<T> extends BannerAdapter<T, RViewHolder> {
    private float cornerRadius;

    public BannerImageAdapter(List<T> list) {
        // Without a radius, corners are rounded by 8 dp.
        this(list, 8f);
    }

    protected Object getImageData(T data) {

        return data;
    }

    @Override
    public void onBindView(RViewHolder holder, T data, int position, int size) {


        // The loader comes from a global holder; when none is set, binding leaves the image view
        // unchanged.
        ImageLoader2 state1 = StateHolder.Companion.getInstance().getState();

        if (state1 != null) {
            Context context = holder != null ? holder.getContext() : null;
            // The activity is passed only when the holder's context is an Activity, and the target
            // only when the item view is an ImageView; otherwise null goes in its place.
            ImageLoader2.DefaultImpls.loadImage(state1, context instanceof Activity ? (Activity) context : null, getImageData(data), (holder != null ? holder.itemView : null) instanceof ImageView ? (ImageView) (holder != null ? holder.itemView : null) : null, 0, 8, null);
        }


    }


    @Override
    public  RViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        ImageView imageView = new ImageView(parent.getContext());
        // Fills the banner page in both directions.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A zero or negative radius leaves square corners; a positive value is converted from dp
        // to pixels.
        if (cornerRadius > 0) {
            BannerUtils.setBannerRound(imageView, ResourceUtils.dpToPx(cornerRadius));
        }

        return new RViewHolder(imageView);
    }

    public BannerImageAdapter(List<T> list, float cornerRadius) {


        super(list);
        this.cornerRadius = cornerRadius;
    }
}
