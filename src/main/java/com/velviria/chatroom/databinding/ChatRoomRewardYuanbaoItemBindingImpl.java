/*
 * Copies the number from a RewardInfoResult into the rewardNumber text view, tracking pending
 * changes in a bit mask. The constructor maps the layout's five views into an array, hands four to
 * the base class and marks the binding dirty so a first pass runs. setRewardInfo sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings swaps the mask to zero under a lock before reading the
 * variable, so a change arriving during a pass is kept for the next one.
 */
package com.velviria.chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.chatroom.R;

import app.core.BindingVariables;

public class ChatRoomRewardYuanbaoItemBindingImpl extends ChatRoomRewardYuanbaoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 of the bindings array come from these ids. Slots 0 (root) and 1
        // (rewardNumber) are not listed here.
        sViewsWithIds.put(R.id.vRewardInfoBg, 2);
        sViewsWithIds.put(R.id.vRewardInfoIcon, 3);
        sViewsWithIds.put(R.id.vRewardInfoText, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatRoomRewardYuanbaoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots: the root plus four children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatRoomRewardYuanbaoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters. bindings[1] is the number text and bindings[4] the label text, matching
        // the base constructor's rewardNumber and rewardText parameters. 0 observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewardNumber.setTag(null);
        // Attaches this binding to the root so a later bind on the same view can find it.
        setRootTag(root);
        // Ensures the first pass writes the number even if setRewardInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone suffices because every check in
                // executeBindings tests 0x3, so a pending 0x1 is covered anyway.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the rewardInfo id is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BindingVariables.rewardInfo == variableId) {
            setRewardInfo((com.velviria.chatroom.code.ui.pay.model.RewardInfoResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardInfo(@Nullable com.velviria.chatroom.code.ui.pay.model.RewardInfoResult RewardInfo) {
        this.rewardInfo = RewardInfo;
        synchronized(this) {
            // ORs in bit 0 so an invalidateAll that is already pending is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.rewardInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock. A setter running at the same time sets its bit after
        // the clear and triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.velviria.chatroom.code.ui.pay.model.RewardInfoResult rewardInfo = this.rewardInfo;
        java.lang.String rewardInfoNumber = null;

        // Either a new rewardInfo or invalidateAll refreshes the text. Example: a mask of 0x2
        // gives 0x2 & 0x3 = 0x2, which is nonzero, so the number is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null rewardInfo leaves rewardInfoNumber null, and null is what is passed to
                // setText.
                if (rewardInfo != null) {
                    // read rewardInfo.number
                    rewardInfoNumber = rewardInfo.getNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardNumber, rewardInfoNumber);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
