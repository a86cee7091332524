/*
 * Shows a full-screen decibel meter that displays the text published by DecibelViewModel.
 * ComposeContent stacks a title, an image, the large reading from renderVolumeReading and a
 * description from renderVolumeDescription over a dark gradient. initCompose runs the base setup
 * and then ActivityHelper.prepare. Once content is set, onContentSet asks the view model to start
 * measuring and hands it both this activity and the permission launcher. The screen holds no
 * measurement state of its own; the reading comes only from viewModel.decibelText.
 */
package com.wz.platform.tools.decibel

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.wz.platform.tools.R
import com.wz.platform.tools.decibel.viewmodel.DecibelViewModel

import common.ActivityHelper
import app.core.InfoText
import app.core.observeValueOr

import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.compose.fast.base.BaseComposeActivity

class DecibelActivity : BaseComposeActivity() {

    private val viewModel: DecibelViewModel by viewModels()
    /**
     * Built as a field from this activity, so it already exists when onContentSet passes it to
     * startMeasure.
     */
    private val permissionLauncher: RequestPermissionLauncher = RequestPermissionLauncher(this)

    @Composable
    override fun ComposeContent() {
        // Full-screen gradient drawn behind the column below
        Box(
            modifier = Modifier.fillMaxSize()
                .background(brush = Brush.linearGradient(listOf(Color(0xFF525572), Color(0xFF2D2E48)))),
        )
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            InfoText(modifier = Modifier.fillMaxWidth(), stringResource(id = R.string.decibel_test_volume))
            Spacer(modifier = Modifier.height(150.dp))
            Image(
                painter = painterResource(id = R.drawable.decibel_volume_image),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(109.dp)
            )
            Spacer(modifier = Modifier.height(25.dp))
            // The reading sits 25dp under the 109dp-high image, which itself starts 150dp below
            // the full-width title.
            renderVolumeReading()
            // Added last, so its fill-max-size box gets the column's leftover space and can pin
            // its text to the bottom.
            renderVolumeDescription()
        }
    }

    override fun initCompose() {
        super.initCompose()
        ActivityHelper.prepare(this)
    }

    override fun onContentSet() {
        super.onContentSet()
        // Runs after super.onContentSet, so measuring only begins once the base class has finished
        // setting the content.
        viewModel.startMeasure(this@DecibelActivity, permissionLauncher)
    }

    @Composable
    fun renderVolumeDescription() {
        // BottomCenter alignment drops the inner column to the bottom of whatever space this box
        // receives.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(id = R.string.decibel_volume_desc),
                    color = Color(0xFFF8DFC9),
                    fontSize = 14.sp,
                )
                // The empty 80dp spacer under the text lifts the description 80dp above the bottom
                // edge.
                Spacer(modifier = Modifier.height(80.dp))
            }
        }
    }

    @Composable
    fun renderVolumeReading() {
        // The empty string is the fallback passed alongside decibelText for the large reading.
        val decibel = viewModel.decibelText.observeValueOr("")
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = decibel!!,
                color = Color(0xFFE5B68C),
                fontSize = 48.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(2.dp))
            // A fixed label shown under the number, 2dp below it and in smaller 20sp bold text.
            Text(
                text = stringResource(id = R.string.decibel_current_volume),
                color = Color(0xFFF8DFC9),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

}
