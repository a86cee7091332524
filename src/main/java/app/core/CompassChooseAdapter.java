/*
 * Binds each background-category item to a nested three-column grid of background images and sets
 * each image's state. A locked image sends clicks to the pay callback. An uncached image downloads
 * and then refreshes its row. A cached image can be applied, and clicks on the current one do
 * nothing. Applying stores the image URL as the cached choice and, when the context is an
 * Activity, sets a result and finishes it.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.wz.platform.compass.R;
import com.wz.platform.compass.bean.CompassBackgroundImageBean;
import com.wz.platform.compass.modules.smart.entity.CompassChooseBackgroundBean;
import com.wz.platform.pay.user.SettlementManager;

import mmc.image.GlideImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import oms.mmc.fast.multitype.ItemDecoration;
import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fast.multitype.RViewHolder;

@StabilityInferred(parameters = 0)
public final class CompassChooseAdapter extends BaseItemAdapter<CompassChooseBackgroundBean> {
    private final Context context;
    /**
     * Invoked with no arguments when a locked image that has not been paid for is clicked.
     */
    private final Function0<Unit> goPayCallback;

    public CompassChooseAdapter(Context context, Function0<Unit> goPayCallback) {
        this.context = context;
        this.goPayCallback = goPayCallback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_compass_choose_common_rv;
    }

    @Override
    public void onBindViewHolder(RViewHolder holder, CompassChooseBackgroundBean item) {
        RecyclerView rv = (RecyclerView) holder.getView(R.id.CompassChooseItem_commonRv);

        // A new layout manager and RAdapter are built on every bind, so a recycled row always
        // lists the current item's images and not a previous item's.
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        MultiTypeAdapter adapter = new RAdapter(item.getList());
        adapter.register(CompassBackgroundImageBean.class, new BackgroundItemBinder());
        rv.setAdapter(adapter);

        // The decoration gets the same value 3 as the grid's span count above.
        RecyclerViewBindingAdapters.setItemDecoration(rv,
            new ItemDecoration(0, 0, "grid_vertical_type", 3, ResourceUtils.dpToPxInt(25)));
    }

    /**
     * An inner, non-static class, so it can use the outer adapter's context, goPayCallback and
     * applyBackground.
     */
    public final class BackgroundItemBinder extends BaseItemAdapter<CompassBackgroundImageBean> {
        @Override
        protected int getLayoutId() {
            return R.layout.item_compass_choose_background;
        }

        @Override
        public void onBindViewHolder(RViewHolder holder, CompassBackgroundImageBean item) {
            ImageView ivImg = (ImageView) holder.getView(R.id.ItemCompassBg_ivImg);
            TextView tvTitle = (TextView) holder.getView(R.id.ItemCompassBg_tvTitle);
            TextView tvOperate = (TextView) holder.getView(R.id.ItemCompassBg_tvOperate);
            ImageView ivLockCover = (ImageView) holder.getView(R.id.ItemCompassBg_ivLockCover);
            View viewSpace = holder.getView(R.id.ItemCompassBg_viewSpace);

            // Only the last image in the list shows the spacer, for example the 6th of 6; every
            // other image hides it.
            if (holder.getAdapterPosition() == getAdapter().getItemCount() - 1) {
                viewSpace.setVisibility(View.VISIBLE);
            } else {
                viewSpace.setVisibility(View.GONE);
            }
            tvTitle.setText(item.getName());

            // Loading and failure both show the same error drawable, corners are rounded by 4dp,
            // and a thumbnail at 20% of full size is requested first.
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.drawable.fslp_net_error)
                    .error(R.drawable.fslp_net_error)
                    .transform(new GlideImageLoader.RoundedCornersTransform(context, ResourceUtils.dpToPxInt(4)));
            com.bumptech.glide.Glide.with(context)
                    .load(item.getUrl())
                    .apply(requestOptions)
                    .thumbnail(0.2f)
                    .into(ivImg);

            // Every path below sets the lock cover, the operate style and the click listener, so a
            // recycled holder carries none of these over from an earlier item.
            if (item.isFree()) {
                ivLockCover.setVisibility(View.GONE);
            } else {
                SettlementManager settlementManager = SettlementManager.Companion.getInstance();
                // A paid image counts as unlocked when the named settlement item is unlocked or
                // AppChecker reports full access.
                if (settlementManager.isUnlocked("weldano_luopan") || AppChecker.INSTANCE.hasFullAccess()) {
                    ivLockCover.setVisibility(View.GONE);
                } else {
                    ivLockCover.setVisibility(View.VISIBLE);

                    // locked: clicking leads to payment
                    OperateBackgroundKt.applyOperateStyle(tvOperate, 0);

                    holder.itemView.setOnClickListener(v -> goPayCallback.invoke());
                    // Returning here skips the download-state checks, so a locked image never
                    // offers download or apply.
                    return;
                }
            }

            if (ImageManager.Companion.get().isCached(item.getUrl())) {
                if (Intrinsics.areEqual(item.getUrl(), ImageManager.Companion.get().getCachedUrl())) {
                    // already the current background
                    OperateBackgroundKt.applyOperateStyle(tvOperate, 3);

                    // An empty listener replaces any earlier one, so clicking the active
                    // background has no effect.
                    holder.itemView.setOnClickListener(v -> {});
                } else {
                    // downloaded, can be applied
                    OperateBackgroundKt.applyOperateStyle(tvOperate, 1);

                    holder.itemView.setOnClickListener(v -> applyBackground(item));
                }
            } else {
                // not downloaded yet
                OperateBackgroundKt.applyOperateStyle(tvOperate, 2);

                holder.itemView.setOnClickListener(v -> {
                    // Once the download reports completion, the row refresh is posted through
                    // ThreadUtils.runOnMain so the cache check runs again when the row is rebound.
                    ImageManager.Companion.get().downloadImage(item.getUrl(), () -> {
                        ThreadUtils.runOnMain(getAdapter(), adapter -> {
                            // The layout position is read when the download finishes, so the
                            // refresh targets the row's position at that moment.
                            adapter.notifyItemChanged(holder.getLayoutPosition());
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    });
                });
            }
        }
    }

    /**
     * Storing the URL makes this image current, because later binds compare each item's URL
     * against this stored one.
     */
    private void applyBackground(CompassBackgroundImageBean item) {
        ImageManager.Companion.get().setCachedUrl(item.getUrl());

        // With a non-Activity context the URL is still stored, but nothing is finished.
        if (context instanceof Activity) {
            ((Activity) context).setResult(10092);
            ((Activity) context).finish();
        }
    }
}
