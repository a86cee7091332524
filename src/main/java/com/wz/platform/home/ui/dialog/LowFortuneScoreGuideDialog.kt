package com.wz.platform.home.ui.dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.DialogShowRecord
import com.lxj.xpopup.XPopup
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.home.R
import com.wz.platform.home.controler.HomeJumpRouter

/**
 * Shown when today's total fortune score is low: shows the score and leads to the wealth-god page
 * (ying_cai_shen). Showing it records the day, so it comes at most once a day.
 */
class LowFortuneScoreGuideDialog(context: Context, private val score: Int) : CCenterPopupView(context) {

    override fun onShow() {
        super.onShow()
        (DialogShowRecord.getLazyInstance().value as DialogShowRecord).setLastLowScoreGuideTime(System.currentTimeMillis())
    }

    @Composable
    override fun renderContent() {
        Column(
            modifier = Modifier
                .width(290.dp)
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.fortune_score_today_tip),
                color = Color(0xFF373A40),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = score.toString() + stringResource(R.string.eightcharacters_score),
                modifier = Modifier.padding(top = 10.dp),
                color = Color(0xFFF24A3E),
                fontSize = 30.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(R.string.caishen_first_enter_tip),
                modifier = Modifier.padding(top = 10.dp),
                color = Color(0xFF919191),
                fontSize = 14.sp
            )
            Box(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(Color(0xFF3D60CD), RoundedCornerShape(22.dp))
                    .clickable {
                        dismiss()
                        HomeJumpRouter.getInstance().openModule(context, "ying_cai_shen", null, null)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.caishen_main_title),
                    color = Color.White,
                    fontSize = 16.sp
                )
            }
        }
    }

    fun showPopup() {
        XPopup.Builder(context).asCustom(this).show()
    }
}
