package app.core;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.bean.UserMessageInfo;
import com.velviria.bountycommunity.bean.UserMessageQuestionInfo;
import com.velviria.bountycommunity.databinding.ItemMessageListBinding;

import oms.mmc.fast.multitype.RViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@StabilityInferred(parameters = 0)
public final class ItemViewBinder extends BaseItemViewBinder<UserMessageInfo, ItemMessageListBinding> {
    private final Activity activity;
    private final Function2<UserMessageInfo, Integer, Unit> clickCallback;

    public ItemViewBinder(Activity activity, Function2<? super UserMessageInfo, ? super Integer, Unit> clickCallback) {
        super();
        this.activity = activity;
        this.clickCallback = (Function2<UserMessageInfo, Integer, Unit>) clickCallback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message_list;
    }

    @Override
    protected void bindItem(ItemMessageListBinding binding, UserMessageInfo item, RViewHolder holder) {
        if (binding != null) {
            binding.setMessageInfo(item);
        }
        if (binding != null) {
            binding.setActivity(this.activity);
        }
        if (binding != null) {
            binding.setPosition(R.drawable.community_identity_user);
        }
        boolean askEmpty = false;
        boolean contentEmpty = item.getContent().length() == 0;
        UserMessageQuestionInfo ask = item.getAsk();
        if ((ask != null ? ask.getId() : null) == null || item.getAsk().getId().length() == 0) {
            askEmpty = true;
        }
        if (contentEmpty) {
            View view2 = binding != null ? binding.contentText : null;
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
        } else if (binding != null) {
            binding.contentText.setVisibility(View.VISIBLE);
        }
        if (askEmpty) {
            View view4 = binding != null ? binding.rootLayout : null;
            if (view4 != null) {
                view4.setVisibility(View.GONE);
            }
        } else if (binding != null) {
            binding.rootLayout.setVisibility(View.VISIBLE);
        }
        int type = item.getType();
        boolean simpleType = type == 0 || type == 1;
        if (simpleType) {
            if (askEmpty) {
                TextView textView = binding != null ? binding.goReplyText : null;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
            } else if (binding != null) {
                binding.goReplyText.setVisibility(View.VISIBLE);
            }
        } else {
            TextView textView3 = binding != null ? binding.goReplyText : null;
            if (textView3 != null) {
                textView3.setText("去查看");
                textView3.setVisibility(View.VISIBLE);
            }
        }
        holder.itemView.setOnClickListener(view -> onItemClicked(this, item, holder, view));
    }

    private static final void onItemClicked(ItemViewBinder binder, UserMessageInfo item, RViewHolder holder, View view) {
        binder.clickCallback.invoke(item, holder.getBindingAdapterPosition());
    }
}
