/*
 * Concrete binding for the message item. It collects the seven layout views with mapBindings,
 * passes them to the abstract parent, and records which variables changed in a bit mask guarded by
 * the instance lock. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings later takes and clears the mask, reads title, description, date, read state and
 * image from the message, and writes them into the views through adapters. Text and the unread dot
 * refresh only on message or invalidate-all changes. The icon refreshes on any change because it
 * also uses the activity.
 */
package com.wz.platform.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.home.R;

import app.core.BindingAdapters;
import app.core.BR;

public class ItemAppMessageServiceTypeViewBindingImpl extends ItemAppMessageServiceTypeViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // checkView is not used by any binding expression, so it is found by its ID and stored in
        // slot 6 of the seven-slot bindings array.
        sViewsWithIds.put(R.id.vItemMessageCheck, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAppMessageServiceTypeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAppMessageServiceTypeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the views that binding expressions write to. checkView, located by
        // ID, is left alone.
        this.mboundView0.setTag(null);
        this.descText.setTag(null);
        this.iconImage.setTag(null);
        this.unreadDot.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already satisfies the 0x7 mask in
                // executeBindings, so any earlier bits are redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable ID this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((com.wz.platform.home.bean.SystemMessageBean) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.wz.platform.home.bean.SystemMessageBean Message) {
        this.message = Message;
        synchronized(this) {
            // Bit 0x1 drives the text, dot and image branches. Setting it under the lock keeps it
            // from being lost while executeBindings is clearing the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 matches only the 0x7 mask, so changing the activity reloads the icon but
            // leaves the text views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A setter called while binding
            // runs therefore sets fresh bits that trigger another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageDateString = null;
        java.lang.String messageDesc = null;
        android.app.Activity activity = this.activity;
        java.lang.String messageTitle = null;
        boolean messageMsgRead = false;
        java.lang.String messageImage = null;
        com.wz.platform.home.bean.SystemMessageBean message = this.message;
        boolean messageUnread = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if((dirtyFlags & 0x5L) != 0) {
                // With a null message every string stays null and messageMsgRead stays false. The
                // text adapters then receive null and bindVisible receives true for unreadDot.
                if (message != null) {
                    // read message.msgRead
                    messageMsgRead = message.isMsgRead();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.desc
                    messageDesc = message.getDesc();
                    // read message.dateString
                    messageDateString = message.getDateString();
                }

                // read !message.msgRead
                messageUnread = !messageMsgRead;
            }


                // The image is read whenever any bit is set, not just 0x1. The icon branch below
                // also runs for activity-only changes and needs the current message image.
                if (message != null) {
                    // read message.image
                    messageImage = message.getImage();
                }
        }
        // Example: after setActivity alone the mask is 0x2, and 0x2 & 0x5 is 0, so the four
        // text-and-dot bindings are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, messageDesc);
            BindingAdapters.bindVisible(this.unreadDot, messageUnread);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, messageDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, messageTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindImage(this.iconImage, activity, messageImage, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: message
        0x2L: activity
        0x4L: invalidate all
    */
}
