/*
 * Shows a list of saved ContactArchive records on a Compose screen. onCreate shows a loading
 * indicator and asks the SyncTrigger singleton to load records, dismissing the indicator in the
 * completion callback. ComposeContent reads the singleton's archives into remembered state and
 * renders either an empty view or a LazyColumn of cards built by drawArchiveItem. Each card shows
 * the name as tiles, gender, animal and solar birth text, and a paid tag when SyncTrigger reports
 * all services for the record id. Its two menu buttons, built by renderItemMenu, both call
 * openNameDetail, which hands the archive to QiMingNavigator with a 1 or 0 flag.
 */
package com.weldano.platform.name.ui.activity

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.name.R

import app.core.InfoText
import app.core.QiMingNavigator
import app.core.SyncTrigger
import app.core.clickableWithoutRipple

import oms.mmc.compose.fast.components.emptyDataView

/**
 * 起名历史记录列表页。
 */
class QiMingHistoryActivity : BaseWzComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The indicator is shown before the load starts so that the callback's dismissLoading has
        // something to close. If loadRecords does not invoke the callback, the indicator stays
        // visible.
        showLoading()
        SyncTrigger.companion.getInstance().loadRecords { dismissLoading() }
    }

    /**
     * Returns true to the base activity's hook of this name; what that changes is decided in
     * BaseWzComposeActivity.
     */
    override fun shouldAdjustContent() = true


    @Composable
    override fun ComposeContent() {
        // Seeded from the SyncTrigger archives at first composition and kept by remember across
        // recompositions. Both the emptiness check and the list below read this state.
        var recordList by remember { mutableStateOf(SyncTrigger.companion.getInstance().archives) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.qiming_module_page_bg)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InfoText(
                modifier = Modifier.fillMaxWidth(),
                infoTitle = stringResource(id = R.string.qiming_history_title)
            )
            // An empty list shows emptyDataView under the title, 50dp down, in place of the
            // LazyColumn.
            if (recordList.isEmpty()) {
                emptyDataView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 50.dp)
                )
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(15.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp)
                ) {
                    // Each record becomes one card. The 15dp gaps between cards come from
                    // spacedBy, and the 15dp padding around the list comes from the modifier.
                    items(recordList) {
                        drawArchiveItem(it)
                    }
                }
            }
        }
    }

    @Composable
    private fun drawArchiveItem(archive: ContactArchive) {
        // True only when recordId is non-null and hasAllServices returns true for it. A null id
        // makes let yield null, and null == true is false, so no paid tag is drawn.
        val hasFullService =
            archive.recordId?.let { SyncTrigger.companion.getInstance().hasAllServices(it) } == true

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .background(Color.White)
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Draws one 35dp tinted tile per element of archive.name, each showing that
                    // element as text, spaced 10dp apart. A two-element name gives two tiles, 80dp
                    // wide in total.
                    archive.name.forEach {
                        Box(
                            modifier = Modifier
                                .size(35.dp)
                                .background(
                                    color = Color(0xFFE7F1EB),
                                    shape = RoundedCornerShape(4.dp)
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = it.toString(),
                                color = colorResource(id = R.color.qiming_module_theme_color),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
                // weight(1f) gives this column all the width left after the name tiles and the
                // optional tag, which pushes the tag to the right edge of the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Joins the gender text and the formatted animal string with a middle-dot
                    // separator.
                    Text(
                        text = archive.genderShowStr + " · " + stringResource(
                            R.string.qiming_list_item_shuxiang_tip,
                            archive.archiveAnimalStr
                        ),
                        color = colorResource(id = com.wz.platform.base.R.color.base_color_666),
                        fontSize = 12.sp,
                    )
                    Text(
                        modifier = Modifier.padding(top = 3.dp),
                        text = stringResource(R.string.qiming_list_item_birth_tip, archive.solarBirthStr),
                        color = colorResource(id = com.wz.platform.base.R.color.base_color_666),
                        fontSize = 12.sp,
                    )
                }
                // The tag appears only for records where hasFullService was computed as true
                // above.
                if (hasFullService) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(colorResource(id = com.wz.platform.base.R.color.base_color_ccc))
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = stringResource(R.string.qiming_list_paid_tag),
                            color = colorResource(id = R.color.White),
                            fontSize = 12.sp,
                        )
                    }
                }
            }
            // A fixed 30dp row holds the two menus. Each menu has weight 1, so after the 15dp
            // spacer they split the remaining width equally.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp)
                    .height(30.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both menus make the same navigator call and differ only in the isSingle flag:
                // true here and false for the second menu.
                renderItemMenu(
                    stringResource(R.string.qiming_input_is_single)
                ) {
                    openNameDetail(archive, true)
                }

                Spacer(modifier = Modifier.width(15.dp))

                renderItemMenu(
                    stringResource(R.string.qiming_input_is_double)
                ) {
                    openNameDetail(archive, false)
                }
            }
        }
    }

    /**
     * The RowScope receiver is required for weight(1f). The whole bordered box is the click target
     * and runs clickCallback, with the title centred and an 11dp arrow pinned 10dp from the right
     * end.
     */
    @Composable
    private fun RowScope.renderItemMenu(title: String, clickCallback: () -> Unit) {
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .border(1.dp, color = Color(0xFFEADFCC), shape = RoundedCornerShape(4.dp))
                .clickableWithoutRipple { clickCallback() },
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = title,
                color = Color(0xFFBC975E),
                fontSize = 13.sp,
            )
            Image(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 10.dp)
                    .size(11.dp),
                painter = painterResource(id = R.drawable.name_arrow_in_paipan_menu),
                contentDescription = "",
            )
        }
    }

    /**
     * Maps isSingle to the navigator's integer flag (true gives 1, false gives 0). It passes an
     * empty string when recordId is null, so openNameList always receives a non-null id.
     */
    private fun openNameDetail(archive: ContactArchive, isSingle: Boolean) {
        QiMingNavigator.INSTANCE.openNameList(
            this,
            archive.recordId ?: "",
            archive.name,
            archive.apiRequestGenderStr,
            if (isSingle) 1 else 0, // 1 单字名, 0 双字名
            archive.birthday,
        )
    }

}
