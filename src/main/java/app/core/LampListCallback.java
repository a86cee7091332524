package app.core;

import com.talvavan.mingdeng.model.GroupLampList;
import com.talvavan.mingdeng.model.LampModel;

import java.util.List;

/**
 * 灯回调
 */
public interface LampListCallback {
    /**
     * 灯组加载成功
     *
     * @param groups 灯组列表数据
     */
    default void onGroupsLoaded(List<GroupLampList> groups) {
    }

    /**
     * 灯信息加载成功
     *
     * @param list 灯数据列表
     * @param groupLampLists 分组的灯数据列表
     */
    default void onLampsLoaded(List<LampModel> list, List<List<LampModel>> groupLampLists) {
    }
}
