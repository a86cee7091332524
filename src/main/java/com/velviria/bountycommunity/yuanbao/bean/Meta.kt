/*
 * Serializable wrapper holding a single Page value named page.
 */
package com.velviria.bountycommunity.yuanbao.bean

import java.io.Serializable

data class Meta(
        val page: Page
) : Serializable
