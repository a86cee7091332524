/*
 * Renders one pager page as a full-size column, aligned to the top and start, whose body is the
 * caller's composable applied to a key taken from the item list.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@OptIn(ExperimentalFoundationApi::class)
class PagerItemContent(
  private val items: List<Pair<String, String>>,
  private val content: @Composable (key: String) -> Unit
) {

  /**
   * Fills the page with a column showing the content for the key of the item at [index].
   */
  @OptIn(ExperimentalFoundationApi::class)
  @Composable
  fun PagerScope.composePage(index: Int) {
    Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The key is the first element of the pair at index; an index outside 0 until items.size
      // throws IndexOutOfBoundsException, so the page count must not exceed items.size.
      content(items[index].first)
    }
  }
}
