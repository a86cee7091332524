/*
 * Binds a system message into a list row and makes the whole row clickable. A click sends the
 * message's action, action content and title to HomeJumpRouter. If the message is unread, it is
 * then marked read through SystemMessageApi with this binder's message type and the message id.
 * The callback hides the row's red dot on success; on failure it keeps the dot and shows a toast.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.home.R;
import com.wz.platform.home.bean.SystemMessageBean;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.databinding.ItemAppMessageServiceTypeViewBinding;

import oms.mmc.fast.multitype.RViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class SystemMessageViewHolder extends BaseItemViewBinder<SystemMessageBean, ItemAppMessageServiceTypeViewBinding> {
    /**
     * Used as the target of jump actions and as the context of the failure toast.
     */
    private Activity activity;
    /**
     * Category sent with every mark-read request; it is fixed for each binder.
     */
    private final String messageType;

    public SystemMessageViewHolder(Activity activity, String messageType) {
        Intrinsics.checkNotNullParameter(activity, "act");
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        this.activity = activity;
        this.messageType = messageType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_app_message_service_type_view;
    }

    /**
     * Returns Unit because it backs a Kotlin function-type lambda.
     */
    private static final Unit handleItemClick(SystemMessageViewHolder systemMessageViewHolder, SystemMessageBean systemMessageBean, RViewHolder rViewHolder, View view) {
        Intrinsics.checkNotNullParameter(systemMessageViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(systemMessageBean, "$item");
        Intrinsics.checkNotNullParameter(rViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(view, "it");
        HomeJumpRouter.Companion jumpRouter = HomeJumpRouter.Companion;
        HomeJumpRouter homeJumpRouter = jumpRouter.getInstance();
        Activity activity = systemMessageViewHolder.activity;
        String action = systemMessageBean.getAction();
        String actionContent = systemMessageBean.getActionContent();
        String title = systemMessageBean.getTitle();
        homeJumpRouter.handleJumpAction(activity, action, actionContent, title);
        // The jump has already run by this point; the mark-read request is sent only for unread
        // messages.
        if (!systemMessageBean.isMsgRead()) {
            SystemMessageApi messageManager = SystemMessageApi.INSTANCE;
            String type = systemMessageViewHolder.messageType;
            // Example: an id of 42 is sent as the string "42".
            String messageId = String.valueOf(systemMessageBean.getId());

            messageManager.markMessageRead(type, messageId, (read) -> {
                    handleReadResult(rViewHolder, systemMessageViewHolder, (boolean) read);
                    return Unit.INSTANCE; });
        }

        return Unit.INSTANCE;
    }

    private static final Unit handleReadResult(RViewHolder holder, SystemMessageViewHolder systemMessageViewHolder, boolean read) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(systemMessageViewHolder, "this$0");
        // Success hides the red dot; failure keeps it visible and tells the user.
        if (read) {
            holder.setVisible(R.id.vItemMessageRedPoint, false);
        } else {
            holder.setVisible(R.id.vItemMessageRedPoint, true);
            ToastUtils.show(systemMessageViewHolder.activity, ResourceUtils.getString(R.string.message_read_message_failed));
        }

        return Unit.INSTANCE;
    }

    @Override
    protected void onBindItem(ItemAppMessageServiceTypeViewBinding binding, SystemMessageBean item, RViewHolder holder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        // With a null binding the data variables are skipped, but the click listener is still set.
        if (binding != null) {
            binding.setActivity(activity);
            binding.setMessage(item);
        }

        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Set on every bind and captures that bind's item and holder.
        ViewClickUtils.setOnClick(itemView, (view) -> {
            return handleItemClick(this, item, holder, view);
        } );

    }
}
