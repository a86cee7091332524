/*
 * ARouter provider contract that creates the JiaJv module's PayController.
 */
package com.wz.platform.service.modules;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.core.PayController;

public interface JiaJvService extends IProvider {
    
    PayController createJiaJvFragment();
}
