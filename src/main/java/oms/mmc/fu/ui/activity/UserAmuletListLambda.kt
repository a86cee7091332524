/*
 * Fills a Compose lazy list with one item per amulet entry, in list order, each drawn by the
 * activity's single-item view.
 */
package oms.mmc.fu.ui.activity

import androidx.compose.foundation.lazy.LazyListScope
import oms.mmc.fu.bean.AmuletDetailUserInfoBean

/**
 * 用户的符列表
 */
class UserAmuletListLambda(private val list: List<AmuletDetailUserInfoBean>,
                           private val activity: LfMineActivity
): Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.items(count = list.size) {
            val bean = list[it]
            activity.invokeUserAmuletSingleItemView(bean)
        }
    }
}
