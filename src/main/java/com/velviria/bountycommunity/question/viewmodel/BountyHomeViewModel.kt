/*
 * Loads one page of the bounty home feed into a mixed list. On page 1, it fetches the home config
 * and the question page at the same time. It puts header items (banner, tools, categories and a
 * section title string) before the questions. Later pages fetch questions only. The result is
 * reported through the inherited notifyLoad callbacks.
 */
package com.velviria.bountycommunity.question.viewmodel

import app.core.AskUrls
import app.core.BountyBannerItem
import app.core.BountyHomeCategoryItem
import app.core.BountyHomeToolItem
import app.core.JsonResponseConverter
import com.velviria.bountycommunity.bean.BountyHomeConfigDto
import kotlinx.coroutines.async
import oms.mmc.fast.ext.getHttpModel

class BountyHomeViewModel : BountyQuestionViewModel() {
    override fun getBountyHomeData(currentPage: Int) {
        doUILaunch {
            // The config request is started only for page 1. Otherwise task1 is null and resp1
            // stays null.
            val task1 = if (currentPage == 1) {
                async {
                    getHttpModel<BountyHomeConfigDto>(
                        AskUrls.getIndexConfigUrl(),
                        converter = JsonResponseConverter<BountyHomeConfigDto>(
                            BountyHomeConfigTypeToken().type
                        )
                    )
                }
            } else {
                null
            }
            val deferred2 = async {
                getBountyQuestionData(currentPage = currentPage)
            }
            val resp1 = task1?.await()
            val resp2 = deferred2.await()
            val dataList = mutableListOf<Any>()
            if (currentPage == 1) {
                // If the config is missing or fails, its header items are simply left out. This
                // does not fail the page.
                val data = resp1?.data?.data
                if (data != null) {
                    if (data.indexBanners.isNotEmpty()) {
                        dataList.add((BountyBannerItem(data.indexBanners.toMutableList())))
                    }
                    if (data.guideModules.isNotEmpty()) {
                        dataList.add(BountyHomeToolItem(data.guideModules.toMutableList()))
                    }
                    if (data.askCategory.isNotEmpty()) {
                        dataList.add(BountyHomeCategoryItem(data.askCategory.toMutableList()))
                    }
                }
                // The section title is added on every page 1, even when the config is missing.
                dataList.add("悬赏提问")
            }
            // Only the question response decides whether the load succeeds, finishes or fails.
            if (resp2.isSuccessful()) {
                val list = resp2.data?.data?.list ?: emptyList()
                if (list.isNotEmpty()) {
                    dataList.addAll(list)
                    notifyLoadSuccess(dataList)
                } else {
                    // An empty question page still passes the header items. For example, banner
                    // plus title gives 2 items and a count of 12.
                    notifyLoadFinished(dataList,dataList.size + 10)
                }
            } else {
                notifyLoadFailed()
            }

        }
    }
}
