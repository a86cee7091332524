/*
 * Hosts a SupportFragment inside Compose. Each extension creates a FrameLayout with a given or
 * generated view id. On every update, it loads the given fragment as root into that container
 * unless a visible fragment of the same class is already found. The activity version searches the
 * activity, and the fragment version searches its child fragments.
 */
package oms.mmc.compose.fast.ext

import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportFragment

//<editor-fold desc="fragmentMangage squareExtensions">
@Composable
fun SupportActivity.Fragment(
    modifier: Modifier = Modifier,
    fragment: SupportFragment,
    @IdRes id: Int? = null
) {
    AndroidView(
        factory = { context ->
            FrameLayout(context).apply {
                // The container needs a real id because loadRootFragment places the fragment by
                // view id; a generated id is used when none is passed.
                this.id = id ?: ViewCompat.generateViewId()
            }
        },
        modifier = modifier,
        update = { view ->
            val mFragment: Fragment? = this.findFragment(fragment.javaClass)
            if (mFragment == null) {
                this.loadRootFragment(view.id, fragment, false, false)
            } else if (!mFragment.isVisible) {
                this.loadRootFragment(view.id, fragment, false, false)
            }
        }
    )
}

@Composable
fun SupportFragment.Fragment(
    modifier: Modifier = Modifier,
    fragment: SupportFragment,
    @IdRes id: Int? = null
) {
    // Mirrors the activity version, but the existing fragment is looked up through findChildFragment on this
    // fragment.
    AndroidView(
        factory = { context ->
            FrameLayout(context).apply {
                this.id = id ?: ViewCompat.generateViewId()
            }
        },
        modifier = modifier,
        update = { view ->
            val mFragment: Fragment? = this.findChildFragment(fragment.javaClass)
            if (mFragment == null) {
                this.loadRootFragment(view.id, fragment, false, false)
            } else if (!mFragment.isVisible) {
                this.loadRootFragment(view.id, fragment, false, false)
            }
        }
    )
}
//</editor-fold>
