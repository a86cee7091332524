/*
 * Concrete binding for the layout whose only mapped view is the root FrameLayout. The constructor
 * collects views with mapBindings, clears the container's tag, records the binding on the root and
 * marks it dirty. executeBindings just clears the dirty flags and writes nothing to any view.
 * setVariable routes the three BR ids to setters that only store the value and do not mark the
 * binding dirty, so setting a variable schedules no rebind.
 */
package oms.mmc.fast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BR;

public class BaseDataBindingLayoutBindingImpl extends BaseDataBindingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sparseIntArray = null;

    // views
    @NonNull
    private final FrameLayout container;

    // Non-zero while bindings are pending; cleared in executeBindings.
    private long dirtyFlags = -1L;

    public BaseDataBindingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // One binding slot is mapped; index 0 receives the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseIntArray));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    private BaseDataBindingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // No local observable fields are registered, which is why onFieldChange below has nothing
        // to handle.
        super(bindingComponent, root, 0);

        //被ViewDataBinding.mapBindings调用binding就能直接获取到对应的子View
        this.container = ((FrameLayout) bindings[0]);
        this.container.setTag(null); //清除该View上的标签
        setRootTag(root); //将当前binding记录到根View的标签上
        invalidateAll(); //触发数据状态刷新
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setViewModel((ViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (BR.itemDecoration == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ViewModel ViewModel) {
        // Only stores the value; no dirty flag is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
    }

    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.itemDecoration = ItemDecoration;
    }

}
