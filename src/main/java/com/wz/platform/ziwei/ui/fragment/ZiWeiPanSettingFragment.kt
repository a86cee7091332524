package com.wz.platform.ziwei.ui.fragment

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.core.ConfigPrefs
import oms.mmc.compose.fast.base.BaseComposeFragment
import oms.mmc.fastlist.view.TopBarView

/**
 * 紫微排盘设置：the switches the chart requests and chart views read from ConfigPrefs, with the
 * defaults those readers use. A change reports RESULT_OK so the chart screen reloads.
 */
class ZiWeiPanSettingFragment : BaseComposeFragment() {

    private class Item(val key: String, val title: String, val default: Boolean)

    private val groups = listOf(
        "通用" to listOf(
            Item("is_hide_shengchen", "隐藏生辰", false),
            Item("is_enable_simplicity_paipan", "简洁排盘", false),
            Item("is_enable_simplicity_xingyao", "简洁星曜", false),
        ),
        "三合盘" to listOf(
            Item("san_he_pan_is_show_sanfang_sizheng", "三方四正", true),
            Item("san_he_pan_is_show_xiao_xian", "小限", true),
            Item("san_he_pan_is_show_taiji", "太极点", true),
            Item("san_he_pan_is_show_zihuaarrow", "自化箭头", true),
            Item("san_he_pan_is_boshibyxian", "博士十二神随限", false),
            Item("an_tian_ma_by_year", "天马按年支安", true),
            Item("san_he_pan_is_show_yunyao_tianma", "运曜天马", true),
            Item("san_he_pan_is_show_yunyao_huoxing", "运曜火星铃星", true),
            Item("san_he_pan_is_show_yunyao_hongluantianxi", "运曜红鸾天喜", true),
            Item("san_he_pan_is_show_yunyao_wenchangwenqu", "运曜文昌文曲", true),
            Item("san_he_pan_is_show_tian_de", "天德", true),
            Item("san_he_pan_is_show_hua_gai", "华盖", true),
        ),
        "四化盘" to listOf(
            Item("si_hua_pan_is_show_shen_sha", "神煞", true),
            Item("si_hua_pan_is_show_santai", "三台八座", false),
        ),
        "飞星盘" to listOf(
            Item("fei_xing_pan_is_show_ba_zi_da_yun", "八字大运", true),
            Item("fei_xing_pan_is_show_ming_gong_si_hua", "命宫四化", true),
        ),
    )

    @Composable
    override fun ComposeContent() {
        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(com.wz.platform.base.R.color.base_color_f5))
        ) {
            AndroidView(
                factory = { context -> TopBarView(context).apply { setTitle("排盘设置") } },
                modifier = Modifier.fillMaxWidth()
            )
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(15.dp)
            ) {
                groups.forEach { (title, items) ->
                    Text(
                        text = title,
                        color = colorResource(com.wz.platform.base.R.color.base_color_666),
                        fontSize = 14.sp,
                        modifier = Modifier.padding(top = 10.dp, bottom = 6.dp)
                    )
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .background(colorResource(com.wz.platform.base.R.color.white), RoundedCornerShape(8.dp))
                    ) {
                        items.forEach { SettingRow(it) }
                    }
                }
            }
        }
    }

    @Composable
    private fun SettingRow(item: Item) {
        val checked = remember { mutableStateOf(ConfigPrefs.INSTANCE.getBoolean(item.key, item.default)) }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.title,
                color = colorResource(com.wz.platform.base.R.color.black),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                modifier = Modifier.weight(1f)
            )
            Switch(checked = checked.value, onCheckedChange = { value ->
                checked.value = value
                ConfigPrefs.INSTANCE.putBoolean(item.key, value)
                activity?.setResult(Activity.RESULT_OK)
            })
        }
    }
}
