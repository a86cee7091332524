package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import app.core.ItemOffset
import app.core.StyledText
import app.core.mapTouchPosition
import com.velviria.ziwei.professionalpanlib.bean.PanSiHuaBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import com.wz.platform.ziwei.R

//函数，绑定判断点的位置于是点击宫位里
fun findItemOffsetIndex(itemOffset: List<ItemOffset>, offset: Offset): Int {
    // Returns the first item whose rectangle contains the point, edges included. Earlier entries
    // win where rectangles overlap.
    for (i in itemOffset.indices) {
        //取到ItemOffset对象
        val itemOffset1 = itemOffset[i]
        //offset 点不在当前元素区域内则跳过
        if (offset.x < itemOffset1.left
            || offset.x > itemOffset1.right
            || offset.y < itemOffset1.top
            || offset.y > itemOffset1.bottom
        ) {
            continue
        }
        //找到当前元素；
        return mapTouchPosition(i)
    }
    //遍历之后未找到，以-1映射后返回；
    return mapTouchPosition(-1)
}

//获取年、月、日、时柱颜色
fun pickPillarColor(key: String): Int{
    // Checks run in a fixed order, so a key containing more than one pillar character gets the
    // first match. For example, "年月" gives the year colour.
    return if(key.contains("年")){
        R.color.color_EC8635
    }else if(key.contains("月")){
        R.color.color_3A72CF
    }else if(key.contains("日")){
        R.color.color_069400
    }else if(key.contains("时")) {
        R.color.color_0AA5B2
    }else{
        com.wz.platform.base.R.color.black
    }
}

//选中四化文字颜色
@Composable
fun sihuaColor(
    gongWeiSiHua: List<List<PanSiHuaBean>>,
    indexGong: Int,
    indexOut: Int,
    Color: Color,
    text : String
): Color{

    var sihuaStarColor =Color
    if (indexOut==-1){
        sihuaStarColor =Color
    }
    else {
        // indexOut must be a valid index into gongWeiSiHua. The only guard is the -1 check above.
        gongWeiSiHua[indexOut].forEach {
            if(it.gongIndex == indexGong && text == it.huaXing){
                when (it.siHuaType) {
                    "科" -> sihuaStarColor= colorResource(id = R.color.color_sihua_ke)
                    "禄" -> sihuaStarColor= colorResource(id = R.color.color_sihua_lu)
                    "权" -> sihuaStarColor= colorResource(id = R.color.color_sihua_quan)
                    "忌" -> sihuaStarColor= colorResource(id = R.color.color_sihua_ji)
                }
            }
        }
    }
    // If nothing matches, the caller's colour is returned unchanged. If several entries match, the
    // last one wins.
    return sihuaStarColor
}

//返回宫干四化内容
@Composable
fun drawSiHuaColumn(
    sanHePanDataBean: SanHePanDataBean,
    indexGong: Int,
    index: Int,
    text: String
) {

    val siHuaList = ArrayList<String>()
    // The window of siHua groups [indexInitializer, pan) holds at most three groups, following the
    // selected index: 0 or 1 gives groups 0..2, 2 gives 1..3, 3 gives 2..4, 4 and above gives 3 up
    // to the end. Example: index 3 with six groups gives indexInitializer 2 and pan 5.
    var indexInitializer = 3
    var pan = sanHePanDataBean.siHua.size
    if (index <= 1) {
        indexInitializer = 0
        if (pan >= 3) pan = 3
    } else if (index >= 4) {
        // With fewer than three groups, the start moves to the list size, so the loop draws
        // nothing.
        if (pan < 3) indexInitializer = pan
    } else {
        indexInitializer = index - 1
        // Clamping keeps the start from passing the list size. Without it, the range would still
        // be empty, but the start would point past the data.
        if (pan < indexInitializer) indexInitializer = pan
        if (pan >= 3 + indexInitializer) pan = 3 + indexInitializer
    }

    // 四化
    Column(
        verticalArrangement = Arrangement.Top, // 将元素从顶部开始排列
        horizontalAlignment = Alignment.Start
    ) {
        // This local index shadows the parameter and counts the loop position inside the window
        // (0, 1, 2), not the siHua group index.
        var index = 0
        for (i in indexInitializer until pan) { // i 对应四化索引
            val tempList = sanHePanDataBean.siHua[i]
            tempList.forEach {
                if (text == it.huaXing && it.gongIndex == indexGong) {
                    // 插入空元素占位，使各组四化上下对齐
                    if (siHuaList.size == 0 && index == 1) {
                        // The extra add makes the later size checks see a placeholder. This case
                        // adds the type twice.
                        siHuaList.add(it.siHuaType)
                        StyledText(text = "", color = Color.White, fontSize = 10.sp)
                    } else if (siHuaList.size == 0 && index == 2) {
                        StyledText(text = "", color = Color.White, fontSize = 10.sp)
                        StyledText(text = "", color = Color.White, fontSize = 10.sp)
                    } else if (siHuaList.size == 1 && index == 2) {
                        StyledText(text = "", color = Color.White, fontSize = 10.sp)
                    }
                    siHuaList.add(it.siHuaType)
                    StyledText(
                        text = it.siHuaType,
                        color = Color.White,
                        fontSize = 10.sp,
                        modifier = Modifier.background(color = colorResource(id = palaceColor(i)))
                    )
                }
            }
            index++
        }
    }
}

