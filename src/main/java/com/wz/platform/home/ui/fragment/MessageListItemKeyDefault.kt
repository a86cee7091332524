/*
 * An item key function that returns null for every item, whatever its type.
 */
package com.wz.platform.home.ui.fragment

internal object MessageListItemKeyDefault : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
