package com.wz.platform.service.modules;

import android.content.Context;

import androidx.compose.runtime.Composable;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

/**
 * Composable entry for the VIP card, in the form its Kotlin implementer and callers use.
 */
public interface VipService extends IProvider {

    @Composable
    void showVipCard(
            Context context,
            TalvavanUserInFo userInfo,
            boolean isVip
    );
}
