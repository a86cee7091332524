package com.wz.platform.service.modules;

import android.content.Context;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

/**
 * Composable entry for the VIP card; the Composer and int are passed through by the Compose
 * calling convention.
 */
public interface VipService extends IProvider {

    @Composable
    void showVipCard(
            Context context,
            TalvavanUserInFo userInfo,
            boolean isReSign,
            Composer composer,
            int i
    );
}
