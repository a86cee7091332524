package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.wz.platform.base.R
import com.wz.platform.bazi.R.string
import com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean
import com.wz.platform.bazi.bean.PaiPanDataXiPanPanInfoData
import com.wz.platform.bazi.bean.SingleValueBean

@Composable
/**
 * 大运面板, 带流年显示开关
 * daYun:       选中的大运
 * liuNianBean: 流年选中值
 */
fun showDaYunPanel(modifier: Modifier,
                    xiPanData: PaiPanDataXiPanPanInfoData,
                    daYun: PaiPanDataDaYunXiaoYunBean?,
                    liuNianBean: PaiPanDataDaYunXiaoYunBean?,
                    clickDaYunCallback: (bean: PaiPanDataDaYunXiaoYunBean) -> Unit,
                    clickYearCallback: (bean: PaiPanDataDaYunXiaoYunBean) -> Unit,
                    updateDaYunWithoutResetYearCallback: (bean: PaiPanDataDaYunXiaoYunBean) -> Unit) {
    val textDefaultColor: Color = colorResource(id = R.color.base_color_333)
    val boxTextColor: Color = colorResource(id = R.color.black)
    // The switch state lives only in remember, so it resets to off whenever this panel leaves the
    // composition.
    var isShowDetailYearList by remember {
        mutableStateOf(false)
    } // 开关默认关闭
    val backgroundColor = colorResource(id = R.color.white)
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // -----  标题  -----
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .background(backgroundColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // The 0.5.dp gray boxes act as grid lines. Each column is followed by one, so the
            // header and the columns share borders.
            grayBox(Modifier.fillMaxHeight().width(0.5.dp))
            Column(Modifier.fillMaxHeight()
                .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = stringResource(id = string.pan_dayun_liunian_dayun_title_with_enter), modifier = Modifier, color = textDefaultColor, fontSize = 13.sp)
                Switch(checked = isShowDetailYearList, onCheckedChange = {
                    isShowDetailYearList = it
                }, modifier = Modifier.padding(top = 5.dp).scale(0.7f),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colorResource(id = R.color.white),
                        checkedTrackColor = colorResource(id = R.color.base_theme_color_paid),
                        checkedTrackAlpha = 1.0f,
                        uncheckedThumbColor = colorResource(id = R.color.base_color_999),
                        uncheckedTrackColor = colorResource(id = R.color.base_color_ccc),
                        uncheckedTrackAlpha = 1.0f
                    )
                )
            }
            grayBox(Modifier.fillMaxHeight().width(0.5.dp))

            // -----  大运 天干地支 和 十神字段  -----
            // 1, 计算出一个显示数组   年份 + 天干地支 + 十神
            val data = arrayListOf<PaiPanDataDaYunXiaoYunBean>()
            // The column list is built as up to one leading xiaoYun bean followed by every daYun
            // bean. With 8 daYun entries and a non-empty xiaoYun list there are 9 columns. With an
            // empty xiaoYun list there are 8.
            val xiaoyun = xiPanData.xiaoYun
            if (xiaoyun.isNotEmpty()) {
                // Only the first xiaoYun entry gets a column. Any further xiaoYun entries are
                // never shown in this row.
                data.add(xiaoyun[0]) // 取第一个小运
            }
            data.addAll(xiPanData.daYun)
            // 2, 创建一个大运的显示, 从左到右
            for (index in data.indices) {
                // The bean is read into a local so that each click lambda captures its own
                // column's bean.
                val dayun = data[index]
                // 往下(三行)
                Column(modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clickableWithoutRipple {
                        // Tapping a column passes the xiaoYun bean the same way as a daYun bean,
                        // so the callback has to handle both.
                        clickDaYunCallback(dayun)
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // 年龄和年份
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f), contentAlignment = Alignment.Center) {
                        // Year and age are stacked on two lines, and maxLines = 2 keeps the box to
                        // that.
                        Text(text = "${dayun.year}\n${dayun.age}", modifier = Modifier, color = boxTextColor, fontSize = 12.sp, textAlign = TextAlign.Center, maxLines = 2)
                    }
                    grayBox(Modifier.fillMaxWidth().height(0.5.dp))
                    // 天干和地支是主体
                    var modifier_ = Modifier.fillMaxWidth().weight(1.15f)
                    // The selected column is matched by year alone, so if two beans in data share
                    // a year, both get the highlight. A null daYun highlights nothing.
                    if (daYun != null && dayun.year == daYun.year) { modifier_ = modifier_.background(colorResource(id = R.color.base_color_ddd)) }
                    Row(modifier_, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                        // curDaYun can return either a plain String or an AnnotatedString, and
                        // each needs its own Text overload. Any other return type draws no
                        // stem-branch text.
                        val tg_dz_string = curDaYun(dayun.tianGan, dayun.diZhi)
                        val sh_zhi_sb = StringBuilder()
                        // Only the first entry of zhiShen is shown, so every bean here needs at
                        // least one zhiShen entry, and it must be a SingleValueBean or the cast
                        // throws.
                        sh_zhi_sb.append(dayun.shiShen.subValue).append("\n").append((dayun.zhiShen[0] as SingleValueBean).subValue)
                        val sh_zhi_string: String = sh_zhi_sb.toString()
                        if (tg_dz_string is String) {
                            Text(text = tg_dz_string, modifier = Modifier, color = boxTextColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                        } else if (tg_dz_string is AnnotatedString) {
                            Text(text = tg_dz_string, modifier = Modifier, color = boxTextColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                        }
                        Text(text = sh_zhi_string, modifier = Modifier, color = colorResource(id = R.color.color_F24A3E), fontSize = 13.sp, fontWeight = FontWeight.Bold)
                    }
                }
                grayBox(Modifier.fillMaxHeight().width(0.5.dp))
            }
        }

        // -----  流年区域  -----
        val dayunSplitHeight = if (isShowDetailYearList) 276.dp else 92.dp
        // The row is taller only when the switch is on, 276.dp instead of 92.dp, to fit the full
        // timeline. It keeps the same 1:10 title-to-content weight split as before.
        Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp).height(dayunSplitHeight).background(colorResource(id = R.color.white))) {
            // ------  左边分隔线  ------
            grayBox(Modifier.fillMaxHeight().width(0.5.dp))
            // -----  标题  -----
            dayunLiunianBoxTitle(Modifier.fillMaxHeight().weight(1f), isShowDetailYearList)
            // ------  分隔线  ------
            grayBox(Modifier.fillMaxHeight().width(0.5.dp))
            // -----  流年  -----
            if (isShowDetailYearList) {
                // The timeline view also gets updateDaYunWithoutResetYearCallback, so a daYun can
                // be changed from there without resetting the chosen liuNian. The compact DayunRow
                // gets only clickYearCallback.
                daYunTimeline(Modifier.fillMaxHeight().weight(10f), xiPanData, daYun, liuNianBean, clickYearCallback, updateDaYunWithoutResetYearCallback)
            } else {
                DayunRow(Modifier.fillMaxHeight().weight(10f), xiPanData, daYun, liuNianBean, clickYearCallback)
            }
        }
    }
}
