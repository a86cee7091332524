package app.core;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.service.modules.ToolsService;

/**
 * Registered with ARouter at "/tools/service". This app's home has no tools tab, so there is no
 * tool fragment or view to hand out and no tool list to refresh.
 */
@Route(path = "/tools/service")
public final class ToolsServiceImpl implements ToolsService {
    @Override
    public void init(Context context) {
    }

    @Override
    public PayController createToolFragment() {
        return null;
    }

    @Override
    public PayController createToolView() {
        return null;
    }

    @Override
    public void refreshTools() {
    }
}
