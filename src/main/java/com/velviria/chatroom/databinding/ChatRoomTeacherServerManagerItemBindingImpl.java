/*
 * Forwards serviceResult into the included service item binding and drives that child's binding
 * passes. dirtyFlags uses 0x1 when the child reports a change, 0x2 when serviceResult is set and
 * 0x4 for invalidateAll. executeBindings sends serviceResult to serverItem when 0x2 or 0x4 is set,
 * then always runs the child's pending bindings, so the child's text is updated in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach through to the child as well.
 */
package com.velviria.chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceResult;

import app.core.BindingVariables;

public class ChatRoomTeacherServerManagerItemBindingImpl extends ChatRoomTeacherServerManagerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // The size 4 matches the four binding slots. Entry 0 (the root) includes the item layout,
        // whose binding goes into slot 1; the two id views below take slots 2 and 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // 包含的文件名集合
        includedLayouts.setIncludes(0,
                new String[]{"chat_room_teacher_server_list_item"}, // @layout:chat_room_teacher_server_list_item
                new int[]{1},
                new int[]{R.layout.chat_room_teacher_server_list_item});
        // 包含的id集合
        viewIds = new SparseIntArray();
        viewIds.put(R.id.vManagerSerIsDown, 2);
        viewIds.put(R.id.vManagerServerBtn, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // 状态变化的标识
    private long dirtyFlags = -1;

    public ChatRoomTeacherServerManagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, included item 1, is-down image 2, button 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private ChatRoomTeacherServerManagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one local field; changes from serverItem arrive in
        // onFieldChange as field 0.
        super(bindingComponent, root, 1
                // 初始化对应的变量
                , (AppCompatImageView) bindings[2] // @id:vManagerSerIsDown
                , (AppCompatTextView) bindings[3] // @id:vManagerServerBtn
                , (ChatRoomTeacherServerListItemBinding) bindings[1] // @layout:chat_room_teacher_server_list_item
        );
        // 根布局
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // 注册包含的子布局绑定
        setContainedBinding(this.serverItem);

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
        // A pending pass in the child counts as pending for this row, since this row's
        // executeBindings is what runs it.
        if (serverItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 satisfies the 0x6 mask, so the next pass re-sends serviceResult. The child is
            // invalidated too, so its texts are fully rewritten.
            dirtyFlags = 4L;
        }
        // 刷新绑定
        this.serverItem.invalidateAll();

        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // 当根View的 LifecycleOwner 发生改变的时候，对子布局也要做 LifecycleOwner 处理
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, views in the included layout would not follow the owner set on the row.
        this.serverItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only local field; any other id returns false.
        switch (localFieldId) {
            case 0: // 子布局 serverItem
                return onChangeServerItem((ChatRoomTeacherServerListItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.serviceResult == variableId) {
            setServiceResult((TeaServiceResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setServiceResult(@Nullable TeaServiceResult serviceResult) {
        this.serviceResult = serviceResult;
        synchronized (this) {
            // 0x2 is this row's own variable bit, separate from 0x1, which marks child changes.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.serviceResult);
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
        // 根变量 取出变量值
        TeaServiceResult serviceResult = this.serviceResult;

        // 字段变量 比较
        long diffDirtyFlags6 = dirtyFlags & 0x6L;

        // 根变量 数据绑定
        if (diffDirtyFlags6 != 0) {
            // Example: after setServiceResult the flags are 0x2, and 0x2 & 0x6 = 2, so the child
            // receives the value. If only the child reported a change, the flags are 0x1, 0x1 &
            // 0x6 = 0, and the value is not sent again.
            serverItem.setServiceResult(serviceResult);
        }
        // Runs whatever the flags are, so the change just pushed into serverItem and any of its
        // own pending bits are applied now.
        ViewDataBinding.executeBindingsOn(serverItem);
    }

    private boolean onChangeServerItem(ChatRoomTeacherServerListItemBinding ChatRoomTeacherServerListItem, int fieldId) {
        // Only the all-fields notification sets 0x1 and returns true; a specific field id sets
        // nothing and returns false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
