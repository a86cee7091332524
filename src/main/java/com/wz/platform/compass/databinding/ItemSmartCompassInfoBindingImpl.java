/*
 * Binds a SmartCompassInfoBean to one item layout. Three text views get the bean's title, itemPos
 * and itemLoc, and two other views get opposite values derived from showUnlockBtn. A long bitmask
 * records pending changes: setInfo and invalidateAll set bits and request a rebind.
 * executeBindings later copies and clears that mask under the object's lock, then pushes the
 * values into the views. Of the six views mapped from the layout, four are held here and two are
 * handed to the superclass.
 */
package com.wz.platform.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.core.BindingIds;

public class ItemSmartCompassInfoBindingImpl extends ItemSmartCompassInfoBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemSmartCompassInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array to indices 0 to 5, which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSmartCompassInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 5 go to the superclass. The 0 means no observable fields are watched, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once its view has been looked up. setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // this.root is an inherited field, not the constructor's root parameter, which is linked
        // through setRootTag instead.
        this.root.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Forces the first rebind, so the views get values even before setInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value. Bit 1 alone
                // still falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pending setInfo or invalidateAll reports true until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the info variable is accepted; any other id returns false and changes nothing. A
        // value that is not a SmartCompassInfoBean throws ClassCastException in the cast.
        if (BindingIds.info == variableId) {
            setInfo((com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean Info) {
        // The field is written before the flag is set, so a rebind that sees bit 0 also reads the
        // new bean.
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside the bean are not observed, so new values reach the views only
        // through another setInfo or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setInfo arriving during binding sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingEmptyDataFieldItemLoc = null;
        boolean Info_ShowUnlockBtn = false;
        java.lang.String androidxDatabindingEmptyDataFieldTitle = null;
        java.lang.String InfoItemPos = null;
        boolean javaLangBooleanFalseInfoShowUnlockBtn = false;
        com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean Info = info;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null and showUnlockBtn stays false.
                if (Info != null) {
                    // read Info.showUnlockBtn
                    Info_ShowUnlockBtn = Info.getShowUnlockBtn();
                    // read Info.itemPos
                    InfoItemPos = Info.getItemPos();
                    // read Info.title
                    androidxDatabindingEmptyDataFieldTitle = Info.getTitle();
                    // read Info.itemLoc
                    androidxDatabindingEmptyDataFieldItemLoc = Info.getItemLoc();
                }


                // read !Info.showUnlockBtn
                javaLangBooleanFalseInfoShowUnlockBtn = !Info_ShowUnlockBtn;
        }
        // Exactly one of the two flags passed to bindVisible is true. Example: showUnlockBtn true
        // gives bindVisible(root, false) and bindVisible(actionButton, true); a null bean gives
        // the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingEmptyDataFieldTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, InfoItemPos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingEmptyDataFieldItemLoc);
            app.core.BindingAdapters.bindVisible(this.root, javaLangBooleanFalseInfoShowUnlockBtn);
            app.core.BindingAdapters.bindVisible(this.actionButton, Info_ShowUnlockBtn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Info
        flag 1 (0x2L): null
        flag mapping end*/
}
