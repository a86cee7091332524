/*
 * Data-binding mapper for a module that owns no binding layouts: it hands lookups to seven
 * dependency mappers and names BR ids from a fixed table. Its own binder lookups return null, and
 * its layout lookups return 0.
 */
package com.wz.platform.ziwei;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so get returns 0 for every layoutId and the tag checks below never throw.
     */
    private static final SparseIntArray emptyBindingIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity matches the seven mappers added below.
        ArrayList result = new ArrayList(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velviria.bountycommunity.DataBinderMapperImpl());
        result.add(new com.velviria.chatroom.DataBinderMapperImpl());
        result.add(new oms.mmc.fast.DataBinderMapperImpl());
        result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
        result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
        result.add(new oms.mmc.fu.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 11 map to names from BrIds; SparseArray.get returns null for any other id.
        return BrIds.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = emptyBindingIds.get(layoutId);
        if (localizedLayoutId > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        int result = 0;
        // A null tag gives 0, the same value as an unknown tag, since the layout map is empty.
        if (tag == null) {
            return 0;
        }
        tmpVal = LayoutIds.layoutIds.get(tag);
        if (tmpVal != null) {
            result = tmpVal.intValue();
        }
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns before views[0] is read, so no index error can occur.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = emptyBindingIds.get(layoutId);
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    private static class BrIds {
        /**
         * Sized for the twelve entries, ids 0 through 11, filled in the static block.
         */
        static final SparseArray<String> brIdNames = new SparseArray<>(12);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "act");
            brIdNames.put(2, "activity");
            brIdNames.put(3, "adapter");
            brIdNames.put(4, "archive");
            brIdNames.put(5, "bean");
            brIdNames.put(6, "itemDecoration");
            brIdNames.put(7, "list");
            brIdNames.put(8, "number");
            brIdNames.put(9, "placeHolder");
            brIdNames.put(10, "title");
            brIdNames.put(11, "vm");
        }
    }

    private static class LayoutIds {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}
