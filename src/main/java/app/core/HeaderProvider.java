/*
 * Supplies a map of request headers, with a ready empty provider and a default one.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

/**
 * 请求头提供者
 */
public interface HeaderProvider {

    @Deprecated
    HeaderProvider EMPTY = new HeaderProvider() {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };

    //头部的默认信息
    HeaderProvider DEFAULT = new HeaderSet.Builder().build();

    Map<String, String> getHeaders();


}
