package app.core;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.service.modules.HouseService;

/**
 * Registered with ARouter at "/house/service". The house pages are opened by their own routes
 * (/house/...), so no module asks for a house component.
 */
@Route(path = "/house/service")
public final class HouseServiceImpl implements HouseService {
    @Override
    public void init(Context context) {
    }

    @Override
    public PayController createHouseFragment() {
        return null;
    }
}
