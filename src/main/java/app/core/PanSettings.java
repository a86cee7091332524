/*
 * Holds the chart display preferences in memory and mirrors each one to PreferenceStore under its
 * own key. The constructor reads every stored value and falls back to built-in defaults. The two
 * line-layout settings are kept as JSON strings through JsonUtils2. Setters update the field first
 * and then write the same key, so memory and store stay in step after each call. One shared
 * instance is built lazily on first use through Companion.getInstance or the static getInstance,
 * so every caller works on the same fields.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bazi.bazipan.constant.enum_.PanSettingLiuNianSortEnum;
import com.velviria.bazi.bazipan.constant.enum_.PanSettingPanMianSortEnum;
import com.velviria.bazi.bazipan.constant.enum_.PanSettingSiZhuSortEnum;
import com.wz.platform.bazi.bean.PanSettingCommonItemInfo;
import com.wz.platform.bazi.bean.PanSettingMingPanSetting;
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class PanSettings {

    /**
     * Companion mirrors a Kotlin companion object; its getInstance reads the shared lazy value.
     */
    public static final Companion Companion = new Companion(null);
    public static final int stabilityBits = 8;
    /**
     * 全局 单例
     */
    private static final kotlin.Lazy lazyInstance = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0) (new kotlin.jvm.functions.Function0() {
        public final PanSettings invoke() {
            return PanSettings.createInstance();
        }
    }));

    /**
     * Sort choices are kept as the int values of their enums rather than as enum constants, and a
     * stored int is taken as read.
     */
    private int panMianSortValue;
    private int liuNianSortValue;
    private int siZhuSortValue;
    /**
     * Each boolean field pairs with a key_is_* preference key that is read in the constructor and
     * written by its setter.
     */
    private boolean showSiZhuColor;
    private boolean showZangGanColor;
    private boolean yinGanItalic;
    private boolean showAgeSuSui;
    private boolean goXiPanDirectly;
    private boolean showClickDialog;
    private boolean showDayunLiunianColor;
    private boolean dayunPanShowGanzhiColor;
    private boolean liunianPanShowGanzhiColor;
    /**
     * 子时日柱从次日起
     */
    private boolean wanZiNextDay;
    /**
     * 盘面详情-命盘设置
     */
    private PanSettingMingPanSetting mingPanSetting;
    /**
     * 盘面详情-喜盘设置
     */
    private PanSettingMingPanSetting xiPanSetting;

    // Static form of Companion.getInstance() for Kotlin callers, which cannot reach the Companion field.
    public static PanSettings getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        private Companion() {
        }

        public final PanSettings getInstance() {
            // Forces the lazy value, which constructs PanSettings and loads every preference on
            // the first call.
            return (PanSettings) PanSettings.getLazyInstance().getValue();
        }

        /**
         * Takes the marker only to reach the private constructor; the marker itself is unused.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final PanSettingMingPanSetting getMingPanSetting() {
        // While the field is null, each call builds a fresh default and does not store it.
        PanSettingMingPanSetting setting = this.mingPanSetting;
        if (this.mingPanSetting == null) {
            setting = defaultMingPanSetting();
        }

        return setting;
    }

    public final void setMingPanSetting(PanSettingMingPanSetting newConfig) {
        // The field changes before serialisation, so if toJson returns null, checkNotNull throws
        // after memory was updated and nothing is written.
        mingPanSetting = newConfig;
        String json = JsonUtils2.toJson(newConfig);
        Intrinsics.checkNotNull(json);
        putStringPref("key_ming_pan_setting", json);
    }

    public final PanSettingMingPanSetting getXiPanSetting() {
        PanSettingMingPanSetting setting = this.xiPanSetting;
        if (this.xiPanSetting == null) {
            setting = defaultXiPanSetting();
        }

        return setting;
    }

    public final void setXiPanSetting(PanSettingMingPanSetting newConfig) {
        // Same order as setMingPanSetting: the field first, then the JSON under
        // key_xi_pan_setting.
        xiPanSetting = newConfig;
        String json = JsonUtils2.toJson(newConfig);
        Intrinsics.checkNotNull(json);
        putStringPref("key_xi_pan_setting", json);
    }

    public PanSettings() {
        // Defaults are set from the enums first and then replaced by the stored values, which use
        // the same enums as fallbacks; so on first run, with nothing stored, these values remain.
        PanSettingPanMianSortEnum panMianSort = PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN;
        this.panMianSortValue = panMianSort.getValue();
        PanSettingLiuNianSortEnum liuNianSort = PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN;
        this.liuNianSortValue = liuNianSort.getValue();
        PanSettingSiZhuSortEnum siZhuSort = PanSettingSiZhuSortEnum.Y_M_D_H;
        this.siZhuSortValue = siZhuSort.getValue();
        // These first assignments are overwritten by the reads below, which have the same
        // defaults.
        this.showSiZhuColor = true;
        this.showZangGanColor = true;
        this.yinGanItalic = true;
        this.showAgeSuSui = true;
        this.goXiPanDirectly = true;
        this.showClickDialog = true;
        this.panMianSortValue = PreferenceStore.getInt("key_pan_mian_sort_value", panMianSort.getValue());
        this.liuNianSortValue = PreferenceStore.getInt("key_liu_nian_sort_value", liuNianSort.getValue());
        this.siZhuSortValue = PreferenceStore.getInt("key_si_zhu_sort_value", siZhuSort.getValue());
        this.showSiZhuColor = PreferenceStore.getBoolean("key_is_show_si_zhu_color", true);
        this.showZangGanColor = PreferenceStore.getBoolean("key_is_show_zang_gan_color",  true);
        this.showDayunLiunianColor = PreferenceStore.getBoolean("key_is_show_dayun_liunian_color", true);
        this.dayunPanShowGanzhiColor = PreferenceStore.getBoolean("key_is_dayun_pan_show_ganzhi_color", true);
        this.liunianPanShowGanzhiColor = PreferenceStore.getBoolean("key_is_liunian_pan_show_ganzhi_color",  true);
        this.yinGanItalic = PreferenceStore.getBoolean("key_is_yin_gan_italic", true);
        this.showAgeSuSui = PreferenceStore.getBoolean("key_is_age_su_sui", true);
        this.goXiPanDirectly = PreferenceStore.getBoolean("key_is_go_xi_pan_directly", true);
        // wanZiNextDay is the only flag whose fallback is false; every other boolean falls back to
        // true.
        this.wanZiNextDay = PreferenceStore.getBoolean("key_is_wan_zi_next_day", false);
        this.showClickDialog = PreferenceStore.getBoolean("key_is_show_click_dialog", true);
        // With no stored JSON the read passes an empty string; whenever fromJson returns null, the
        // built-in default is used in memory and is not written back.
        PanSettingMingPanSetting setting = JsonUtils2.fromJson(PreferenceStore.getString("key_ming_pan_setting", ""), PanSettingMingPanSetting.class);
        if (setting == null) {
            setting = this.defaultMingPanSetting();
        }

        this.mingPanSetting = setting;
        // The same fallback applies to the xi setting, which has its own default list.
        setting = JsonUtils2.fromJson(PreferenceStore.getString("key_xi_pan_setting", ""), PanSettingMingPanSetting.class);
        if (setting == null) {
            setting = this.defaultXiPanSetting();
        }

        this.xiPanSetting = setting;
    }

    public final int getPanMianSortValue() {
        return this.panMianSortValue;
    }

    public final void setPanMianSortValue(int panMianSortValue) {
        // Sort setters write on every call, even when the value is unchanged, unlike the boolean
        // setters.
        this.panMianSortValue = panMianSortValue;
        this.putIntPref("key_pan_mian_sort_value", panMianSortValue);
    }

    public final int getLiuNianSortValue() {
        return this.liuNianSortValue;
    }

    public final void setLiuNianSortValue(int liuNianSortValue) {
        this.liuNianSortValue = liuNianSortValue;
        this.putIntPref("key_liu_nian_sort_value", liuNianSortValue);
    }

    public final int getSiZhuSortValue() {
        return this.siZhuSortValue;
    }

    public final void setSiZhuSortValue(int siZhuSortValue) {
        this.siZhuSortValue = siZhuSortValue;
        this.putIntPref("key_si_zhu_sort_value", siZhuSortValue);
    }

    public final void resetToDefaults() {
        // The sort fields are reset to the same enum values that the constructor uses as
        // fallbacks.
        this.panMianSortValue = PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN.getValue();
        this.liuNianSortValue = PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN.getValue();
        this.siZhuSortValue = PanSettingSiZhuSortEnum.Y_M_D_H.getValue();
        this.showSiZhuColor = true;
        this.showZangGanColor = true;
        this.showDayunLiunianColor = true;
        this.dayunPanShowGanzhiColor = true;
        this.liunianPanShowGanzhiColor = true;
        this.yinGanItalic = false;
        this.showAgeSuSui = true;
        this.goXiPanDirectly = true;
        this.wanZiNextDay = false;
        this.showClickDialog = true;
        // 大运盘、流年盘干支颜色只重置内存值，不写入存储
        this.putBoolPref("key_is_show_dayun_liunian_color", true);
        // The remaining keys are written from the fields just reset, so memory and store agree for
        // each of them afterwards.
        this.putBoolPref("key_is_show_si_zhu_color", this.showSiZhuColor);
        this.putBoolPref("key_is_show_zang_gan_color", this.showZangGanColor);
        this.putIntPref("key_pan_mian_sort_value", this.panMianSortValue);
        this.putIntPref("key_si_zhu_sort_value", this.siZhuSortValue);
        this.putIntPref("key_liu_nian_sort_value", this.liuNianSortValue);
        this.putBoolPref("key_is_yin_gan_italic", this.yinGanItalic);
        this.putBoolPref("key_is_age_su_sui", this.showAgeSuSui);
        this.putBoolPref("key_is_go_xi_pan_directly", this.goXiPanDirectly);
        this.putBoolPref("key_is_wan_zi_next_day", this.wanZiNextDay);
        this.putBoolPref("key_is_show_click_dialog", this.showClickDialog);
    }

    public final void resetMingPanSetting() {
        // Goes through the setter, so the default is stored as JSON as well as kept in memory.
        this.setMingPanSetting(this.defaultMingPanSetting());
    }

    public final void resetXiPanSetting() {
        this.setXiPanSetting(this.defaultXiPanSetting());
    }

    public final boolean isShowSiZhuColor() {
        return this.showSiZhuColor;
    }

    public final void setShowSiZhuColor(boolean showSiZhuColor) {
        // An unchanged value returns early and skips the store write; every boolean setter below
        // follows this pattern.
        if (showSiZhuColor == this.showSiZhuColor) {
            return;
        }

        this.showSiZhuColor = showSiZhuColor;
        this.putBoolPref("key_is_show_si_zhu_color", showSiZhuColor);
    }

    public final boolean isShowZangGanColor() {
        return this.showZangGanColor;
    }

    public final void setShowZangGanColor(boolean showZangGanColor) {
        if (showZangGanColor == this.showZangGanColor) {
            return;
        }

        this.showZangGanColor = showZangGanColor;
        this.putBoolPref("key_is_show_zang_gan_color", showZangGanColor);
    }

    public final boolean isShowDayunLiunianColor() {
        return this.showDayunLiunianColor;
    }

    public final void setShowDayunLiunianColor(boolean showDayunLiunianColor) {
        if (showDayunLiunianColor == this.showDayunLiunianColor) {
            return;
        }

        this.showDayunLiunianColor = showDayunLiunianColor;
        this.putBoolPref("key_is_show_dayun_liunian_color", showDayunLiunianColor);
    }

    public final boolean isDayunPanShowGanzhiColor() {
        return this.dayunPanShowGanzhiColor;
    }

    public final void setDayunPanShowGanzhiColor(boolean dayunPanShowGanzhiColor) {
        if (dayunPanShowGanzhiColor == this.dayunPanShowGanzhiColor) {
            return;
        }

        this.dayunPanShowGanzhiColor = dayunPanShowGanzhiColor;
        this.putBoolPref("key_is_dayun_pan_show_ganzhi_color", dayunPanShowGanzhiColor);
    }

    public final boolean isLiunianPanShowGanzhiColor() {
        return this.liunianPanShowGanzhiColor;
    }

    public final void setLiunianPanShowGanzhiColor(boolean liunianPanShowGanzhiColor) {
        if (liunianPanShowGanzhiColor == this.liunianPanShowGanzhiColor) {
            return;
        }

        this.liunianPanShowGanzhiColor = liunianPanShowGanzhiColor;
        this.putBoolPref("key_is_liunian_pan_show_ganzhi_color", liunianPanShowGanzhiColor);
    }

    public final boolean isYinGanItalic() {
        return this.yinGanItalic;
    }

    public final void setYinGanItalic(boolean yinGanItalic) {
        if (yinGanItalic == this.yinGanItalic) {
            return;
        }

        this.yinGanItalic = yinGanItalic;
        this.putBoolPref("key_is_yin_gan_italic", yinGanItalic);
    }

    public final boolean isShowAgeSuSui() {
        return this.showAgeSuSui;
    }

    public final void setShowAgeSuSui(boolean showAgeSuSui) {
        if (showAgeSuSui == this.showAgeSuSui) {
            return;
        }

        this.showAgeSuSui = showAgeSuSui;
        this.putBoolPref("key_is_age_su_sui", showAgeSuSui);
    }

    public final boolean isGoXiPanDirectly() {
        return this.goXiPanDirectly;
    }

    public final void setGoXiPanDirectly(boolean goXiPanDirectly) {
        if (goXiPanDirectly == this.goXiPanDirectly) {
            return;
        }

        this.goXiPanDirectly = goXiPanDirectly;
        this.putBoolPref("key_is_go_xi_pan_directly", goXiPanDirectly);
    }

    public final boolean isWanZiNextDay() {
        return this.wanZiNextDay;
    }

    public final void setWanZiNextDay(boolean wanZiNextDay) {
        if (wanZiNextDay == this.wanZiNextDay) {
            return;
        }

        this.wanZiNextDay = wanZiNextDay;
        this.putBoolPref("key_is_wan_zi_next_day", wanZiNextDay);
    }

    public final boolean isShowClickDialog() {
        return this.showClickDialog;
    }

    public final void setShowClickDialog(boolean showClickDialog) {
        if (showClickDialog == this.showClickDialog) {
            return;
        }

        this.showClickDialog = showClickDialog;
        this.putBoolPref("key_is_show_click_dialog", showClickDialog);
    }

    private final void putIntPref(String key, int value) {
        // Each setter persists through these three wrappers, which pass the key and value straight
        // to PreferenceStore.
        PreferenceStore.putInt(key, value);
    }

    private final void putStringPref(String key, String value) {
        PreferenceStore.putString(key, value);
    }

    private final void putBoolPref(String key, boolean value) {
        PreferenceStore.putBoolean(key, value);
    }

    private static PanSettings createInstance() { 
        // Called only by the lazy initializer, so normally a single PanSettings exists.
        return new PanSettings(); 
    }

    /**
     * Exposes the Lazy itself; calling getValue on it has the same effect as getInstance.
     */
    public static final kotlin.Lazy getLazyInstance() {
        return lazyInstance;
    }

    private final PanSettingMingPanSetting defaultMingPanSetting() {
        // Twelve items numbered 0 to 11 in list order; the last three take false as their third
        // argument, the other nine true, and every fourth argument is true.
        ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(new PanSettingCommonItemInfo[]{new PanSettingCommonItemInfo(0, PaiPanLineInfoEnum.LINE_ZHU_XING.getFlag(), true, true), new PanSettingCommonItemInfo(1, PaiPanLineInfoEnum.LINE_SIZHU_BAZI.getFlag(), true, true), new PanSettingCommonItemInfo(2, PaiPanLineInfoEnum.LINE_ZANG_GAN.getFlag(), true, true), new PanSettingCommonItemInfo(3, PaiPanLineInfoEnum.LINE_FU_XING.getFlag(), true, true), new PanSettingCommonItemInfo(4, PaiPanLineInfoEnum.LINE_XING_YUN.getFlag(), true, true), new PanSettingCommonItemInfo(5, PaiPanLineInfoEnum.LINE_ZI_ZUO.getFlag(), true, true), new PanSettingCommonItemInfo(6, PaiPanLineInfoEnum.LINE_KONG_WANG.getFlag(), true, true), new PanSettingCommonItemInfo(7, PaiPanLineInfoEnum.LINE_NA_YIN.getFlag(), true, true), new PanSettingCommonItemInfo(8, PaiPanLineInfoEnum.LINE_SHEN_SHA.getFlag(), true, true), new PanSettingCommonItemInfo(9, PaiPanLineInfoEnum.LINE_TIPS_TIAN_GAN.getFlag(), false, true), new PanSettingCommonItemInfo(10, PaiPanLineInfoEnum.LINE_TIPS_DI_ZHI.getFlag(), false, true), new PanSettingCommonItemInfo(11, PaiPanLineInfoEnum.LINE_GUJI.getFlag(), false, true)});

        PanSettingMingPanSetting panMianSetting = new PanSettingMingPanSetting(list);
        return panMianSetting;
    }

    public final PanSettingMingPanSetting defaultXiPanSetting() {
        // Eleven items numbered 0 to 10; compared with the ming default, it leaves out
        // LINE_FU_XING and LINE_GUJI and adds LINE_QIYUN_JIAOYUN at position 8. The last three
        // take false as their third argument. Each call builds a new list and object.
        ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(new PanSettingCommonItemInfo[]{new PanSettingCommonItemInfo(0, PaiPanLineInfoEnum.LINE_ZHU_XING.getFlag(), true, true), new PanSettingCommonItemInfo(1, PaiPanLineInfoEnum.LINE_SIZHU_BAZI.getFlag(), true, true), new PanSettingCommonItemInfo(2, PaiPanLineInfoEnum.LINE_ZANG_GAN.getFlag(), true, true), new PanSettingCommonItemInfo(3, PaiPanLineInfoEnum.LINE_XING_YUN.getFlag(), true, true), new PanSettingCommonItemInfo(4, PaiPanLineInfoEnum.LINE_ZI_ZUO.getFlag(), true, true), new PanSettingCommonItemInfo(5, PaiPanLineInfoEnum.LINE_KONG_WANG.getFlag(), true, true), new PanSettingCommonItemInfo(6, PaiPanLineInfoEnum.LINE_NA_YIN.getFlag(), true, true), new PanSettingCommonItemInfo(7, PaiPanLineInfoEnum.LINE_SHEN_SHA.getFlag(), true, true), new PanSettingCommonItemInfo(8, PaiPanLineInfoEnum.LINE_QIYUN_JIAOYUN.getFlag(), false, true), new PanSettingCommonItemInfo(9, PaiPanLineInfoEnum.LINE_TIPS_TIAN_GAN.getFlag(), false, true), new PanSettingCommonItemInfo(10, PaiPanLineInfoEnum.LINE_TIPS_DI_ZHI.getFlag(), false, true)});

        PanSettingMingPanSetting panMianSetting = new PanSettingMingPanSetting(list);
        return panMianSetting;
    }
}
