/*
 * Extends a pay-library record with an avatar and display helpers that turn its gender and
 * birthday strings into labels, icons, zodiac text and calendar text. Each birthday getter (plain,
 * A, B) passes the matching inherited birthday to one shared converter. That converter returns an
 * empty string for empty or null input and otherwise delegates to ZodiacHelper.instance.
 * isEfficientHePanArchive checks that the A and B genders form a mixed pair.
 */
package com.velviria.bountycommunity.bean;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.talvavan.pay.model.RecordModel;
import com.velviria.bountycommunity.R;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.core.ZodiacHelper;

@StabilityInferred(parameters = 0)
public final class CommunityRecordModel extends RecordModel implements Serializable {
    public static final String ENTITY_NAME = "ask_relation_contact";
    public static final RecordCompanion Companion = new RecordCompanion(null);
    public static final int $stable = 8;
    private String avatar = "";

    public final String getAvatar() {
        return this.avatar;
    }

    /**
     * Maps "female" and "male" to their Chinese labels; any other value, including null, yields
     * the unselected label.
     */
    public final String getCNGender() {
        return Intrinsics.areEqual(getGender(), "female") ? "女" : Intrinsics.areEqual(getGender(), "male") ? "男" : "未选";
    }

    /**
     * Returns the female drawable only for "female"; every other value, including "male" and null,
     * falls through to the male drawable.
     */
    public final int getGenderIcon() {
        if (Intrinsics.areEqual(getGender(), "female")) {
            return R.drawable.community_user_female;
        }
        if (Intrinsics.areEqual(getGender(), "male")) {
        }
        return R.drawable.community_user_male;
    }

    public final String getLunarBirthday() {
        return getLunarBirthday(getBirthday());
    }

    public final String getLunarBirthdayA() {
        return getLunarBirthday(getBirthdayA());
    }

    public final String getLunarBirthdayB() {
        return getLunarBirthday(getBirthdayB());
    }

    public final String getShengXiao() {
        return getShengXiao(getBirthday());
    }

    public final String getShengXiaoA() {
        return getShengXiao(getBirthdayA());
    }

    public final String getShengXiaoB() {
        return getShengXiao(getBirthdayB());
    }

    public final String getSolarBirthday() {
        return getSolarBirthday(getBirthday());
    }

    public final String getSolarBirthdayA() {
        return getSolarBirthday(getBirthdayA());
    }

    public final String getSolarBirthdayB() {
        return getSolarBirthday(getBirthdayB());
    }

    /**
     * True only when both genders are non-empty and differ, e.g. "male"/"female" passes while
     * "male"/"male" or an empty side fails.
     */
    public final boolean isEfficientHePanArchive() {
        return (TextUtils.isEmpty(getGenderA()) || TextUtils.isEmpty(getGenderB()) || Intrinsics.areEqual(getGenderA(), getGenderB())) ? false : true;
    }

    public final boolean isMale() {
        return Intrinsics.areEqual(getGender(), "male");
    }

    public final void setAvatar(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.avatar = str;
    }

    /**
     * Prefixes the zodiac name with a Chinese label; the checkNotNull after the emptiness test
     * cannot fail because TextUtils.isEmpty treats null as empty.
     */
    private final String getShengXiao(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        ZodiacHelper lunarUtil = ZodiacHelper.instance;
        Intrinsics.checkNotNull(str);
        return "属相：" + lunarUtil.zodiacName(str);
    }

    public final String getLunarBirthday(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        ZodiacHelper lunarUtil = ZodiacHelper.instance;
        Intrinsics.checkNotNull(str);
        return lunarUtil.lunarDate(str);
    }

    public final String getSolarBirthday(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        ZodiacHelper lunarUtil = ZodiacHelper.instance;
        Intrinsics.checkNotNull(str);
        return lunarUtil.formatDateTime(str);
    }

    public static final class RecordCompanion {
        private RecordCompanion() {
        }

        public RecordCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
