package com.velviria.chatroom.code.ui.teainfo.model;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.velviria.chatroom.R;

import java.io.Serializable;
import java.util.Objects;

import kotlin.text.StringsKt;

import app.core.ResourceUtils;

public interface BaseServiceInfo extends Serializable {

    int getServiceNumber();

    String getPositiveReviewRate();

    SpannableString getTeacherNumberInfo();

    /**
     * Builds the highlighted "served count / positive rate" line shown for a teacher.
     */
    final class TeacherInfoHelper {

        public static SpannableString buildTeacherNumberInfo(@NonNull BaseServiceInfo model) {
            // The count text with its unit suffix, e.g. 12 becomes "12人" (3 chars); this string's
            // length bounds the first span.
            String serviceNumber = model.getServiceNumber() + "人";
            String infoString;
            // A null or blank rate picks the count-only string, so no rate placeholder is left
            // empty.
            if (model.getPositiveReviewRate() == null || StringsKt.isBlank(model.getPositiveReviewRate())) {
                infoString = ResourceUtils.getString(R.string.chat_tea_service_info_only_order, serviceNumber);
            } else {
                infoString = ResourceUtils.getString(R.string.chat_tea_service_info,
                        serviceNumber, model.getPositiveReviewRate());
            }

            SpannableString spannable = new SpannableString(infoString);
            // Colours the first serviceNumber.length() chars, which assumes the formatted string
            // starts with the count; if a string resource puts other text first, the wrong chars
            // are coloured.
            spannable.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.c_e49e30)),
                    0, serviceNumber.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // Mirrors the earlier check, so a rate span is only added when the rate text was put
            // into the string.
            if (model.getPositiveReviewRate() != null && !StringsKt.isBlank(model.getPositiveReviewRate())) {
                // Uses the first match of the rate text; if the same digits also appear earlier,
                // for example in the count, that earlier spot is coloured instead.
                int firstIndex = infoString.indexOf(Objects.requireNonNull(model.getPositiveReviewRate()));
                // Span covers the rate exactly, e.g. rate "98%" found at index 10 colours chars 10
                // to 13.
                spannable.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.c_e49e30)),
                        firstIndex, firstIndex + Objects.requireNonNull(model.getPositiveReviewRate()).length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            return spannable;
        }

    }

}
