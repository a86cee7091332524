/*
 * Sends two encrypted GET requests for bazi chart data and passes each result to a lambda through
 * a callback adapter. The parameters go into an HttpParams, and ParamEncryptor.encrypt turns them
 * into the set that is sent. MmcHttp caches responses under LING_JI_CACHE for 7200000 ms, which is
 * two hours. HePanCallback and MingPanCallback take the needed part of the response body, so
 * callers get a nullable bean instead of handling the raw response.
 */
package app.core

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.bazi.bean.HePanPanInfoBean
import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import com.velviria.bountycommunity.bazi.bean.PaiPanTotalDataBean
import com.velviria.bountycommunity.bazi.bean.TotalPanBean

object BaziPanApi {

    fun requestHePan(
        name: String,
        itsName: String,
        birth: String,
        itsBirth: String,
        gender: String,
        itsGender: String,
        appRegionId: String?,
        itsAppRegionId: String?,
        callback: (HePanPanInfoBean?) -> Unit
    ) {
        val params = HttpParams()

        params.put("name", name)
        params.put("itsName", itsName)
        params.put("gender", gender)
        params.put("itsGender", itsGender)
        params.put("birthday", birth)
        params.put("itsBirthday", itsBirth)
        // Region ids are sent only when they are non-null and non-empty; otherwise the key is left
        // out of the request.
        if (!appRegionId.isNullOrEmpty()) params.put("appRegionId", appRegionId)
        if (!itsAppRegionId.isNullOrEmpty()) params.put("itsAppRegionId", itsAppRegionId)
        params.put("isZaoWan", 0)
        params.put("xuShiSui", 0)

        // The body is parsed as PaiPanTotalDataBean, and HePanCallback passes on only its hePan
        // part.
        MmcHttp.get<PaiPanTotalDataBean>(AskUrls.getHepanUrl())
            .params(ParamEncryptor.encrypt(params, true))
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .execute(HePanCallback(callback))
    }

    fun requestMingPan(
        name: String,
        birthday: String,
        gender: String,
        callback: (MingPanDataBean?) -> Unit
    ) {
        val params = HttpParams()
        params.put("name", name)
        params.put("birthday", birthday)
        params.put("gender", gender)
        params.put("moduleArray", "[1]")
        params.put("optionalArray", GroupModelParser.toArrayString(0, 0, 0, 0, 0, 0, 0))
        params.put("is_simple", "1")
        params.put("cacheKeyModule", "bounty")

        // The body is parsed as TotalPanBean, and MingPanCallback passes on its xiPan part or
        // null.
        MmcHttp.get<TotalPanBean>(AskUrls.getBaziPanUrl())
            .params(ParamEncryptor.encrypt(params, true))
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .execute(MingPanCallback(callback))
    }
}
