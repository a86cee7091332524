package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.wz.platform.huangli.bean.ZeriTabInfo;
import com.wz.platform.huangli.bean.ZeriType;
import com.wz.platform.huangli.databinding.AlmanacZeriYijiItemBinding;
import com.wz.platform.huangli.databinding.AlmanacZeriYijiSubItemBinding;

import java.util.List;

/**
 * One group of the zeri home: its name over a grid of its matters. Tapping a matter reports
 * click type 0 with the ZeriType.
 */
public class ZeriTabViewBinder extends ItemViewBinder<ZeriTabInfo, ZeriTabViewBinder.Holder> {
    private static final int SPAN_COUNT = 4;
    private final ItemClickListener listener;

    public ZeriTabViewBinder(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        AlmanacZeriYijiItemBinding binding = AlmanacZeriYijiItemBinding.inflate(inflater, parent, false);
        binding.recycler.setLayoutManager(new GridLayoutManager(parent.getContext(), SPAN_COUNT));
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, ZeriTabInfo item) {
        holder.binding.title.setText(item.name);
        holder.binding.recycler.setAdapter(new TypeAdapter(item.types));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final AlmanacZeriYijiItemBinding binding;

        Holder(AlmanacZeriYijiItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class TypeAdapter extends RecyclerView.Adapter<TypeHolder> {
        private final List<ZeriType> types;

        TypeAdapter(List<ZeriType> types) {
            this.types = types;
        }

        @NonNull
        @Override
        public TypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TypeHolder(AlmanacZeriYijiSubItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TypeHolder holder, int position) {
            ZeriType type = types.get(position);
            holder.binding.text.setText(type.name);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(0, v, type);
                }
            });
        }

        @Override
        public int getItemCount() {
            return types == null ? 0 : types.size();
        }
    }

    static class TypeHolder extends RecyclerView.ViewHolder {
        final AlmanacZeriYijiSubItemBinding binding;

        TypeHolder(AlmanacZeriYijiSubItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
