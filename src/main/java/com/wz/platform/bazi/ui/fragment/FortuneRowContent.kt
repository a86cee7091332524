/*
 * Adds the month-and-year fortune guide view to a row only when the type string equals "fortune";
 * any other type adds nothing.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class FortuneRowContent(private val type: String, private val fragment: BaZiMingShuFragment) {
  @Composable
  fun RowScope.composeFortuneSection() {
    if (type == "fortune") {
      with(fragment) { MingShuTabFortuneGuideMonthYearView() }
    }
  }
}
