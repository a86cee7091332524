/*
 * Shows the privacy agreement as a static page. Once the talvavan_privacy_frag layout is inflated,
 * it sets the page title and fills one text view with the agreement text.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;

/**
 * 隐私协议页面
 */
public class PrivacyFragment extends BaseLoginFragment {

    protected void setPageTitle() {
        // 页面标题
        getTitleBar().setTitle(R.string.talvavan_login_login_regist2);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_privacy_frag, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPageTitle();
        TextView privacy = view.findViewById(R.id.talvavan_privacy_tv);
        // The agreement comes from a string resource set here, replacing any text the layout gives
        // this view.
        privacy.setText(R.string.talvavan_privacy_txt);
    }
}
