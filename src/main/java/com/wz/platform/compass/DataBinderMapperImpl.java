/*
 * Turns inflated views into typed data-binding objects for the 27 layouts of this module, and
 * converts between layout tags, layout resource ids and binding variable names. A layout resource
 * id is first reduced through layoutIdToIndex to a small index from 1 to 27. getDataBinder then
 * checks the root view's tag against the expected tag string for that index before it builds the
 * matching binding class. getLayoutId runs the reverse way, from a tag string to a layout resource
 * id, through InnerLayoutIdLookup. convertBrIdToString resolves numeric variable ids through
 * InnerBrLookup, and collectDependencies supplies seven further mappers for layouts and variables
 * that this class does not know.
 */
package com.wz.platform.compass;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.databinding.ActivityCompassSettingBindingImpl;
import com.wz.platform.compass.databinding.ActivityPayFinishBindingImpl;
import com.wz.platform.compass.databinding.HouseActivityZhaizhuAnalysisBindingImpl;
import com.wz.platform.compass.databinding.HouseIncludeZhaizhuInfoBazipanLayoutBindingImpl;
import com.wz.platform.compass.databinding.HouseItemZhaizhuInfoLayoutBindingImpl;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiFengshuiWentiDescLayoutBindingImpl;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiFengshuiWentiLayoutBindingImpl;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiFenxiLayoutBindingImpl;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiFsAnalysisLayoutBindingImpl;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiGaishanFangfaDescLayoutBindingImpl;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiGaishanFangfaLayoutBindingImpl;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiJianyiLayoutBindingImpl;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiJiweiLiyongDescLayoutBindingImpl;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiJiweiLiyongLayoutBindingImpl;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiPinganFangfaLayoutBindingImpl;
import com.wz.platform.compass.databinding.HouseItemZhuzhaiXiongweiHuajieLayoutBindingImpl;
import com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBtnBindingImpl;
import com.wz.platform.compass.databinding.ItemCompassLockAndUnlockBindingImpl;
import com.wz.platform.compass.databinding.ItemHomeCompassLockBindingImpl;
import com.wz.platform.compass.databinding.ItemJinnangContentBindingImpl;
import com.wz.platform.compass.databinding.ItemLijichiHistoryRecordBindingImpl;
import com.wz.platform.compass.databinding.ItemLijichiIntroductionCompassRvBindingImpl;
import com.wz.platform.compass.databinding.ItemPayFinishCouponBindingImpl;
import com.wz.platform.compass.databinding.ItemPayFinishDaoliuBindingImpl;
import com.wz.platform.compass.databinding.ItemShijingCompassLockBindingImpl;
import com.wz.platform.compass.databinding.ItemSmartCompassInfoBindingImpl;
import com.wz.platform.compass.databinding.JiajvItemJiajvRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three lookup tables that must stay in step: the index table, the tag-to-layout table and
 * the switch in getDataBinder. Adding a layout needs a new index in layoutIdToIndex, a matching
 * case that checks its tag, and a tag entry in InnerLayoutIdLookup. If one is missing, that layout
 * either returns null or cannot be found from its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each R.layout id to a local index from 1 to 27; the index selects a case in
     * getDataBinder's switch.
     */
    private final static SparseIntArray layoutIdToIndex;

    static {
        // The capacity of 27 equals the number of entries put below. Indices start at 1 because
        // SparseIntArray.get returns 0 for a missing key, so 0 can only mean "not one of this
        // module's layouts".
        layoutIdToIndex = new SparseIntArray(27);
        layoutIdToIndex.put(R.layout.activity_compass_setting, 1);
        layoutIdToIndex.put(R.layout.activity_pay_finish, 2);
        layoutIdToIndex.put(R.layout.house_activity_zhaizhu_analysis, 3);
        layoutIdToIndex.put(R.layout.house_include_zhaizhu_info_bazipan_layout, 4);
        layoutIdToIndex.put(R.layout.house_item_zhaizhu_info_layout, 5);
        layoutIdToIndex.put(R.layout.house_item_zhuzhai_fengshui_wenti_desc_layout, 6);
        layoutIdToIndex.put(R.layout.house_item_zhuzhai_fengshui_wenti_layout, 7);
        layoutIdToIndex.put(R.layout.house_item_zhuzhai_fenxi_layout, 8);
        layoutIdToIndex.put(R.layout.house_item_zhuzhai_fs_analysis_layout, 9);
        layoutIdToIndex.put(R.layout.house_item_zhuzhai_gaishan_fangfa_desc_layout, 10);
        layoutIdToIndex.put(R.layout.house_item_zhuzhai_gaishan_fangfa_layout, 11);
        layoutIdToIndex.put(R.layout.house_item_zhuzhai_jianyi_layout, 12);
        layoutIdToIndex.put(R.layout.house_item_zhuzhai_jiwei_liyong_desc_layout, 13);
        layoutIdToIndex.put(R.layout.house_item_zhuzhai_jiwei_liyong_layout, 14);
        layoutIdToIndex.put(R.layout.house_item_zhuzhai_pingan_fangfa_layout, 15);
        layoutIdToIndex.put(R.layout.house_item_zhuzhai_xiongwei_huajie_layout, 16);
        layoutIdToIndex.put(R.layout.house_layout_zhaizhu_lock_btn, 17);
        layoutIdToIndex.put(R.layout.item_compass_lock_and_unlock, 18);
        layoutIdToIndex.put(R.layout.item_home_compass_lock, 19);
        layoutIdToIndex.put(R.layout.item_jinnang_content, 20);
        layoutIdToIndex.put(R.layout.item_lijichi_history_record, 21);
        layoutIdToIndex.put(R.layout.item_lijichi_introduction_compass_rv, 22);
        layoutIdToIndex.put(R.layout.item_pay_finish_coupon, 23);
        layoutIdToIndex.put(R.layout.item_pay_finish_daoliu, 24);
        layoutIdToIndex.put(R.layout.item_shijing_compass_lock, 25);
        layoutIdToIndex.put(R.layout.item_smart_compass_info, 26);
        // Index 27 is the last entry, and it must match the highest case label in getDataBinder.
        layoutIdToIndex.put(R.layout.jiajv_item_jiajv_record, 27);
    }

    /**
     * Returns a new list on each call, holding one mapper from the data binding base adapters
     * library and six from other modules. They handle layouts and variable ids that this class's
     * tables do not list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 7 matches the seven mappers added below; the order of the adds
        // is the order of the returned list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velviria.bountycommunity.DataBinderMapperImpl());
        result.add(new com.velviria.chatroom.DataBinderMapperImpl());
        result.add(new oms.mmc.fast.DataBinderMapperImpl());
        result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
        result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
        result.add(new oms.mmc.fu.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. The view must be inflated from one of this
     * module's layouts and must carry that layout's tag. Returns null when layoutId is not in
     * layoutIdToIndex. Throws when the tag is null or belongs to a different layout, so a view
     * cannot be bound with the wrong binding class.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id yields 0 here, the SparseIntArray default, and so skips straight to
        // the final null return.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // Only indices from 1 to 27 reach the tag check; a layout id that is not listed is never
        // asked for a tag.
        if(localizedLayoutId > 0) {
            // The tag is read from the view itself and compared as a string in each case, so the
            // view's tag has to be set before this call.
            final Object tag = view.getTag();
            // A registered layout whose root view has no tag fails with a RuntimeException instead
            // of returning null, so a listed layout inflated without its tag is reported at once.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with the string "layout/" + layout name + "_0" by equals.
            // For example, a view from activity_pay_finish gets index 2, and its tag must be
            // exactly "layout/activity_pay_finish_0" to yield an ActivityPayFinishBindingImpl.
            switch(localizedLayoutId) {
                // Each case follows the same steps: an exact tag match builds the binding from
                // component and view, and any other tag throws.
                case  1: {
                    if ("layout/activity_compass_setting_0".equals(tag)) {
                        return new ActivityCompassSettingBindingImpl(component, view);
                    }
                    // The message names the expected layout and the tag actually received, so a
                    // view with a wrong tag can be traced back to its layout.
                    throw new IllegalArgumentException("The tag for activity_compass_setting is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_pay_finish_0".equals(tag)) {
                        return new ActivityPayFinishBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_finish is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/house_activity_zhaizhu_analysis_0".equals(tag)) {
                        return new HouseActivityZhaizhuAnalysisBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for house_activity_zhaizhu_analysis is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/house_include_zhaizhu_info_bazipan_layout_0".equals(tag)) {
                        return new HouseIncludeZhaizhuInfoBazipanLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for house_include_zhaizhu_info_bazipan_layout is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/house_item_zhaizhu_info_layout_0".equals(tag)) {
                        return new HouseItemZhaizhuInfoLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for house_item_zhaizhu_info_layout is invalid. Received: " + tag);
                }
                // Cases 6 and 7 are separate layouts with separate tags and binding classes, even
                // though their names differ only by "desc". The same holds for cases 10 and 11,
                // and for 13 and 14.
                case  6: {
                    if ("layout/house_item_zhuzhai_fengshui_wenti_desc_layout_0".equals(tag)) {
                        return new HouseItemZhuzhaiFengshuiWentiDescLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for house_item_zhuzhai_fengshui_wenti_desc_layout is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/house_item_zhuzhai_fengshui_wenti_layout_0".equals(tag)) {
                        return new HouseItemZhuzhaiFengshuiWentiLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for house_item_zhuzhai_fengshui_wenti_layout is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/house_item_zhuzhai_fenxi_layout_0".equals(tag)) {
                        return new HouseItemZhuzhaiFenxiLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for house_item_zhuzhai_fenxi_layout is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/house_item_zhuzhai_fs_analysis_layout_0".equals(tag)) {
                        return new HouseItemZhuzhaiFsAnalysisLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for house_item_zhuzhai_fs_analysis_layout is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/house_item_zhuzhai_gaishan_fangfa_desc_layout_0".equals(tag)) {
                        return new HouseItemZhuzhaiGaishanFangfaDescLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for house_item_zhuzhai_gaishan_fangfa_desc_layout is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/house_item_zhuzhai_gaishan_fangfa_layout_0".equals(tag)) {
                        return new HouseItemZhuzhaiGaishanFangfaLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for house_item_zhuzhai_gaishan_fangfa_layout is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/house_item_zhuzhai_jianyi_layout_0".equals(tag)) {
                        return new HouseItemZhuzhaiJianyiLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for house_item_zhuzhai_jianyi_layout is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/house_item_zhuzhai_jiwei_liyong_desc_layout_0".equals(tag)) {
                        return new HouseItemZhuzhaiJiweiLiyongDescLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for house_item_zhuzhai_jiwei_liyong_desc_layout is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/house_item_zhuzhai_jiwei_liyong_layout_0".equals(tag)) {
                        return new HouseItemZhuzhaiJiweiLiyongLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for house_item_zhuzhai_jiwei_liyong_layout is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/house_item_zhuzhai_pingan_fangfa_layout_0".equals(tag)) {
                        return new HouseItemZhuzhaiPinganFangfaLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for house_item_zhuzhai_pingan_fangfa_layout is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/house_item_zhuzhai_xiongwei_huajie_layout_0".equals(tag)) {
                        return new HouseItemZhuzhaiXiongweiHuajieLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for house_item_zhuzhai_xiongwei_huajie_layout is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/house_layout_zhaizhu_lock_btn_0".equals(tag)) {
                        return new HouseLayoutZhaizhuLockBtnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for house_layout_zhaizhu_lock_btn is invalid. Received: " + tag);
                }
                // Cases 18 to 27 follow the same check-then-build steps; only the tag string and
                // the binding class change.
                case  18: {
                    if ("layout/item_compass_lock_and_unlock_0".equals(tag)) {
                        return new ItemCompassLockAndUnlockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_compass_lock_and_unlock is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/item_home_compass_lock_0".equals(tag)) {
                        return new ItemHomeCompassLockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_compass_lock is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/item_jinnang_content_0".equals(tag)) {
                        return new ItemJinnangContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_jinnang_content is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/item_lijichi_history_record_0".equals(tag)) {
                        return new ItemLijichiHistoryRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_lijichi_history_record is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/item_lijichi_introduction_compass_rv_0".equals(tag)) {
                        return new ItemLijichiIntroductionCompassRvBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_lijichi_introduction_compass_rv is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/item_pay_finish_coupon_0".equals(tag)) {
                        return new ItemPayFinishCouponBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pay_finish_coupon is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/item_pay_finish_daoliu_0".equals(tag)) {
                        return new ItemPayFinishDaoliuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pay_finish_daoliu is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/item_shijing_compass_lock_0".equals(tag)) {
                        return new ItemShijingCompassLockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shijing_compass_lock is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/item_smart_compass_info_0".equals(tag)) {
                        return new ItemSmartCompassInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_smart_compass_info is invalid. Received: " + tag);
                }
                // This is the highest index, and it must agree with the last entry in
                // layoutIdToIndex.
                case  27: {
                    if ("layout/jiajv_item_jiajv_record_0".equals(tag)) {
                        return new JiajvItemJiajvRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for jiajv_item_jiajv_record is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids not in layoutIdToIndex; a listed layout always either
        // returns a binding or throws above.
        return null;
    }

    /**
     * Handles layouts whose binding spans several root views; only views[0] supplies the tag. A
     * null or empty array returns null before any lookup is done.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check guards the views[0] read below against an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same index table as the single-view method, so a layout id that is not listed
        // returns null here as well.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // As in the single-view method, a listed layout whose first root view lacks a tag
            // throws instead of returning null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout index has a case here, so after a successful tag check the method goes on
            // to return null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Maps a tag string such as "layout/item_jinnang_content_0" back to
     * R.layout.item_jinnang_content. This is the reverse of the tag checks in getDataBinder.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without reading the table; 0 is also the result for any tag that is
        // not listed.
        if (tag == null) {
            return 0;
        }
        // The table lookup gives a boxed Integer, so a missing tag comes back as null and is
        // turned into 0 here instead of causing an unboxing NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of a binding variable id; SparseArray.get returns null for any id outside 0
     * to 16.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The lookup goes through the nested holder class, so its table is filled the first time
        // this method runs, not when the outer class loads.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * A holder class: Java initializes it, and runs its static block, only on its first use, which
     * here is inside convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 17 equals the entries put below, which cover ids 0 to 16 with no gaps.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(17);

        static {
            // Id 0 is kept for "_all" and the other ids follow the names in alphabetical order, so
            // adding a name in the middle would shift the ids of every name after it.
            sKeys.put(0, "_all");
            sKeys.put(1, "act");
            sKeys.put(2, "activity");
            sKeys.put(3, "adapter");
            sKeys.put(4, "archive");
            sKeys.put(5, "bean");
            // The names stored here are plain strings that are returned as they are; they are
            // never checked against binding class fields in this file.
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

    /**
     * A holder class like InnerBrLookup, filled on first use by getLayoutId; its keys must match
     * the tag strings checked in getDataBinder exactly.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity of 27 equals the number of tags put below, one for each entry in
         * layoutIdToIndex.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

        static {
            // Each key is "layout/" + layout name + "_0", the same text that getDataBinder
            // compares against the view tag, so a change to one string has to be made to both.
            sKeys.put("layout/activity_compass_setting_0", R.layout.activity_compass_setting);
            sKeys.put("layout/activity_pay_finish_0", R.layout.activity_pay_finish);
            sKeys.put("layout/house_activity_zhaizhu_analysis_0", R.layout.house_activity_zhaizhu_analysis);
            sKeys.put("layout/house_include_zhaizhu_info_bazipan_layout_0", R.layout.house_include_zhaizhu_info_bazipan_layout);
            sKeys.put("layout/house_item_zhaizhu_info_layout_0", R.layout.house_item_zhaizhu_info_layout);
            sKeys.put("layout/house_item_zhuzhai_fengshui_wenti_desc_layout_0", R.layout.house_item_zhuzhai_fengshui_wenti_desc_layout);
            sKeys.put("layout/house_item_zhuzhai_fengshui_wenti_layout_0", R.layout.house_item_zhuzhai_fengshui_wenti_layout);
            sKeys.put("layout/house_item_zhuzhai_fenxi_layout_0", R.layout.house_item_zhuzhai_fenxi_layout);
            sKeys.put("layout/house_item_zhuzhai_fs_analysis_layout_0", R.layout.house_item_zhuzhai_fs_analysis_layout);
            sKeys.put("layout/house_item_zhuzhai_gaishan_fangfa_desc_layout_0", R.layout.house_item_zhuzhai_gaishan_fangfa_desc_layout);
            sKeys.put("layout/house_item_zhuzhai_gaishan_fangfa_layout_0", R.layout.house_item_zhuzhai_gaishan_fangfa_layout);
            sKeys.put("layout/house_item_zhuzhai_jianyi_layout_0", R.layout.house_item_zhuzhai_jianyi_layout);
            sKeys.put("layout/house_item_zhuzhai_jiwei_liyong_desc_layout_0", R.layout.house_item_zhuzhai_jiwei_liyong_desc_layout);
            sKeys.put("layout/house_item_zhuzhai_jiwei_liyong_layout_0", R.layout.house_item_zhuzhai_jiwei_liyong_layout);
            sKeys.put("layout/house_item_zhuzhai_pingan_fangfa_layout_0", R.layout.house_item_zhuzhai_pingan_fangfa_layout);
            sKeys.put("layout/house_item_zhuzhai_xiongwei_huajie_layout_0", R.layout.house_item_zhuzhai_xiongwei_huajie_layout);
            sKeys.put("layout/house_layout_zhaizhu_lock_btn_0", R.layout.house_layout_zhaizhu_lock_btn);
            sKeys.put("layout/item_compass_lock_and_unlock_0", R.layout.item_compass_lock_and_unlock);
            sKeys.put("layout/item_home_compass_lock_0", R.layout.item_home_compass_lock);
            sKeys.put("layout/item_jinnang_content_0", R.layout.item_jinnang_content);
            sKeys.put("layout/item_lijichi_history_record_0", R.layout.item_lijichi_history_record);
            sKeys.put("layout/item_lijichi_introduction_compass_rv_0", R.layout.item_lijichi_introduction_compass_rv);
            sKeys.put("layout/item_pay_finish_coupon_0", R.layout.item_pay_finish_coupon);
            sKeys.put("layout/item_pay_finish_daoliu_0", R.layout.item_pay_finish_daoliu);
            sKeys.put("layout/item_shijing_compass_lock_0", R.layout.item_shijing_compass_lock);
            sKeys.put("layout/item_smart_compass_info_0", R.layout.item_smart_compass_info);
            // This last tag pairs with index 27 and case 27 in getDataBinder; together the three
            // tables hold the same 27 layouts.
            sKeys.put("layout/jiajv_item_jiajv_record_0", R.layout.jiajv_item_jiajv_record);
        }
    }
}
