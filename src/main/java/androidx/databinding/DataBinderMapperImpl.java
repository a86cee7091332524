package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: DataBindingUtil's mapper, merging the
 * modules' mappers (each looked up by name, as for feature modules, when a layout is first bound).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.wz.platform.home");
        addMapper("com.wz.platform.compass");
        addMapper("com.wz.platform.ziwei");
        addMapper("com.velviria.bountycommunity");
        addMapper("com.velviria.chatroom");
        addMapper("oms.mmc.fast");
        addMapper("oms.mmc.fast.multitype");
        addMapper("oms.mmc.fastdialog");
        addMapper("oms.mmc.fu");
    }
}
