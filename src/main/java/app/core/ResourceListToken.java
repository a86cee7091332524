package app.core;

import com.velviria.sdk.resourceget.bean.ResourceBean;

import java.util.ArrayList;

/**
 * Gson TypeToken subclass that fixes ArrayList<ResourceBean> as a generic type readable at
 * runtime.
 */
public final class ResourceListToken extends com.google.gson.reflect.TypeToken<ArrayList<ResourceBean>> {
    ResourceListToken() {
    }
}
