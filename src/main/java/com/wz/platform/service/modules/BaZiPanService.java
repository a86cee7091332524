/*
 * Declares the ARouter provider for the BaZi chart: launch it for a current user and a friend
 * user, build a chart Fragment from a Bundle with or without a toolbar, and receive String results
 * through a listener.
 */
package com.wz.platform.service.modules;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface BaZiPanService extends IProvider {

    void launchPan(
            Context context,
            String userName,
            Object currentUser,
            Object friendUser,
            boolean isUseAgain
    );
    Fragment createPanFragment(Bundle args, boolean isShowToolbar);

    void  setResultListener(Function1<? super String, Unit> listener);
}
