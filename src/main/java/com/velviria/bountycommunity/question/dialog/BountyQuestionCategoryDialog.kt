/*
 * Bottom popup for choosing a question category and, for users whose community identity is 1, a
 * status filter of "全部" or "悬赏中". Each list uses an RAdapter with a BountyCategoryItemBinder. The
 * binder's callback passes two values, o and n; both are given to notifyItemChanged, and n is
 * stored as the current selection. The confirm button dismisses the popup and passes the category
 * id to callback, together with the status id or null. toggle does nothing when the category list
 * is empty.
 */
package com.velviria.bountycommunity.question.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.core.IdentityState
import app.core.ResourceUtils
import app.core.vClick
import com.lxj.xpopup.core.BottomPopupView
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.BountyQuestionAskCategoryBean
import com.velviria.bountycommunity.question.adapter.BountyCategoryItemBinder
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter

class BountyQuestionCategoryDialog(
    context: Context,
    private var categoryId: Int,
    var list: List<BountyQuestionAskCategoryBean>,
    var callback: (cid: Int?, statusId: Int?) -> Unit
) : BottomPopupView(context) {
    /**
     * Starts at 0, the same as initialStatusId, so confirming without touching the status list
     * reports 0, the id of the "全部" entry.
     */
    private var selectedStatusId = 0
    /**
     * Preselection passed to the status binder; it never changes.
     */
    private val initialStatusId = 0
    override fun onCreate() {
        super.onCreate()
        val vBountyCategoryBtn = findViewById<TextView>(R.id.tvBountyCategoryBtn)
        val vBountyCategoryRv = findViewById<RecyclerView>(R.id.vBountyCategoryRv)
        val vBountyCategoryStatusGroup = findViewById<Group>(R.id.vBountyCategoryStatusGroup)
        val vBountyCategoryStatusRv = findViewById<RecyclerView>(R.id.vBountyCategoryStatusRv)

        vBountyCategoryBtn.vClick {
            dismiss()
            // Identity is read again at click time rather than reused from onCreate, and only
            // identity 1 gets a status id; every other identity gets null.
            if (IdentityState.INSTANCE.getCommunityIdentity() == 1) {
                callback(categoryId, selectedStatusId)
            } else {
                callback(categoryId, null)
            }

        }

        vBountyCategoryRv.addItemDecoration(
            ItemDecoration(
                0,
                0,
                "grid_vertical_type",
                4,
                ResourceUtils.dpToPx(15)
            )
        )
        val rAdapter = RAdapter()
        // The binder receives the incoming categoryId as its preselection. Its callback overwrites
        // categoryId, so the confirm button reports the most recent choice.
        rAdapter.register(
            BountyQuestionAskCategoryBean::class.java,
            BountyCategoryItemBinder(categoryId, callback = { o, n ->
                rAdapter.notifyItemChanged(o)
                rAdapter.notifyItemChanged(n)
                categoryId = n
            })
        )
        vBountyCategoryRv.adapter = rAdapter
        rAdapter.swapData(list, null)

        if (IdentityState.INSTANCE.getCommunityIdentity() == 1) {
            vBountyCategoryStatusGroup.visibility = View.VISIBLE
            // 这个弹窗展示 ① 全部 ② 悬赏中
            val mutableListOf = mutableListOf<BountyQuestionAskCategoryBean>()
            // The ids 0 and 1 here are what selectedStatusId can take through the binder callback.
            mutableListOf.add(BountyQuestionAskCategoryBean(id = 0, name = "全部"))
            mutableListOf.add(BountyQuestionAskCategoryBean(id = 1, name = "悬赏中"))
            val vBountyCategoryStatusRvAdapter = RAdapter()
            vBountyCategoryStatusRvAdapter.register(
                BountyQuestionAskCategoryBean::class.java,
                BountyCategoryItemBinder(initialStatusId, callback = { o, n ->
                    vBountyCategoryStatusRvAdapter.notifyItemChanged(o)
                    vBountyCategoryStatusRvAdapter.notifyItemChanged(n)
                    selectedStatusId = n
                })
            )
            vBountyCategoryStatusRv.adapter = vBountyCategoryStatusRvAdapter
            vBountyCategoryStatusRvAdapter.swapData(mutableListOf, null)
        } else {
            // With the group hidden, the status adapter is never built, and selectedStatusId stays
            // 0, though it is not sent for these users anyway.
            vBountyCategoryStatusGroup.visibility = View.GONE
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bounty_question_category
    }

    override fun toggle() {
        // list has a non-null type, so this only tests for emptiness; with no categories the popup
        // is never shown and onCreate never builds an empty grid.
        if (list.isNullOrEmpty()) {
            return
        } else {
            super.toggle()
        }

    }
}
