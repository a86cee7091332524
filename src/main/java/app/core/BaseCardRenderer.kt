/*
 * Hosts Compose content in a multi-type list: each view holder wraps a bare ComposeView, and
 * binding replaces that view's content with the subclass's Content for the item.
 */
package app.core

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import oms.mmc.fast.multitype.RViewHolder

abstract class BaseCardRenderer<T> : MultiTypeItemDelegate<T, RViewHolder>() {

    override fun onBindViewHolder(holder: RViewHolder, item: T) {
        (holder.itemView as ComposeView).setContent {
            Content(item = item)
        }
    }

    @Composable
    abstract fun Content(item: T)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        val composeView = ComposeView(context)
        return RViewHolder(composeView)
    }
}
