/*
 * Activity base that opts out of AutoSize adaptation through CancelAdapt and calls
 * AutoSizeHelper.prepareActivity before the base class's onCreate runs.
 */
package oms.mmc.fast.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import me.jessyan.autosize.internal.CancelAdapt;

import app.core.AutoSizeHelper;

public abstract class BaseLandscapeFastActivity<T extends ViewBinding> extends BaseFastActivity<T> implements CancelAdapt {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AutoSizeHelper.prepareActivity(this);

        super.onCreate(savedInstanceState);
    }
}
