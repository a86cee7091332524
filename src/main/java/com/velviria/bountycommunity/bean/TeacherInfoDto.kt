/*
 * Comma-joins each invite's teacherId; a null or empty list returns an empty string.
 */
package com.velviria.bountycommunity.bean

// 以逗号拼接所有老师 id
fun getAllInviteIds(list: MutableList<TeacherInviteBean>?): String {
    if (list.isNullOrEmpty()) return ""

    return list.joinToString(",") {
        it.teacherId
    }
}
