package app.core;

import android.app.Activity;
import android.content.Context;

import com.wz.platform.service.modules.HomeService;

/**
 * Where the cangbaoge coupon dialogs send the user: a web page, or a home module by name.
 */
public final class Navigator {

    private Navigator() {
    }

    public static Navigator from(Activity activity) {
        return new Navigator();
    }

    public Router router() {
        return new Router();
    }

    public static final class Router {

        public void openUrl(Context context, String url) {
            WebNavigator.openUrl(context, url, null);
        }

        /**
         * module is a HomeJumpRouter module name and data its data string; nothing happens when no
         * HomeService is registered.
         */
        public void openModule(Context context, String module, String data) {
            HomeService homeService = ModuleServiceLocator.getInstance().getHomeService();
            if (homeService != null) {
                homeService.openPage(context, module, data, null);
            }
        }
    }
}
