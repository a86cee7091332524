/*
 * Decides whether to offer the monthly fortune purchase prompt, then shows it as a centered popup.
 * showIfNeeded gates on the ZiWei flag, a 24-hour cooldown kept in AppPrefs, a time-parity coin
 * flip, and whether the current archive has paid for this lunar month. Only after all of these
 * pass does it build the dialog and record the show time. When XPopup attaches the view,
 * onViewAdded picks two distinct tip categories and one random tip from each into LiveData, which
 * renderContent observes. The confirm button dismisses, logs a click event and routes to the month
 * fortune screen, while the close icon only dismisses.
 */
package com.wz.platform.ziwei.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import app.core.AppContext
import app.core.AppPrefs
import app.core.ContactArchiveManager
import app.core.EventTracker
import app.core.FortuneTexts
import com.lxj.xpopup.XPopup
import app.core.RandomFactory
import app.core.RelationPayManager
import app.core.ModuleServiceLocator
import app.core.clickableWithoutRipple
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.util.ZiWeiIntentHelper
import java.util.Calendar
import oms.mmc.numerology.LunarConverter

class ZiWeiMonthFortuneGuidePayDialog(context: Context) : CCenterPopupView(context) {

    companion object {

        /**
         * Callers use this entry point instead of constructing the dialog. Each early return
         * leaves the stored show time untouched, so a skipped check does not restart the cooldown.
         */
        fun showIfNeeded(context: Context) {
            val environment = AppContext.environment
            if (!environment.state.isZiWeiEnabled()) {
                return
            }
            // A stored value of zero or below counts as never shown, so the first check passes
            // straight through.
            val lastShownTime = AppPrefs.instance.getLastGuideShownTime()
            
            // Shown at most once a day
            if (lastShownTime > 0 && System.currentTimeMillis() - lastShownTime < 24 * 60 * 60 * 1000L) {
                return
            }
            
            // Passes only when the current millisecond count is odd, so roughly half of the
            // eligible calls go on to the payment check.
            val shouldShow = System.currentTimeMillis() % 2 != 0L
            if (!shouldShow) {
                return
            }
            
            // The paid check is keyed by the lunar year and month of the current date, not the
            // Gregorian ones.
            val lunar = LunarConverter.solarToLunar(Calendar.getInstance())
            val year = lunar.getLunarYear()
            var month = lunar.getLunarMonth()
            // Month values above 12 are folded back into range; for example 13 becomes 1. A value
            // of exactly 12 is kept as is.
            if (month > 12) {
                month %= 12
            }
            // Zero-pads the month so the key always has two month digits: lunar year Y with month
            // 3 gives "Y03", while month 11 gives "Y11".
            val yearMonth = if (month < 10) {
                "$year" + "0" + month
            } else {
                "$year" + month
            }
            
            val relationType = if (environment.state.isZiWeiEnabled()) "ziwei_month" else "bazi_month"
            val archiveManager = ContactArchiveManager.getInstance()
            val currentArchive = archiveManager.getCurrentArchive()
            
            // Without a current archive there is nothing to check payment against, so the month is
            // treated as unpaid and the dialog is shown.
            val isPaid = if (currentArchive != null) {
                RelationPayManager.companion.getInstance().isServicePaid(currentArchive, relationType, yearMonth)
            } else {
                false
            }
            
            // The cooldown timestamp is written only after toggle() is called, so a paid month
            // never uses up the daily slot.
            if (!isPaid) {
                ZiWeiMonthFortuneGuidePayDialog(context).toggle()
                AppPrefs.instance.setLastGuideShownTime(System.currentTimeMillis())
            }
        }
    }

    /**
     * Indices 0 to 3 into the finance, career, romance and health tip lists; drawTypeItem also
     * uses them to pick the matching background.
     */
    private val typeIndex = MutableLiveData(0)
    private val secondTypeIndex = MutableLiveData(0)
    /**
     * These start empty and are filled in onViewAdded. observeAsState lets the Compose tree pick
     * up those writes.
     */
    private val firstText = MutableLiveData("")
    private val secondText = MutableLiveData("")

    override fun onViewAdded() {
        super.onViewAdded()
        
        // The order of this list fixes the index meaning drawTypeItem relies on: 0 finance, 1
        // career, 2 romance, 3 health.
        val texts = FortuneTexts.INSTANCE
        val typeTexts = listOf(
            texts.getFinanceTips(),
            texts.getCareerTips(),
            texts.getRomanceTips(),
            texts.getHealthTips()
        )
        
        // Two generators, seeded with the current time and with the time plus 100, give the two
        // category draws. The upper bound of nextInt is exclusive, so results fall in 0..size-1.
        val firstType = RandomFactory.createXorWowRandom(System.currentTimeMillis()).nextInt(0, typeTexts.size)
        var secondType = RandomFactory.createXorWowRandom(System.currentTimeMillis() + 100).nextInt(0, typeTexts.size)
        // Make the second category differ from the first, wrapping to the first one
        if (secondType == firstType) {
            // With four lists, a collision on 1 moves the second category to 2, and a collision on
            // 3 wraps it to 0.
            secondType = if (secondType + 1 < typeTexts.size) secondType + 1 else 0
        }
        
        typeIndex.value = firstType
        secondTypeIndex.value = secondType
        
        // Each tip is drawn from its category list using a generator seeded the same way as the
        // matching category draw. random() throws on an empty list, so every tips list must be
        // non-empty.
        firstText.value = typeTexts[firstType].random(RandomFactory.createXorWowRandom(System.currentTimeMillis()))
        secondText.value = typeTexts[secondType].random(RandomFactory.createXorWowRandom(System.currentTimeMillis() + 100))
    }

