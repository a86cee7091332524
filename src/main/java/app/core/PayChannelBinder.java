package app.core;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.talvavan.pay.model.PayChannelModel;
import com.wz.platform.base.databinding.ItemCommonPayPayWayBinding;

import core.ImageLoaderManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One pay channel row of the pay page (icon, name, description, a check on the selected one);
 * tapping a row selects that channel and hands it to the callback.
 */
public final class PayChannelBinder extends ItemViewBinder<PayChannelModel, PayChannelBinder.ViewHolder> {
    private final Activity activity;
    private final Function1<PayChannelModel, Unit> onSelected;
    private PayChannelModel selectedChannel;

    public PayChannelBinder(Activity activity, Function1<PayChannelModel, Unit> onSelected) {
        this.activity = activity;
        this.onSelected = onSelected;
    }

    public void setSelectedChannel(PayChannelModel channel) {
        selectedChannel = channel;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemCommonPayPayWayBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, PayChannelModel item) {
        ItemCommonPayPayWayBinding binding = holder.binding;
        ImageLoaderManager.getInstance().loadUrlImage(activity, item.getIconUrl(), binding.CommonPayItemIvIcon, 0);
        binding.CommonPayItemTvName.setText(item.getName());
        binding.CommonPayItemTvIntroduce.setText(item.getDescription());
        binding.CommonPayItemCheckBox.setChecked(item == selectedChannel);
        binding.getRoot().setOnClickListener(v -> {
            selectedChannel = item;
            getAdapter().notifyDataSetChanged();
            onSelected.invoke(item);
        });
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCommonPayPayWayBinding binding;

        ViewHolder(ItemCommonPayPayWayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
