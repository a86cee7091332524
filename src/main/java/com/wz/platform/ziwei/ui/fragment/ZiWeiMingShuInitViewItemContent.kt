package com.wz.platform.ziwei.ui.fragment

import android.annotation.SuppressLint
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.wz.platform.ziwei.config.ZiWeiMingPanDetailWithVipState
import com.wz.platform.ziwei.ui.composeLayout.drawMingShuPanel
import com.wz.platform.ziwei.ui.composeLayout.drawZiWeiGuideSection

private class ZiWeiMingShuInitViewItemContent(
    private val items: List<ZiWeiMingPanDetailWithVipState>,
    private val isCanShowContent: Boolean,
    private val fragment: ZiWeiMingShuFragment,
) {
    @SuppressLint("ComposableNaming")
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Index must be valid for items, or this read throws.
        val item = items[index]
        // The entry at position 12 uses the guide section layout.
        if (index == 12) {
            // The guide section gets both the unlock dialog action and the contact action, bound
            // to this fragment.
            drawZiWeiGuideSection(
                ziWeiMingPanDetailWithVipState = item,
                isPre = isCanShowContent,
                clickPayCallback = FragmentActionRunner(fragment),
                guideToYearFortuneCallback = ContactOpener(fragment),
            )
        } else {
            // Every other entry draws a panel that can ask the fragment to refresh its data.
            drawMingShuPanel(
                bean = item,
                isPre = isCanShowContent,
                clickPayCallback = PageRefresher(fragment),
            )
        }
    }
}
