/*
 * Serves as the Kotlin class linker for BountyQuestionAskBean in BaseBountyFragment, picking one
 * of two binder classes for each item.
 */
package com.velviria.bountycommunity.question.fragment

import com.drakeet.multitype.ItemViewDelegate
import com.velviria.bountycommunity.bean.BountyQuestionAskBean
import com.velviria.bountycommunity.question.adapter.BountyQuestionItemAskBinder
import com.velviria.bountycommunity.question.adapter.BountyQuestionItemAskMasterBinder
import app.core.IdentityState
import kotlin.reflect.KClass

/**
 * 按身份选择列表项的 binder
 */
object BountyQuestionItemRegister :
    (Int, BountyQuestionAskBean) -> KClass<out ItemViewDelegate<BountyQuestionAskBean, *>> {
    /**
     * Position and item are ignored; only the global identity counts. Value 1 gives the master
     * binder, and 0 or any other value gives the ask binder.
     */
    override fun invoke(position: Int, item: BountyQuestionAskBean): KClass<out ItemViewDelegate<BountyQuestionAskBean, *>> {
        return if (IdentityState.INSTANCE.getCommunityIdentity() == 1) {//大师版本
            BountyQuestionItemAskMasterBinder::class
        } else {
            BountyQuestionItemAskBinder::class
        }
    }
}
