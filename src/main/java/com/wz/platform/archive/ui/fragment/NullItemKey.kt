/*
 * Key function that ignores its argument and always yields null.
 */
package com.wz.platform.archive.ui.fragment

private object NullItemKey : (Any?) -> Nothing? {

    override fun invoke(ignored: Any?): Nothing? = null
}
