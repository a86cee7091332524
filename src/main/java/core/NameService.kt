package core

import app.core.AlgorithmUrls
import app.core.JsonUtils2
import app.core.MmcHttp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.weldano.platform.name.bean.QiMingNameAnalysisBean
import com.weldano.platform.name.bean.QiMingNameListBean
import org.json.JSONObject

/**
 * The name service: the names suggested for a family name, gender and birth hour (one list per
 * type: yiban, daji, tuijian, tianjiang), and the analysis of a full name (character shape, zodiac,
 * san-cai). The callback gets the bean, or null and the error message.
 */
object NameService {

    @JvmStatic
    fun getNameList(
        familyName: String,
        gender: String,
        isSingle: Int,
        birthday: String,
        type: String,
        callback: (QiMingNameListBean?, String?) -> Unit
    ) {
        MmcHttp.get<String>(AlgorithmUrls.INSTANCE.v2Url)
            .params("family_name", familyName)
            .params("gender", gender)
            .params("is_single", isSingle)
            .params("birthday", birthday)
            .params("type", type)
            .execute(BeanCallback(QiMingNameListBean::class.java, callback))
    }

    @JvmStatic
    fun getNameAnalysis(
        birthday: String,
        types: String,
        dateType: Int,
        gender: String,
        familyName: String,
        givenName: String,
        callback: (QiMingNameAnalysisBean?, String?) -> Unit
    ) {
        MmcHttp.get<String>(AlgorithmUrls.INSTANCE.v1Url)
            .params("birthday", birthday)
            .params("type", types)
            .params("date_type", dateType)
            .params("gender", gender)
            .params("family_name", familyName)
            .params("given_name", givenName)
            .execute(BeanCallback(QiMingNameAnalysisBean::class.java, callback))
    }

    /** Reads the answer's "data" object, or the whole answer when it has none, into the bean. */
    private class BeanCallback<T>(
        private val type: Class<T>,
        private val callback: (T?, String?) -> Unit
    ) : StringCallback() {
        override fun onSuccess(response: Response<String>) {
            val body = response.body()
            val bean = try {
                val json = JSONObject(body ?: "")
                JsonUtils2.fromJson((json.optJSONObject("data") ?: json).toString(), type)
            } catch (e: Exception) {
                null
            }
            callback(bean, if (bean == null) "name service answered no data" else null)
        }

        override fun onError(response: Response<String>) {
            callback(null, response.exception?.message)
        }
    }
}
