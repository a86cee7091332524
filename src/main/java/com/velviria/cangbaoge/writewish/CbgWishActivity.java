/*
 * Hosts the wish form. initView reads the item and the update flag from the launching intent, and
 * initData adds a single wish fragment built from them into the container.
 */
package com.velviria.cangbaoge.writewish;

import android.os.Bundle;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.writewish.base.CangBaoGeBaseActivity;

import app.core.BasePresenter;
import app.core.FragmentHelper;

public class CbgWishActivity extends CangBaoGeBaseActivity {
    private CbgWishFragment fragment;
    private ShengPin shengPin;
    private boolean isUpdate;

    @Override
    public int getLayoutRes() {
        return R.layout.cbg_wish_container;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            shengPin = (ShengPin) bundle.getSerializable("shengpin");
            isUpdate = bundle.getBoolean("isupdate");
        }
    }

    /**
     * Uses shengPin and isUpdate, so initView must have filled them first, or the fragment gets
     * null and false.
     */
    @Override
    public void initData() {
        // A fragment restored with a recreated activity is kept, so no second copy is added.
        fragment = (CbgWishFragment) getSupportFragmentManager().findFragmentById(R.id.cbgWishContainer);
        if (fragment == null) {
            fragment = CbgWishFragment.newInstance(shengPin, isUpdate);
            FragmentHelper.addFragment(getSupportFragmentManager(), fragment, R.id.cbgWishContainer);
        }
    }


    @Override
    public void onBackPressed() {
        if (fragment != null) {
            fragment.cancelWish();
        }
    }
}
