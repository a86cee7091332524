/*
 * Serializable compass item that sorts by its numeric type and reads extra flags from an optional
 * JSON string in content, while the tag checks tell which kind of compass it is.
 */
package com.wz.platform.compass.bean

import java.io.Serializable
import org.json.JSONObject

data class CompassBean(
    var id: Int,
    var title: String,
    var type: String,
    var img: String,
    var tag: String,
    var thumbnail: String,
    var sort: Int,
    var content: String?,
    var model: String?
) : Comparable<CompassBean>, Serializable {
    override fun compareTo(other: CompassBean): Int {
        // Compares by typeToInt, so a type that is not numeric does not make sorting fail.
        return this.typeToInt().compareTo(other.typeToInt())
    }


    fun typeToInt(): Int {
        // A type that is not numeric, such as "abc", counts as 1, so it sorts together with type
        // "1".
        return type.toIntOrNull() ?: 1
    }

    fun isHasDetailIntroduce(): Boolean {
        // Null content and JSON that cannot be parsed both give false, and only an isHaveDetail
        // value of 1 counts as true.
        return try {
            if (content != null) {
                JSONObject(content!!).optInt("isHaveDetail", 0) == 1
            } else false
        } catch (e: Exception) {
            false
        }
    }

    fun getHdCompassColorType(): Int {
        // Gives -1 when content is null or is not valid JSON, but 0 when the JSON has no
        // colorType, so callers can tell the two cases apart.
        return try {
            if (content != null) {
                JSONObject(content!!).optInt("colorType", 0)
            } else -1
        } catch (e: Exception) {
            -1
        }
    }

    fun isHdFreeCompass(): Boolean {
        return false
    }

    fun isZhiNanZhen(): Boolean {
        return "zhinanzhenpan" == tag
    }

    fun isBaGuaLuoPan(): Boolean {
        return "bagualuopan" == tag
    }

    fun isPuTongPan(): Boolean {
        return "putongluopan" == tag
    }

    fun isFreePuTongLuoPan(): Boolean {
        return "putongluopan" == tag
    }

    fun isFirstLiJiChi(): Boolean {
        return "ruler1" == tag
    }
}
