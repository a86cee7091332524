package com.wz.platform.compass.modules.house.model

import android.text.Spanned
import java.io.Serializable

/**
 * Java serialization skips remarkString, since its spanned runtime object is not Serializable.
 */
data class ZhaiZhuInfoModel(var recordModel: HouseRecordModel, var gongli: String?, var baZiPan: BaZiPan2?, var daYun: BaZiPan?, @Transient var remarkString: Spanned?) : Serializable
