/*
 * A popup that fetches a record for one contact archive when its view is attached and shows it as
 * three labeled text sections in a fixed-size card. onViewAdded starts the BaZiApi request with
 * the archive's name, gender string and birthday string, and the callback stores the result in the
 * chengGuInfo LiveData. renderContent reads that LiveData, so the body is drawn again once a bean
 * arrives. Until then, or if the bean is null, only the header with its title and close icon is
 * shown.
 */
package com.wz.platform.bazi.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import app.core.BaZiApi
import app.core.showTitle
import app.core.observeValue
import app.core.StringUtils3
import app.core.clickableWithoutRipple
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.R as BaseR
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.HuangLiChengGuInfoBean

/**
 * 称骨
 */
class PanAnalysisChengGuDialog(
    context: Context, private val archive: ContactArchive
) : CCenterPopupView(context) {


    /**
     * LiveData-称骨信息
     */
    private val chengGuInfo: MutableLiveData<HuangLiChengGuInfoBean> = MutableLiveData()

    /**
     * A new request is sent every time the view is added, and none is sent before that.
     */
    override fun onViewAdded() {
        super.onViewAdded()
        BaZiApi.instance.fetchHuangLiChengGu(
            archive.name, archive.apiRequestGenderStr, archive.getApiRequestBirthdayStr()
        ) { bean, s -> updateBean(bean, s) }
    }

    /**
     * The string argument is ignored, and a null bean clears the body. setValue is used, and
     * LiveData allows setValue only on the main thread.
     */
    private fun updateBean(bean: HuangLiChengGuInfoBean?, s: String?) {
        chengGuInfo.value = bean
    }

    /**
     * Wraps dismiss for the close icon's click handler.
     */
    private fun dismissDialog() {
        dismiss()
    }

    @Composable
    override fun renderContent() {
        // The card is 315 by 530dp. The 40dp header leaves 490dp, which the weighted body below
        // takes up.
        Column(
            modifier = Modifier
                .size(width = 315.dp, height = 530.dp)
                .background(
                    color = colorResource(id = BaseR.color.white),
                    shape = RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // fillMaxWidth fixes the width to the card's 315dp, so the later size(40.dp) can only
            // set the height, giving a full-width 40dp strip.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(40.dp)
                    .background(
                        color = colorResource(id = BaseR.color.white),
                        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Text(text = stringResource(R.string.base_pan_chenggu_tip),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = BaseR.color.black),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold)
                // The 25dp box minus 6dp padding on each side leaves a 13dp icon. Because
                // clickable comes after the paddings, only that 13dp square responds to taps.
                Image(
                    painter = painterResource(R.drawable.pan_info_analysis_dialog_close),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 13.dp)
                        .size(25.dp)
                        .padding(6.dp)
                        .align(Alignment.CenterEnd)
                        .clickableWithoutRipple { dismissDialog() }
                )
            }
            // The weight gives this column all the space the header leaves, and verticalScroll
            // lets long text scroll inside that fixed height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 15.dp, end = 15.dp)
                    .verticalScroll(state = rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When the observed value is null, the let block is skipped and the body stays
                // empty.
                chengGuInfo.observeValue()?.let {
                    // There are three sections in a fixed order. guZhong is shown as it is, while
                    // chengGuGe and chengGuShiYi are first passed through
                    // StringUtils3.toPlainText.
                    listOf(
                        Pair(first = stringResource(R.string.base_pan_chenggu_dialog_zhongliang),
                            second = it.guZhong),
                        Pair(first = stringResource(R.string.base_pan_chenggu_dialog_gejue),
                            second = StringUtils3.toPlainText(it.chengGuGe)),
                        Pair(first = stringResource(R.string.base_pan_chenggu_dialog_analysis),
                            second = StringUtils3.toPlainText(it.chengGuShiYi))
                    ).forEach { pair ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 12.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The label uses the base theme color in bold 15sp to set it apart
                            // from the value under it.
                            Text(text = pair.first,
                                modifier = Modifier,
                                color = colorResource(id = BaseR.color.base_theme_color_paid),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold)
                            // The value goes to showTitle, and the same label string is passed
                            // again as copyLabel.
                            showTitle(Modifier,
                                content = pair.second,
                                copyLabel = pair.first,
                                color = colorResource(id = BaseR.color.base_color_373),
                                fontSize = 15.sp)
                        }
                    }
                }
            }
        }
    }
}
