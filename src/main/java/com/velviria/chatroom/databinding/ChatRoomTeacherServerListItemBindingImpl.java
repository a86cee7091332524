/*
 * Shows one TeaServiceResult as text in the service list row: its service name, teacher count and
 * amount. setServiceResult stores the value, sets bit 0x1 and requests a rebind; invalidateAll
 * sets 0x2. executeBindings copies and clears the flags under the object lock. If either bit was
 * set, it reads the three values and writes them into their text views. Every other view in the
 * row is left to callers.
 */
package com.velviria.chatroom.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceResult;
import com.velviria.chatroom.widget.ExpandTextView;

import app.core.BindingVariables;

public class ChatRoomTeacherServerListItemBindingImpl extends ChatRoomTeacherServerListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Slots 4 to 7 are found by view id. Slots 0 to 3, 8 and 9 have no entry in this table.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.etv_service_desc, 4);
        viewIds.put(R.id.vServiceYuanBaoIcon, 5);
        viewIds.put(R.id.vServiceYuanBaoText, 6);
        viewIds.put(R.id.tv_go_order, 7);
    }

    // 状态变化的标识
    private long dirtyFlags = -1;

    public ChatRoomTeacherServerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 10 covers slot indices 0 to 9 used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }

    private ChatRoomTeacherServerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parameter order of the abstract constructor; the slot numbers
        // do not follow that order.
        super(bindingComponent, root, 0
                // 初始化对应的变量
                , (ConstraintLayout) bindings[0]  // 根布局
                , (ExpandTextView) bindings[4] // @id:etv_service_desc
                , (AppCompatTextView) bindings[7] // @id:tv_go_order
                , (AppCompatTextView) bindings[1] // 服务名称
                , (AppCompatTextView) bindings[2] // 老师数量
                , (AppCompatImageView) bindings[5] // @id:vServiceYuanBaoIcon
                , (AppCompatTextView) bindings[3] // 金额
                , (AppCompatTextView) bindings[6] // @id:vServiceYuanBaoText
                , (AppCompatTextView) bindings[8] // tag binding_8: intro text
                , (AppCompatImageView) bindings[9] // tag binding_9: guarantee image
        );
        // 根布局
        this.rootLayout.setTag(null);
        // 子view布局view
        this.serviceNameView.setTag(null);
        this.teacherNumberView.setTag(null);
        this.amountView.setTag(null);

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
            // 0x2 is distinct from the setter's 0x1 bit, and the 0x3 mask in executeBindings
            // accepts either one.
            dirtyFlags = 2L;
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
        // Only serviceResult is known here; every other id returns false.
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
            // Set under the lock shared with executeBindings, so a change made during a pass is
            // kept for the next one.
            dirtyFlags |= 0x1L;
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
        long diffDirtyFlags3 = dirtyFlags & 0x3L;

        // 数据计算
        String tmpServiceResultAmountInfo = null;
        String tmpServiceResultServiceName = null;
        SpannableString tmpServiceResultTeacherNumberInfo = null;
        // Example: after setServiceResult the flags are 0x1, and 0x1 & 0x3 = 1, so the getters are
        // read. With a null serviceResult the three locals stay null, and all three text views are
        // emptied.
        if (diffDirtyFlags3 != 0) {
            if (serviceResult != null) {
                tmpServiceResultAmountInfo = serviceResult.getAmountInfo();
                tmpServiceResultServiceName = serviceResult.getServiceName();
                tmpServiceResultTeacherNumberInfo = serviceResult.getTeacherNumberInfo();
            }
        }
        // xml数据绑定数据
        if (diffDirtyFlags3 != 0) {
            // All three views are written together, so a new serviceResult replaces every text
            // even when only one value differs.
            TextViewBindingAdapter.setText(this.serviceNameView, tmpServiceResultServiceName);
            TextViewBindingAdapter.setText(this.teacherNumberView, tmpServiceResultTeacherNumberInfo);
            TextViewBindingAdapter.setText(this.amountView, tmpServiceResultAmountInfo);
        }
    }
}
