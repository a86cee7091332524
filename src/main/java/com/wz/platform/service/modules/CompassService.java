/*
 * ARouter provider contract that builds a compass PayController for a given uuid.
 */
package com.wz.platform.service.modules;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.core.PayController;

public interface CompassService extends IProvider {

    PayController createCompass(String uuid);
}