/**
 * Indices 0..5 match the siHua group positions used by drawSiHuaColumn. Any other value falls back
 * to black.
 */
fun palaceColor(index: Int): Int {
    return when (index) {
        0 -> R.color.color_FF2B27
        1 -> R.color.color_3D60CD
        2 -> R.color.color_EC8635
        3 -> R.color.color_3A72CF
        4 -> R.color.color_069400
        5 -> R.color.color_0AA5B2
        else -> com.wz.platform.base.R.color.black
    }
}

/**
 * For each selected index, returns six background colours in which the three groups shown by
 * drawSiHuaColumn are coloured and the rest are white. Example: index 3 colours slots 2, 3 and 4.
 */
fun palaceBackgroundColors(index: Int): Array<Int> {
    return when (index) {
        0, 1 -> arrayOf(
            palaceColor(index = 0),
            palaceColor(index = 1),
            palaceColor(index = 2),
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white
        )
        2 -> arrayOf(
            com.wz.platform.base.R.color.white,
            palaceColor(index = 1),
            palaceColor(index = 2),
            palaceColor(index = 3),
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white
        )
        3 -> arrayOf(
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white,
            palaceColor(index = 2),
            palaceColor(index = 3),
            palaceColor(index = 4),
            com.wz.platform.base.R.color.white
        )
        4, 5 -> arrayOf(
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white,
            palaceColor(index = 3),
            palaceColor(index = 4),
            palaceColor(index = 5)
        )
        else -> arrayOf(
            palaceColor(index = 0),
            palaceColor(index = 1),
            palaceColor(index = 2),
            palaceColor(index = 3),
            palaceColor(index = 4),
            palaceColor(index = 5)
        )
    }
}

/**
 * Pairs with palaceBackgroundColors. Coloured slots get white text and white slots get black text.
 * The else case returns palace colours here, not black or white.
 */
fun palaceTextColors(index: Int): Array<Int> {
    return when (index) {
        0, 1 -> arrayOf(
            com.wz.platform.base.R.color.white, // 0
            com.wz.platform.base.R.color.white, // 1
            com.wz.platform.base.R.color.white, // 2
            com.wz.platform.base.R.color.black, // 3
            com.wz.platform.base.R.color.black, // 4
            com.wz.platform.base.R.color.black // 5
        )
        2 -> arrayOf(
            com.wz.platform.base.R.color.black,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.black,
            com.wz.platform.base.R.color.black
        )
        3 -> arrayOf(
            com.wz.platform.base.R.color.black,
            com.wz.platform.base.R.color.black,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.black
        )
        4, 5 -> arrayOf(
            com.wz.platform.base.R.color.black,
            com.wz.platform.base.R.color.black,
            com.wz.platform.base.R.color.black,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white,
            com.wz.platform.base.R.color.white
        )
        else -> arrayOf(
            palaceColor(index = 0),
            palaceColor(index = 1),
            palaceColor(index = 2),
            palaceColor(index = 3),
            palaceColor(index = 4),
            palaceColor(index = 5)
        )
    }
}
