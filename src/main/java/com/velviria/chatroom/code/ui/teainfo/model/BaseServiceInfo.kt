package com.velviria.chatroom.code.ui.teainfo.model

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.core.ResourceUtils
import com.velviria.chatroom.R
import java.io.Serializable

interface BaseServiceInfo : Serializable {

    val serviceNumber: Int

    val positiveReviewRate: String?

    val teacherNumberInfo: SpannableString
        get() = TeacherInfoHelper.buildTeacherNumberInfo(this)

    /**
     * Builds the highlighted "served count / positive rate" line shown for a teacher.
     */
    object TeacherInfoHelper {

        @JvmStatic
        fun buildTeacherNumberInfo(model: BaseServiceInfo): SpannableString {
            // The count text with its unit suffix, e.g. 12 becomes "12人" (3 chars); this string's
            // length bounds the first span.
            val serviceNumber = model.serviceNumber.toString() + "人"
            val rate = model.positiveReviewRate
            // A null or blank rate picks the count-only string, so no rate placeholder is left
            // empty.
            val infoString = if (rate.isNullOrBlank()) {
                ResourceUtils.getString(R.string.chat_tea_service_info_only_order, serviceNumber)
            } else {
                ResourceUtils.getString(R.string.chat_tea_service_info, serviceNumber, rate)
            }

            val spannable = SpannableString(infoString)
            // Colours the first serviceNumber.length chars, which assumes the formatted string
            // starts with the count; if a string resource puts other text first, the wrong chars
            // are coloured.
            spannable.setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.c_e49e30)),
                0, serviceNumber.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            // Mirrors the earlier check, so a rate span is only added when the rate text was put
            // into the string.
            if (!rate.isNullOrBlank()) {
                // Uses the first match of the rate text; if the same digits also appear earlier,
                // for example in the count, that earlier spot is coloured instead.
                val firstIndex = infoString.indexOf(rate)
                // Span covers the rate exactly, e.g. rate "98%" found at index 10 colours chars 10
                // to 13.
                spannable.setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.c_e49e30)),
                    firstIndex, firstIndex + rate.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            return spannable
        }

    }

}
