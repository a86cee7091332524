/*
 * Concrete binding that shows a nullable reward string in one text view of the reward info layout.
 * setRewardText stores the string, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the object lock. It then writes
 * the string when either bit was set.
 */
package com.velviria.chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.chatroom.R;

import app.core.BindingVariables;

public class ChatRoomOrderServerRewardInfoViewBindingImpl extends ChatRoomOrderServerRewardInfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expression go to slots 2 and 3; slots 0 and 1 are found by
        // mapBindings through the layout's view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vOrderServerName, 2);
        sViewsWithIds.put(R.id.vOrderRewardIntro, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView serverNameView;

    /**
     * -1 sets every bit, so a bind is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ChatRoomOrderServerRewardInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers slots 0 to 3 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatRoomOrderServerRewardInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor: slot 3, then the root in slot 0, then slot
        // 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 1 is the only view with a binding expression, so it is kept here and is the one
        // executeBindings writes.
        this.serverNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clears the tag mapBindings relied on to find this view.
        this.serverNameView.setTag(null);
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full refresh replaces any pending bits; 0x2 falls inside the 0x3 mask used when
            // binding.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidation until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the rewardText id is handled; other ids return false so the caller knows this
        // layout does not use them.
        if (BindingVariables.rewardText == variableId) {
            setRewardText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardText(@Nullable String RewardText) {
        // Stored before the dirty bit is set, so a rebind that sees the bit reads this value.
        this.rewardText = RewardText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.rewardText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since 0 was passed to the base, so this never needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter racing with binding sets a new bit and is
        // picked up by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable
        String rewardText = this.rewardText;
        // Runs for 0x1 (new text) or 0x2 (full refresh); for example flags 0x1 give 0x1 & 0x3 =
        // 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null rewardText is passed through and leaves the view without text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverNameView, rewardText);
        }
    }
}
