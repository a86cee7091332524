/*
 * Handles a loaded BCModel by asking BaseMultiDialogManager.show to display dialogs for the
 * config's channel. The builder lambda fills a Builder with one BCDialogCheck per list entry. It
 * sets config.clickIntercept, which defaults to true when data is missing.
 */
package oms.mmc.bcdialog.manager

import androidx.fragment.app.FragmentActivity
import app.core.BCConfig
import oms.mmc.bcdialog.check.BCDialogCheck
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.repository.dto.model.BCModel

internal class ShowDialogHandler(
    private val activity: FragmentActivity,
    private val config: BCConfig
) : (BCModel?) -> Unit {
    override fun invoke(dialogModel: BCModel?) {
        // A null model still produces an empty builder.
        BaseMultiDialogManager.show(activity, config.channel) {
            val builder = BaseMultiDialogManager.Builder()
            // 数据处理部分
            dialogModel?.let { model ->
                // 没有数据时默认拦截点击
                config.clickIntercept = model.data?.isClickIntercept() ?: true
                model.data?.list?.let {
                    // 遍历
                    for (data in it) {
                        builder.add(BCDialogCheck(activity, config, data))
                    }
                }
            }
            // The lambda returns the builder because it is the last expression.
            builder
        }
    }
}
