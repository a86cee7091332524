/*
 * Base fragment that creates its presenter and runs initData in onCreate, before any view exists.
 * It then inflates the subclass layout and passes the new view to initView. The presenter is
 * released in onDestroy.
 */
package com.velviria.cangbaoge.writewish.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.core.BasePresenter;

public abstract class CbgBaseFragment<T extends BasePresenter> extends Fragment {
      public T presenter;

      @Override
      public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            presenter = createPresenter();
            // initData runs before onCreateView, so it must not touch views; initView receives the
            // inflated view only later, in onViewCreated.
            initData();
      }

      @Nullable
      @Override
      public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // attachToRoot is false because the fragment adds the returned view to the container
            // itself; passing true would attach it twice.
            return inflater.inflate(getLayoutRes(), container, false);
      }

      @Override
      public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            initView(view);
      }

      protected abstract void initView(View view);

      protected abstract void initData();

      protected abstract int getLayoutRes();

      protected abstract T createPresenter();

      @Override
      public void onDestroy() {
            if (presenter != null) {
                  presenter.release();
            }
            super.onDestroy();
      }
}
