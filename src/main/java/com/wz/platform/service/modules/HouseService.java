/*
 * ARouter provider contract that creates the house module's PayController.
 */
package com.wz.platform.service.modules;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.core.PayController;

public interface HouseService extends IProvider {
    PayController createHouseFragment();
}
