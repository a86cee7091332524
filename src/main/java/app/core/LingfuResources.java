/*
 * Holds eight parallel arrays of resource IDs, nine entries each. Position i in every array
 * belongs to the same entry. For example, index 0 in each array points to the jinqiancaiyun names,
 * effects, recommendation text, link, description items, title and subtitle. Callers must
 * therefore use one index across all arrays. Adding, removing or reordering an entry means
 * changing every array at the same position, or entries fall out of step.
 */
package app.core;

import oms.mmc.fu.R;

public class LingfuResources {
    /**
     * String-array IDs holding the names for each entry, in the shared order.
     */
    public static final int[] nameArrays = {
        R.array.fy_dade_lingfu_jinqiancaiyun_names,
        R.array.fy_dade_lingfu_pinganhushen_names,
        R.array.fy_dade_lingfu_wenchangguanyun_names,
        R.array.fy_dade_lingfu_taohuayinyuan_names,
        R.array.fy_dade_lingfu_bihuozhensha_names,
        R.array.fy_dade_lingfu_songzitianding_names,
        R.array.fy_dade_lingfu_taisui_names,
        R.array.fy_dade_lingfu_anjiazhenzhai_names,
        R.array.fy_dade_lingfu_hushen_names
    };
    /**
     * Local-variant name arrays; same order and length as nameArrays, so one index selects
     * matching names.
     */
    public static final int[] localNameArrays = {
        R.array.fy_dade_lingfu_jinqiancaiyun_names_local,
        R.array.fy_dade_lingfu_pinganhushen_names_local,
        R.array.fy_dade_lingfu_wenchangguanyun_names_local,
        R.array.fy_dade_lingfu_taohuayinyuan_names_local,
        R.array.fy_dade_lingfu_bihuozhensha_names_local,
        R.array.fy_dade_lingfu_songzitianding_names_local,
        R.array.fy_dade_lingfu_taisui_names_local,
        R.array.fy_dade_lingfu_anjiazhenzhai_names_local,
        R.array.fy_dade_lingfu_hushen_names_local
    };
    /**
     * String-array IDs listing each entry's effects, indexed like nameArrays.
     */
    public static final int[] effectArrays = {
        R.array.fy_lingfu_jinqiancaiyun_gongxiao,
        R.array.fy_lingfu_pinganhushen_gongxiao,
        R.array.fy_lingfu_wenchangguanyun_gongxiao,
        R.array.fy_lingfu_taohuayinyuan_gongxiao,
        R.array.fy_lingfu_bihuozhensha_gongxiao,
        R.array.fy_lingfu_songzitianding_gongxiao,
        R.array.fy_lingfu_taisui_gongxiao,
        R.array.fy_lingfu_anjiazhenzhai_gongxiao,
        R.array.fy_lingfu_hushen_gongxiao
    };
    /**
     * Single-string IDs, not arrays, holding each entry's recommendation text.
     */
    public static final int[] recommendStrings = {
        R.string.fy_lingfu_jinqiancaiyun_tuijian,
        R.string.fy_lingfu_pinganhushen_tuijian,
        R.string.fy_lingfu_wenchangguanyun_tuijian,
        R.string.fy_lingfu_taohuayinyuan_tuijian,
        R.string.fy_lingfu_bihuozhensha_tuijian,
        R.string.fy_lingfu_songzitianding_tuijian,
        R.string.fy_lingfu_taisui_tuijian,
        R.string.fy_lingfu_anjiazhenzhai_tuijian,
        R.string.fy_lingfu_hushen_tuijian
    };
    /**
     * String IDs for each entry's recommendation link, paired by index with recommendStrings.
     */
    public static final int[] recommendLinks = {
        R.string.fy_lingfu_jinqiancaiyun_tuijian_link,
        R.string.fy_lingfu_pinganhushen_tuijian_link,
        R.string.fy_lingfu_wenchangguanyun_tuijian_link,
        R.string.fy_lingfu_taohuayinyuan_tuijian_link,
        R.string.fy_lingfu_bihuozhensha_tuijian_link,
        R.string.fy_lingfu_songzitianding_tuijian_link,
        R.string.fy_lingfu_taisui_tuijian_link,
        R.string.fy_lingfu_anjiazhenzhai_tuijian_link,
        R.string.fy_lingfu_hushen_tuijian_link
    };
    /**
     * String-array IDs of description items per entry, in the shared order.
     */
    public static final int[] descItemArrays = {
        R.array.fy_lingfu_jinqiancaiyun_desc_items,
        R.array.fy_lingfu_pinganhushen_desc_items,
        R.array.fy_lingfu_wenchangguanyun_desc_items,
        R.array.fy_lingfu_taohuayinyuan_desc_items,
        R.array.fy_lingfu_bihuozhensha_desc_items,
        R.array.fy_lingfu_songzitianding_desc_items,
        R.array.fy_lingfu_taisui_desc_items,
        R.array.fy_lingfu_anjiazhenzhai_desc_items,
        R.array.fy_lingfu_hushen_desc_items
    };
    /**
     * String IDs of recommendation titles; the ninth uses a differently named resource but stays
     * at the same position.
     */
    public static final int[] recommendTitles = {
        R.string.fy_lingfu_jinqiancaiyun_tuijian_title,
        R.string.fy_lingfu_pinganhushen_tuijian_title,
        R.string.fy_lingfu_wenchangguanyun_tuijian_title,
        R.string.fy_lingfu_taohuayinyuan_tuijian_title,
        R.string.fy_lingfu_bihuozhensha_tuijian_title,
        R.string.fy_lingfu_songzitianding_tuijian_title,
        R.string.fy_lingfu_taisui_tuijian_title,
        R.string.fy_lingfu_anjiazhenzhai_tuijian_title,
        R.string.fy_lingfu_hushentuijian_tuijian_title
    };
    /**
     * String IDs of recommendation subtitles, paired by index with recommendTitles.
     */
    public static final int[] recommendSubtitles = {
        R.string.fy_lingfu_jinqiancaiyun_tuijian_subtitle,
        R.string.fy_lingfu_pinganhushen_tuijian_subtitle,
        R.string.fy_lingfu_wenchangguanyun_tuijian_subtitle,
        R.string.fy_lingfu_taohuayinyuan_tuijian_subtitle,
        R.string.fy_lingfu_bihuozhensha_tuijian_subtitle,
        R.string.fy_lingfu_songzitianding_tuijian_subtitle,
        R.string.fy_lingfu_taisui_tuijian_subtitle,
        R.string.fy_lingfu_anjiazhenzhai_tuijian_subtitle,
        R.string.fy_lingfu_hushentuijian_tuijian_subtitle
    };
}
