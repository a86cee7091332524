/*
 * Implementation of NameService registered under the route path "/name/service"; its init hook
 * does nothing with the given context.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.service.modules.NameService;

@StabilityInferred(parameters = 1)
@Route(path = "/name/service")
public final class NameServiceImpl implements NameService {
    @Override
    public void init(Context context) {
    }
}
