/*
 * Hosts a subclass's Compose UI in a fragmentation-library activity: onCreate calls initCompose,
 * which stores the activity and base context, sets ComposeContent as the window content, then
 * calls the onContentSet hook.
 */
package oms.mmc.compose.fast.base

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import me.yokeyword.fragmentation.SupportActivity
import app.core.InsetsUtils

/**
 * ComposeActivity 抽取
 */
abstract class BaseComposeActivity : SupportActivity() {

  protected lateinit var activity: AppCompatActivity
  protected lateinit var context: Context

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initCompose()
  }

  @Composable
  protected abstract fun ComposeContent()

  protected open fun initCompose() {
    activity = this
    context = baseContext
    setContent {
      ComposeContent()
    }
    onContentSet()
    if (shouldAdjustContent()) {
      // Unless a subclass returns false from shouldAdjustContent, inset padding goes on the
      // android content frame, which already holds the composed view because setContent ran first.
      InsetsUtils.applyContentPadding(findViewById(android.R.id.content))
    }
  }

  protected open fun onContentSet() {}
  open fun shouldAdjustContent(): Boolean = true
}
