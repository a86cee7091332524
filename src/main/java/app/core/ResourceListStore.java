/*
 * Keeps a list of ResourceBean objects as one JSON string in the default MMKV store under a fixed
 * key. Every call reads the whole list and, when writing, rewrites it. Entries are matched by
 * resource URL. A missing, empty or unparsable stored value is treated as an empty list, so the
 * next add or update replaces it.
 */
package app.core;

import android.text.TextUtils;

import com.velviria.sdk.resourceget.bean.ResourceBean;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import com.google.gson.Gson;

public final class ResourceListStore {

    private final MMKV store = MMKV.defaultMMKV();
    private final Gson gson = new Gson();
    private final String cacheKey = "request_resource_list_data";

    public final ArrayList<ResourceBean> getResourceList() {
        MMKV mmkv = store;
        // A null store gives null here, which TextUtils.isEmpty also treats as empty.
        String curData = mmkv == null ? null : mmkv.decodeString(cacheKey, "");
        if (TextUtils.isEmpty(curData)) {
            return new ArrayList<>();
        }
        Type type = new ResourceListToken().getType();
        ArrayList<ResourceBean> list;
        try {
            Object obj = gson.fromJson(curData, type);
            list = (ArrayList) obj;
        } catch (Exception e2) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * A null or empty URL returns null without reading the store. Otherwise the list is scanned in
     * order and the first entry with an equal URL is returned.
     */
    public final ResourceBean findByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Iterator<ResourceBean> it = getResourceList().iterator();
        while (it.hasNext()) {
            ResourceBean item = it.next();
            if (Objects.equals(item.getResourceUrl(), url)) {
                return item;
            }
        }
        return null;
    }

    /**
     * An entry whose URL is already stored is left unchanged and the new bean is dropped. For
     * example, with [A(u1)] stored, adding B(u1) keeps [A], while adding C(u2) gives [A, C].
     */
    public final void addResource(ResourceBean resourceBean) {
        ArrayList<ResourceBean> list = new ArrayList<>();
        list.add(resourceBean);
        // This single-element JSON is what gets written when nothing is stored yet.
        String str = gson.toJson(list);
        MMKV mmkv = store;
        String curData = mmkv != null ? mmkv.decodeString(cacheKey, "") : "";
        if (!TextUtils.isEmpty(curData)) {
            Type type = new ResourceListMergeToken().getType();
            ArrayList<ResourceBean> mergedList;
            try {
                mergedList = (ArrayList<ResourceBean>) gson.fromJson(curData, type);
            } catch (Exception e) {
                // Unparsable data is replaced by an empty list, so only the new bean survives the
                // write.
                mergedList = new ArrayList<>();
            }
            ResourceBean existing = null;
            Iterator<ResourceBean> it = mergedList.iterator();
            while (it.hasNext()) {
                ResourceBean item = it.next();
                if (Objects.equals(item.getResourceUrl(), resourceBean.getResourceUrl())) {
                    existing = item;
                    break;
                }
            }
            if (existing == null) {
                mergedList.add(resourceBean);
                str = gson.toJson(mergedList);
            } else {
                str = gson.toJson(mergedList);
            }
        }
        MMKV mmkv2 = store;
        if (mmkv2 != null) {
            mmkv2.encode(cacheKey, str);
        }
    }

    /**
     * Replaces the first entry with the same URL, or appends if there is none. The replacement
     * goes to the end, so [A(u1), B(u2)] updated with A'(u1) becomes [B, A'].
     */
    public final void updateResource(ResourceBean resourceBean) {
        ArrayList<ResourceBean> list = getResourceList();
        ResourceBean existing = null;
        Iterator<ResourceBean> it = list.iterator();
        while (it.hasNext()) {
            ResourceBean item = it.next();
            if (Objects.equals(item.getResourceUrl(), resourceBean.getResourceUrl())) {
                existing = item;
                break;
            }
        }
        if (existing != null) {
            list.remove(existing);
        }
        list.add(resourceBean);
        MMKV store = this.store;
        if (store != null) {
            store.encode(cacheKey, gson.toJson(list));
        }
    }
}
