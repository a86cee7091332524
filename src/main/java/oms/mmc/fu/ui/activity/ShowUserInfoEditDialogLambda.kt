/*
 * Opens the user-info edit dialog for one amulet entry, prefilled from the detail data and the
 * entry. It submits the edited wish to the server. On success it shows a confirmation toast and
 * asks the activity to reload its data; on failure it shows the returned message.
 */
package oms.mmc.fu.ui.activity

import app.core.AmuletApi
import app.core.AmuletWishHelper
import app.core.ToastUtils
import oms.mmc.fu.R
import oms.mmc.fu.bean.AmuletDetailDataBean
import oms.mmc.fu.bean.AmuletDetailUserInfoBean
import oms.mmc.fu.ui.dialog.AmuletEditUserInfoDialog

/**
 * 显示编辑用户信息的弹窗
 */
class ShowUserInfoEditDialogLambda(private val itemBean: AmuletDetailUserInfoBean,
                                   private val activity: LfMineActivity
): (AmuletDetailDataBean?) -> Unit {

    override fun invoke(detailBean: AmuletDetailDataBean?) {
        // detailBean may be null and is passed to createWishData as is.
        val bean = AmuletWishHelper.createWishData(detailBean, itemBean)
        AmuletEditUserInfoDialog(
            activity,
            bean,
            { wishBean ->
                val wishInfo = AmuletWishHelper.getOpenShow(wishBean)
                // The wish is submitted against this entry's listId, with wishInfo built from the
                // edited bean by getOpenShow.
                AmuletApi.instance.submitWish(
                    itemBean.listId,
                    wishBean.wishName,
                    wishBean.wishAddress,
                    wishBean.wishBirthday,
                    wishBean.wishContent,
                    wishInfo
                ) { success, message ->
                    if(success) {
                        ToastUtils.show(activity, activity.resources.getString(R.string.fy_edit_user_info_dialog_wish_commit_success))
                        activity.invokeRefreshData()
                    } else {
                        // On failure only the server message is shown; no refresh happens.
                        ToastUtils.show(activity, message)
                    }
                }
            }
        ).show()
    }
}
