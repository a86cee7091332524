package com.wz.platform.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;

import app.core.BindingIds;

/**
 * Binds the variables into the views of house_include_zhaizhu_info_bazipan_layout.
 */
public class HouseIncludeZhaizhuInfoBazipanLayoutBindingImpl extends HouseIncludeZhaizhuInfoBazipanLayoutBinding {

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
    /** The chart's eight rows (十神 to 空亡), each its name and its year, month, day and hour. */
    @NonNull
    private final android.widget.LinearLayout[] rows = new android.widget.LinearLayout[8];

    public HouseIncludeZhaizhuInfoBazipanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HouseIncludeZhaizhuInfoBazipanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (android.widget.LinearLayout) bindings[i + 1];
            rows[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BindingIds.item == variableId) {
            setItem((com.wz.platform.compass.modules.house.model.BaZiPan2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.wz.platform.compass.modules.house.model.BaZiPan2 Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wz.platform.compass.modules.house.model.BaZiPan2 item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            com.wz.platform.compass.modules.house.model.BaZiPan3[] values = item == null ? new com.wz.platform.compass.modules.house.model.BaZiPan3[8]
                    : new com.wz.platform.compass.modules.house.model.BaZiPan3[] {item.getShiShen(), item.getQianZao(), item.getZangGan(),
                    item.getNaYin(), item.getZhiShen(), item.getDiShi(), item.getWuXing(), item.getKongWang()};
            for (int i = 0; i < rows.length; i++) {
                com.wz.platform.compass.modules.house.model.BaZiPan3 row = values[i];
                java.lang.String[] texts = row == null ? new java.lang.String[5]
                        : new java.lang.String[] {row.getName(), row.getYearReplace(), row.getMonthReplace(), row.getDayReplace(), row.getHourReplace()};
                for (int k = 0; k < texts.length; k++) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) rows[i].getChildAt(k), texts[k]);
                }
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
