/*
 * Picks the item binder class for each archive entry of the question detail list from its
 * recordEntityName; the position argument is ignored.
 */
package com.velviria.bountycommunity.question.activity

import app.core.ArchiveInfoBinder
import app.core.ArchiveItemBinder
import app.core.ArchiveTextBinder
import app.core.MultiTypeItemDelegate
import com.velviria.bountycommunity.bean.QuestionDetailArchiveInfoBean
import kotlin.reflect.KClass

/**
 *多布局实现
 */

private object ArchiveItemTypeSelector : (Int,QuestionDetailArchiveInfoBean) -> KClass<out MultiTypeItemDelegate<QuestionDetailArchiveInfoBean, *>> {
    override fun invoke(position: Int, item: QuestionDetailArchiveInfoBean) : KClass<out  MultiTypeItemDelegate<QuestionDetailArchiveInfoBean, *>>{
        // Matching is exact and case-sensitive, so any name other than the two listed falls back
        // to ArchiveItemBinder.
        return when (item.recordEntityName) {
            "contact" -> ArchiveInfoBinder::class
            "ask_relation_contact"-> ArchiveTextBinder::class
            else -> ArchiveItemBinder::class
        }
    }
}
