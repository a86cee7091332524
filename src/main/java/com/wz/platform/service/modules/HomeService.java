/*
 * ARouter provider contract for the home module: opens URLs, pages, details and jump targets,
 * creates a card PayController, and records events by id.
 */
package com.wz.platform.service.modules;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.wz.platform.base.bean.JumpContentBean;

import app.core.PayController;

public interface HomeService extends IProvider {
    void openUrl(Context context, String type, String title);

    PayController createCard();

    void jumpTo(Context context, JumpContentBean mJumpContentBean);

    void openPage(Context context, String router, String routerArgs, Object param);

    void openDetail(Context context, Object o);

    void recordEvent(String eventId);
}
