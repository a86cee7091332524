/*
 * Binds an adapter, an item list and an item decoration onto the RecyclerView of the teacher
 * service list layout. Setters store the value, set a dirty bit and request a rebind: 0x1 for the
 * adapter, 0x2 for the items, 0x4 for the decoration. invalidateAll sets 0x8, which stands for all
 * of them. executeBindings copies and clears the flags under the object lock, then calls each
 * RecyclerViewBindingAdapters helper whose mask matches. The constructor finishes with
 * invalidateAll, so the first pass applies all three values, nulls included.
 */
package com.velviria.chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.core.BindingVariables;
import app.core.RecyclerViewBindingAdapters;

import oms.mmc.fast.multitype.RAdapter;

public class ChatRoomTeacherServerListBindingImpl extends ChatRoomTeacherServerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // There is no id table: the root at slot 0 and the list at slot 1 are the only slots,
        // hence the count of 2 below.
        viewIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    // 状态变化的标识
    private long dirtyFlags = -1;

    public ChatRoomTeacherServerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    private ChatRoomTeacherServerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing is observed, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0);
        // 根布局
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // 服务列表
        this.recyclerView = (RecyclerView) bindings[1];

        this.recyclerView.setTag(null);
        // 设置根布局tag
        setRootTag(root);
        // 刷新绑定
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 by itself satisfies every mask in executeBindings (0x9, 0xa, 0xc), so the next
            // pass rebinds all three variables.
            dirtyFlags = 8L;
        }
        // 刷新绑定
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 没有需要观察的字段
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A false result tells the caller that this layout has no such variable; null values pass
        // through the casts to the setters.
        boolean variableSet = true;
        if (BindingVariables.adapter == variableId) {
            setAdapter((RAdapter) variable);
        } else if (BindingVariables.items == variableId) {
            setItems((List<Object>) variable);
        } else if (BindingVariables.itemDecoration == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable RAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // Example: the flags become 0x1 (plus any bits still pending). 0x1 & 0x9 is nonzero,
            // so bindAdapter runs, while the items and decoration masks give 0.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.adapter);
        // 请求重新绑定
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable List<Object> items) {
        this.items = items;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.items);
        // 请求重新绑定
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.itemDecoration);
        // 请求重新绑定
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // 拿到状态，仅用于判断状态有没有变化
        long dirtyFlags;
        // Copy and clear happen in one locked step, so a setter racing with this pass leaves its
        // bit set for the following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 字段变量 取出字段变量值
        RAdapter adapter = this.adapter;
        List<Object> items = this.items;
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;

        // 字段变量 比较
        long diffDirtyFlags_items = dirtyFlags & 0xaL;
        long diffDirtyFlags_itemDecoration = dirtyFlags & 0xcL;

        // 数据绑定
        if ((dirtyFlags & 0x9L) != 0) {
            RecyclerViewBindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
        if (diffDirtyFlags_itemDecoration != 0) {
            RecyclerViewBindingAdapters.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if (diffDirtyFlags_items != 0) {
            RecyclerViewBindingAdapters.bindItems(this.recyclerView, items, null, null);
        }
    }
}
