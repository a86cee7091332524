/*
 * Declares the binding type for the teacher service list layout. It holds the bindable adapter,
 * item list and item decoration, which the implementation pushes onto its RecyclerView. The
 * setters are abstract, so writes go through the implementation, which records a dirty bit and
 * schedules a rebind; the getters just return the stored fields. Each factory without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated WithObject counterpart, which
 * does the actual inflate or bind against R.layout.chat_room_teacher_server_list.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.chatroom.R;

import java.util.List;

import oms.mmc.fast.multitype.RAdapter;

public abstract class ChatRoomTeacherServerListBinding extends ViewDataBinding {

    // 字段变量
    @Bindable
    protected RAdapter adapter;
    @Bindable
    protected List<Object> items;
    @Bindable
    protected RecyclerView.ItemDecoration itemDecoration;

    /**
     * localFieldCount is how many observable local fields the subclass tracks; the implementation
     * passes 0.
     */
    protected ChatRoomTeacherServerListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    //region getter or setter
    public abstract void setAdapter(@Nullable RAdapter adapter);
    public abstract void setItems(@Nullable List<Object> items);
    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    @Nullable
    public RAdapter getAdapter() {
        return adapter;
    }

    @Nullable
    public List<Object> getItems() {
        return items;
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }
    //endregion

    //region call method
    /**
     * 加载布局并创建绑定
     */
    @NonNull
    public static ChatRoomTeacherServerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends up inflating with no parent and attachToRoot false, through the two-argument
        // WithObject overload.
        return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 加载布局并创建绑定
     */
    @NonNull
    public static ChatRoomTeacherServerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithObject(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 为已实例化的布局文件绑定数据创建一个新的ChatRoomTeacherServerListBinding。
     *
     * @param view 带有一个View的根布局
     */
    public static ChatRoomTeacherServerListBinding bind(@NonNull View view) {
        return bindWithObject(view, DataBindingUtil.getDefaultComponent());
    }

    //region deprecated

    /**
     * @deprecated 使用 {@code ChatRoomTeacherServerListBinding.inflate(inflater)}
     */
    @NonNull
    @Deprecated
    public static ChatRoomTeacherServerListBinding inflateWithObject(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the inflated view comes back detached, and its
        // XML layout params are not resolved against any parent.
        return ChatRoomTeacherServerListBinding.inflateWithObject(inflater, null, false, bindingComponent);
    }

    /**
     * @deprecated 使用 {@code ChatRoomTeacherServerListBinding.inflate(inflater, root, attachToRoot)}
     */
    @NonNull
    @Deprecated
    public static ChatRoomTeacherServerListBinding inflateWithObject(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout's registered binding is this type; any other type would make
        // it throw ClassCastException.
        return (ChatRoomTeacherServerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_room_teacher_server_list, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated 使用 {@code ChatRoomTeacherServerListBinding.bind(view)}
     */
    @Deprecated
    public static ChatRoomTeacherServerListBinding bindWithObject(@NonNull View view, @Nullable Object bindingComponent) {
        // Nothing is inflated here; the existing view tree is mapped to this layout's binding.
        return (ChatRoomTeacherServerListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.chat_room_teacher_server_list);
    }

    //endregion

    //endregion
}
