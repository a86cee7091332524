/*
 * ARouter provider contract for the tools module: creates a tool fragment or a tool view as
 * PayControllers, and refreshes the tools.
 */
package com.wz.platform.service.modules;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.core.PayController;

public interface ToolsService extends IProvider {


    PayController createToolFragment();

    PayController createToolView();


    void refreshTools();
}
