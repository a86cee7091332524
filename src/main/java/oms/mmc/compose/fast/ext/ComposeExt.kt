/*
 * Wraps preview content so it runs with the preview flag set and initialises the app context
 * holder from the current Compose context; the two getters read that flag and context from
 * composition locals.
 */
package oms.mmc.compose.fast.ext

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import app.core.AppContextHolder

/**
 * Whether the composition is running inside [DefaultPreview]
 */
private val localIsPreview = staticCompositionLocalOf { false }

@Composable
fun DefaultPreview(content: @Composable () -> Unit) {
    CompositionLocalProvider(localIsPreview provides true) {
        //init context
        val context = getComposeContext()
        // Always true here, because the provider above sets the flag.
        if (getIsPreview()) {
            AppContextHolder.getInstance().init(context)
        }
        content()
    }
}

@Composable
fun getComposeContext(): Context {
    return LocalContext.current
}

@Composable
fun getIsPreview(): Boolean {
    return localIsPreview.current
}
