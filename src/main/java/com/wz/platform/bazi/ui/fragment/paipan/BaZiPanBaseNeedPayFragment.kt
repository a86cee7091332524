package com.wz.platform.bazi.ui.fragment.paipan

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment

/**
 * 八字分析/排盘页面基类：the archive lives in archiveLiveData; hosts switch it with updateArchive2,
 * reload the page with refresh and report a finished payment with onPayFinished.
 */
abstract class BaZiPanBaseNeedPayFragment : CommonNeedArchiveFragment() {

    /**
     * Stores the new archive; subclasses reload what depends on it after calling super.
     */
    open fun updateArchive2(newArchive: ContactArchive) {
        super.updateArchive(newArchive)
    }

    /**
     * An archive picked on this page (or on a sibling page) is applied and the page reloaded.
     */
    override fun updateArchive(newArchive: ContactArchive) {
        updateArchive2(newArchive)
        refresh()
    }

    /**
     * Reloads the page; skipped while the fragment is not attached.
     */
    fun refresh() {
        if (isAdded) {
            onRefresh()
        }
    }

    protected open fun onRefresh() {
        onArchiveRefresh()
    }

    /**
     * Subclasses load their data for the current archive here.
     */
    protected open fun onArchiveRefresh() {
    }

    /**
     * Called after a payment; subclasses reload their paid state.
     */
    open fun onPayFinished() {
    }

    fun selectArchive() {
        goSelectArchive(false)
    }

    /**
     * Blank space at the end of a list, so its last card is not hidden under the host's bottom bar.
     */
    @Composable
    fun footer() {
        Spacer(Modifier.fillMaxWidth().height(80.dp))
    }
}
