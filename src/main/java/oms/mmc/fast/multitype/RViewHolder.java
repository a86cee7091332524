/*
 * ViewHolder for rows built either from a plain View or from a ViewBinding. getView finds child
 * views by id on first use and caches them in a SparseArray. The text and visibility helpers go
 * through getView and return this, so calls can be chained.
 */
package oms.mmc.fast.multitype;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 *  对ViewHolder封装,方便直接拿View,兼容mvvm和传统的风格
 * */
public class RViewHolder extends RecyclerView.ViewHolder {

    /**
     * 没有使用DataBinding 时使用
     * */
    private SparseArray<View> views;
    private View rootView;
    /**
     * 可能会用的上
     * */
    private Context context = null;

    public Context getContext() {
        return itemView.getContext();
    }

    public RViewHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
        this.rootView = itemView;
        views = new SparseArray<>();
    }

    public <T extends View> T getView(int id){
        // A null result from findViewById is cached as null, and since get() returns null for it,
        // the lookup is simply repeated on the next call.
        View v = views.get(id);
        if (v == null){
            v = rootView.findViewById(id);
            views.put(id,v);
        }
        // Unchecked cast; if the caller assigns to the wrong view type, a ClassCastException is
        // thrown at the call site.
        return (T)v;
    }

    public RViewHolder setText2(int id, String text){
        TextView tv = getView(id);
        tv.setText(text);
        return this;
    }
    public RViewHolder setText3(int id, CharSequence text){
        TextView tv = getView(id);
        tv.setText(text);
        return this;
    }

    public RViewHolder setVisible(@IdRes int id, boolean v){
        View view = getView(id);
        // false maps to GONE rather than INVISIBLE, so the hidden view takes no layout space.
        view.setVisibility(v?View.VISIBLE:View.GONE);
        return this;
    }


    /**
     * Stays null when the holder was built from a plain View.
     */
    private ViewBinding binding;

    public ViewBinding getBinding() {
        return binding;
    }

    public RViewHolder(@NonNull ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.rootView = binding.getRoot();
        context = rootView.getContext();
        views = new SparseArray<>();
    }
}
