package com.wz.platform.compass.modules.house.model

import java.io.Serializable

/**
 * The house analysis answer: the owner's eight-house chart and bazi chart, the fengshui analysis,
 * and, for the unlocked report, the advice, the bad spots and their cures, the problems, the use
 * of good spots and the ways to improve and keep the house safe.
 */
data class ZhuZhaiModel(
    var baZhaiMingGuaPan: MingGuaPan?,
    var baZiPan: BaZiPan?,
    var zhuZhaiFengShuiFenXi: ZhuZhaiFengShuiFenXi?,
    var zhuZhaiJianYi: ZhuZhaiJianYi?,
    var xiongWeiHuaJie: XiongWeiHuaJie?,
    var fengShuiWenTi: FengShuiWenTi?,
    var jiWeiLiYong: JiWeiLiYong?,
    var gaiShanFangFa: GaiShanFangFa?,
    var pingAnFangFa: PingAnFangFa?
) : Serializable
