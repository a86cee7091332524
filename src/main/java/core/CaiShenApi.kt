package core

import app.core.ToolsApiUrls
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.wz.platform.tools.caishen.bean.CaiShenRecordBean
import com.wz.platform.tools.caishen.bean.CaiShenValueBean

/**
 * The wealth-god service. "/caishen" answers the day's tips and lucky colours
 * ({status, msg, data: {tips: [...], colors: [...]}}); "/caishen/record" answers the user's record
 * as a CaiShenValueBean, read by GET and added to by POST (one more draw). Failures answer null or
 * an empty list.
 */
class CaiShenApi {

    companion object {

        /** One more draw: the record with the score it added. */
        @JvmStatic
        fun addCaiYun(callback: (CaiShenRecordBean?) -> Any?) {
            OkGo.post<String>(ToolsApiUrls.INSTANCE.caishenRecordUrl).execute(RecordCallback(callback))
        }

        @JvmStatic
        fun requestRecord(callback: (CaiShenRecordBean?) -> Any?) {
            OkGo.get<String>(ToolsApiUrls.INSTANCE.caishenRecordUrl).execute(RecordCallback(callback))
        }

        fun requestColors(callback: (List<String>) -> Any?) {
            requestList("colors", callback)
        }

        @JvmStatic
        fun requestTips(callback: (List<String>) -> Any?) {
            requestList("tips", callback)
        }

        private fun requestList(key: String, callback: (List<String>) -> Any?) {
            OkGo.get<String>(ToolsApiUrls.INSTANCE.caishenUrl).execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val list = ArrayList<String>()
                    try {
                        val data = JsonParser.parseString(response.body()).asJsonObject.getAsJsonObject("data")
                        data?.getAsJsonArray(key)?.forEach { list.add(it.asString) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    callback(list)
                }

                override fun onError(response: Response<String>) {
                    callback(emptyList())
                }
            })
        }
    }

    private class RecordCallback(private val callback: (CaiShenRecordBean?) -> Any?) : StringCallback() {
        override fun onSuccess(response: Response<String>) {
            val bean = try {
                Gson().fromJson(response.body(), CaiShenValueBean::class.java)
            } catch (e: Exception) {
                null
            }
            callback(if (bean != null && bean.status) bean.data else null)
        }

        override fun onError(response: Response<String>) {
            callback(null)
        }
    }
}
