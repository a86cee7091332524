/*
 * Implements the intro item binding by recording changed variables as bits in a dirty-flag field.
 * When a rebind runs, it pushes the ServiceStepResult's title and description into the two text
 * views, and passes its icon URL and the Activity to BindingAdapters.bindImage. Each setter stores
 * its value, sets its bit, notifies observers and requests a rebind. executeBindings takes and
 * clears the bits under the object lock, then updates only the views that depend on them. The
 * constructor maps the four bound views, clears their tags and marks everything dirty, so the
 * first pass fills every view.
 */
package com.velviria.chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.BR;
import app.core.BindingAdapters;

public class ChatRoomActivitySerIntroItemBindingImpl extends ChatRoomActivitySerIntroItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatRoomActivitySerIntroItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the layout: slot 0 is the root LinearLayout, 1
        // the icon, 2 the title, 3 the description; the private constructor relies on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatRoomActivitySerIntroItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange has no case to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the markers the layout uses to locate bound views, leaving these tags free for
        // other code.
        this.mboundView0.setTag(null);
        this.describeView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set; executeBindings treats it as covering both
                // variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings consumes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves state untouched and returns false, so callers can tell
        // this layout does not declare it.
        boolean variableSet = true;
        if (BR.serviceStepResult == variableId) {
            setServiceStepResult((com.velviria.chatroom.code.ui.teainfo.model.ServiceStepResult) variable);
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
    public void setServiceStepResult(@Nullable com.velviria.chatroom.code.ui.teainfo.model.ServiceStepResult ServiceStepResult) {
        this.serviceStepResult = ServiceStepResult;
        synchronized(this) {
            // Bit 0x1 marks serviceStepResult, which drives both text views and the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.serviceStepResult);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 marks activity, which drives only the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter running during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.chatroom.code.ui.teainfo.model.ServiceStepResult serviceStepResult = this.serviceStepResult;
        java.lang.String serviceStepResultDescribe = null;
        java.lang.String serviceStepResultTitle = null;
        android.app.Activity activity = this.activity;
        java.lang.String serviceStepResultIconUrl = null;

        // 0x7 covers every flag, so the icon URL is read whenever anything changed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (serviceStepResult != null) {
                    // read serviceStepResult.iconUrl
                    serviceStepResultIconUrl = serviceStepResult.getIconUrl();
                }
            // 0x5 is serviceStepResult or invalidate-all. Example: after only setActivity,
            // dirtyFlags is 0x2; 0x2 & 0x5 is 0, so title and description are skipped, while 0x2 &
            // 0x7 still rebinds the icon.
            if ((dirtyFlags & 0x5L) != 0) {

                if (serviceStepResult != null) {
                    // read serviceStepResult.describe
                    serviceStepResultDescribe = serviceStepResult.getDescribe();
                    // read serviceStepResult.title
                    serviceStepResultTitle = serviceStepResult.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeView, serviceStepResultDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, serviceStepResultTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindImage(this.iconView, activity, serviceStepResultIconUrl, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceStepResult
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
