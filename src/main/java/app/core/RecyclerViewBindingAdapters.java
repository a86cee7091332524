package app.core;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

import oms.mmc.fast.multitype.RAdapter;

/**
 * RecyclerView helpers for data-binding layouts and list screens: the generated bindings hand over
 * the adapter, the item decoration and the item list; screens set or add decorations directly.
 */
public final class RecyclerViewBindingAdapters {

    private RecyclerViewBindingAdapters() {
    }

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }

    /**
     * Replaces the decorations the list has, so a later call (for example a larger bottom spacing)
     * takes the place of the earlier one instead of adding to it.
     */
    public static void setItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        if (decoration == null) {
            return;
        }
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(decoration);
    }

    public static void bindItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        setItemDecoration(recyclerView, decoration);
    }

    public static void addItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Hands the list to the adapter: an RAdapter diffs it against the shown items (with
     * diffCallback, or its default when null), another MultiTypeAdapter is refreshed whole.
     * onSwapped, when given, runs once the adapter holds the new list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public static void setItems(RecyclerView recyclerView, List<?> items, DiffUtil.Callback diffCallback, Runnable onSwapped) {
        if (items == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof RAdapter) {
            ((RAdapter) adapter).swapData(items, diffCallback);
        } else if (adapter instanceof MultiTypeAdapter) {
            ((MultiTypeAdapter) adapter).setItems(items);
            adapter.notifyDataSetChanged();
        }
        if (onSwapped != null) {
            onSwapped.run();
        }
    }

    public static void bindItems(RecyclerView recyclerView, List<?> items, DiffUtil.Callback diffCallback, Runnable onSwapped) {
        setItems(recyclerView, items, diffCallback, onSwapped);
    }
}
