/*
 * Screen for payment that hosts WzPayFragment. It gives the base activity the fragment class and a
 * BaseContainerBinding inflated from its layout inflater. It sets up the status bar after the base
 * initialization and turns off inset padding. It also passes activity results on to the hosted
 * fragment, so a result started by that fragment reaches it.
 */
package com.wz.platform.base.pay;

import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import com.wz.platform.base.ui.activity.BaseWzCommonActivity;

import app.core.StatusBarUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import oms.mmc.fast.databinding.BaseContainerBinding;

@StabilityInferred(parameters = 1)
public final class WzCommonPayActivity  extends BaseWzCommonActivity {

    @Override
    protected void initialize() {
        super.initialize();
        // This runs after super.initialize(), so the status bar setup is applied after the base
        // class has done its own setup.
        StatusBarUtils.setupStatusBar(this);
    }
    @Override
    public Class<?> getFragmentClass() {
        return WzPayFragment.class ;
    }
    @Override
    protected BaseContainerBinding createViewBinding() {
        BaseContainerBinding inflate =  BaseContainerBinding.inflate(getLayoutInflater());
        return inflate;
    }
    @Override
    public boolean usesInsetPadding() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If getFragment returns null, the result is handled only by super and no fragment sees
        // it.
        Fragment fragment = getFragment();
        if(fragment!=null){
            fragment.onActivityResult(requestCode,resultCode, data);
        }
    }

    /**
     * The Companion has no members other than its constructors.
     */
    public static final Companion Companion = new Companion(null);
    public final static   class Companion {
        //静态内部类
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
