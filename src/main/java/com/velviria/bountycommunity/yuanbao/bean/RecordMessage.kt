package com.velviria.bountycommunity.yuanbao.bean

import com.google.gson.annotations.SerializedName
import com.velviria.bountycommunity.bean.CommonRecordInfoBean
import java.io.Serializable

// 具体看有多少条数据
data class RecordMessage(
    val id:Int,
    @SerializedName("record_id")
    val recordId: Int,
    val content: String,
    @SerializedName("comment_number")
    val commentNumber: Int,
    @SerializedName("category_id")
    val categoryId: Int,
    val coin: String,
    val status:Int,
    val label:String,
    @SerializedName("record_entity_name")
    val recordEntityName: String,
    val record: CommonRecordInfoBean?,
    @SerializedName("ask_id")
    val askId:Int
):Serializable
