/*
 * Marker ARouter provider for this module; it declares no methods of its own.
 */
package com.wz.platform.service.modules;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface NameService extends IProvider {
}
