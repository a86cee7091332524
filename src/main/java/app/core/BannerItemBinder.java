/*
 * Binds an introduction banner row. The image view gets the bean's image resource as its
 * background, and a click anywhere on the row hands the bean's type string to the callback
 * supplied at construction. The binder keeps no per-row state, so one instance can bind any number
 * of rows.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import oms.mmc.fast.multitype.RViewHolder;
import oms.mmc.luck_lijichi.lijichi.model.bean.LiJiChiIntroductionBannerBean;

/**
 * 介绍banner的绑定
 */
@StabilityInferred(parameters = 1)
public final class BannerItemBinder extends BaseItemAdapter<LiJiChiIntroductionBannerBean> {
    private final Function1<String, Unit> clickCallback;

    public BannerItemBinder(Function1<? super String, Unit> clickCallBack) {
        super();
        Intrinsics.checkNotNullParameter(clickCallBack, "clickCallBack");
        // The cast only narrows the accepted argument type. It is sound because onBannerClick only
        // ever invokes the callback with a String.
        clickCallback = (Function1<String, Unit>) clickCallBack;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_lijichi_introduction_banner;
    }

    @Override
    public void bindItem(RViewHolder holder, LiJiChiIntroductionBannerBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((AppCompatImageView) holder.getView(R.id.vIntroductionBanner)).setBackgroundResource(item.getImgId());
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The listener is attached to the whole itemView rather than to the banner image. It
        // captures this row's bean, so each click reports its own item.
        ViewClickUtils.bindClick(itemView, (view) -> {
            BannerItemBinder.onBannerClick(this, item, view);
            return Unit.INSTANCE;
        });
    }

    /**
     * 点击Banner
     */
    private static Unit onBannerClick(BannerItemBinder this$0,
                                               LiJiChiIntroductionBannerBean item, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the bean's type reaches the callback; the image id used for display is not passed
        // on.
        this$0.clickCallback.invoke(item.getType());
        return Unit.INSTANCE;
    }
}
