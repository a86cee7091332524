/*
 * Binds one nullable order-info object to the text views of a consult info layout. setOrderInfo
 * stores the object, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2
 * for a full refresh. executeBindings takes and clears the flags under the object lock. If either
 * bit is set, it reads the intro, amount and name strings and writes them into four text views,
 * with the amount string going into two of them.
 */
package com.velviria.chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.pay.model.BaseOrderInfo;

import app.core.BindingVariables;

public class ChatRoomOrderServerConsultInfoViewBindingImpl extends ChatRoomOrderServerConsultInfoViewBinding {

    /**
     * No included sub-layouts, so mapBindings gets null and fills the array only from this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have an id but no binding expression to array slots 5 to 8; mapBindings
        // fills the other slots from the view tags the layout gives to bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vOrderServerIcon, 5);
        sViewsWithIds.put(R.id.vOrderServerLine1, 6);
        sViewsWithIds.put(R.id.vOrderServerCouponText, 7);
        sViewsWithIds.put(R.id.vOrderServerLine2, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView amountTextTop;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView amountTextBottom;

    /**
     * Bit 0x1 marks a new orderInfo and bit 0x2 a full invalidation; starting at -1 sets every
     * bit, so work is pending even before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ChatRoomOrderServerConsultInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8, which must cover the highest index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatRoomOrderServerConsultInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, and the cast slots must follow the
        // parameter order of the base constructor exactly.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (View) bindings[6]
            , (View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.amountTextTop = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        // Clears the binding tag that mapBindings used to find this view, so the view's tag is
        // free for other use.
        this.amountTextTop.setTag(null);
        this.amountTextBottom = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.amountTextBottom.setTag(null);
        this.rootLayout.setTag(null);
        this.consultNameText.setTag(null);
        this.consultPriceText.setTag(null);
        // Ties the root view to this binding so the data binding library can later look the
        // binding up from the view.
        setRootTag(root);
        // Schedules the first bind so the views show the current, initially null, orderInfo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because a full refresh covers any bit that was
                // pending; mask 0x3 in executeBindings still matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the orderInfo id is accepted; any other id returns false, which tells the caller
        // this layout does not use that variable.
        if (BindingVariables.orderInfo == variableId) {
            setOrderInfo((BaseOrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderInfo(@Nullable BaseOrderInfo OrderInfo) {
        // The field is written before the dirty bit, so a rebind that sees the bit also reads the
        // new object.
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the orderInfo property changed.
        notifyPropertyChanged(BindingVariables.orderInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was told there are 0 observed fields, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setter called while views are
        // written sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountInfo = null;
        java.lang.String intro = null;
        java.lang.String name = null;
        // variable
        BaseOrderInfo orderInfo = this.mOrderInfo;

        // 0x3 is 0x1 or 0x2: for example a flag value of 0x2 after invalidateAll gives 0x2 & 0x3 =
        // 0x2, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null orderInfo all three strings stay null, so the views below receive
                // null and show no text.
                if (orderInfo != null) {
                    // read orderInfo.serverIntro
                    intro = orderInfo.getServerIntro();
                    // read orderInfo.amountInfo
                    amountInfo = orderInfo.getAmountInfo();
                    // read orderInfo.serverName
                    name = orderInfo.getServerName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same amount string feeds both amount views, so they always show the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextTop, amountInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextBottom, amountInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consultNameText, intro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consultPriceText, name);
        }
    }
}
