/*
 * Loads dialog data through DialogDataLoader and turns each returned BCData entry into a
 * BCDialogCheck on a new Builder, which is then handed to the caller's callback. The shared
 * BCConfig is changed along the way: its clickIntercept flag is set from the loaded data before
 * the checks that receive that same config are built.
 */
package oms.mmc.bcdialog.manager

import androidx.fragment.app.FragmentActivity
import app.core.BCConfig
import app.core.DialogDataLoader
import oms.mmc.bcdialog.check.BCDialogCheck
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.repository.dto.model.BCData

object BCDialogManager : BaseMultiDialogManager() {

    /**
     * 加载弹窗数据并构建弹窗检查列表
     * @param activity 上下文对象
     * @param config 配置对象
     * @param callback 接收构建好的 Builder 的回调函数
     * @param filterHandler 数据回调
     */
    @JvmStatic
    fun getDialogCheckList(
        activity: FragmentActivity?,
        config: BCConfig,
        callback: Builder.() -> Unit,
        filterHandler: ((List<BCData>) -> Unit)? = null
    ) {
        // The token callback is invoked once, when the request starts, so a later token is not
        // seen by this load; a null tokenCallback passes null.
        DialogDataLoader.load(
            BCConfig.debug,
            config.appId,
            config.channel,
            config.tokenCallback?.invoke(),
            config.isDebugMode,
            config.language,
        ) { model ->
            val builder = Builder()
            // 数据处理部分
            model?.let { dialogModel ->
                // 没有数据时默认拦截点击
                config.clickIntercept = dialogModel.data?.isClickIntercept() ?: true
                // If the model, its data or its list is null, no checks are added and the callback
                // still receives an empty Builder.
                dialogModel.data?.list?.let {
                    // The filterHandler sees the list before any check is built, and it runs only
                    // when the list is non-null.
                    filterHandler?.invoke(it)
                    // 遍历
                    for (data in it) {
                        // Checks are added in list order, so entries A and B give check A and then
                        // check B.
                        builder.add(BCDialogCheck(activity, config, data))
                    }
                }
            }

            callback(builder)
        }

    }
}