    override fun onShow() {
        super.onShow()
        EventTracker.trackEvent("month_fortune_guide_dialog_show|月运势引导弹窗显示")
    }

    /**
     * Overrides the base toggle to show through an XPopup builder. Tapping outside dismisses the
     * dialog, the back key does not, and no dimmed shadow is drawn.
     */
    override fun toggle() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(false)
            .hasShadowBg(false)
            .asCustom(this)
            .show()
    }

    @Composable
    override fun renderContent() {
        // The outer column stacks the white card and, below it, the close icon sitting outside the
        // card.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .width(315.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ziwei_guide_month_dialog_bg_title),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                
                // The fallbacks of 0 and the empty string cover the initial null from
                // observeAsState; index 0 then shows the finance background.
                val typeIndexValue = typeIndex.observeAsState().value ?: 0
                val firstTextValue = firstText.observeAsState().value ?: ""
                val secondTypeIndexValue = secondTypeIndex.observeAsState().value ?: 0
                val secondTextValue = secondText.observeAsState().value ?: ""
                
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, top = 25.dp, end = 15.dp, bottom = 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    drawTypeItem(typeIndexValue, firstTextValue)
                    Spacer(modifier = Modifier.height(15.dp))
                    drawTypeItem(secondTypeIndexValue, secondTextValue)
                }
                
                // A fixed 230 by 50 dp button whose image is stretched to fill its bounds. The
                // label is centered and the arrow is pinned to the right edge.
                Box(
                    modifier = Modifier
                        .padding(top = 30.dp)
                        .size(230.dp, 50.dp)
                        .paint(
                            painter = painterResource(R.drawable.ziwei_mingshu_guide_year_btn_bg),
                            contentScale = ContentScale.FillBounds
                        )
                        .clickableWithoutRipple { onConfirmClick() }
                ) {
                    Text(
                        text = stringResource(R.string.ziwei_month_fortune_guide_dialog_confirm),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    
                    Image(
                        painter = painterResource(R.drawable.zw_mingshu_guide_pay_btn_arrow),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 15.dp)
                            .width(10.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
            
            Image(
                painter = painterResource(R.drawable.zw_common_dialog_close),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 15.dp)
                    .align(Alignment.CenterHorizontally)
                    .size(27.dp)
                    .clickableWithoutRipple { onCloseClick() },
                contentScale = ContentScale.FillBounds
            )
        }
    }

    @Composable
    private fun drawTypeItem(index: Int, text: String) {
        // Any index outside 0–3 falls back to the finance background rather than failing.
        val bgResId = when (index) {
            0 -> R.drawable.ziwei_guide_month_dialog_type_bg_caiyun
            1 -> R.drawable.ziwei_guide_month_dialog_type_bg_shiye
            2 -> R.drawable.ziwei_guide_month_dialog_type_bg_ganqing
            3 -> R.drawable.ziwei_guide_month_dialog_type_bg_jiankang
            else -> R.drawable.ziwei_guide_month_dialog_type_bg_caiyun
        }
        
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Image(
                painter = painterResource(bgResId),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            
            // The text starts 68 dp in from the left edge of the background image and is
            // vertically centered over it.
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 68.dp)
                    .align(Alignment.CenterStart),
                color = colorResource(R.color.base_color_333),
                fontSize = 15.sp,
            )
        }
    }

    /**
     * Dismisses before navigating, and records the click event between the two steps.
     */
    private fun onConfirmClick() {
        dismiss()
        EventTracker.trackEvent("month_fortune_guide_dialog_click|月运势引导弹窗点击")
        openFortune()
    }

    private fun onCloseClick() {
        dismiss()
    }

    /**
     * Reads the ZiWei flag again at click time. When it is off, the home service is asked to open
     * the bazi month page, and nothing happens if that service is absent.
     */
    private fun openFortune() {
        if (AppContext.environment.state.isZiWeiEnabled()) {
            ZiWeiIntentHelper.instance.openMonthFortune(context, null)
        } else {
            val homeService = ModuleServiceLocator.getInstance().getHomeService()
            if (homeService != null) {
                homeService.openUrl(context, "bazi_fortune_month", "")
            }
        }
    }
}
