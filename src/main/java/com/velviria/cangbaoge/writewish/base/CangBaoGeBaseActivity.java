/*
 * Base activity that sets up its screen in a fixed order in onCreate: window flags and features,
 * the subclass layout, the presenter, then initView and initData. The presenter is released in
 * onDestroy.
 */
package com.velviria.cangbaoge.writewish.base;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.core.BasePresenter;

import oms.mmc.app.fragment.BaseMMCFragmentActivity;

public abstract class CangBaoGeBaseActivity<T extends BasePresenter> extends BaseMMCFragmentActivity {
      public T presenter;

      @Override
      protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The no-title feature request comes before setContentView below, because Android
            // rejects feature requests once content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            requestTopView(false);
            setContentView(getLayoutRes());
            // The presenter is created after the layout is set and before initView and initData,
            // so both hooks can use it.
            presenter = createPresenter();
            initView();
            initData();
      }

      public abstract void initView();

      public abstract void initData();

      public abstract int getLayoutRes();

      public abstract T createPresenter();

      @Override
      protected void onDestroy() {
            if (presenter != null) {
                  presenter.release();
            }
            super.onDestroy();
      }
}
