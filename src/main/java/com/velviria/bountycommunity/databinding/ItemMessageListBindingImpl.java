/*
 * Implements the message-list item binding. A bitmask records which variables changed, and the
 * binding pass copies fields of the UserMessageInfo into the item's views. Each setter stores its
 * value, sets its own dirty bit and requests a rebind, while invalidateAll sets a separate bit
 * that forces a full refresh. executeBindings snapshots and clears the mask under the object's
 * lock and reads the needed getters. It then updates the images when any bit is set, but updates
 * the texts and the unread dot only when the message or the full-refresh bit is set. mDirtyFlags
 * is the state shared between the setters and the binding pass.
 */
package com.velviria.bountycommunity.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.bean.UserMessageInfo;

import app.core.BR;
import app.core.BindingAdapters;

public class ItemMessageListBindingImpl extends ItemMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views receive no data but still have to be found by id; 8 and 9 are their slots in
        // the bindings array that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ItemMessageListClQuestionInfo, 8);
        sViewsWithIds.put(R.id.ItemMessageListTvGoReply, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 10 slots, and the private
        // constructor then picks each view out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass parameter order: for example, slot 8 is the
        // ConstraintLayout and slot 1 is the avatar. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Tags are cleared only on views that receive data; the views at slots 8 and 9, found by
        // id, keep theirs.
        this.avatarImage.setTag(null);
        this.askTypeCoverImage.setTag(null);
        this.askContentText.setTag(null);
        this.contentText.setTag(null);
        this.createdAtText.setTag(null);
        this.titleText.setTag(null);
        this.unreadDotView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // The initial full invalidation makes the first binding pass fill every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit: 0x8 alone passes both the 0xf and 0xc
                // checks in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value to its typed setter by BR id and returns false for ids this layout does
        // not declare. A value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((Activity) variable);
        }
        else if (BR.messageInfo == variableId) {
            setMessageInfo((UserMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 0x1 passes only the 0xf check, so a position change re-runs the image adapters but
        // leaves the texts alone.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable Activity Activity) {
        // Bit 0x2: the activity is passed only to the two image adapters.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setMessageInfo(@Nullable UserMessageInfo MessageInfo) {
        // Bit 0x4 matches both 0xf and 0xc, so a new message refreshes both the images and the
        // texts.
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside a UserMessageInfo appear
        // only after setMessageInfo or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and reset under the lock means a setter running at the same time
        // adds its bit to the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String messageInfoAskTypeCover = null;
        java.lang.String messageInfoAvatar = null;
        android.app.Activity activity = mActivity;
        com.velviria.bountycommunity.bean.UserMessageInfo messageInfo = mMessageInfo;
        java.lang.String messageInfoAskContent = null;
        // safeUnbox turns a null position into 0, so the adapters always receive an int.
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        int messageInfo_readInt = 0;
        java.lang.String messageInfoContent = null;
        java.lang.String messageInfoCreated_at = null;
        boolean messageInfo_readInversemessageInfo_readInt0 = false;
        java.lang.String messageInfoTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);


                // With a null message both strings stay null, and null is what the image adapters
                // then receive.
                if (messageInfo != null) {
                    // read messageInfo.askTypeCover
                    messageInfoAskTypeCover = messageInfo.getAskTypeCover();
                    // read messageInfo.avatar
                    messageInfoAvatar = messageInfo.getAvatar();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // For a null message messageInfo_readInt stays 0, so the flag computed below is
                // true. A message with is_read 1, or any other nonzero value, gives false.
                if (messageInfo != null) {
                    // read messageInfo.askContent
                    messageInfoAskContent = messageInfo.getAskContent();
                    // read messageInfo.content
                    messageInfoContent = messageInfo.getContent();
                    // read messageInfo.created_at
                    messageInfoCreated_at = messageInfo.getCreated_at();
                    // read messageInfo.is_read
                    messageInfo_readInt = messageInfo.is_read();
                    // read messageInfo.title
                    messageInfoTitle = messageInfo.getTitle();
                }


                // read messageInfo.is_read == 0
                messageInfo_readInversemessageInfo_readInt0 = (messageInfo_readInt) == (0);
        }
        // Mask 0xf: a change to position, activity or message, or a full refresh, re-runs both
        // image adapters. For example, setting only the activity gives flags 0x2, which passes
        // this check but not the 0xc one.
        if ((dirtyFlags & 0xfL) != 0) {

            BindingAdapters.bindAvatar(this.avatarImage, activity, messageInfoAvatar, androidxDatabindingViewDataBindingSafeUnboxPosition);
            BindingAdapters.bindImage(this.askTypeCoverImage, activity, messageInfoAskTypeCover, androidxDatabindingViewDataBindingSafeUnboxPosition);
        }
        // Mask 0xc: only a new message or a full refresh rewrites the four texts and the unread
        // flag.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askContentText, messageInfoAskContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAtText, messageInfoCreated_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, messageInfoTitle);
            BindingAdapters.bindVisible(this.unreadDotView, messageInfo_readInversemessageInfo_readInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): activity
        flag 2 (0x4L): messageInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
