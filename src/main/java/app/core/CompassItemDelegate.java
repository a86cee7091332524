/*
 * Binds compass list items and handles their clicks. bindItem sets the binding's data, shows or
 * hides a cover over the icon by the item's first flag and an unlock check, and picks an operate
 * button style from that and the image currently held by ImageLoader. A click on an item with the
 * cover hidden selects it, otherwise it invokes the pay callback. Selecting updates ImageLoader,
 * passes the image to the change callback, and rebinds the whole list so every item's style is
 * worked out again.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.wz.platform.compass.R;
import com.wz.platform.compass.bean.CompassBean;
import com.wz.platform.compass.databinding.ItemCompassLockAndUnlockBinding;
import com.wz.platform.pay.user.SettlementManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import oms.mmc.fast.multitype.RViewHolder;

@StabilityInferred(parameters = 0)
public final class CompassItemDelegate extends BaseItemViewBinder<CompassBean, ItemCompassLockAndUnlockBinding> {
    /**
     * Called with no arguments when a click lands on an item whose cover was visible.
     */
    private final Function0<Unit> goPayCallback;
    private final FragmentActivity activity;
    /**
     * Receives the selected item's image after the selection is passed to ImageLoader.
     */
    private final Function1<String, Unit> changeCompassCallback;

    public CompassItemDelegate(FragmentActivity fragmentActivity, Function0<Unit> goPayCallback, Function1<? super String, Unit> changeCompassCallback) {
        Intrinsics.checkNotNullParameter(goPayCallback, "goPayCallback");
        Intrinsics.checkNotNullParameter(changeCompassCallback, "changeCompassCallback");
        this.activity = fragmentActivity;
        this.goPayCallback = goPayCallback;
        // The cast narrows the wildcard type so invoke can be called with a String.
        this.changeCompassCallback = (Function1<String, Unit>) changeCompassCallback;
    }

    /**
     * z is the cover-hidden state captured when the item was bound, not read again at click time.
     */
    private final void onItemClicked(boolean z, CompassBean compassBean) {
        if (compassBean == null) {
            return;
        }
        if (z) {
            selectCompass(compassBean);
        } else {
            this.goPayCallback.invoke();
        }
    }

    /**
     * Target of the click lambda from bindItem; it returns Unit so it fits the listener type used
     * by ViewClickUtils.
     */
    private static final Unit handleClick(CompassItemDelegate compassItemDelegate, boolean z, CompassBean compassBean, View view) {
        Intrinsics.checkNotNullParameter(compassItemDelegate, "this$0");
        Intrinsics.checkNotNullParameter(compassBean, "$item");
        Intrinsics.checkNotNullParameter(view, "it");
        compassItemDelegate.onItemClicked(z, compassBean);
        return Unit.INSTANCE;
    }

    private final void selectCompass(CompassBean compassBean) {
        // Passes the item's image, tag, type as int and model to ImageLoader before any rebinding
        // happens.
        ImageLoader.Companion.getInstance().updateImage(compassBean.getImg(), compassBean.getTag(), compassBean.typeToInt(), compassBean.getModel());
        this.changeCompassCallback.invoke(compassBean.getImg());
        // Rebinds every item, not just this one, so the previously selected item's button style is
        // also recomputed against getCurrentUrl.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_compass_lock_and_unlock;
    }

    @Override
    protected void bindItem(ItemCompassLockAndUnlockBinding itemCompassLockAndUnlockBinding, CompassBean compassBean, RViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(compassBean, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // With no binding there is nothing to show, and no click listener is set either.
        if (itemCompassLockAndUnlockBinding == null) {
            return;
        }
        itemCompassLockAndUnlockBinding.setActivity(this.activity);
        itemCompassLockAndUnlockBinding.setCompassBean(compassBean);
        itemCompassLockAndUnlockBinding.setLockMode(R.drawable.fslp_net_error);
        // 8 is View.GONE and 0 is View.VISIBLE.
        itemCompassLockAndUnlockBinding.tvTitle.setVisibility(8);

        // The isFirstLiJiChi item never shows the cover; any other item shows it until
        // "weldano_luopan" is unlocked.
        if (compassBean.isFirstLiJiChi()) {
            itemCompassLockAndUnlockBinding.vCompassIconCoverIv.setVisibility(8);
        } else {
            if (SettlementManager.getInstance().isUnlocked("weldano_luopan")) {
                itemCompassLockAndUnlockBinding.vCompassIconCoverIv.setVisibility(8);
            } else {
                itemCompassLockAndUnlockBinding.vCompassIconCoverIv.setVisibility(0);
            }
        }

        // True when the cover is hidden; it picks among the three styles below and is captured by
        // the click listener.
        boolean z = itemCompassLockAndUnlockBinding.vCompassIconCoverIv.getVisibility() == 8;
        if (z) {
            // An unlocked item whose image equals ImageLoader's current URL gets style 3, another
            // unlocked item gets 1, and a covered item gets 0.
            if (Intrinsics.areEqual(compassBean.getImg(), ImageLoader.Companion.getInstance().getCurrentUrl())) {
                AppCompatTextView appCompatTextView = itemCompassLockAndUnlockBinding.vCompassOperateTv;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "vCompassOperateTv");
                OperateBackgroundKt.applyOperateStyle(appCompatTextView, 3);
            } else {
                AppCompatTextView appCompatTextView2 = itemCompassLockAndUnlockBinding.vCompassOperateTv;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "vCompassOperateTv");
                OperateBackgroundKt.applyOperateStyle(appCompatTextView2, 1);
            }
        } else {
            AppCompatTextView appCompatTextView3 = itemCompassLockAndUnlockBinding.vCompassOperateTv;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "vCompassOperateTv");
            OperateBackgroundKt.applyOperateStyle(appCompatTextView3, 0);
        }
        View view = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ViewClickUtils.setClickListener(view, view2 -> handleClick(this, z, compassBean, view2));
    }
}
