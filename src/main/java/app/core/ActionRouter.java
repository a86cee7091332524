package app.core;

import android.content.Context;

import com.wz.platform.home.controler.HomeJumpRouter;

/**
 * Runs a push/launch action ("102" web page, "110" module, ...) with its content, the way the
 * program's push service hands actions to {@link HomeJumpRouter}.
 */
public class ActionRouter {
    private ActionHandler handler;

    public void setHandler(ActionHandler handler) {
        this.handler = handler;
    }

    public void dispatch(Context context, String action, String content) {
        HomeJumpRouter.getInstance().handleJumpAction(context, action, content, "");
    }
}
