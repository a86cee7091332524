/*
 * Gson TypeToken subclass that fixes ArrayList<ResourceBean> as a generic type readable at
 * runtime.
 */
package app.core;

import com.velviria.sdk.resourceget.bean.ResourceBean;

import java.util.ArrayList;

public final class ResourceListMergeToken extends com.google.gson.reflect.TypeToken<ArrayList<ResourceBean>> {
    ResourceListMergeToken() {
    }
}
