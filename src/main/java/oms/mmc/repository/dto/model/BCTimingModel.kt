package oms.mmc.repository.dto.model

import app.core.JsonKey
import java.io.Serializable

data class BCTimingModel(@field:JsonKey("click_intercept") var clickIntercept: Int, var list: List<BCData>?) : Serializable {

    // true when clickIntercept is 0
    fun isClickIntercept(): Boolean{
        // Inverted sense: a value of 0 means intercept, and any nonzero value means no intercept.
        return clickIntercept == 0
    }

}
