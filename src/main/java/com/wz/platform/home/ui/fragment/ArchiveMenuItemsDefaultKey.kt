/*
 * Key function that returns null for every item, whatever value it is given.
 */
package com.wz.platform.home.ui.fragment

class ArchiveMenuItemsDefaultKey(
) : Function1<Any?, Nothing?>
{
    override fun invoke(item: Any?): Nothing?
    {
        return null
    }
}
