package app.core

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import oms.mmc.fast.multitype.RViewHolder

/**
 * Item binder for view-binding rows: the binding is made once per holder by [onCreateBinding]
 * and handed back with each item to [onBindViewHolder].
 */
abstract class BaseTagBinder<T, B : ViewBinding> : MultiTypeItemDelegate<T, RViewHolder>() {

    abstract fun onCreateBinding(context: Context, parent: ViewGroup): B

    abstract fun onBindViewHolder(binding: B?, item: T, holder: RViewHolder)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        return RViewHolder(onCreateBinding(context, parent))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RViewHolder, item: T) {
        onBindViewHolder(holder.binding as B?, item, holder)
    }
}
