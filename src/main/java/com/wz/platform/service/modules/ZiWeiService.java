/*
 * ARouter provider contract for the ZiWei module: launches it with a name, a month and two opaque
 * objects, and returns strings for a target date.
 */
package com.wz.platform.service.modules;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Calendar;
import java.util.List;

public interface ZiWeiService  extends IProvider {

    void launchZiWei(Context context, String name, String month, Object urlDest, Object purchaseType);
    List<String> getDayStars(int lastChangeMonth, Calendar targetDate);
}
