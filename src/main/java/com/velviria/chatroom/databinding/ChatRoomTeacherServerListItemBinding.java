/*
 * Declares the binding type for one service list row. It holds a typed reference to each view of
 * that layout and the bindable TeaServiceResult. The implementation's constructor passes the
 * mapped views in, and its executeBindings fills the name, teacher count and amount from
 * serviceResult. The manage-row binding embeds this type as its serverItem and forwards its own
 * serviceResult into it. The factories resolve to R.layout.chat_room_teacher_server_list_item,
 * with the default component when none is given.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceResult;
import com.velviria.chatroom.widget.ExpandTextView;

public abstract class ChatRoomTeacherServerListItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView goOrderView;
    /**
     * The same object as introHtml: both fields are assigned from one constructor argument.
     */
    @NonNull
    public final ExpandTextView serviceDescView;

    @NonNull
    public final AppCompatTextView serviceNameView;
    @NonNull
    public final AppCompatTextView teacherNumberView;
    /**
     * The icon, the button text, the intro text and the guarantee image get no data from the
     * binding code here; callers set them directly through these fields.
     */
    @NonNull
    public final AppCompatImageView yuanBaoIconView;
    @NonNull
    public final AppCompatTextView amountView;
    @NonNull
    public final AppCompatTextView yuanBaoTextView;
    /** The description view, under the name the service-manage and service-select rows use. */
    @NonNull
    public final ExpandTextView introHtml;
    @NonNull
    public final AppCompatTextView introText;
    @NonNull
    public final AppCompatImageView guaranteeImage;
    // 字段变量
    @Bindable
    protected TeaServiceResult serviceResult;

    /**
     * The view parameters are not in field order (serviceDescView comes before goOrderView). The
     * implementation passes its bindings slots in exactly this parameter order, so reordering here
     * means changing that call too.
     */
    protected ChatRoomTeacherServerListItemBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ExpandTextView serviceDescView
            , AppCompatTextView goOrderView
            , AppCompatTextView serviceNameView
            , AppCompatTextView teacherNumberView
            , AppCompatImageView yuanBaoIconView
            , AppCompatTextView amountView
            , AppCompatTextView yuanBaoTextView
            , AppCompatTextView introText
            , AppCompatImageView guaranteeImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.serviceDescView = serviceDescView;
        this.goOrderView = goOrderView;
        this.serviceNameView = serviceNameView;
        this.teacherNumberView = teacherNumberView;
        this.yuanBaoIconView = yuanBaoIconView;
        this.amountView = amountView;
        this.yuanBaoTextView = yuanBaoTextView;
        // No view of its own: changing the view through introHtml or serviceDescView affects the
        // same ExpandTextView.
        this.introHtml = serviceDescView;
        this.introText = introText;
        this.guaranteeImage = guaranteeImage;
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
    public static ChatRoomTeacherServerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false.
        return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 加载布局并创建绑定
     */
    @NonNull
    public static ChatRoomTeacherServerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithObject(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 为已实例化的布局文件绑定数据创建一个新的{@link ChatRoomTeacherServerListItemBinding}。
     *
     * @param view 带有一个View的根布局
     */
    public static ChatRoomTeacherServerListItemBinding bind(@NonNull View view) {
        return bindWithObject(view, DataBindingUtil.getDefaultComponent());
    }

    //region deprecated

    /**
     * @deprecated 使用 {@code ChatRoomTeacherServerListItemBinding.inflate(inflater)}
     */
    @NonNull
    @Deprecated
    public static ChatRoomTeacherServerListItemBinding inflateWithObject(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and attachToRoot false to the four-argument overload.
        return ChatRoomTeacherServerListItemBinding.inflateWithObject(inflater, null, false, bindingComponent);
    }

    /**
     * @deprecated 使用 {@code ChatRoomTeacherServerListItemBinding.inflate(inflater, root, attachToRoot)}
     */
    @NonNull
    @Deprecated
    public static ChatRoomTeacherServerListItemBinding inflateWithObject(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the item layout is bound by this type.
        return (ChatRoomTeacherServerListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_room_teacher_server_list_item, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated 使用 {@code ChatRoomTeacherServerListItemBinding.bind(view)}
     */
    @Deprecated
    public static ChatRoomTeacherServerListItemBinding bindWithObject(@NonNull View view, @Nullable Object bindingComponent) {
        // Maps an already inflated item view instead of inflating a new one.
        return (ChatRoomTeacherServerListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.chat_room_teacher_server_list_item);
    }

    //endregion

    //endregion
}
