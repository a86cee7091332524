/*
 * List item binder for a paid publishing privilege row. It inflates
 * item_bounty_publish_pay_privilege and binds the host Activity and the row data to the generated
 * binding on each bind.
 */
package app.core;

import android.app.Activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.bean.BountyQuestionPublishPrivilegeBean;
import com.velviria.bountycommunity.databinding.ItemBountyPublishPayPrivilegeBinding;

import oms.mmc.fast.multitype.RViewHolder;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PayPrivilegeItemBinder extends BaseItemViewBinder<BountyQuestionPublishPrivilegeBean, ItemBountyPublishPayPrivilegeBinding> {
    private Activity activity;

    public PayPrivilegeItemBinder(final Activity activity) {
        // The Activity is required at construction and is kept for every later bind.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_bounty_publish_pay_privilege;
    }

    @Override
    protected void onBind(final ItemBountyPublishPayPrivilegeBinding databinding,
                     final BountyQuestionPublishPrivilegeBean data,
                     final RViewHolder holder) {
        Intrinsics.checkNotNullParameter(data, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");

        // When the binding is null, the bind is skipped silently, although data and holder are
        // still required to be non-null.
        if (databinding != null) {
            databinding.setActivity(activity);
            databinding.setItem(data);
        }
    }
}
