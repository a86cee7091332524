/*
 * Wraps MultiTypeAdapter so a new list can replace the current one with item-level change
 * notifications. swapData builds a DiffCallback over getItems() and the new list unless a callback
 * is given, and computes the diff without move detection. It then dispatches the updates to this
 * adapter and stores a copy of the new list. The default callback reads the current items, so it
 * has to be built before setItems replaces them.
 */
package oms.mmc.fast.multitype;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 封装一下MultiTypeAdapter,方便差分刷新数据
 * */
public class RAdapter extends MultiTypeAdapter {

    public RAdapter() {
        super();
    }

    public RAdapter(@NonNull List<? extends Object> items) {
        super(items);
    }

    /**
     * diffCallback 为空时使用默认 {@link DiffCallback}
     */
    public final void swapData(@NonNull List<? extends Object> newItems,@Nullable DiffUtil.Callback diffCallback){
        DiffUtil.Callback diff;
        if (diffCallback == null){
            diff = new DiffCallback(getItems(),newItems);
        }else
            diff = diffCallback;
        // false turns off move detection, so a reordered item is reported as a removal plus an
        // insertion.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(diff,false);
        result.dispatchUpdatesTo(this);
        // Stores a separate list, so later changes to the caller's list object are not seen by the
        // adapter.
        List<Object> list = new ArrayList<>();
        list.clear();
        list.addAll(newItems);
        setItems(list);
    }

    public final void swapData(@NonNull List<? extends Object> newItems) {
        swapData(newItems, null);
    }

    /**
     * Default-argument bridge: bit 2 of mask leaves diffCallback at its default (null).
     */
    public static void swapData$default(RAdapter adapter, List<? extends Object> newItems, DiffUtil.Callback diffCallback, int mask, Object marker) {
        adapter.swapData(newItems, (mask & 2) != 0 ? null : diffCallback);
    }


    /**
     * Item identity is reference equality, and contents use equals. For example, two distinct but
     * equal String objects at the same position fail areItemsTheSame, so they are handled as
     * remove plus insert and areContentsTheSame is never asked about them.
     */
    public static class DiffCallback extends DiffUtil.Callback{

        /**
         * 老的数据
         */
        private final List<Object> oldItems;
        /**
         * 新的数据
         */
        private final List<Object> newItems;

        public DiffCallback(@NonNull List<? extends Object> oldList, @NonNull List<? extends Object> newList) {
            // Unchecked casts that keep the caller's references, so both lists must stay unchanged
            // while the diff is calculated.
            oldItems = (List<Object>) oldList;
            newItems = (List<Object>) newList;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldItems.get(oldItemPosition) == newItems.get(newItemPosition);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return Objects.equals(oldItems.get(oldItemPosition),newItems.get(newItemPosition));
        }
    }
}
