package app.core

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.Response
import com.wz.platform.ziwei.bean.ZiWeiClassroomCourseDataBean

/**
 * Loads the ziwei classroom course list; the callback gets null when the request fails.
 */
class CourseListLoader private constructor() {

    fun load(callback: (List<ZiWeiClassroomCourseDataBean>?) -> Unit) {
        MmcHttp.get<List<ZiWeiClassroomCourseDataBean>>(ZiweiUrlConfig.INSTANCE.courseUrl)
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .execute(object : EncryptedJsonCallback<List<ZiWeiClassroomCourseDataBean>>() {
                override fun onSuccess(response: Response<List<ZiWeiClassroomCourseDataBean>>?) {
                    callback(response?.body())
                }

                override fun onError(response: Response<List<ZiWeiClassroomCourseDataBean>>?) {
                    super.onError(response)
                    callback(null)
                }
            })
    }

    companion object {
        val instance by lazy { CourseListLoader() }
    }
}
