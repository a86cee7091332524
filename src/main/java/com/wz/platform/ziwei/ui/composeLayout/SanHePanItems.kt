package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.velviria.ziwei.professionalpanlib.bean.SanHeDaYunBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanLiuNianInfoBean
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean

// Content type and item content of the SanHePanScreen rows (大限, 流年, 流月, 流日, 流时): the
// item classes of this package over the screen's selection states.

@JvmName("daYunContentType")
internal fun List<SanHeDaYunBean>.contentItemType(): (Int) -> Any? = DaYunContentTypeLambda(this)

@JvmName("liuNianContentType")
internal fun List<SanHePanLiuNianInfoBean>.contentItemType(): (Int) -> Any? = { index ->
    this[index]
    null
}

@JvmName("singleTimeContentType")
internal fun List<SanHeSingleTimeInfoBean>.contentItemType(): (Int) -> Any? = LiuRiContentTypeLambda(this)

@JvmName("daYunItemContent")
internal fun List<SanHeDaYunBean>.itemContent(
    onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
    daXianSelectedIndexProvider: MutableIntState,
    currentDaXianValueProvider: MutableIntState,
    currentLiuNianValueProvider: MutableIntState,
    currentLiuYueValueProvider: MutableIntState,
    currentLiuRiValueProvider: MutableIntState,
    currentLiuShiValueProvider: MutableIntState,
    liuNianSelectedIndexProvider: MutableIntState,
    liuYueSelectedIndexProvider: MutableIntState,
    liuRiSelectedIndexProvider: MutableIntState,
    liuShiSelectedIndexProvider: MutableIntState,
    currentPanTypeProvider: MutableIntState,
): @Composable LazyItemScope.(Int) -> Unit {
    val content = DaYunItemContent(
        this, onSelectChange, daXianSelectedIndexProvider, currentDaXianValueProvider,
        currentLiuNianValueProvider, currentLiuYueValueProvider, currentLiuRiValueProvider,
        currentLiuShiValueProvider, liuNianSelectedIndexProvider, liuYueSelectedIndexProvider,
        liuRiSelectedIndexProvider, liuShiSelectedIndexProvider, currentPanTypeProvider
    )
    return { index -> with(content) { invoke(index) } }
}

@JvmName("liuNianItemContent")
internal fun List<SanHePanLiuNianInfoBean>.itemContent(
    onGetYearInfoData: (Int) -> Unit,
    onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
    liuNianSelectedIndexProvider: MutableIntState,
    currentLiuNianValueProvider: MutableIntState,
    liuYueSelectedIndexProvider: MutableIntState,
    liuRiSelectedIndexProvider: MutableIntState,
    liuShiSelectedIndexProvider: MutableIntState,
    currentLiuYueValueProvider: MutableIntState,
    currentLiuRiValueProvider: MutableIntState,
    currentLiuShiValueProvider: MutableIntState,
    daXianSelectedIndexProvider: MutableIntState,
    currentPanTypeProvider: MutableIntState,
    currentDaXianValueProvider: MutableIntState,
): @Composable LazyItemScope.(Int) -> Unit {
    val content = LiuNianItemContent(
        this, onGetYearInfoData, onSelectChange, liuNianSelectedIndexProvider,
        currentLiuNianValueProvider, liuYueSelectedIndexProvider, liuRiSelectedIndexProvider,
        liuShiSelectedIndexProvider, currentLiuYueValueProvider, currentLiuRiValueProvider,
        currentLiuShiValueProvider, daXianSelectedIndexProvider, currentPanTypeProvider,
        currentDaXianValueProvider
    )
    return { index -> content(this, index) }
}

internal fun List<SanHeSingleTimeInfoBean>.liuYueItemContent(
    liuyueSelectedIndexProvider: MutableIntState,
    onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
    currentLiuYueValueSetter: MutableIntState,
    liuRiSelectedIndexSetter: MutableIntState,
    liushiSelectedIndexSetter: MutableIntState,
    currentLiuRiValueSetter: MutableIntState,
    currentLiuShiValueSetter: MutableIntState,
    daXianSelectedIndexProvider: MutableIntState,
    liuNianSelectedIndexProvider: MutableIntState,
    currentPanTypeSetter: MutableIntState,
    currentDaXianValueProvider: MutableIntState,
    currentLiuNianValueProvider: MutableIntState,
): @Composable LazyItemScope.(Int) -> Unit {
    val content = LiuYueItemContent(
        this, liuyueSelectedIndexProvider, onSelectChange, currentLiuYueValueSetter,
        liuRiSelectedIndexSetter, liushiSelectedIndexSetter, currentLiuRiValueSetter,
        currentLiuShiValueSetter, daXianSelectedIndexProvider, liuNianSelectedIndexProvider,
        currentPanTypeSetter, currentDaXianValueProvider, currentLiuNianValueProvider
    )
    return { index -> content.invoke(this, index) }
}

internal fun List<SanHeSingleTimeInfoBean>.liuRiItemContent(
    liuriSelectedIndexProvider: MutableIntState,
    onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
    currentLiuRiValueSetter: MutableIntState,
    liuyueSelectedIndexProvider: MutableIntState,
    liushiSelectedIndexSetter: MutableIntState,
    currentLiuShiValueSetter: MutableIntState,
    daXianSelectedIndexProvider: MutableIntState,
    liuNianSelectedIndexProvider: MutableIntState,
    currentPanTypeSetter: MutableIntState,
    currentDaXianValueProvider: MutableIntState,
    currentLiuNianValueProvider: MutableIntState,
    currentLiuYueValueProvider: MutableIntState,
): @Composable LazyItemScope.(Int) -> Unit {
    val content = LiuRiItemContent(
        this, liuriSelectedIndexProvider, onSelectChange, currentLiuRiValueSetter,
        liuyueSelectedIndexProvider, liushiSelectedIndexSetter, currentLiuShiValueSetter,
        daXianSelectedIndexProvider, liuNianSelectedIndexProvider, currentPanTypeSetter,
        currentDaXianValueProvider, currentLiuNianValueProvider, currentLiuYueValueProvider
    )
    return { index -> with(content) { invoke(index) } }
}

internal fun List<SanHeSingleTimeInfoBean>.liuShiItemContent(
    liushiSelectedIndexProvider: MutableIntState,
    onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
    currentLiuShiValueSetter: MutableIntState,
    liuyueSelectedIndexProvider: MutableIntState,
    liuriSelectedIndexProvider: MutableIntState,
    daXianSelectedIndexProvider: MutableIntState,
    liuNianSelectedIndexProvider: MutableIntState,
    currentPanTypeSetter: MutableIntState,
    currentDaXianValueProvider: MutableIntState,
    currentLiuNianValueProvider: MutableIntState,
    currentLiuYueValueProvider: MutableIntState,
    currentLiuRiValueProvider: MutableIntState,
): @Composable LazyItemScope.(Int) -> Unit {
    val content = LiuShiItemContent(
        this, liushiSelectedIndexProvider, onSelectChange, currentLiuShiValueSetter,
        liuyueSelectedIndexProvider, liuriSelectedIndexProvider, daXianSelectedIndexProvider,
        liuNianSelectedIndexProvider, currentPanTypeSetter, currentDaXianValueProvider,
        currentLiuNianValueProvider, currentLiuYueValueProvider, currentLiuRiValueProvider
    )
    return { index -> content.invoke(this, index) }
}
