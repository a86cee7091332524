/*
 * Carries an intercept flag and an optional BCData list; Gson reads clickIntercept from the JSON
 * key click_intercept.
 */
package oms.mmc.repository.dto.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BCTimingModel(@field:SerializedName("click_intercept") var clickIntercept: Int, var list: List<BCData>?) : Serializable {

    // true when clickIntercept is 0
    fun isClickIntercept(): Boolean{
        return clickIntercept == 0
    }

}
