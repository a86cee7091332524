/*
 * Acts as this module's Data Binding mapper. It maps the single layout
 * item_app_message_service_type_view to its generated binding class, turns BR ids into property
 * names, and lists the mappers of other modules so the framework consults them as well. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local index, and index
 * 1 is the only one handled.
 */
package com.wz.platform.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.home.databinding.ItemAppMessageServiceTypeViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to local indexes. SparseIntArray.get returns 0 for absent keys, and
     * getDataBinder treats 0 as a layout this module does not own.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    private static class BrIdLookup {
        /**
         * Index i holds the name of BR id i, covering 0 to 16, with "_all" at 0.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(17);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "act");
            sKeys.put(2, "activity");
            sKeys.put(3, "adapter");
            sKeys.put(4, "archive");
            sKeys.put(5, "bean");
            sKeys.put(6, "isUnlock");
            sKeys.put(7, "item");
            sKeys.put(8, "itemDecoration");
            sKeys.put(9, "list");
            sKeys.put(10, "moreRecommendAdapter");
            sKeys.put(11, "number");
            sKeys.put(12, "placeHolder");
            sKeys.put(13, "price");
            sKeys.put(14, "recommendFunctionAdapter");
            sKeys.put(15, "title");
            sKeys.put(16, "vm");
        }
    }

    private static class LayoutIdLookup {
        /**
         * Maps a root view's layout tag to its layout resource id.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        static {
            sKeys.put("layout/item_app_message_service_type_view_0", R.layout.item_app_message_service_type_view);
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_message_service_type_view, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout from another module returns null, letting the merged mapper try the
        // dependencies.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // The generated binding needs the root tag to confirm which layout variant was inflated.
        if (tag == null) {
            RuntimeException runtimeException = new RuntimeException("view must have a tag");
            throw runtimeException;
        } else if (localizedLayoutId != 1) {
            return null;
        } else if (!"layout/item_app_message_service_type_view_0".equals(tag)) {
            // The tag must name the exact variant; a root carrying any other tag is rejected here.
            throw new IllegalArgumentException("The tag for item_app_message_service_type_view is invalid. Received: " + tag);
        } else {
            return new ItemAppMessageServiceTypeViewBindingImpl(dataBindingComponent, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Returns null for an empty or null array, an unknown layout, or a tagged first view; only
        // an untagged first root of a known layout reaches the throw.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer num;
        // A null or unknown tag gives 0.
        if (tag == null || (num = LayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids outside 0 to 16 give null.
        return BrIdLookup.sKeys.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the nine mappers added below.
        ArrayList arrayList = new ArrayList(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.velviria.bountycommunity.DataBinderMapperImpl());
        arrayList.add(new com.velviria.chatroom.DataBinderMapperImpl());
        arrayList.add(new com.wz.platform.compass.DataBinderMapperImpl());
        arrayList.add(new com.wz.platform.ziwei.DataBinderMapperImpl());
        arrayList.add(new oms.mmc.fast.DataBinderMapperImpl());
        arrayList.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
        arrayList.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
        arrayList.add(new oms.mmc.fu.DataBinderMapperImpl());
        return arrayList;
    }
}
