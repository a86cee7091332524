/*
 * Keeps each home-tools render call in a stored composable lambda, so callers can pass one stable
 * instance instead of creating a new lambda at every call site.
 */
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Shared composable lambda instances.
 */
object HomeToolsComposables {
    /**
     * The LazyItemScope receiver lets a lazy list's item block use this lambda directly and pass
     * its own scope on as this.
     */
    val archiveTitleItemContent: @Composable LazyItemScope.() -> Unit = {
        ArchiveTitleItemContent.RenderArchiveTitle(this)
    }

    val guideClickImageContent: @Composable () -> Unit = {
        GuideClickImageContent.RenderGuideClickImage()
    }

    val guideClickImageAltContent: @Composable () -> Unit = {
        GuideClickImageAltContent.RenderGuideClickImageAlt()
    }

    val guideClickImageAltContent2: @Composable () -> Unit = {
        GuideClickImageAltContent2.RenderGuideClickImageAlt2()
    }

}
