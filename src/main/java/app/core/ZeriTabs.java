/*
 * Turns fixed lists of item indices into tabs. buildTabs picks GROUPS or ALT_GROUPS by isYi, looks
 * up each index in the almanac_yiji_list string array, and takes each tab title from
 * alc_yiji_group_names by position. Both sets share the second, fifth and sixth groups; the others
 * differ. An index can appear in several groups, and that item then shows up on each of those
 * tabs.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import com.wz.platform.huangli.R;
import com.wz.platform.huangli.bean.ZeriTabInfo;
import com.wz.platform.huangli.bean.ZeriType;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the grouped tabs of almanac item types; the numbers index into the item name array.
 */
public class ZeriTabs {
    private static final int[] FIRST_GROUP = {13, 70, 49, 0, 18, 21, 47, 42, 28};
    private static final int[] SECOND_GROUP = {13, 0, 28, 15};
    private static final int[] THIRD_GROUP = {6, 5, 11, 16, 55, 52, 18, 56, 36, 49, 70, 42, 50, 51, 48, 4, 8, 17, 26,
            29, 43, 37, 1};
    private static final int[] FOURTH_GROUP = {62, 31, 41, 47, 45, 32, 30, 20, 9, 53};
    private static final int[] FIFTH_GROUP = {21, 14, 27, 7, 22, 40, 24, 38, 39, 23, 19};
    private static final int[] SIXTH_GROUP = {12, 25, 33, 2, 44, 35, 34, 10};
    private static final int[][] GROUPS = {ZeriTabs.FIRST_GROUP, ZeriTabs.SECOND_GROUP, ZeriTabs.THIRD_GROUP,
            ZeriTabs.FOURTH_GROUP, ZeriTabs.FIFTH_GROUP, ZeriTabs.SIXTH_GROUP};
    private static final int[] ALT_FIRST_GROUP = {13, 49, 0, 48, 18, 21, 47, 42, 28};
    private static final int[] ALT_THIRD_GROUP = {6, 5, 11, 16, 55, 52, 18, 56, 36, 49, 42, 50, 51, 48, 4, 8, 17, 26,
            29, 43, 37, 1, 63, 58, 60, 57, 59};
    private static final int[] ALT_FOURTH_GROUP = {62, 31, 64, 65, 41, 47, 45, 61, 32, 30, 66, 3, 20, 9, 53, 67, 68};
    private static final int[][] ALT_GROUPS = {ZeriTabs.ALT_FIRST_GROUP, ZeriTabs.SECOND_GROUP,
            ZeriTabs.ALT_THIRD_GROUP, ZeriTabs.ALT_FOURTH_GROUP, ZeriTabs.FIFTH_GROUP, ZeriTabs.SIXTH_GROUP};

    /**
     * Tag for the tab at a position; for example, the third tab gets "android:switcher:tab_:2".
     */
    private static String tabTag(int position) {
        return "android:switcher:tab_:" + position;
    }

    public static List<ZeriTabInfo> buildTabs(Context context, boolean isYi) {
        int[][] groups;
        if (isYi) {
            groups = ZeriTabs.GROUPS;
        } else {
            groups = ALT_GROUPS;
        }
        Resources resources = context.getResources();
        // The names array needs at least six entries, and the items array must reach index 70 for
        // GROUPS or 68 for ALT_GROUPS. Otherwise the loop throws ArrayIndexOutOfBoundsException.
        String[] groupNames = resources.getStringArray(R.array.alc_yiji_group_names);
        String[] itemNames = resources.getStringArray(R.array.almanac_yiji_list);
        List<ZeriTabInfo> list = new ArrayList<>();
        for (int i = 0; i < groups.length; i++) {
            int[] group = groups[i];
            List<ZeriType> types = new ArrayList<>();
            for (int index : group) {
                // Each type carries its name, its index and the isYi flag. The fourth argument is
                // true only for index 13.
                types.add(new ZeriType(itemNames[index], index, isYi, index == 13));
            }
            list.add(new ZeriTabInfo(tabTag(i), groupNames[i], types));
        }
        return list;
    }
}
