/*
 * Binds an adapter, an item list and an item decoration onto the one RecyclerView of the teacher
 * evaluation list layout. Each setter stores its value, sets one bit in dirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock, and calls only
 * the RecyclerViewBindingAdapters helpers whose bits are set. Bit 0x1 is the adapter, 0x2 the
 * items, 0x4 the decoration, and 0x8, set by invalidateAll, stands for everything. The constructor
 * ends with invalidateAll, so the first pass pushes all three values even while they are still
 * null.
 */
package com.velviria.chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.chatroom.R;

import java.util.List;

import app.core.BindingVariables;
import app.core.RecyclerViewBindingAdapters;

import oms.mmc.fast.multitype.RAdapter;

public class ChatRoomTeacherEvaluateListBindingImpl extends ChatRoomTeacherEvaluateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Only the title view has an id entry, at slot 2. Slots 0 and 1 (root and list) have none
        // here, and the count of 3 passed to mapBindings covers slots 0 to 2.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.vTeaInfoEvaluateTitle, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    // 状态变化的标识
    private long dirtyFlags = -1;

    public ChatRoomTeacherEvaluateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private ChatRoomTeacherEvaluateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2] // @id:vTeaInfoEvaluateTitle 老师评价
        );
        // 根布局
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // 老师评价列表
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
            // Assigning 8 rather than OR-ing is enough, because each mask in executeBindings (0x9,
            // 0xa, 0xc) includes 0x8.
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
        // Unknown ids return false, so the caller can tell that the variable is not part of this
        // layout; a null value reaches the setter unchanged.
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
        // The bit is set under the same lock executeBindings uses to copy and clear the flags. A
        // setter that runs during a pass therefore keeps its bit for the next pass instead of
        // losing it.
        synchronized (this) {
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
