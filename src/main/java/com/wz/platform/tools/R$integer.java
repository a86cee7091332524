/*
 * Gives each named integer entry a fixed int identifier. The first eight values run from
 * 2131361792 to 2131361799, then google_play_services_version jumps to 2131361835 and the rest
 * rise by one per field up to 2131361922, so the 96 fields leave 35 of the 131 values in that span
 * unused. A field holds the identifier itself, never the duration, count or mode that its name
 * mentions.
 */
package com.wz.platform.tools;

/**
 * Final, with only a private constructor, so it acts only as a holder of static constants.
 */
public final class R$integer {
    /**
     * abc_config_activityDefaultDur and abc_config_activityShortDur hold 2131361792 and
     * 2131361793; treating either field as a millisecond count would give more than two billion
     * milliseconds.
     */
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int app_bar_elevation_anim_duration = 2131361794;
    public static final int bottom_sheet_slide_duration = 2131361795;
    public static final int cancel_button_image_alpha = 2131361796;
    public static final int config_tooltipAnimTime = 2131361797;
    public static final int design_snackbar_text_max_lines = 2131361798;
    public static final int design_tab_indicator_anim_duration_ms = 2131361799;
    /**
     * The unused values 2131361800 to 2131361834 come just before this field, so no fixed offset
     * from the first eight fields reaches it or anything after it.
     */
    public static final int google_play_services_version = 2131361835;
    /**
     * The three gradientType_ values, 2131361836 to 2131361838, are distinct constants, so each
     * can label its own case in a switch.
     */
    public static final int gradientType_linear = 2131361836;
    public static final int gradientType_radial = 2131361837;
    public static final int gradientType_sweep = 2131361838;
    public static final int hide_password_duration = 2131361839;
    public static final int lingji_category_kaiyunlingfu = 2131361840;
    public static final int m3_badge_max_number = 2131361841;
    public static final int m3_btn_anim_delay_ms = 2131361842;
    public static final int m3_btn_anim_duration_ms = 2131361843;
    public static final int m3_card_anim_delay_ms = 2131361844;
    public static final int m3_card_anim_duration_ms = 2131361845;
    public static final int m3_chip_anim_duration = 2131361846;
    /**
     * The sixteen m3_sys_motion_duration_ fields run from extra_long1 at 2131361847 to short4 at
     * 2131361862 in name order, so comparing two of these values says nothing about which stored
     * duration is longer.
     */
    public static final int m3_sys_motion_duration_extra_long1 = 2131361847;
    public static final int m3_sys_motion_duration_extra_long2 = 2131361848;
    public static final int m3_sys_motion_duration_extra_long3 = 2131361849;
    public static final int m3_sys_motion_duration_extra_long4 = 2131361850;
    public static final int m3_sys_motion_duration_long1 = 2131361851;
    public static final int m3_sys_motion_duration_long2 = 2131361852;
    public static final int m3_sys_motion_duration_long3 = 2131361853;
    public static final int m3_sys_motion_duration_long4 = 2131361854;
    public static final int m3_sys_motion_duration_medium1 = 2131361855;
    public static final int m3_sys_motion_duration_medium2 = 2131361856;
    public static final int m3_sys_motion_duration_medium3 = 2131361857;
    public static final int m3_sys_motion_duration_medium4 = 2131361858;
    public static final int m3_sys_motion_duration_short1 = 2131361859;
    public static final int m3_sys_motion_duration_short2 = 2131361860;
    public static final int m3_sys_motion_duration_short3 = 2131361861;
    public static final int m3_sys_motion_duration_short4 = 2131361862;
    public static final int m3_sys_motion_path = 2131361863;
    public static final int m3_sys_shape_corner_extra_large_corner_family = 2131361864;
    public static final int m3_sys_shape_corner_extra_small_corner_family = 2131361865;
    public static final int m3_sys_shape_corner_full_corner_family = 2131361866;
    public static final int m3_sys_shape_corner_large_corner_family = 2131361867;
    public static final int m3_sys_shape_corner_medium_corner_family = 2131361868;
    public static final int m3_sys_shape_corner_small_corner_family = 2131361869;
    public static final int m3c_window_layout_in_display_cutout_mode = 2131361870;
    public static final int material_motion_duration_long_1 = 2131361871;
    public static final int material_motion_duration_long_2 = 2131361872;
    public static final int material_motion_duration_medium_1 = 2131361873;
    public static final int material_motion_duration_medium_2 = 2131361874;
    public static final int material_motion_duration_short_1 = 2131361875;
    public static final int material_motion_duration_short_2 = 2131361876;
    public static final int material_motion_path = 2131361877;
    public static final int mtrl_badge_max_character_count = 2131361878;
    public static final int mtrl_btn_anim_delay_ms = 2131361879;
    public static final int mtrl_btn_anim_duration_ms = 2131361880;
    public static final int mtrl_calendar_header_orientation = 2131361881;
    public static final int mtrl_calendar_selection_text_lines = 2131361882;
    public static final int mtrl_calendar_year_selector_span = 2131361883;
    public static final int mtrl_card_anim_delay_ms = 2131361884;
    public static final int mtrl_card_anim_duration_ms = 2131361885;
    public static final int mtrl_chip_anim_duration = 2131361886;
    /**
     * The eight mtrl_switch_ fields, 2131361887 to 2131361894, are identifiers; a size or duration
     * named here has to be read from the entry, not taken from the field.
     */
    public static final int mtrl_switch_thumb_motion_duration = 2131361887;
    public static final int mtrl_switch_thumb_post_morphing_duration = 2131361888;
    public static final int mtrl_switch_thumb_pre_morphing_duration = 2131361889;
    public static final int mtrl_switch_thumb_pressed_duration = 2131361890;
    public static final int mtrl_switch_thumb_viewport_center_coordinate = 2131361891;
    public static final int mtrl_switch_thumb_viewport_size = 2131361892;
    public static final int mtrl_switch_track_viewport_height = 2131361893;
    public static final int mtrl_switch_track_viewport_width = 2131361894;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361895;
    /**
     * These three hold 2131361896, 2131361897 and 2131361898, not the states their names mention,
     * so they must not be passed where such a state is expected.
     */
    public static final int mtrl_view_gone = 2131361896;
    public static final int mtrl_view_invisible = 2131361897;
    public static final int mtrl_view_visible = 2131361898;
    /**
     * The eight oms_mmc_lingji_category_ values, 2131361899 to 2131361906, are distinct and
     * consecutive; lingji_category_kaiyunlingfu at 2131361840 is a separate value outside this
     * run.
     */
    public static final int oms_mmc_lingji_category_blessing = 2131361899;
    public static final int oms_mmc_lingji_category_caiyun_guangyun = 2131361900;
    public static final int oms_mmc_lingji_category_divination = 2131361901;
    public static final int oms_mmc_lingji_category_hesperian_fate = 2131361902;
    public static final int oms_mmc_lingji_category_hexagramssign = 2131361903;
    public static final int oms_mmc_lingji_category_loverspair = 2131361904;
    public static final int oms_mmc_lingji_category_tools = 2131361905;
    public static final int oms_mmc_lingji_category_tradition_fate = 2131361906;
    public static final int oms_mmc_push_language = 2131361907;
    /**
     * The eight orientation_ values, 2131361908 to 2131361915, follow the alphabetical order of
     * their suffixes, so stepping through them visits the names in spelling order.
     */
    public static final int orientation_bl_tr = 2131361908;
    public static final int orientation_bottom_top = 2131361909;
    public static final int orientation_br_tl = 2131361910;
    public static final int orientation_left_right = 2131361911;
    public static final int orientation_right_left = 2131361912;
    public static final int orientation_tl_br = 2131361913;
    public static final int orientation_top_bottom = 2131361914;
    public static final int orientation_tr_bl = 2131361915;
    public static final int shapeMode_line = 2131361916;
    public static final int shapeMode_oval = 2131361917;
    public static final int shapeMode_rectangle = 2131361918;
    public static final int shapeMode_ring = 2131361919;
    /**
     * show_password_duration at 2131361920 and hide_password_duration at 2131361839 are 81 apart,
     * so neither can be reached from the other by a small fixed step.
     */
    public static final int show_password_duration = 2131361920;
    public static final int status_bar_notification_info_maxnum = 2131361921;
    /**
     * Largest value in the class: 2131361922, 130 above abc_config_activityDefaultDur.
     */
    public static final int ucrop_progress_loading_anim_time = 2131361922;

    /**
     * Private and empty, so no instance can be created outside the class.
     */
    private R$integer() {
    }
}
