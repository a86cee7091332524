/*
 * Draws one row of a lazy message list: it fetches the item at the given index and, only when it
 * is a V2TIMConversation, passes it to the fragment's renderConversationItem at full width. Change
 * flags for scope and index decide whether the row can be skipped; otherwise rendering runs inside
 * two nested replace groups, with trace events around it when tracing is on.
 */
package com.wz.platform.home.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.tencent.imsdk.v2.V2TIMConversation

internal class MessageListItemContent(
    private val items: List<Any?>,
    private val fragment: HomePaidMessageFragment
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Compose change flags: bits for scope and index, skip when neither changed
        var dirty = changed
        if ((changed and 6) == 0) {
            // Example: with changed 0, a changed scope gives dirty 4 and an unchanged scope gives
            // 2.
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The value 146 needs bit 2 (same scope), bit 16 (same index) and bit 128 set, with bit 1
        // clear.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            val item = items[index]
            composer.startReplaceGroup(621342336)
            composer.startReplaceGroup(2098253283)
            when (item) {
                is V2TIMConversation -> {
                    fragment.renderConversationItem(
                        Modifier.fillMaxWidth(),
                        item,
                        composer,
                        582
                    )
                }
                else -> {
                    // 其他类型暂不处理
                }
            }
            // Both groups close in reverse order of opening, even when no item is drawn.
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
