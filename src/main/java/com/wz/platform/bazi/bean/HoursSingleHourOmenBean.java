/*
 * Holds one immutable, serializable entry for a single shi_chen. Five strings are fixed by the
 * constructor and exposed through getters, and a lookup turns module_identifier into the drawable
 * resource id of the module's icon. No field changes after construction, so an instance can be
 * shared or kept across serialization as is.
 */
package com.wz.platform.bazi.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.bazi.R;

import java.io.Serializable;

@StabilityInferred(parameters = 1)
public final class HoursSingleHourOmenBean implements Serializable {
    public static final int $stable = 0;
    private final String module;
    private final String module_desc;
    private final String shi_chen;
    private final String content;
    private final String module_identifier;

    public final String getShi_chen() {
        return shi_chen;
    }

    public final String getModule() {
        return module;
    }

    public final String getModule_desc() {
        return module_desc;
    }

    public final String getContent() {
        return content;
    }

    public final String getModule_identifier() {
        return module_identifier;
    }

    public HoursSingleHourOmenBean(String module, String module_desc,
                                   String shi_chen, String content, String module_identifier) {
        this.module = module;
        this.module_desc = module_desc;
        this.shi_chen = shi_chen;
        this.content = content;
        this.module_identifier = module_identifier;
    }

    /**
     * Chooses the icon by an exact, case-sensitive match of module_identifier against twelve known
     * keys; for example "quan_fei" gives bazi_hours_zz_quanfei. A null identifier makes the string
     * switch throw NullPointerException, because Java calls hashCode on the value being switched.
     */
    public final int getModuleIconResId() {
        switch (this.module_identifier) {
            case "er_ming":
                return R.drawable.bazi_hours_zz_erming;
            case "quan_fei":
                return R.drawable.bazi_hours_zz_quanfei;
            case "huo_yi":
                return R.drawable.bazi_hours_zz_huoyi;
            case "pen_ti":
                return R.drawable.bazi_hours_zz_penti;
            case "yi_liu":
                return R.drawable.bazi_hours_zz_yiliu;
            case "fu_ming":
                return R.drawable.bazi_hours_zz_fuming;
            case "yan_tiao":
                return R.drawable.bazi_hours_zz_yantiao;
            case "rou_chan":
                return R.drawable.bazi_hours_zz_rouchan;
            case "er_re":
                return R.drawable.bazi_hours_zz_erre;
            case "xin_jing":
                return R.drawable.bazi_hours_zz_xinjing;
            case "que_zao":
                return R.drawable.bazi_hours_zz_quezao;
            case "mian_re":
                return R.drawable.bazi_hours_zz_mianre;
        }
        // Any key not listed, such as "Er_Ming" or an empty string, reaches here and gets the
        // yan_tiao icon, the same one the yan_tiao case returns.
        return R.drawable.bazi_hours_zz_yantiao;
    }

}
