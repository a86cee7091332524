/*
 * Wraps the seven arguments of BaziPanelKt.handleXiaoYun in a no-argument function object, so the
 * call can be deferred; invoke forwards them in order and returns its result.
 */
package app.core

import com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean
import kotlin.jvm.internal.Ref

class XiaoYunThunk(
    val referenceData: Function1<Any, Unit>,
    val items: List<Any>,
    val index: Int,
    val bean: PaiPanDataDaYunXiaoYunBean,
    val counter: Ref.IntRef,
    val results: ArrayList<Any>,
    val onResult: Function1<Any, Unit>,
) : () -> Any? {
    override fun invoke(): Any? {
        return BaziPanelKt.handleXiaoYun(
            referenceData,
            items,
            index,
            bean,
            counter,
            results,
            onResult
        )
    }

}
