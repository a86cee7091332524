/*
 * Sticky list item carrying an optional TitleInfo list, null by default.
 */
package com.wz.platform.home.bean

import app.StickyItem
import java.io.Serializable

data class   StickyTitleListBean(
        val list: List<TitleInfo>? = null
): Serializable, StickyItem
