/*
 * Starts the huafu flow for one amulet entry on LfMineActivity. If the user's info is already
 * submitted, it goes straight to the huafu screen; otherwise a tips dialog comes first.
 */
package oms.mmc.fu.ui.activity

import oms.mmc.fu.bean.AmuletDetailUserInfoBean
import oms.mmc.fu.ui.dialog.ImportantConfirmDialog
import oms.mmc.fu.utils.LfIntentHelper

/**
 * 去化符
 */
class GoHuaFuLambda(private val itemBean: AmuletDetailUserInfoBean,
                    private val activity: LfMineActivity): () -> Unit {

    override fun invoke() {
        // Kept as a lambda so it can run at once or be handed to the dialog; the activity's
        // judgeOperationBackAndRefresh receives the result.
        val realGoHuaFuInvoke = {
            LfIntentHelper.INSTANCE.goLfHuaFu(
                activity,
                itemBean.amuletId,
                itemBean.listId,
                activity::judgeOperationBackAndRefresh
            )
        }
        if(itemBean.isAlreadySubmitUserInfo()) {
            realGoHuaFuInvoke()
        } else {
            // 未提交用户信息时先弹出提示，可选择先编辑信息或直接化符
            ImportantConfirmDialog.showHuafuTips(
                activity,
                {
                    // This choice opens the edit dialog instead of continuing to huafu.
                    activity.invokeShowUserInfoEditDialog(itemBean)
                },
                realGoHuaFuInvoke
            )
        }
    }
}
