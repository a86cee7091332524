/*
 * Describes a navigation target as a type tag plus a content string, with optional extra and
 * archived data, and is Serializable so it can go through Java serialization. The factories keep
 * URL content as given and wrap every other target as a module whose content is a JSON string
 * holding modulename and data.
 */
package com.wz.platform.base.bean

import org.json.JSONObject
import java.io.Serializable

data class JumpContentBean(
        val contentType: String, val content: String, var extendInfo: String? = null,
        var archiveInfo: Any? = null
) : Serializable {
    companion object {
        // 内部链接
        const val TYPE_URL: String = "internal-url"

        // 打开模块
        const val TYPE_MODULE: String = "model"


        /**
         * Any type other than TYPE_URL, including an unknown string, takes the module branch; e.g.
         * create("x", "home", "{}") yields contentType "model" and content
         * {"modulename":"home","data":"{}"}. For URLs the data argument is ignored.
         */
        fun create(type: String, content: String, data: String = ""): JumpContentBean {
            when (type) {
                TYPE_URL -> {
                    return JumpContentBean(type, content)
                }

                //自定义模块跳转
                else -> {
                    var jsonObject = JSONObject().apply {
                        put("modulename", content)
                        put("data", data)
                    }
                    return JumpContentBean(TYPE_MODULE, jsonObject.toString())
                }
            }
        }

        /**
         * Builds the same JSON shape as the module branch of create, without the type switch.
         */
        fun createModuleContent(moduleName: String, data: String): JumpContentBean {
            var jsonObject = JSONObject().apply {
                put("modulename", moduleName)
                put("data", data)
            }
            return JumpContentBean(TYPE_MODULE, jsonObject.toString())
        }
    }
}
