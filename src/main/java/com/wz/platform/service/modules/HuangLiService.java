/*
 * ARouter provider contract for a compass view: createLuopanView builds it for an activity, and
 * the other view methods take that view back to style, rotate or release it.
 */
package com.wz.platform.service.modules;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.core.PayController;

public interface HuangLiService extends IProvider {

    View createLuopanView(
            Activity activity
    );

    PayController createSensorFragment();
    
    void releaseView(View view);

    void setTableBackground(View view, int resId);
    void setTableSize(View view, int size);
    void updateRotation(View view, float degree, double[] gendeg);
}
