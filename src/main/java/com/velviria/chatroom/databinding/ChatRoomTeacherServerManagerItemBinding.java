/*
 * Declares the binding type for the service manage row. It embeds the service list item layout as
 * serverItem and adds an is-down image and a button. It holds the bindable TeaServiceResult, which
 * the implementation forwards into serverItem, so the embedded row shows the same service. The
 * factories work like the other bindings', against R.layout.chat_room_teacher_server_manager_item.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceResult;

public abstract class ChatRoomTeacherServerManagerItemBinding extends ViewDataBinding {

    @NonNull
    public final ChatRoomTeacherServerListItemBinding serverItem;
    @NonNull
    public final AppCompatImageView isDownView;
    @NonNull
    public final AppCompatTextView serverButton;
    // 字段变量
    @Bindable
    protected TeaServiceResult serviceResult;

    /**
     * The implementation passes bindings[2], [3] and [1] in this order, matching isDownView,
     * serverButton and serverItem.
     */
    protected ChatRoomTeacherServerManagerItemBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView isDownView
            , AppCompatTextView serverButton
            , ChatRoomTeacherServerListItemBinding serverItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.isDownView = isDownView;
        this.serverButton = serverButton;
        this.serverItem = serverItem;
    }

    //region getter or setter
    public abstract void setServiceResult(@Nullable TeaServiceResult serviceResult);

    @Nullable
    public TeaServiceResult getServiceResult() {
        return serviceResult;
    }
    //endregion

    //region call method
    /**
     * 加载布局并创建绑定
     */
    @NonNull
    public static ChatRoomTeacherServerManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached through the WithObject overload, with the default component.
        return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 加载布局并创建绑定
     */
    @NonNull
    public static ChatRoomTeacherServerManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithObject(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 为已实例化的布局文件绑定数据创建一个新的{@link ChatRoomTeacherServerManagerItemBinding}。
     *
     * @param view 带有一个View的根布局
     */
    public static ChatRoomTeacherServerManagerItemBinding bind(@NonNull View view) {
        return bindWithObject(view, DataBindingUtil.getDefaultComponent());
    }

    //region deprecated

    /**
     * @deprecated 使用 {@code ChatRoomTeacherServerManagerItemBinding.inflate(inflater)}
     */
    @NonNull
    @Deprecated
    public static ChatRoomTeacherServerManagerItemBinding inflateWithObject(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ChatRoomTeacherServerManagerItemBinding.inflateWithObject(inflater, null, false, bindingComponent);
    }

    /**
     * @deprecated 使用 {@code ChatRoomTeacherServerManagerItemBinding.inflate(inflater, root, attachToRoot)}
     */
    @NonNull
    @Deprecated
    public static ChatRoomTeacherServerManagerItemBinding inflateWithObject(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the manage layout is bound by this type.
        return (ChatRoomTeacherServerManagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_room_teacher_server_manager_item, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated 使用 {@code ChatRoomTeacherServerManagerItemBinding.bind(view)}
     */
    @Deprecated
    public static ChatRoomTeacherServerManagerItemBinding bindWithObject(@NonNull View view, @Nullable Object bindingComponent) {
        return (ChatRoomTeacherServerManagerItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.chat_room_teacher_server_manager_item);
    }

    //endregion

    //endregion
}
