package app.core;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.bean.JumpContentBean;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.viewmodel.SignInViewModel;
import com.wz.platform.service.modules.HomeService;

import kotlin.Unit;

/**
 * Registered with ARouter at "/home/service": other modules open home's pages through the home
 * router (a module name with its data, or a jump bean) and report finished tasks.
 */
@Route(path = "/home/service")
public final class HomeServiceImpl implements HomeService {
    @Override
    public void init(Context context) {
    }

    /**
     * type is a module name of HomeJumpRouter and title the module's data string.
     */
    @Override
    public void openUrl(Context context, String type, String title) {
        HomeJumpRouter.Companion.getInstance().openModule(context, type, title, null);
    }

    /**
     * No module asks home for a card in this app.
     */
    @Override
    public PayController createCard() {
        return null;
    }

    @Override
    public void jumpTo(Context context, JumpContentBean mJumpContentBean) {
        HomeJumpRouter.Companion.getInstance().handleJumpContent(context, mJumpContentBean);
    }

    /**
     * router is a module name, routerArgs its data and param the archive it is for.
     */
    @Override
    public void openPage(Context context, String router, String routerArgs, Object param) {
        HomeJumpRouter.Companion.getInstance().openModule(context, router, routerArgs, param);
    }

    /**
     * Opens the detail page of an archive.
     */
    @Override
    public void openDetail(Context context, Object o) {
        HomeJumpRouter.Companion.getInstance().openModule(context, "archive_detail", "", o);
    }

    /**
     * Reports a finished task (its tag, e.g. "first_record") to the sign-in task service.
     */
    @Override
    public void recordEvent(String eventId) {
        new SignInViewModel().reportTaskTag(eventId, (success, message) -> Unit.INSTANCE);
    }
}
