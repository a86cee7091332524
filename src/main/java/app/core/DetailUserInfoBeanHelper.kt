package app.core

import oms.mmc.fu.bean.AmuletDetailDataBean
import oms.mmc.fu.bean.AmuletDetailUserInfoBean

/** Runs a block on an amulet's detail and one of its user records only when both are there. */
object DetailUserInfoBeanHelper {

    inline fun ifBothNotNull(
        detail: AmuletDetailDataBean?,
        user: AmuletDetailUserInfoBean?,
        block: (AmuletDetailDataBean, AmuletDetailUserInfoBean) -> Unit
    ) {
        if (detail != null && user != null) {
            block(detail, user)
        }
    }
}
