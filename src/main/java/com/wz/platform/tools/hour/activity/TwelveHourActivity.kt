/*
 * Activity at route "/tools/hours" shows a scrollable Compose screen: a native top bar, then a
 * header and a panel that share one TwelveHourViewModel. Data is requested through
 * getHealthTimestamp once the content is set, and again each time the panel reports a time change.
 * initCompose styles the status bar as translucent and light.
 */
package com.wz.platform.tools.hour.activity

import android.content.Context
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.tools.R
import com.wz.platform.tools.hour.component.TwelveHourHeader
import com.wz.platform.tools.hour.component.TwelveHourPanel
import com.wz.platform.tools.hour.viewmodel.TwelveHourViewModel
import app.core.AppTheme
import app.core.StatusBarUtils
import oms.mmc.compose.fast.base.BaseComposeActivity
import oms.mmc.fastlist.view.TopBarView

@Route(path = "/tools/hours")
class TwelveHourActivity : BaseComposeActivity() {

    /**
     * The viewModels delegate scopes this to the activity, so it survives configuration changes.
     */
    private val viewModel by viewModels<TwelveHourViewModel>()

    @Composable
    override fun ComposeContent() {
        AppTheme {
            HourContent(viewModel = viewModel)
        }
    }

    /**
     * The view model is nullable here; header and panel receive it as is.
     */
    @Composable
    private fun HourContent(
            viewModel: TwelveHourViewModel? = null,
    ) {
        Column(
                modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xFFF5F5F5))
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            // The AndroidView factory runs once when the view enters composition, not on each
            // recomposition.
            AndroidView(factory = { context: Context ->
                createTopBar(context)
            })

            Spacer(
                    modifier = Modifier
                            .height(15.dp)
            )

            TwelveHourHeader(
                    modifier = Modifier
                            .padding(horizontal = 15.dp),
                    model = viewModel
            )

            Spacer(
                    modifier = Modifier
                            .height(15.dp)
            )

            TwelveHourPanel(
                    modifier = Modifier
                            .padding(horizontal = 15.dp),
                    model = viewModel,
                    onTimeChanged = {
                        runModelAction(viewModel)
                    })

            Spacer(
                    modifier = Modifier
                            .height(15.dp)
            )
        }
    }

    /**
     * Status bar height is requested because initCompose makes the status bar translucent.
     */
    private fun createTopBar(context: Context): TopBarView {
        return TopBarView(context).also {
            it.setTitle(R.string.yangsheng_hour_title)
            it.setNeedStatusBarHeight(true)
        }
    }

    /**
     * Does nothing when no view model is supplied.
     */
    private fun runModelAction(viewModel: TwelveHourViewModel?) {
        viewModel?.getHealthTimestamp()
    }

    /**
     * Calls super first, then applies the status bar styling to this activity.
     */
    override fun initCompose() {
        super.initCompose()
        StatusBarUtils.setTranslucent(this)
        StatusBarUtils.setLightMode(this)
    }

    /**
     * First data request, made after the base class has set the content.
     */
    override fun onContentSet() {
        super.onContentSet()
        viewModel.getHealthTimestamp()
    }
}
