/*
 * A service registered with ARouter under its route path. init does nothing, and getApi returns a
 * new JiaJvApiImpl on every call, so callers never share an instance.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.service.modules.JiaJvService;

@StabilityInferred(parameters = 1)
@Route(path = "/jiajvfengshui/service")
public final class JiaJvServiceImpl implements JiaJvService {
    @Override
    public void init(Context context) {}

    @Override
    public JiaJvApi getApi() {
        return new JiaJvApiImpl();
    }
}
