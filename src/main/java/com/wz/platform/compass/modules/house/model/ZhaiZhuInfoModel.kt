package com.wz.platform.compass.modules.house.model

import android.text.Spanned
import java.io.Serializable

/**
 * Java serialization walks every field, so remarkString's runtime object must be Serializable.
 */
data class ZhaiZhuInfoModel(var recordModel: HouseRecordModel, var gongli: String?, var baZiPan: BaZiPan2?, var daYun: BaZiPan?, var remarkString: Spanned?) : Serializable
