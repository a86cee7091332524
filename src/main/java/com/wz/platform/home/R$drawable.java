/*
 * Holds Android drawable resource ids as int constants, one public static final field per drawable
 * name, with no methods and no mutable state. Each initialized value uses the platform's packed id
 * layout: a package byte of 0x7f, a type byte of 0x08 shared by the drawable entries here, and a
 * 16-bit entry index in the low half. Entries are listed in name order, and their indexes rise
 * with that order, so a drawable's id sits next to its alphabetical neighbours. A caller passes
 * one of these ints wherever the platform expects a drawable resource id.
 */
package com.wz.platform.home;

/**
 * The class is final and has only static members, so an instance would carry nothing. Each
 * initialized field is a compile-time constant, and javac copies its value into every class that
 * reads it. A changed value therefore reaches those classes only after they are recompiled.
 */
public final class R$drawable {
    /**
     * Worked value: 0x7f08003d is 0x7f080000 plus entry 0x3d, which is 2131230720 + 61 =
     * 2131230781. The top byte 0x7f is below 0x80, so these ids stay positive ints and never equal
     * 0 or any negative sentinel.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08003d;
    public static final int abc_action_bar_item_background_material = 0x7f08003e;
    public static final int abc_btn_borderless_material = 0x7f08003f;
    /**
     * "abc_btn_check_material" is a prefix of the next name, and a prefix sorts before any longer
     * name that starts with it. That is why the _anim variant takes the very next entry: 0x40,
     * then 0x41.
     */
    public static final int abc_btn_check_material = 0x7f080040;
    public static final int abc_btn_check_material_anim = 0x7f080041;
    /**
     * The _000 and _015 suffixes are zero-padded to the same width. String order and numeric order
     * therefore agree, and the lower frame number gets the lower id: 0x42 before 0x43.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080042;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080043;
    public static final int abc_btn_colored_material = 0x7f080044;
    public static final int abc_btn_default_mtrl_shape = 0x7f080045;
    public static final int abc_btn_radio_material = 0x7f080046;
    public static final int abc_btn_radio_material_anim = 0x7f080047;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080048;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080049;
    /**
     * The same padding rule applies with five digits: _00001 maps to 0x4a and _00012 to 0x4b. The
     * unpadded numeric suffixes further down do not keep numeric order this way.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08004a;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08004b;
    public static final int abc_cab_background_internal_bg = 0x7f08004c;
    public static final int abc_cab_background_top_material = 0x7f08004d;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08004e;
    public static final int abc_control_background_material = 0x7f08004f;
    public static final int abc_dialog_material_background = 0x7f080050;
    public static final int abc_edit_text_material = 0x7f080051;
    public static final int abc_ic_ab_back_material = 0x7f080052;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080053;
    public static final int abc_ic_clear_material = 0x7f080054;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080055;
    public static final int abc_ic_go_search_api_material = 0x7f080056;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080057;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080058;
    public static final int abc_ic_menu_overflow_material = 0x7f080059;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08005a;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08005b;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08005c;
    public static final int abc_ic_search_api_material = 0x7f08005d;
    public static final int abc_ic_voice_search_api_material = 0x7f08005e;
    public static final int abc_item_background_holo_dark = 0x7f08005f;
    public static final int abc_item_background_holo_light = 0x7f080060;
    public static final int abc_list_divider_material = 0x7f080061;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080062;
    public static final int abc_list_focused_holo = 0x7f080063;
    public static final int abc_list_longpressed_holo = 0x7f080064;
    public static final int abc_list_pressed_holo_dark = 0x7f080065;
    public static final int abc_list_pressed_holo_light = 0x7f080066;
    /**
     * The dark and light variants alternate because each pair differs only in its last word, and
     * "dark" sorts before "light". The transition pair is 0x67 and 0x68, and the disabled pair is
     * 0x69 and 0x6a.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080067;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080068;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080069;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08006a;
    public static final int abc_list_selector_holo_dark = 0x7f08006b;
    public static final int abc_list_selector_holo_light = 0x7f08006c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08006d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08006e;
    public static final int abc_ratingbar_indicator_material = 0x7f08006f;
    public static final int abc_ratingbar_material = 0x7f080070;
    public static final int abc_ratingbar_small_material = 0x7f080071;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080072;
    /**
     * The frames _000 and _005 share a width, so 0x73 precedes 0x74 by name and by number alike.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080073;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080074;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080075;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080076;
    public static final int abc_seekbar_thumb_material = 0x7f080077;
    public static final int abc_seekbar_tick_mark_material = 0x7f080078;
    public static final int abc_seekbar_track_material = 0x7f080079;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08007a;
    public static final int abc_spinner_textfield_background_material = 0x7f08007b;
    public static final int abc_star_black_48dp = 0x7f08007c;
    public static final int abc_star_half_black_48dp = 0x7f08007d;
    public static final int abc_switch_thumb_material = 0x7f08007e;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08007f;
    public static final int abc_tab_indicator_material = 0x7f080080;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080081;
    public static final int abc_text_cursor_material = 0x7f080082;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080083;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080084;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080085;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080086;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080087;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080088;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080089;
    public static final int abc_textfield_search_material = 0x7f08008a;
    /**
     * The abc_ names end at entry 0x8b, and the next prefix, ad_, takes 0x8c directly. Indexes run
     * across the whole list rather than restarting per prefix, so a prefix boundary shifts
     * nothing.
     */
    public static final int abc_vector_test = 0x7f08008b;
    public static final int ad_block_more_arrow = 0x7f08008c;
    public static final int address_select_dialog_bg = 0x7f08008d;
    public static final int ag_bg_retry = 0x7f08008e;
    public static final int ag_bg_video_button = 0x7f08008f;
    public static final int ag_bottom_progress = 0x7f080090;
    public static final int ag_bottom_seek_poster = 0x7f080091;
    public static final int ag_bottom_seek_progress = 0x7f080092;
    public static final int ag_btn_back_off_15s = 0x7f080093;
    public static final int ag_btn_fast_forward_15s = 0x7f080094;
    public static final int ag_btn_locking = 0x7f080095;
    public static final int ag_btn_locking_pre = 0x7f080096;
    public static final int ag_btn_movie_next = 0x7f080097;
    public static final int ag_btn_movie_play = 0x7f080098;
    public static final int ag_btn_movie_play_bottom = 0x7f080099;
    public static final int ag_btn_movie_stop_bottom = 0x7f08009a;
    public static final int ag_btn_movie_suspend = 0x7f08009b;
    public static final int ag_btn_movie_unll_next = 0x7f08009c;
    public static final int ag_enlarge = 0x7f08009d;
    public static final int ag_lock = 0x7f08009e;
    public static final int ag_nav_return_1 = 0x7f08009f;
    /**
     * ag_seek_poster_normal and ag_seek_poster_pressed, at 0xa0 and 0xa1, sit far from
     * ag_bottom_seek_poster at 0x91. Position depends on the full name, not on shared words inside
     * it.
     */
    public static final int ag_seek_poster_normal = 0x7f0800a0;
    public static final int ag_seek_poster_pressed = 0x7f0800a1;
    public static final int ag_shrink = 0x7f0800a2;
    public static final int ag_throwing_screen = 0x7f0800a3;
    public static final int alc_almanac_yiqiwen_voice = 0x7f0800a4;
    public static final int alc_analysis_dialog_bg = 0x7f0800a5;
    public static final int alc_analysis_tuijian_bg = 0x7f0800a6;
    public static final int alc_analysis_tuijian_in_icon = 0x7f0800a7;
    public static final int alc_base_background = 0x7f0800a8;
    public static final int alc_base_icon_refresh = 0x7f0800a9;
    public static final int alc_base_share_black = 0x7f0800aa;
    public static final int alc_base_share_while = 0x7f0800ab;
    public static final int alc_datapicker_cancel_btn = 0x7f0800ac;
    public static final int alc_datapicker_confirm_btn = 0x7f0800ad;
    public static final int alc_date_next_icon = 0x7f0800ae;
    public static final int alc_date_previous_icon = 0x7f0800af;
    public static final int alc_dialog_close_red = 0x7f0800b0;
    public static final int alc_drawable_base_background = 0x7f0800b1;
    public static final int alc_dy_arrow = 0x7f0800b2;
    public static final int alc_festival_bg = 0x7f0800b3;
    public static final int alc_hl_rv_item_bg = 0x7f0800b4;
    public static final int alc_huangli_back_to_today_bg = 0x7f0800b5;
    public static final int alc_ic_hl_title_bg = 0x7f0800b6;
    public static final int alc_ic_hldetai_top = 0x7f0800b7;
    public static final int alc_loading_drawable = 0x7f0800b8;
    public static final int alc_luopan_caishen = 0x7f0800b9;
    public static final int alc_luopan_correct_icon = 0x7f0800ba;
    public static final int alc_luopan_guide_e_bottom = 0x7f0800bb;
    public static final int alc_luopan_pointer = 0x7f0800bc;
    public static final int alc_luopan_shengmen = 0x7f0800bd;
    public static final int alc_luopan_xishen = 0x7f0800be;
    public static final int alc_luopan_yang = 0x7f0800bf;
    public static final int alc_luopan_ying = 0x7f0800c0;
    public static final int alc_menu_save_icon = 0x7f0800c1;
    public static final int alc_menu_zeri_collect = 0x7f0800c2;
    public static final int alc_selector_base_timepicker = 0x7f0800c3;
    public static final int alc_selector_btn_default = 0x7f0800c4;
    public static final int alc_selector_btn_default_cancel = 0x7f0800c5;
    public static final int alc_selector_datepicker_base_datetype = 0x7f0800c6;
    public static final int alc_selector_health_test_item_opt = 0x7f0800c7;
    public static final int alc_selector_health_test_item_text = 0x7f0800c8;
    public static final int alc_shape_green_round_line = 0x7f0800c9;
    public static final int alc_shape_red_guide = 0x7f0800ca;
    public static final int alc_shape_yiji_zeri_green = 0x7f0800cb;
    public static final int alc_yueli_allow_icon = 0x7f0800cc;
    public static final int alc_yueli_holiday_bg = 0x7f0800cd;
    public static final int alc_yueli_holiday_hk_bg = 0x7f0800ce;
    public static final int alc_yueli_tiaoxiu_bg = 0x7f0800cf;
    public static final int alc_yueli_today_icon = 0x7f0800d0;
    public static final int alc_zeri_checkbox_nor = 0x7f0800d1;
    public static final int alc_zeri_checkbox_select = 0x7f0800d2;
    public static final int alc_zeri_item_guide_pay_btn_bg = 0x7f0800d3;
    public static final int alc_zeri_pay_dialog_content_bg = 0x7f0800d4;
    public static final int alc_zeri_pay_dialog_top_img = 0x7f0800d5;
    public static final int alc_zeri_result_empty_icon = 0x7f0800d6;
    public static final int alc_zeri_result_guide_pay_bg = 0x7f0800d7;
    public static final int alc_zeri_result_guide_pay_item_bg = 0x7f0800d8;
    public static final int alc_zeri_result_item_pay_btn_bg = 0x7f0800d9;
    public static final int alc_zeri_result_shadow = 0x7f0800da;
    public static final int alc_zeri_selectbox_bg = 0x7f0800db;
    public static final int alc_zeri_typ_selected_bg = 0x7f0800dc;
    /**
     * The suffixes _0 through _11 are unpadded and sort as strings. The order is _0, _1, _10, _11,
     * _2 … _9, taking 0xdd, 0xde, 0xdf, 0xe0, 0xe1 … 0xe8. Adding an index to the _0 id picks the
     * wrong drawable from 2 upward: _0 + 2 is 0xdf, which is _10.
     */
    public static final int almanac_animal_green_0 = 0x7f0800dd;
    public static final int almanac_animal_green_1 = 0x7f0800de;
    /**
     * Index mapping for this series: for n from 2 to 9 the id is 0xdd + n + 2, so n = 5 gives
     * 0xe4. For n = 10 or 11 it is 0xdd + n - 8, so n = 11 gives 0xe0.
     */
    public static final int almanac_animal_green_10 = 0x7f0800df;
    public static final int almanac_animal_green_11 = 0x7f0800e0;
    public static final int almanac_animal_green_2 = 0x7f0800e1;
    public static final int almanac_animal_green_3 = 0x7f0800e2;
    public static final int almanac_animal_green_4 = 0x7f0800e3;
    public static final int almanac_animal_green_5 = 0x7f0800e4;
    public static final int almanac_animal_green_6 = 0x7f0800e5;
    public static final int almanac_animal_green_7 = 0x7f0800e6;
    public static final int almanac_animal_green_8 = 0x7f0800e7;
    public static final int almanac_animal_green_9 = 0x7f0800e8;
    /**
     * red_0 is 0xe9, exactly 12 past green_0 at 0xdd. Both series use the same twelve suffixes in
     * the same string order, so red_k equals green_k + 12 for each k. For example, green_10 at
     * 0xdf pairs with red_10 at 0xeb.
     */
    public static final int almanac_animal_red_0 = 0x7f0800e9;
    public static final int almanac_animal_red_1 = 0x7f0800ea;
    public static final int almanac_animal_red_10 = 0x7f0800eb;
    public static final int almanac_animal_red_11 = 0x7f0800ec;
    public static final int almanac_animal_red_2 = 0x7f0800ed;
    public static final int almanac_animal_red_3 = 0x7f0800ee;
    public static final int almanac_animal_red_4 = 0x7f0800ef;
    public static final int almanac_animal_red_5 = 0x7f0800f0;
    public static final int almanac_animal_red_6 = 0x7f0800f1;
    public static final int almanac_animal_red_7 = 0x7f0800f2;
    public static final int almanac_animal_red_8 = 0x7f0800f3;
    public static final int almanac_animal_red_9 = 0x7f0800f4;
    /**
     * This name sorts between the animal and small_animal series, because "daily" falls after
     * "animal" and before "small". It shifts the small series by one, so small green_0 sits 25
     * entries past animal green_0, not 24.
     */
    public static final int almanac_daily_yunshi_luck_addbtn_bg = 0x7f0800f5;
    /**
     * The small series repeats the same string-order layout from its own base, so small green_n
     * uses the offsets given above. For example, small green_9 is 0xf6 + 11 = 0x101.
     */
    public static final int almanac_small_animal_green_0 = 0x7f0800f6;
    public static final int almanac_small_animal_green_1 = 0x7f0800f7;
    public static final int almanac_small_animal_green_10 = 0x7f0800f8;
    public static final int almanac_small_animal_green_11 = 0x7f0800f9;
    public static final int almanac_small_animal_green_2 = 0x7f0800fa;
    public static final int almanac_small_animal_green_3 = 0x7f0800fb;
    public static final int almanac_small_animal_green_4 = 0x7f0800fc;
    public static final int almanac_small_animal_green_5 = 0x7f0800fd;
    public static final int almanac_small_animal_green_6 = 0x7f0800fe;
    public static final int almanac_small_animal_green_7 = 0x7f0800ff;
    public static final int almanac_small_animal_green_8 = 0x7f080100;
    public static final int almanac_small_animal_green_9 = 0x7f080101;
    /**
     * Small red_k equals small green_k + 12 here as well: small red_0 at 0x102 is 0xf6 + 12.
     */
    public static final int almanac_small_animal_red_0 = 0x7f080102;
    public static final int almanac_small_animal_red_1 = 0x7f080103;
    public static final int almanac_small_animal_red_10 = 0x7f080104;
    public static final int almanac_small_animal_red_11 = 0x7f080105;
    public static final int almanac_small_animal_red_2 = 0x7f080106;
    public static final int almanac_small_animal_red_3 = 0x7f080107;
    public static final int almanac_small_animal_red_4 = 0x7f080108;
    public static final int almanac_small_animal_red_5 = 0x7f080109;
    public static final int almanac_small_animal_red_6 = 0x7f08010a;
    public static final int almanac_small_animal_red_7 = 0x7f08010b;
    public static final int almanac_small_animal_red_8 = 0x7f08010c;
    public static final int almanac_small_animal_red_9 = 0x7f08010d;
    public static final int almanac_yiji_zeri = 0x7f08010e;
    /**
     * The bare _btn name is a prefix of the other two, so it comes first at 0x10f. Then _check
     * takes 0x110 and _no_check 0x111, since "check" sorts before "no_check".
     */
    public static final int almanac_zeri_check_box_btn = 0x7f08010f;
    public static final int almanac_zeri_check_box_btn_check = 0x7f080110;
    public static final int almanac_zeri_check_box_btn_no_check = 0x7f080111;
    public static final int almanac_zeri_female_icon_small = 0x7f080112;
    public static final int almanac_zeri_item_collect_bg = 0x7f080113;
    public static final int almanac_zeri_item_collect_ok = 0x7f080114;
    public static final int almanac_zeri_item_collect_press = 0x7f080115;
    /**
     * status1 to status3 have one-digit suffixes, so string order and numeric order agree. statusN
     * is 0x116 + N - 1, which gives 0x118 for status3.
     */
    public static final int almanac_zeri_item_status1 = 0x7f080116;
    public static final int almanac_zeri_item_status2 = 0x7f080117;
    public static final int almanac_zeri_item_status3 = 0x7f080118;
    public static final int almanac_zeri_ji = 0x7f080119;
    public static final int almanac_zeri_man_icon_small = 0x7f08011a;
    public static final int almanac_zeri_menu_bg = 0x7f08011b;
    public static final int almanac_zeri_result_check = 0x7f08011c;
    public static final int almanac_zeri_result_down = 0x7f08011d;
    /**
     * The four score_ names sort by their last word alone (ji, sj, xj, zj) and take 0x11e to 0x121
     * in that sequence.
     */
    public static final int almanac_zeri_score_ji = 0x7f08011e;
    public static final int almanac_zeri_score_sj = 0x7f08011f;
    public static final int almanac_zeri_score_xj = 0x7f080120;
    public static final int almanac_zeri_score_zj = 0x7f080121;
    public static final int almanac_zeri_share_btn_bg = 0x7f080122;
    public static final int almanac_zeri_share_close = 0x7f080123;
    public static final int almanac_zeri_share_qrcode = 0x7f080124;
    public static final int almanac_zeri_share_stroke_bg = 0x7f080125;
    public static final int almanac_zeri_share_stroke_fw = 0x7f080126;
    public static final int almanac_zeri_share_stroke_jianyi = 0x7f080127;
    public static final int almanac_zeri_share_stroke_jishi = 0x7f080128;
    public static final int almanac_zeri_share_stroke_liyue = 0x7f080129;
    public static final int almanac_zeri_share_stroke_sx = 0x7f08012a;
    public static final int almanac_zeri_sharebtn_color_normal = 0x7f08012b;
    public static final int almanac_zeri_sharebtn_color_press = 0x7f08012c;
    public static final int almanac_zeri_tab_bg = 0x7f08012d;
    public static final int almanac_zeri_tab_title_bg = 0x7f08012e;
    public static final int almanac_zeri_type_bg = 0x7f08012f;
    public static final int almanac_zeri_type_normal = 0x7f080130;
    public static final int almanac_zeri_type_press = 0x7f080131;
    public static final int almanac_zeri_type_title_left = 0x7f080132;
    public static final int almanac_zeri_yi = 0x7f080133;
    /**
     * Plain alphabetical order of left, middle and right happens to match their spatial order
     * here: 0x134, 0x135 and 0x136.
     */
    public static final int amulet_list_table_left = 0x7f080134;
    public static final int amulet_list_table_middle = 0x7f080135;
    public static final int amulet_list_table_right = 0x7f080136;
    public static final int amulet_loading = 0x7f080137;
    public static final int analysis_pay_dialog_vip_arrow = 0x7f080138;
    public static final int analysis_pay_dialog_vip_icon = 0x7f080139;
    /**
     * "female" sorts before "male", so within each gender pair shown the female id is the male id
     * minus one. Here that is 0x13a and 0x13b; the community_user_ pair at 0x30b and 0x30c follows
     * the same rule.
     */
    public static final int archive_avatar_female = 0x7f08013a;
    public static final int archive_avatar_male = 0x7f08013b;
    /**
     * The switch names follow one shape: thumb_off, thumb_on and thumb_selector, then track_off,
     * track_on and track_selector, on consecutive entries 0x13c to 0x141. The same six-name shape
     * repeats under bazi_pan_setting_ (0x1c1 to 0x1c6) and compass_common_ (0x326 to 0x32b).
     */
    public static final int archive_common_switch_thumb_off = 0x7f08013c;
    public static final int archive_common_switch_thumb_on = 0x7f08013d;
    public static final int archive_common_switch_thumb_selector = 0x7f08013e;
    /**
     * Within this six-name shape the track trio starts three entries after the thumb trio:
     * track_off at 0x13f is thumb_off at 0x13c + 3.
     */
    public static final int archive_common_switch_track_off = 0x7f08013f;
    public static final int archive_common_switch_track_on = 0x7f080140;
    public static final int archive_common_switch_track_selector = 0x7f080141;
    public static final int archive_confirm_btn_arrow = 0x7f080142;
    public static final int archive_delete_cancel_bg = 0x7f080143;
    public static final int archive_delete_confirm_bg = 0x7f080144;
    public static final int archive_filter_sizhu_picker_arrow = 0x7f080145;
    public static final int archive_filter_sizhu_picker_bg = 0x7f080146;
    public static final int archive_info_input_arrow = 0x7f080147;
    public static final int archive_input_gender_group_bg = 0x7f080148;
    public static final int archive_input_gender_selected_bg = 0x7f080149;
    public static final int archive_input_name_et_bg = 0x7f08014a;
    public static final int archive_list_add_btn_bg = 0x7f08014b;
    public static final int archive_list_cb_bg = 0x7f08014c;
    public static final int archive_list_example_flag_bg = 0x7f08014d;
    public static final int archive_list_filter_bg = 0x7f08014e;
    public static final int archive_list_icon_filter = 0x7f08014f;
    public static final int archive_list_icon_search = 0x7f080150;
    public static final int archive_list_item_edit_cancel = 0x7f080151;
    public static final int archive_list_item_edit_delete = 0x7f080152;
    public static final int archive_list_item_selected_status_bg_normal = 0x7f080153;
    public static final int archive_list_item_selected_status_bg_selected = 0x7f080154;
    public static final int archive_list_manager_normal = 0x7f080155;
    public static final int archive_list_manager_selected = 0x7f080156;
    public static final int archive_list_operation_btn_bg = 0x7f080157;
    public static final int archive_list_search_bg = 0x7f080158;
    public static final int archive_menu_fortune = 0x7f080159;
    public static final int archive_menu_fortune_bazi = 0x7f08015a;
    public static final int archive_menu_fortune_ziwei = 0x7f08015b;
    public static final int archive_menu_mingshu_bazi = 0x7f08015c;
    public static final int archive_menu_mingshu_ziwei = 0x7f08015d;
    public static final int archive_menu_paipan_bazi = 0x7f08015e;
    public static final int archive_menu_paipan_ziwei = 0x7f08015f;
    public static final int archive_real_time_flag = 0x7f080160;
    /**
     * The suffixes _0 to _11 repeat the string-order layout from 0x161. The order is _0 at 0x161,
     * _1 at 0x162, _10 at 0x163 and _11 at 0x164, then _2 at 0x165 through _9 at 0x16c. Index 9
     * therefore maps to 0x161 + 11, and index 10 to 0x161 + 2.
     */
    public static final int archive_shengxiao_icon_0 = 0x7f080161;
    public static final int archive_shengxiao_icon_1 = 0x7f080162;
    public static final int archive_shengxiao_icon_10 = 0x7f080163;
    public static final int archive_shengxiao_icon_11 = 0x7f080164;
    public static final int archive_shengxiao_icon_2 = 0x7f080165;
    public static final int archive_shengxiao_icon_3 = 0x7f080166;
    public static final int archive_shengxiao_icon_4 = 0x7f080167;
    public static final int archive_shengxiao_icon_5 = 0x7f080168;
    public static final int archive_shengxiao_icon_6 = 0x7f080169;
    public static final int archive_shengxiao_icon_7 = 0x7f08016a;
    public static final int archive_shengxiao_icon_8 = 0x7f08016b;
    public static final int archive_shengxiao_icon_9 = 0x7f08016c;
    /**
     * This name sorts after every archive_ entry, at 0x16d, because its fifth letter 'v' comes
     * after 'i'. The _bg_normal and _bg_selected names with the same ending sit back among the
     * archive_list_ entries at 0x153 and 0x154.
     */
    public static final int archvie_list_item_selected_status_bg = 0x7f08016d;
    public static final int avd_hide_password = 0x7f08016e;
    public static final int avd_show_password = 0x7f08016f;
    public static final int base_back_icon = 0x7f080170;
    public static final int base_btn_bg_normal = 0x7f080171;
    public static final int base_common_back = 0x7f080172;
    public static final int base_common_back_black = 0x7f080173;
    public static final int base_common_back_with_bg = 0x7f080174;
    public static final int base_common_place_holder = 0x7f080175;
    public static final int base_common_watermark_bazi = 0x7f080176;
    public static final int base_common_watermark_ziwei = 0x7f080177;
    public static final int base_more_arrow;
    public static final int base_page_bottom_bg = 0x7f080179;
    public static final int base_pan_arrow = 0x7f08017a;
    public static final int base_pay_arrow;
    public static final int base_pay_confirm_bg = 0x7f08017c;
    public static final int base_pay_guide_vip = 0x7f08017d;
    public static final int base_pay_pay_way_cb_button = 0x7f08017e;
    public static final int base_pay_way_cb_normal = 0x7f08017f;
    public static final int base_pay_way_cb_selected = 0x7f080180;
    public static final int base_pay_way_divider = 0x7f080181;
    /**
     * The corner suffixes 10, 25, 5 and 8 sort as strings, so _10 at 0x182 and _25 at 0x183 come
     * before _5 at 0x184 and _8 at 0x185. The radius order is not the id order.
     */
    public static final int base_white_corner_10 = 0x7f080182;
    public static final int base_white_corner_25 = 0x7f080183;
    public static final int base_white_corner_5 = 0x7f080184;
    public static final int base_white_corner_8 = 0x7f080185;
    public static final int bazi_btn_arrow_full = 0x7f08018a;
    public static final int bazi_data_unlock_all = 0x7f08018c;
    /**
     * The four direction_ names take 0x18f to 0x192 in alphabetical order of their last word:
     * color, flower, num, wealth.
     */
    public static final int bazi_fortune_direction_color = 0x7f08018f;
    public static final int bazi_fortune_direction_flower = 0x7f080190;

    public static final int bazi_fortune_direction_num=0x7f080191;
    public static final int bazi_fortune_direction_wealth=0x7f080192;
    public static final int bazi_fortune_guide_pay_caifu=0x7f080193;
    /**
     * The four item_arrow_ entries precede the four plain item_ entries, because "arrow" sorts
     * before each topic word. The plain item_X is item_arrow_X + 4: item_arrow_shiye is 0x197 and
     * item_shiye is 0x19b.
     */
    public static final int bazi_fortune_guide_pay_item_arrow_caifu=0x7f080194;
    public static final int bazi_fortune_guide_pay_item_arrow_ganqing=0x7f080195;
    public static final int bazi_fortune_guide_pay_item_arrow_jiankang=0x7f080196;
    public static final int bazi_fortune_guide_pay_item_arrow_shiye=0x7f080197;
    public static final int bazi_fortune_guide_pay_item_caifu=0x7f080198;
    public static final int bazi_fortune_guide_pay_item_ganqing=0x7f080199;
    public static final int bazi_fortune_guide_pay_item_jiankang=0x7f08019a;
    public static final int bazi_fortune_guide_pay_item_shiye=0x7f08019b;
    public static final int bazi_fortune_guide_pay_title_prefix=0x7f08019c;
    public static final int bazi_fortune_guide_pay_top_ganqing=0x7f08019d;
    public static final int bazi_fortune_guide_pay_top_total=0x7f08019e;
    public static final int bazi_fortune_hours_current_bg=0x7f08019f;
    public static final int bazi_fortune_icon_ji=0x7f0801a0;
    public static final int bazi_fortune_icon_yi=0x7f0801a1;
    public static final int bazi_fortune_score_tip_bg=0x7f0801a2;
    /**
     * The twelve hours_zz_ names take 0x1a5 to 0x1b0 by spelling of the last word alone, since
     * none of them carries a number.
     */
    public static final int bazi_hours_zz_erming=0x7f0801a5;
    public static final int bazi_hours_zz_erre=0x7f0801a6;
    public static final int bazi_hours_zz_fuming=0x7f0801a7;
    public static final int bazi_hours_zz_huoyi=0x7f0801a8;
    public static final int bazi_hours_zz_mianre=0x7f0801a9;
    public static final int bazi_hours_zz_penti=0x7f0801aa;
    public static final int bazi_hours_zz_quanfei=0x7f0801ab;
    public static final int bazi_hours_zz_quezao=0x7f0801ac;
    public static final int bazi_hours_zz_rouchan=0x7f0801ad;
    public static final int bazi_hours_zz_xinjing=0x7f0801ae;
    public static final int bazi_hours_zz_yantiao=0x7f0801af;
    public static final int bazi_hours_zz_yiliu=0x7f0801b0;
    public static final int bazi_index_menu_classroom=0x7f0801b1;
    public static final int bazi_index_menu_hepan=0x7f0801b2;
    public static final int bazi_index_top_banner=0x7f0801b3;
    public static final int bazi_main_btn_bg=0x7f0801b7;
    public static final int bazi_mingshu_lock=0x7f0801b8;
    public static final int bazi_mingshu_shadow=0x7f0801b9;
    public static final int bazi_pan_content_bg=0x7f0801bb;
    public static final int bazi_pan_dayun_liunian_tv_bg=0x7f0801bc;
    public static final int bazi_pan_guji_title_bg=0x7f0801bd;
    public static final int bazi_pan_line_bg_bottom=0x7f0801be;
    public static final int bazi_pan_line_bg_bottom_white=0x7f0801bf;
    public static final int bazi_pan_line_bg_top=0x7f0801c0;
    /**
     * This copy of the switch shape gives the same offsets: thumb_selector at 0x1c3 is thumb_off
     * at 0x1c1 + 2, and track_selector at 0x1c6 is thumb_off + 5.
     */
    public static final int bazi_pan_setting_switch_thumb_off=0x7f0801c1;
    public static final int bazi_pan_setting_switch_thumb_on=0x7f0801c2;
    public static final int bazi_pan_setting_switch_thumb_selector=0x7f0801c3;
    public static final int bazi_pan_setting_switch_track_off=0x7f0801c4;
    public static final int bazi_pan_setting_switch_track_on=0x7f0801c5;
    public static final int bazi_pan_setting_switch_track_selector=0x7f0801c6;
    /**
     * The five tip_ names huo, jin, mu, shui and tu occupy 0x1c7 to 0x1cb in alphabetical order of
     * their last word.
     */
    public static final int bazi_pan_tip_huo=0x7f0801c7;
    public static final int bazi_pan_tip_jin=0x7f0801c8;
    public static final int bazi_pan_tip_mu=0x7f0801c9;
    public static final int bazi_pan_tip_shui=0x7f0801ca;
    public static final int bazi_pan_tip_tu=0x7f0801cb;
    public static final int bazi_top_menu_more=0x7f0801ce;
    public static final int bazi_top_menu_setting=0x7f0801cf;
    public static final int bazi_unlock_btn_bg=0x7f0801d3;
    public static final int bazi_year_change_arrow=0x7f0801d5;
    public static final int bc_dialog_close=0x7f0801d7;
    public static final int bc_navigation_bg=0x7f0801d8;
    /**
     * tab1 to tab5 have single-digit suffixes, so tabN is 0x1d8 + N: tab1 is 0x1d9 and tab5 is
     * 0x1dd. The _bg name at 0x1d8 comes first because "bg" sorts before "tab". Each value is a
     * constant expression, so it can serve as a case label in a switch over a drawable id.
     */
    public static final int bc_navigation_tab1=0x7f0801d9;
    public static final int bc_navigation_tab2=0x7f0801da;
    public static final int bc_navigation_tab3=0x7f0801db;
    public static final int bc_navigation_tab4=0x7f0801dc;
    public static final int bc_navigation_tab5=0x7f0801dd;
    public static final int bc_splash_close_bg=0x7f0801de;
    public static final int bc_view_close=0x7f0801df;
    public static final int bg_button_left=0x7f0801e0;
    public static final int bg_button_right=0x7f0801e1;
    public static final int bg_number_button=0x7f0801e2;
    /**
     * Several names end the same way but have different prefixes: block_title_tab is 0x1e5,
     * community_ 0x2d5, compass_ 0x317 and school_ 0x91e. They are separate resources with
     * separate ids, and matching one value never matches another.
     */
    public static final int block_title_allow=0x7f0801e3;
    public static final int block_title_selected=0x7f0801e4;
    public static final int block_title_tab=0x7f0801e5;
    public static final int border_rounder_gray=0x7f0801e6;
    public static final int bounty_choose_allow=0x7f0801e7;
    public static final int bounty_follow_list_icon=0x7f0801e8;
    public static final int bounty_msg_icon=0x7f0801e9;
    public static final int bounty_publish_similar_question_change_icon=0x7f0801ea;
    public static final int bounty_publish_top_bg=0x7f0801eb;
    public static final int bounty_publish_upload_picture_add_img=0x7f0801ec;
    public static final int bounty_publish_upload_picture_close_icon=0x7f0801ed;
    public static final int bounty_question_category_tab_layout_shadow=0x7f0801ee;
    public static final int brvah_sample_footer_loading=0x7f0801ef;
    public static final int brvah_sample_footer_loading_progress=0x7f0801f0;
    /**
     * Each resting checkbox state comes before its transition: checked_mtrl at 0x1f1 precedes
     * checked_to_unchecked at 0x1f2, because "mtrl" sorts before "to_". The unchecked pair follows
     * at 0x1f3 and 0x1f4.
     */
    public static final int btn_checkbox_checked_mtrl=0x7f0801f1;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0801f2;
    public static final int btn_checkbox_unchecked_mtrl=0x7f0801f3;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0801f4;
    public static final int btn_clear=0x7f0801f5;
    /**
     * The radio names interleave the same way: off_mtrl at 0x1f6, off_to_on at 0x1f7, on_mtrl at
     * 0x1f8 and on_to_off at 0x1f9. Each transition sits right after the state it starts from.
     */
    public static final int btn_radio_off_mtrl=0x7f0801f6;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f0801f7;
    public static final int btn_radio_on_mtrl=0x7f0801f8;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f0801f9;
    public static final int buy_compass_select_bg=0x7f0801fa;
    public static final int buy_compass_select_bottom_btn_bg=0x7f0801fb;
    public static final int buy_compass_select_top_btn_bg=0x7f0801fc;
    public static final int bz_common_btn_corner_7=0x7f0801fd;
    public static final int cai_img=0x7f0801fe;
    public static final int caishen_add_success_bg=0x7f0801ff;
    public static final int caishen_add_success_btn_bg=0x7f080200;
    public static final int caishen_bottom_menu_cangbaoge=0x7f080201;
    public static final int caishen_bottom_menu_gongfeng=0x7f080202;
    public static final int caishen_bottom_menu_lamp=0x7f080203;
    public static final int caishen_bottom_menu_lingfu=0x7f080204;
    public static final int caishen_first_enter_arrow=0x7f080205;
    /**
     * The names sort as high, low, middle and take 0x206, 0x207 and 0x208. Id order here does not
     * follow the order the words suggest, so comparing ids tells nothing about level.
     */
    public static final int caishen_icon_high=0x7f080206;
    public static final int caishen_icon_low=0x7f080207;
    public static final int caishen_icon_middle=0x7f080208;
    public static final int caishen_main_content_bg=0x7f080209;
    public static final int caishen_main_desk=0x7f08020a;
    public static final int caishen_main_float_icon=0x7f08020b;
    public static final int caishen_main_top_bg=0x7f08020c;
    public static final int caiwei_lock=0x7f08020d;
    public static final int caiwei_luopan_cai=0x7f08020e;
    public static final int caiwei_luopan_sheng=0x7f08020f;
    public static final int caiwei_luopan_xi=0x7f080210;
    public static final int caiwei_luopan_yang=0x7f080211;
    public static final int caiwei_luopan_yin=0x7f080212;
    public static final int cbg_area_choice_btn=0x7f080213;
    public static final int cbg_area_select_btn=0x7f080214;
    public static final int cbg_area_top_title_bg=0x7f080215;
    public static final int cbg_back_btn=0x7f080216;
    public static final int cbg_close_btn=0x7f080217;
    public static final int cbg_detail_box=0x7f080218;
    public static final int cbg_detail_box_board=0x7f080219;
    public static final int cbg_edit_btn=0x7f08021a;
    public static final int cbg_gongxiao_btn=0x7f08021b;
    public static final int cbg_goods_item_effect_tag=0x7f08021c;
    public static final int cbg_highlight_bg=0x7f08021d;
    public static final int cbg_hightlight_coner=0x7f08021e;
    /**
     * The one-digit suffixes keep order, so cbg_intro_dialog_N is 0x21e + N, and _7 is 0x225. The
     * two point names follow at 0x226 and 0x227, because digits sort before letters.
     */
    public static final int cbg_intro_dialog_1=0x7f08021f;
    public static final int cbg_intro_dialog_2=0x7f080220;
    public static final int cbg_intro_dialog_3=0x7f080221;
    public static final int cbg_intro_dialog_4=0x7f080222;
    public static final int cbg_intro_dialog_5=0x7f080223;
    public static final int cbg_intro_dialog_6=0x7f080224;
    public static final int cbg_intro_dialog_7=0x7f080225;
    public static final int cbg_intro_dialog_point=0x7f080226;
    public static final int cbg_intro_dialog_point_unpressed=0x7f080227;
    public static final int cbg_lookat_goods_btn=0x7f080228;
    public static final int cbg_main_bg=0x7f080229;
    public static final int cbg_main_bg_new=0x7f08022a;
    public static final int cbg_main_goodsitem_board=0x7f08022b;
    public static final int cbg_main_item_click_btn=0x7f08022c;
    public static final int cbg_main_itemname_bg=0x7f08022d;
    public static final int cbg_main_top_title_bg=0x7f08022e;
    public static final int cbg_more=0x7f08022f;
    /**
     * checked at 0x230 precedes unchecked at 0x231 because 'c' sorts before 'u'.
     */
    public static final int cbg_mupai_checked=0x7f080230;
    public static final int cbg_mupai_unchecked=0x7f080231;
    public static final int cbg_mygoods_outtime_bg=0x7f080232;
    public static final int cbg_new_back_btn=0x7f080233;
    public static final int cbg_qifutai_bg=0x7f080234;
    public static final int cbg_qiyuan_btn=0x7f080235;
    public static final int cbg_sp_detail_default=0x7f080236;
    public static final int cbg_sp_detail_gongqing_btn=0x7f080237;
    public static final int cbg_sp_light_open=0x7f080238;
    public static final int cbg_sp_list_default=0x7f080239;
    public static final int cbg_tanchuang_bg=0x7f08023a;
    /**
     * "choose" sorts before "chose", since 'o' comes before 's' at the fourth letter. The two
     * choose_bg states take 0x23b and 0x23c, and chose_bg takes 0x23d.
     */
    public static final int cbg_taocan_choose_bg_normal=0x7f08023b;
    public static final int cbg_taocan_choose_bg_pressed=0x7f08023c;
    public static final int cbg_taocan_chose_bg=0x7f08023d;
    public static final int cbg_taocan_discount_tag=0x7f08023e;
    public static final int cbg_taocan_popwindow_bg=0x7f08023f;
    public static final int cbg_top_choice_qb=0x7f080240;
    public static final int cbg_top_choice_wy=0x7f080241;
    public static final int cbg_top_layout_right_bg=0x7f080242;
    /**
     * A name that is a prefix of another gets the lower id. toplayout_bg is 0x243 and
     * toplayout_bg_new is 0x244, just as main_bg at 0x229 precedes main_bg_new at 0x22a.
     */
    public static final int cbg_toplayout_bg=0x7f080243;
    public static final int cbg_toplayout_bg_new=0x7f080244;
    public static final int cbg_wish_cancel_btn=0x7f080245;
    public static final int cbg_wish_edit_bg=0x7f080246;
    public static final int chat_arrow_down=0x7f080247;
    public static final int chat_ask_reward_teacher=0x7f080248;
    public static final int chat_ask_shutcut=0x7f080249;
    /**
     * receiver_1 to _3 (0x24a to 0x24c) come before sender_1 to _3 (0x24d to 0x24f). sender_k is
     * therefore receiver_k + 3, and frame order within each side matches digit order.
     */
    public static final int chat_audio_animation_receiver_1=0x7f08024a;
    public static final int chat_audio_animation_receiver_2=0x7f08024b;
    public static final int chat_audio_animation_receiver_3=0x7f08024c;
    public static final int chat_audio_animation_sender_1=0x7f08024d;
    public static final int chat_audio_animation_sender_2=0x7f08024e;
    public static final int chat_audio_animation_sender_3=0x7f08024f;
    public static final int chat_back_icon=0x7f080250;
    public static final int chat_base_close_icon=0x7f080251;
    /**
     * The load_data_ names sort as fail, none, not_exist and take 0x252 to 0x254. "none" precedes
     * "not_exist" because 'n' sorts before 't' at the third letter.
     */
    public static final int chat_base_load_data_fail=0x7f080252;
    public static final int chat_base_load_data_none=0x7f080253;
    public static final int chat_base_load_data_not_exist=0x7f080254;
    public static final int chat_base_loading=0x7f080255;
    public static final int chat_base_place_holder_img=0x7f080256;
    public static final int chat_bg_10corner_f5f5f5=0x7f080257;
    public static final int chat_bg_corners_15_white=0x7f080258;
    public static final int chat_bg_shortcut_bg=0x7f080259;
    public static final int chat_btn_chat_press_normal=0x7f08025a;
    public static final int chat_btn_chat_press_say=0x7f08025b;
    public static final int chat_common_tag_bg=0x7f08025c;
    public static final int chat_cornes_avatar_bg=0x7f08025d;
    public static final int chat_cornes_work_year_bg=0x7f08025e;
    public static final int chat_edit_intro_cancel_bg=0x7f08025f;
    public static final int chat_edit_intro_et_bg=0x7f080260;
    public static final int chat_evaluate_delect_icon=0x7f080261;
    public static final int chat_evaluate_label_normal_bg=0x7f080262;
    public static final int chat_evaluate_label_select_bg=0x7f080263;
    public static final int chat_ic_bottom_panel_check_bazi=0x7f080264;
    public static final int chat_ic_bottom_panel_check_ziwei=0x7f080265;
    public static final int chat_ic_bottom_panel_picture_gallery=0x7f080266;
    public static final int chat_ic_bottom_panel_send_server=0x7f080267;
    public static final int chat_ic_bottom_panel_take_picture=0x7f080268;
    public static final int chat_is_follow_tea_btn_bg=0x7f080269;
    public static final int chat_keyboard_normal=0x7f08026a;
    public static final int chat_message_num_bg=0x7f08026b;
    public static final int chat_more_normal=0x7f08026c;
    public static final int chat_msg_list_server_recommend_bg=0x7f08026d;
    public static final int chat_msg_list_server_recommend_server_info_bg=0x7f08026e;
    public static final int chat_no_content_img=0x7f08026f;
    public static final int chat_order_manage_tablayout_bg=0x7f080270;
    public static final int chat_order_manager_countdown_time_bg=0x7f080271;
    public static final int chat_order_service_bg=0x7f080272;
    public static final int chat_order_service_coupon_allow=0x7f080273;
    public static final int chat_pay_way_yuanbao_go_icon=0x7f080274;
    public static final int chat_private_consult_icon=0x7f080275;
    /**
     * gray precedes light here (0x276 and 0x277) and in the community_rate_star_ pair (0x307 and
     * 0x308), so the lit star is the gray id + 1 in both.
     */
    public static final int chat_rate_eva_star_gray=0x7f080276;
    public static final int chat_rate_eva_star_light=0x7f080277;
    public static final int chat_reward_list_item_normal_bg=0x7f080278;
    public static final int chat_reward_list_item_selected_bg=0x7f080279;
    public static final int chat_room_info_bottom_bg=0x7f08027a;
    public static final int chat_room_msg_list_receiver_bg=0x7f08027b;
    public static final int chat_room_msg_list_sender_bg=0x7f08027c;
    public static final int chat_selected_icon=0x7f08027d;
    public static final int chat_send_bg=0x7f08027e;
    public static final int chat_service_selector=0x7f08027f;
    public static final int chat_shape_common_edittext_bg=0x7f080280;
    public static final int chat_shutcut_add=0x7f080281;
    public static final int chat_shutcut_edit=0x7f080282;
    public static final int chat_tea_info_consult_bg=0x7f080283;
    public static final int chat_tea_info_edit_icon=0x7f080284;
    public static final int chat_tea_info_give_bg=0x7f080285;
    public static final int chat_tea_info_guarantee_img=0x7f080286;
    public static final int chat_tea_info_guarantee_title_img=0x7f080287;
    public static final int chat_tea_info_ser_intro_icon=0x7f080288;
    public static final int chat_tea_info_tab_i=0x7f080289;
    public static final int chat_tea_info_tab_i_layer=0x7f08028a;
    public static final int chat_tea_ser_list_down_service=0x7f08028b;
    public static final int chat_tea_ser_list_is_down=0x7f08028c;
    public static final int chat_tea_ser_list_manager_btn=0x7f08028d;
    public static final int chat_tea_ser_list_up_service=0x7f08028e;
    public static final int chat_tea_ser_list_yuanbao_icon=0x7f08028f;
    public static final int chat_tea_ser_list_yuanbao_unable_icon=0x7f080290;
    public static final int chat_tea_ser_select_dialog_bg=0x7f080291;
    public static final int chat_top_view_more=0x7f080292;
    public static final int chat_un_select_icon=0x7f080293;
    public static final int chat_voice_anim_decibel=0x7f080294;
    public static final int chat_voice_bottom_bg=0x7f080295;
    public static final int chat_voice_decibel_bubble_bg=0x7f080296;
    /**
     * voice_normal at 0x297 and voice_press at 0x29b are not adjacent. The normal_icon and two
     * play_anim names sort between them, and press_icon follows press at 0x29c.
     */
    public static final int chat_voice_normal=0x7f080297;
    public static final int chat_voice_normal_icon=0x7f080298;
    public static final int chat_voice_play_anim_left=0x7f080299;
    public static final int chat_voice_play_anim_right=0x7f08029a;
    public static final int chat_voice_press=0x7f08029b;
    public static final int chat_voice_press_icon=0x7f08029c;
    /**
     * volume_1 to _5 give level N at 0x29c + N. A level of 0 or 6 would land on
     * chat_voice_press_icon (0x29c) or checked_bg (0x2a2), both outside the series, so any derived
     * level must stay within 1 to 5.
     */
    public static final int chat_voice_volume_1=0x7f08029d;
    public static final int chat_voice_volume_2=0x7f08029e;
    public static final int chat_voice_volume_3=0x7f08029f;
    public static final int chat_voice_volume_4=0x7f0802a0;
    public static final int chat_voice_volume_5=0x7f0802a1;
    /**
     * checked_bg at 0x2a2 and unchecked_bg at 0x9ab are far apart, because the leading letters 'c'
     * and 'u' place them in different parts of the list.
     */
    public static final int checked_bg=0x7f0802a2;
    public static final int clothes_date_left=0x7f0802a3;
    public static final int clothes_date_right=0x7f0802a4;
    public static final int collapse=0x7f0802a5;
    public static final int com_velviria_pay_ali_img=0x7f0802a6;
    public static final int com_velviria_pay_btn_bg=0x7f0802a7;
    public static final int com_velviria_pay_circle_btn_bg=0x7f0802a8;
    public static final int com_velviria_pay_gm_img=0x7f0802a9;
    public static final int com_velviria_pay_load_img=0x7f0802aa;
    public static final int com_velviria_pay_mm_img=0x7f0802ab;
    public static final int com_velviria_pay_pay_fail_img=0x7f0802ac;
    public static final int com_velviria_pay_pay_suc_img=0x7f0802ad;
    public static final int com_velviria_pay_radio_select=0x7f0802ae;
    public static final int com_velviria_pay_recommend_text_bg=0x7f0802af;
    public static final int com_velviria_pay_select_btn_bg_img=0x7f0802b0;
    public static final int com_velviria_pay_select_btn_img=0x7f0802b1;
    public static final int com_velviria_pay_union_img=0x7f0802b2;
    public static final int com_velviria_pay_wx_img=0x7f0802b3;
    /**
     * The cb_ names sort as bg, checked, normal, on 0x2b6 to 0x2b8; "bg" sorts first because 'b'
     * comes before 'c'.
     */
    public static final int common_archive_pay_by_coupon_dialog_bg=0x7f0802b4;
    public static final int common_btn_bg=0x7f0802b5;
    public static final int common_cb_bg=0x7f0802b6;
    public static final int common_cb_checked=0x7f0802b7;
    public static final int common_cb_normal=0x7f0802b8;
    public static final int common_compass_fangxiang_triangle=0x7f0802b9;
    public static final int common_full_open_on_phone=0x7f0802ba;
    public static final int common_google_signin_btn_icon_dark=0x7f0802bb;
    public static final int common_google_signin_btn_icon_dark_focused=0x7f0802bc;
    public static final int common_google_signin_btn_icon_dark_normal=0x7f0802bd;
    public static final int common_google_signin_btn_icon_dark_normal_background=0x7f0802be;
    public static final int common_google_signin_btn_icon_disabled=0x7f0802bf;
    public static final int common_google_signin_btn_icon_light=0x7f0802c0;
    public static final int common_google_signin_btn_icon_light_focused=0x7f0802c1;
    public static final int common_google_signin_btn_icon_light_normal=0x7f0802c2;
    public static final int common_google_signin_btn_icon_light_normal_background=0x7f0802c3;
    public static final int common_google_signin_btn_text_dark=0x7f0802c4;
    public static final int common_google_signin_btn_text_dark_focused=0x7f0802c5;
    public static final int common_google_signin_btn_text_dark_normal=0x7f0802c6;
    public static final int common_google_signin_btn_text_dark_normal_background=0x7f0802c7;
    public static final int common_google_signin_btn_text_disabled=0x7f0802c8;
    public static final int common_google_signin_btn_text_light=0x7f0802c9;
    public static final int common_google_signin_btn_text_light_focused=0x7f0802ca;
    public static final int common_google_signin_btn_text_light_normal=0x7f0802cb;
    public static final int common_google_signin_btn_text_light_normal_background=0x7f0802cc;
    public static final int common_loading_bg=0x7f0802cd;
    public static final int common_pay_btn_arrow;
    public static final int common_pay_dialog_icon_selected=0x7f0802cf;
    public static final int common_pay_dialog_icon_selected_bazi=0x7f0802d0;
    public static final int common_selected_tab_indicator=0x7f0802d1;
    public static final int common_topbar_shotcut=0x7f0802d2;
    public static final int common_topbar_title_arrow_close=0x7f0802d3;
    public static final int common_topbar_title_arrow_open=0x7f0802d4;
    public static final int community_block_title_tab=0x7f0802d5;
    public static final int community_bounty_money_title_img=0x7f0802d6;
    public static final int community_bounty_money_yuanbao_icon=0x7f0802d7;
    public static final int community_bounty_publish_category_selected=0x7f0802d8;
    public static final int community_bounty_publish_pay_open_privacy_tip_bg=0x7f0802d9;
    public static final int community_bounty_publish_pay_success_icon=0x7f0802da;
    public static final int community_bounty_publish_similar_question_change_bg=0x7f0802db;
    public static final int community_bounty_question_top_bg=0x7f0802dc;
    public static final int community_category_normal_bg=0x7f0802dd;
    public static final int community_category_selected_bg=0x7f0802de;
    /**
     * bg_normal at 0x2df and bg_pressed at 0x2e0 precede the _selector at 0x2e1, because "bg_"
     * sorts before "selector".
     */
    public static final int community_change_identity_bg_normal=0x7f0802df;
    public static final int community_change_identity_bg_pressed=0x7f0802e0;
    public static final int community_change_identity_selector=0x7f0802e1;
    public static final int community_collection_normal=0x7f0802e2;
    public static final int community_collection_selected=0x7f0802e3;
    public static final int community_commit_check_info_bg=0x7f0802e4;
    public static final int community_commit_check_top=0x7f0802e5;
    public static final int community_common_back=0x7f0802e6;
    public static final int community_common_btn_bg=0x7f0802e7;
    public static final int community_common_btn_bg_normal=0x7f0802e8;
    public static final int community_common_btn_bg_pressed=0x7f0802e9;

    /**
     * Drawable resource id constants.
     */
  public static final int community_common_cancel_btn_bg=0x7f0802ea;
  public static final int community_common_close=0x7f0802eb;
  public static final int community_common_gray_btn_bg=0x7f0802ec;
  public static final int community_common_input_et_bg=0x7f0802ed;
  public static final int community_common_place_holder=0x7f0802ee;
  public static final int community_common_refresh=0x7f0802ef;
  public static final int community_edit_introduce_content_bg=0x7f0802f0;
  public static final int community_edit_introduce_dialog_btn_bg_cancel=0x7f0802f1;
  public static final int community_edit_introduce_dialog_btn_bg_confirm=0x7f0802f2;
  public static final int community_follow_btn_bg=0x7f0802f3;
  public static final int community_hepan_content_bg=0x7f0802f4;
  public static final int community_hepan_user_gender_bg=0x7f0802f5;
  public static final int community_identity_change=0x7f0802f6;
  public static final int community_identity_teacher=0x7f0802f7;
  public static final int community_identity_user=0x7f0802f8;
  public static final int community_is_follow_tea_btn_bg=0x7f0802f9;
  public static final int community_msg_count=0x7f0802fa;
  public static final int community_notice_icon=0x7f0802fb;
  public static final int community_origin_stroke_corner=0x7f0802fc;
  /**
   * The line_bg_ names here differ from the bazi_pan_line_bg_ set. That set has bottom at 0x1be,
   * bottom_white at 0x1bf and top at 0x1c0, while this one has bottom_white at 0x2fd and top_gray
   * at 0x2fe.
   */
  public static final int community_pan_line_bg_bottom_white=0x7f0802fd;
  public static final int community_pan_line_bg_top_gray=0x7f0802fe;
  public static final int community_pay_money_type_name_bg=0x7f0802ff;
  public static final int community_praise_tea_job_title_bg=0x7f080300;
  public static final int community_praise_tea_other_tag_bg=0x7f080301;
  public static final int community_praise_tea_tag_img=0x7f080302;
  public static final int community_question_detail_comment_tip_bg=0x7f080303;
  public static final int community_question_list_item_bg=0x7f080304;
  public static final int community_question_normal=0x7f080305;
  public static final int community_question_selected=0x7f080306;
  public static final int community_rate_star_gray=0x7f080307;
  public static final int community_rate_star_light=0x7f080308;
  public static final int community_reply_normal=0x7f080309;
  public static final int community_reply_selected=0x7f08030a;
  public static final int community_user_female=0x7f08030b;
  public static final int community_user_male=0x7f08030c;
  /**
   * The suffixes 10, 2, 20, 5 and 8 take 0x30d to 0x311 in string order, so _2 falls between _10
   * and _20. community_white_round follows at 0x312 because "round" sorts after "corner".
   */
  public static final int community_white_corner_10=0x7f08030d;
  public static final int community_white_corner_2=0x7f08030e;
  public static final int community_white_corner_20=0x7f08030f;
  public static final int community_white_corner_5=0x7f080310;
  public static final int community_white_corner_8=0x7f080311;
  public static final int community_white_round=0x7f080312;
  public static final int community_withdrawal_btn=0x7f080313;
  public static final int community_withdrawal_total_bg=0x7f080314;
  public static final int community_ziwei_matrimonygong_img=0x7f080315;
  public static final int community_ziwei_minggong_img=0x7f080316;
  public static final int compass_block_title_tab=0x7f080317;
  public static final int compass_btn_close=0x7f080318;
  public static final int compass_buy_compass_desc_intro=0x7f080319;
  public static final int compass_buy_compass_name_bg=0x7f08031a;
  public static final int compass_buy_default_bg=0x7f08031b;
  public static final int compass_buy_go_icon=0x7f08031c;
  /**
   * For each option type the not_select name precedes selected: commend is 0x31d and 0x31e, other
   * is 0x31f and 0x320. "not_" sorts before "sel".
   */
  public static final int compass_buy_option_commend_not_select=0x7f08031d;
  public static final int compass_buy_option_commend_selected=0x7f08031e;
  public static final int compass_buy_option_other_not_select=0x7f08031f;
  public static final int compass_buy_option_other_selected=0x7f080320;
  public static final int compass_buy_stay_countdown_bg=0x7f080321;
  public static final int compass_buy_vip_btn_allow=0x7f080322;
  public static final int compass_caiwei_menu=0x7f080323;
  public static final int compass_change_selector=0x7f080324;
  public static final int compass_choose_compass_help=0x7f080325;
  /**
   * Only the prefix separates this switch set from the archive_ and bazi_pan_setting_ ones. The
   * offsets match: thumb_selector at 0x328 is thumb_off at 0x326 + 2.
   */
  public static final int compass_common_switch_thumb_off=0x7f080326;
  public static final int compass_common_switch_thumb_on=0x7f080327;
  public static final int compass_common_switch_thumb_selector=0x7f080328;
  public static final int compass_common_switch_track_off=0x7f080329;
  public static final int compass_common_switch_track_on=0x7f08032a;
  public static final int compass_common_switch_track_selector=0x7f08032b;
  public static final int compass_default=0x7f08032c;
  public static final int compass_detail_introduce_bg=0x7f08032d;
  public static final int compass_dialog_close=0x7f08032e;
  public static final int compass_dimu_center=0x7f08032f;
  public static final int compass_ersitianxing_center=0x7f080330;
  public static final int compass_full_screen_bottom_btn_bg=0x7f080331;
  public static final int compass_go_on_subscribe_btn=0x7f080332;
  public static final int compass_go_tools_btn=0x7f080333;
  /**
   * The three title backgrounds take 0x334 to 0x336 by alphabetical order of the colour word:
   * black, gold, white.
   */
  public static final int compass_hd_title_bg_black=0x7f080334;
  public static final int compass_hd_title_bg_gold=0x7f080335;
  public static final int compass_hd_title_bg_white=0x7f080336;
  public static final int compass_help_bg=0x7f080337;
  public static final int compass_home_tab_block_btn=0x7f080338;
  public static final int compass_hunt_page_bg=0x7f080339;
  public static final int compass_index_top_bg=0x7f08033a;
  public static final int compass_jiaozheng=0x7f08033b;
  public static final int compass_laigong_center=0x7f08033c;
  public static final int compass_laigong_point=0x7f08033d;
  public static final int compass_lock_btn=0x7f08033e;
  public static final int compass_map_change_compass_btn_bg=0x7f08033f;
  public static final int compass_map_change_compass_icon=0x7f080340;
  public static final int compass_map_close_compass=0x7f080341;
  public static final int compass_map_et_bg=0x7f080342;
  public static final int compass_map_location=0x7f080343;
  public static final int compass_map_open_compass=0x7f080344;
  public static final int compass_map_top_layout_bg=0x7f080345;
  /**
   * The operate_bg_ states take 0x346 to 0x349 in the order change, current, download, unlock.
   */
  public static final int compass_operate_bg_change=0x7f080346;
  public static final int compass_operate_bg_current=0x7f080347;
  public static final int compass_operate_bg_download=0x7f080348;
  public static final int compass_operate_bg_unlock=0x7f080349;
  public static final int compass_permanent_alipay_btn_bg=0x7f08034a;
  public static final int compass_permanent_btn_bg=0x7f08034b;
  public static final int compass_permanent_wechat_btn_bg=0x7f08034c;
  /**
   * "_select" is a prefix of "_selector", so the trio runs base 0x34d, _select 0x34e, _selector
   * 0x34f. This base/select/selector shape recurs in several groups below.
   */
  public static final int compass_save_picture=0x7f08034d;
  public static final int compass_save_picture_select=0x7f08034e;
  public static final int compass_save_picture_selector=0x7f08034f;
  public static final int compass_scale_big=0x7f080350;
  public static final int compass_scale_small=0x7f080351;
  public static final int compass_screenshot=0x7f080352;
  public static final int compass_sky_ten=0x7f080353;
  public static final int compass_smart_btn_bg=0x7f080354;
  public static final int compass_smart_compass_bottom_bg=0x7f080355;
  public static final int compass_smart_compass_info_bg=0x7f080356;
  public static final int compass_smart_compass_info_dialog_bg=0x7f080357;
  public static final int compass_smart_compass_info_more_bg=0x7f080358;
  public static final int compass_smart_compass_tip_more_bg=0x7f080359;
  public static final int compass_smart_compass_tip_view_title_bg=0x7f08035a;
  public static final int compass_smart_info_vip_unlock_btn=0x7f08035b;
  public static final int compass_smart_tip_bg=0x7f08035c;
  public static final int compass_smart_tip_pay_flag=0x7f08035d;
  public static final int compass_smart_tip_view_conent_bg=0x7f08035e;
  public static final int compass_smart_tip_vip_tag_bg=0x7f08035f;
  public static final int compass_stay_get_free_btn_bg=0x7f080360;
  public static final int compass_stay_get_pay_btn_bg=0x7f080361;
  public static final int compass_subscribe_btn_bg=0x7f080362;
  public static final int compass_subscribe_invalid=0x7f080363;
  /**
   * The deep_ and light_ groups each hold daji, ji, ping and xiong in that order, so light_X is
   * deep_X + 4. For example, light_ping at 0x36a is deep_ping at 0x366 + 4.
   */
  public static final int compass_tianxing_deep_daji=0x7f080364;
  public static final int compass_tianxing_deep_ji=0x7f080365;
  public static final int compass_tianxing_deep_ping=0x7f080366;
  public static final int compass_tianxing_deep_xiong=0x7f080367;
  public static final int compass_tianxing_light_daji=0x7f080368;
  public static final int compass_tianxing_light_ji=0x7f080369;
  public static final int compass_tianxing_light_ping=0x7f08036a;
  public static final int compass_tianxing_light_xiong=0x7f08036b;
  public static final int compass_tip_close_bg=0x7f08036c;
  public static final int compass_tip_dialog_close_icon=0x7f08036d;
  public static final int compass_title_left_flag=0x7f08036e;
  public static final int compass_under_btn_bg=0x7f08036f;
  public static final int compass_unlock_btn=0x7f080370;
  /**
   * The upgrade names sort as btn_bg, btn_lock_bg, top_bg, top_lock_bg (0x371 to 0x374), so each
   * lock variant follows its plain one.
   */
  public static final int compass_upgrade_btn_bg=0x7f080371;
  public static final int compass_upgrade_btn_lock_bg=0x7f080372;
  public static final int compass_upgrade_top_bg=0x7f080373;
  public static final int compass_upgrade_top_lock_bg=0x7f080374;
  public static final int compass_xinggua_arrow_down=0x7f080375;
  public static final int compass_xinggua_btn_bg=0x7f080376;
  public static final int compass_xinggua_gejue_bg=0x7f080377;
  public static final int compass_xinggua_introduce_title_tip=0x7f080378;
  public static final int compass_xinggua_spinner_bg=0x7f080379;
  public static final int compass_xunlong_arrow=0x7f08037a;
  public static final int compass_xunlong_pan_center=0x7f08037b;
  public static final int compass_xunlong_point=0x7f08037c;
  public static final int compass_xunlong_tip_fill=0x7f08037d;
  public static final int compass_xunlong_tip_stroke=0x7f08037e;
  public static final int compose_back_icon=0x7f08037f;
  public static final int compose_base_empty_icon=0x7f080380;
  public static final int compose_base_loading=0x7f080381;
  public static final int coupon_split_line;
  public static final int course_chapter_arrow=0x7f080383;
  public static final int course_chapter_lock=0x7f080384;
  /**
   * The one-digit suffixes keep banner_1 at 0x385 before banner_2 at 0x386.
   */
  public static final int course_guide_banner_1=0x7f080385;
  public static final int course_guide_banner_2=0x7f080386;
  public static final int course_guide_pay_dialog_bg=0x7f080387;
  public static final int course_top_bananer=0x7f080388;
  public static final int date_picker_dialog_bg=0x7f080389;
  public static final int date_picker_dialog_confirm_bg=0x7f08038a;
  public static final int date_picker_dialog_rg_bg=0x7f08038b;
  public static final int date_picker_rb_bg=0x7f08038c;
  public static final int decibel_volume_image=0x7f08038d;
  public static final int design_fab_background=0x7f08038e;
  public static final int design_ic_visibility=0x7f08038f;
  public static final int design_ic_visibility_off=0x7f080390;
  public static final int design_password_eye=0x7f080391;
  public static final int design_snackbar_background=0x7f080392;
  public static final int dialog_new_user_gaoji_bg=0x7f080393;
  public static final int dialog_new_user_gaoji_item_bg=0x7f080394;
  public static final int dinglan_ruler_intro_bg=0x7f080395;
  public static final int dinglanruler_item_shape=0x7f080396;
  public static final int divider_area=0x7f080397;
  public static final int divider_horizontal=0x7f080398;
  /**
   * "select_btn" sorts before "un_select_btn", so the selected state is 0x399 and the other 0x39a.
   */
  public static final int donation_select_btn=0x7f080399;
  public static final int donation_un_select_btn=0x7f08039a;
  public static final int eightcharacters_return=0x7f08039b;
  public static final int fast_list_back_icon=0x7f08039d;
  public static final int fast_list_loading_bg=0x7f08039e;
  public static final int fast_list_status_view_btn=0x7f08039f;
  public static final int fast_list_status_view_img_empty=0x7f0803a0;
  public static final int fast_tab_indicator=0x7f0803a1;
  public static final int fengshuiruler_item_shape=0x7f0803a2;
  public static final int fortune_detail_score_guide_bad;
  public static final int fortune_detail_score_guide_good;
  public static final int fortune_hours_detail_current_time_bg=0x7f0803a5;
  public static final int fortune_hours_more_arrow=0x7f0803a6;
  public static final int fortune_year_select_dialog_confirm_bg=0x7f0803a7;
  public static final int fragmentation_help=0x7f0803a8;
  public static final int fragmentation_ic_expandable=0x7f0803a9;
  public static final int fragmentation_ic_right=0x7f0803aa;
  public static final int fragmentation_ic_stack=0x7f0803ab;
  public static final int fs_compass_load_icon=0x7f0803ac;
  public static final int fs_ruler_intro_bg=0x7f0803ad;
  public static final int fslp_ai_analysis=0x7f0803ae;
  public static final int fslp_buju_yiji_bg=0x7f0803af;
  public static final int fslp_button_dialog_bg3=0x7f0803b0;
  public static final int fslp_caishen_bg_normal=0x7f0803b1;
  public static final int fslp_caishen_bg_pressed=0x7f0803b2;
  public static final int fslp_caishen_btn_bg=0x7f0803b3;
  /**
   * fslp_compass_auto, _select and _selector take 0x3b4 to 0x3b6. The change trio (0x3b7 to 0x3b9)
   * and the manual trio (0x3ba to 0x3bc) repeat the shape three entries apart.
   */
  public static final int fslp_compass_auto=0x7f0803b4;
  public static final int fslp_compass_auto_select=0x7f0803b5;
  public static final int fslp_compass_auto_selector=0x7f0803b6;
  public static final int fslp_compass_change=0x7f0803b7;
  public static final int fslp_compass_change_select=0x7f0803b8;
  public static final int fslp_compass_change_selector=0x7f0803b9;
  public static final int fslp_compass_manual=0x7f0803ba;
  public static final int fslp_compass_manual_select=0x7f0803bb;
  public static final int fslp_compass_manual_selector=0x7f0803bc;
  public static final int fslp_corse_discount=0x7f0803bd;
  public static final int fslp_course_clock=0x7f0803be;
  public static final int fslp_course_discount_item_bg=0x7f0803bf;
  public static final int fslp_course_number_ovel=0x7f0803c0;
  /**
   * The dinglan quartet runs ruler 0x3c1, selected 0x3c2, selected_drawable 0x3c3, unselected
   * 0x3c4. "ruler" precedes "selected" because 'r' sorts before 's'.
   */
  public static final int fslp_dinglan_ruler=0x7f0803c1;
  public static final int fslp_dinglan_selected=0x7f0803c2;
  public static final int fslp_dinglan_selected_drawable=0x7f0803c3;
  public static final int fslp_dinglan_unselected=0x7f0803c4;
  /**
   * "bubble2" sorts before "bubble_" because the digit '2' precedes '_' in character order. The
   * names therefore run bubble 0x3c5, bubble2 0x3c6, bubble2_new 0x3c7 and bubble_new 0x3c8.
   */
  public static final int fslp_fangxiang_bubble=0x7f0803c5;
  public static final int fslp_fangxiang_bubble2=0x7f0803c6;
  public static final int fslp_fangxiang_bubble2_new=0x7f0803c7;
  public static final int fslp_fangxiang_bubble_new=0x7f0803c8;
  public static final int fslp_fangxiang_dish=0x7f0803c9;
  public static final int fslp_fangxiang_pointer=0x7f0803ca;
  public static final int fslp_fangxiang_triangle=0x7f0803cb;
  /**
   * These names put "ruler" before each state word, as in fengshui_ruler_selected, unlike
   * dinglan_selected, so no single name template fits both groups. The ids still run 0x3cc to
   * 0x3cf in the ruler, selected, selected_drawable, unselected order.
   */
  public static final int fslp_fengshui_ruler=0x7f0803cc;
  public static final int fslp_fengshui_ruler_selected=0x7f0803cd;
  public static final int fslp_fengshui_ruler_selected_drawable=0x7f0803ce;
  public static final int fslp_fengshui_ruler_unselected=0x7f0803cf;
  public static final int fslp_fude_ruler=0x7f0803d0;
  public static final int fslp_fude_selected=0x7f0803d1;
  public static final int fslp_fude_selected_drawable=0x7f0803d2;
  public static final int fslp_fude_unselected=0x7f0803d3;
  public static final int fslp_gaoji_buy_success_title=0x7f0803d4;
  public static final int fslp_gaoji_get_now_btn=0x7f0803d5;
  public static final int fslp_gaoji_got_it=0x7f0803d6;
  public static final int fslp_gaoji_item_title_left_img=0x7f0803d7;
  public static final int fslp_high_luopan_four=0x7f0803d8;
  public static final int fslp_high_luopan_four_suolue=0x7f0803d9;
  public static final int fslp_high_luopan_three_point=0x7f0803da;
  public static final int fslp_high_luopan_two=0x7f0803db;
  public static final int fslp_icon_change_compass=0x7f0803dc;
  public static final int fslp_img_caiwei=0x7f0803dd;
  public static final int fslp_img_dabing=0x7f0803de;
  /**
   * Names with and without _none interleave by spelling alone. fuwei_none at 0x3df sits between
   * dabing at 0x3de and huohai_none at 0x3e0.
   */
  public static final int fslp_img_fuwei_none=0x7f0803df;
  public static final int fslp_img_huohai_none=0x7f0803e0;
  public static final int fslp_img_jueming_none=0x7f0803e1;
  public static final int fslp_img_liusha_none=0x7f0803e2;
  public static final int fslp_img_pocai=0x7f0803e3;
  public static final int fslp_img_pohao=0x7f0803e4;
  public static final int fslp_img_shengqi_none=0x7f0803e5;
  public static final int fslp_img_shengzhi=0x7f0803e6;
  public static final int fslp_img_taohua=0x7f0803e7;
  public static final int fslp_img_tianyi_none=0x7f0803e8;
  public static final int fslp_img_wenchang=0x7f0803e9;
  public static final int fslp_img_wugui_none=0x7f0803ea;
  public static final int fslp_img_xiaobing=0x7f0803eb;
  public static final int fslp_img_xiqing=0x7f0803ec;
  public static final int fslp_img_yannian_none=0x7f0803ed;
  public static final int fslp_left_triangle=0x7f0803ee;
  public static final int fslp_level_dish=0x7f0803ef;
  /**
   * lock_btn, _enable, _select and _selector take 0x3f0 to 0x3f3, so the selector is lock_btn + 3.
   */
  public static final int fslp_lock_btn=0x7f0803f0;
  public static final int fslp_lock_btn_enable=0x7f0803f1;
  public static final int fslp_lock_btn_select=0x7f0803f2;
  public static final int fslp_lock_btn_selector=0x7f0803f3;
  /**
   * lock_enable_btn at 0x3f4 comes after all lock_btn_ names, because at that position 'e' sorts
   * after 'b'.
   */
  public static final int fslp_lock_enable_btn=0x7f0803f4;
  public static final int fslp_luban_selected=0x7f0803f5;
  public static final int fslp_luban_selected_drawable=0x7f0803f6;
  public static final int fslp_luban_unselected=0x7f0803f7;
  public static final int fslp_lubanchi_bottombtn1=0x7f0803f8;
  public static final int fslp_lubanchi_edt_shape=0x7f0803f9;
  public static final int fslp_lubanchi_explain_dialog_shpe=0x7f0803fa;
  public static final int fslp_lubanchi_explain_dialog_white_shape=0x7f0803fb;
  public static final int fslp_lubanchi_explain_icon=0x7f0803fc;
  public static final int fslp_lubanchi_guide_bg=0x7f0803fd;
  public static final int fslp_lubanchi_guide_btn=0x7f0803fe;
  public static final int fslp_lubanchi_guide_move=0x7f0803ff;
  public static final int fslp_lubanchi_helper=0x7f080400;
  public static final int fslp_lubanchi_middle_line=0x7f080401;
  public static final int fslp_lubanchi_result_content_shape=0x7f080402;
  public static final int fslp_lubanchi_set_meal_shape=0x7f080403;
  public static final int fslp_lubanchi_shadown_bottom=0x7f080404;
  public static final int fslp_lubanchi_shadown_top=0x7f080405;
  public static final int fslp_lunbanchi_onedttv_shape=0x7f080406;
  public static final int fslp_net_error=0x7f080407;
  public static final int fslp_person_analyze_et_bg=0x7f080408;
  public static final int fslp_right_triangle=0x7f080409;
  public static final int fslp_save_close=0x7f08040a;
  public static final int fslp_save_pic=0x7f08040b;
  /**
   * scale_big, _enable, _select and _selector run 0x40c to 0x40f. scale_small repeats that shape
   * at 0x413 to 0x416, seven entries later. scale_full_screen sorts between them and lacks
   * _enable, so it fills only three entries, 0x410 to 0x412.
   */
  public static final int fslp_scale_big=0x7f08040c;
  public static final int fslp_scale_big_enable=0x7f08040d;
  public static final int fslp_scale_big_select=0x7f08040e;
  public static final int fslp_scale_big_selector=0x7f08040f;
  public static final int fslp_scale_full_screen=0x7f080410;
  public static final int fslp_scale_full_screen_select=0x7f080411;
  public static final int fslp_scale_full_screen_selector=0x7f080412;
  public static final int fslp_scale_small=0x7f080413;
  public static final int fslp_scale_small_enable=0x7f080414;
  public static final int fslp_scale_small_select=0x7f080415;
  public static final int fslp_scale_small_selector=0x7f080416;
  public static final int fslp_setting_arrow=0x7f080417;
  public static final int fslp_shijing_bad_bg=0x7f080418;
  public static final int fslp_shijing_good_bg=0x7f080419;
  public static final int fslp_shijing_liang_bg=0x7f08041a;
  public static final int fslp_shijing_yiji_btn_goto=0x7f08041b;
  public static final int fslp_shijing_yiji_mengban=0x7f08041c;
  public static final int fslp_sky_ten=0x7f08041d;
  public static final int fslp_sky_ten_select=0x7f08041e;
  public static final int fslp_sky_ten_selector=0x7f08041f;
  public static final int fslp_smart_compass_view_allow_icon=0x7f080420;
  /**
   * The unlock group has no _select, so its _selector is unlock_btn + 2 (0x423 = 0x421 + 2), not +
   * 3 as in the lock_btn group.
   */
  public static final int fslp_unlock_btn=0x7f080421;
  public static final int fslp_unlock_btn_enable=0x7f080422;
  public static final int fslp_unlock_btn_selector=0x7f080423;
  public static final int fslp_youhua_jinnang=0x7f080424;
  public static final int fslp_yunshi_tip_dialog_bg=0x7f080425;
  /**
   * The zhenzhai quartet at 0x426 to 0x429 uses the dinglan name shape. fslp_luban_ at 0x3f5 to
   * 0x3f7 has only the three state names and no _ruler entry.
   */
  public static final int fslp_zhenzhai_ruler=0x7f080426;
  public static final int fslp_zhenzhai_selected=0x7f080427;
  public static final int fslp_zhenzhai_selected_drawable=0x7f080428;
  public static final int fslp_zhenzhai_unselected=0x7f080429;
  public static final int fude_ruler_intro_bg=0x7f08042a;
  public static final int fuderuler_item_shape=0x7f08042b;
  public static final int fuyun_icon=0x7f08042c;
  public static final int fy_btn_default=0x7f08042d;
  public static final int fy_compile48=0x7f08042e;
  public static final int fy_count_radio_checked=0x7f08042f;
  public static final int fy_count_radio_unchecked=0x7f080430;
  public static final int fy_dade_background=0x7f080431;
  public static final int fy_dade_box_bottom=0x7f080432;
  /**
   * The box_status_ names group by state word and then by variant: init is 0x433, jia plus two
   * variants run from 0x434, kai plus five from 0x437, and qing plus six from 0x43d. qing_tiger
   * ends the run at 0x443, since 't' sorts last among its variants.
   */
  public static final int fy_dade_box_status_init=0x7f080433;
  public static final int fy_dade_box_status_jia=0x7f080434;
  public static final int fy_dade_box_status_jia_geren=0x7f080435;
  public static final int fy_dade_box_status_jia_hejia=0x7f080436;
  public static final int fy_dade_box_status_kai=0x7f080437;
  public static final int fy_dade_box_status_kai_cy=0x7f080438;
  public static final int fy_dade_box_status_kai_fubao=0x7f080439;
  /**
   * Variant offsets depend on which variants a state has. kai_geren at 0x43a is kai + 3, because
   * cy and fubao come first, while jia_geren at 0x435 is jia + 1, since jia has neither.
   */
  public static final int fy_dade_box_status_kai_geren=0x7f08043a;
  public static final int fy_dade_box_status_kai_hejia=0x7f08043b;
  public static final int fy_dade_box_status_kai_ll=0x7f08043c;
  public static final int fy_dade_box_status_qing=0x7f08043d;
  public static final int fy_dade_box_status_qing_cy=0x7f08043e;
  public static final int fy_dade_box_status_qing_fubao=0x7f08043f;
  public static final int fy_dade_box_status_qing_geren=0x7f080440;
  public static final int fy_dade_box_status_qing_hejia=0x7f080441;
  public static final int fy_dade_box_status_qing_ll=0x7f080442;
  public static final int fy_dade_box_status_qing_tiger=0x7f080443;
  public static final int fy_dade_gongxiao=0x7f080444;
  public static final int fy_dade_hot=0x7f080445;
  public static final int fy_dade_mian=0x7f080446;
  public static final int fy_dade_new=0x7f080447;

    /**
     * Generated drawable resource identifiers.
     */
	public static final int fy_dade_qing = 0x7f080448;
	public static final int fy_dade_title = 0x7f080449;
	public static final int fy_dade_top_background = 0x7f08044a;
	public static final int fy_dade_top_board = 0x7f08044b;
	public static final int fy_dade_top_board2 = 0x7f08044c;
	public static final int fy_dade_top_menu2 = 0x7f08044d;
	public static final int fy_dade_top_point = 0x7f08044e;
	public static final int fy_dade_transparent = 0x7f08044f;
	public static final int fy_dialog_close = 0x7f080450;
	public static final int fy_dialog_picker_bck_1 = 0x7f080451;
	public static final int fy_dialog_picker_bck_2 = 0x7f080452;
	public static final int fy_dialog_picker_btn_choice = 0x7f080453;
	public static final int fy_dialog_picker_btn_confirm = 0x7f080454;
	public static final int fy_dot = 0x7f080455;
	public static final int fy_edit_by_space_textview_bg = 0x7f080456;
	public static final int fy_edit_delete = 0x7f080457;
	/**
	 * fy_fire_1 to _22 sort as strings. The order is _1 0x458, _10 to _19 0x459 to 0x462, _2
	 * 0x463, _20 to _22 0x464 to 0x466, then _3 to _9 0x467 to 0x46d. Frame n is 0x464 + n for 3
	 * to 9 and 0x44f + n for 10 to 19.
	 */
	public static final int fy_fire_1 = 0x7f080458;
	public static final int fy_fire_10 = 0x7f080459;
	public static final int fy_fire_11 = 0x7f08045a;
	public static final int fy_fire_12 = 0x7f08045b;
	public static final int fy_fire_13 = 0x7f08045c;
	public static final int fy_fire_14 = 0x7f08045d;
	public static final int fy_fire_15 = 0x7f08045e;
	public static final int fy_fire_16 = 0x7f08045f;
	public static final int fy_fire_17 = 0x7f080460;
	public static final int fy_fire_18 = 0x7f080461;
	public static final int fy_fire_19 = 0x7f080462;
	/**
	 * Frame 2 sits eleven entries after frame 1. Stepping ids by one from _1 would visit frames in
	 * the order 1, 10 … 19, 2, 20, 21, 22, 3 … 9.
	 */
	public static final int fy_fire_2 = 0x7f080463;
	public static final int fy_fire_20 = 0x7f080464;
	public static final int fy_fire_21 = 0x7f080465;
	public static final int fy_fire_22 = 0x7f080466;
	public static final int fy_fire_3 = 0x7f080467;
	public static final int fy_fire_4 = 0x7f080468;
	public static final int fy_fire_5 = 0x7f080469;
	public static final int fy_fire_6 = 0x7f08046a;
	public static final int fy_fire_7 = 0x7f08046b;
	public static final int fy_fire_8 = 0x7f08046c;
	public static final int fy_fire_9 = 0x7f08046d;
	/**
	 * The bare fy_flxt precedes its _bg_red and _bg_yellow variants (0x46e to 0x470) because it is
	 * their prefix.
	 */
	public static final int fy_flxt = 0x7f08046e;
	public static final int fy_flxt_bg_red = 0x7f08046f;
	public static final int fy_flxt_bg_yellow = 0x7f080470;
	public static final int fy_fu_dade_entrance = 0x7f080471;
	/**
	 * animation1 to 6 are single digits and consecutive, so animationN is 0x471 + N.
	 * fy_fu_dade_entrance holds 0x471 itself, because "dade" sorts before "entrance".
	 */
	public static final int fy_fu_entrance_animation1 = 0x7f080472;
	public static final int fy_fu_entrance_animation2 = 0x7f080473;
	public static final int fy_fu_entrance_animation3 = 0x7f080474;
	public static final int fy_fu_entrance_animation4 = 0x7f080475;
	public static final int fy_fu_entrance_animation5 = 0x7f080476;
	public static final int fy_fu_entrance_animation6 = 0x7f080477;
	public static final int fy_fu_name_bg = 0x7f080478;
	public static final int fy_fu_recyclerview_line = 0x7f080479;
	/**
	 * fubao1 to 4 take 0x47a to 0x47d, and the gerenfu series follows directly.
	 */
	public static final int fy_fubao1 = 0x7f08047a;
	public static final int fy_fubao2 = 0x7f08047b;
	public static final int fy_fubao3 = 0x7f08047c;
	public static final int fy_fubao4 = 0x7f08047d;
	/**
	 * gerenfu1 to 5 run 0x47e to 0x482, so gerenfuN is 0x47d + N.
	 */
	public static final int fy_gerenfu1 = 0x7f08047e;
	public static final int fy_gerenfu2 = 0x7f08047f;
	public static final int fy_gerenfu3 = 0x7f080480;
	public static final int fy_gerenfu4 = 0x7f080481;
	public static final int fy_gerenfu5 = 0x7f080482;
	public static final int fy_huafu = 0x7f080483;
	public static final int fy_huafu_bg = 0x7f080484;
	public static final int fy_huafu_bo_bottom = 0x7f080485;
	public static final int fy_huafu_bo_top = 0x7f080486;
	public static final int fy_huafu_button_bg = 0x7f080487;
	public static final int fy_huafu_desk = 0x7f080488;
	public static final int fy_huafu_fire = 0x7f080489;
	public static final int fy_huafu_fire_big = 0x7f08048a;
	public static final int fy_huafu_fire_small = 0x7f08048b;
	public static final int fy_huafu_fo = 0x7f08048c;
	public static final int fy_huafu_fo_des_bg = 0x7f08048d;
	public static final int fy_huafu_fo_des_close = 0x7f08048e;
	public static final int fy_huafu_fo_describe_bg = 0x7f08048f;
	public static final int fy_huafu_foxiang = 0x7f080490;
	public static final int fy_huafu_gongde_bg = 0x7f080491;
	public static final int fy_huafu_gongde_close = 0x7f080492;
	public static final int fy_huafu_gongde_commit = 0x7f080493;
	public static final int fy_huafu_gongde_num_bg = 0x7f080494;
	public static final int fy_huafu_gongde_text_selector = 0x7f080495;
	public static final int fy_huafu_gongde_xu = 0x7f080496;
	public static final int fy_huafu_gongde_zai = 0x7f080497;
	public static final int fy_huafu_huanyuan = 0x7f080498;
	public static final int fy_huafu_light = 0x7f080499;
	/**
	 * The bare light_anim at 0x49a precedes its frames _1 to _5, which run 0x49b to 0x49f, so
	 * frame k is 0x49a + k.
	 */
	public static final int fy_huafu_light_anim = 0x7f08049a;
	public static final int fy_huafu_light_anim_1 = 0x7f08049b;
	public static final int fy_huafu_light_anim_2 = 0x7f08049c;
	public static final int fy_huafu_light_anim_3 = 0x7f08049d;
	public static final int fy_huafu_light_anim_4 = 0x7f08049e;
	public static final int fy_huafu_light_anim_5 = 0x7f08049f;
	public static final int fy_huafu_success_bagua = 0x7f0804a0;
	public static final int fy_huafu_success_bg = 0x7f0804a1;
	public static final int fy_huafu_success_circle_line = 0x7f0804a2;
	public static final int fy_huafu_success_desk = 0x7f0804a3;
	public static final int fy_huafu_success_fo = 0x7f0804a4;
	public static final int fy_huafu_success_light = 0x7f0804a5;
	public static final int fy_huafu_success_tip_bg = 0x7f0804a6;
	public static final int fy_huafu_success_zai_qingfu = 0x7f0804a7;
	public static final int fy_huafu_title = 0x7f0804a8;
	public static final int fy_huafu_title_suixigongde = 0x7f0804a9;
	public static final int fy_huafu_verify_dialog_bg = 0x7f0804aa;
	public static final int fy_huafu_verify_dialog_close = 0x7f0804ab;
	public static final int fy_huafu_xianglu = 0x7f0804ac;
	/**
	 * The unnumbered fy_huafubtn takes 0x4ad, before huafubtn2 at 0x4ae and huafubtn3 at 0x4af,
	 * because a prefix sorts first.
	 */
	public static final int fy_huafubtn = 0x7f0804ad;
	public static final int fy_huafubtn2 = 0x7f0804ae;
	public static final int fy_huafubtn3 = 0x7f0804af;
	public static final int fy_icon_bazi = 0x7f0804b0;
	public static final int fy_icon_hehun = 0x7f0804b1;
	/**
	 * The nine one-digit suffixes keep string order equal to number order, so fy_intro_dialog_N is
	 * 0x4b1 + N, running from 0x4b2 to 0x4ba.
	 */
	public static final int fy_intro_dialog_1 = 0x7f0804b2;
	public static final int fy_intro_dialog_2 = 0x7f0804b3;
	public static final int fy_intro_dialog_3 = 0x7f0804b4;
	public static final int fy_intro_dialog_4 = 0x7f0804b5;
	public static final int fy_intro_dialog_5 = 0x7f0804b6;
	public static final int fy_intro_dialog_6 = 0x7f0804b7;
	public static final int fy_intro_dialog_7 = 0x7f0804b8;
	public static final int fy_intro_dialog_8 = 0x7f0804b9;
	public static final int fy_intro_dialog_9 = 0x7f0804ba;
	public static final int fy_intro_white = 0x7f0804bb;
	public static final int fy_intro_yellow = 0x7f0804bc;
	public static final int fy_introductions_mei = 0x7f0804bd;
	public static final int fy_introductions_putong = 0x7f0804be;
	public static final int fy_lingfu_bck_jia = 0x7f0804bf;
	public static final int fy_lingfu_box = 0x7f0804c0;
	public static final int fy_lingfu_btn_cancel = 0x7f0804c1;
	public static final int fy_lingfu_btn_pay = 0x7f0804c2;
	public static final int fy_lingfu_cancel = 0x7f0804c3;
	public static final int fy_lingfu_cover = 0x7f0804c4;
	public static final int fy_lingfu_default = 0x7f0804c5;
	public static final int fy_lingfu_dialog_bck = 0x7f0804c6;
	public static final int fy_lingfu_divider = 0x7f0804c7;
	public static final int fy_lingfu_edge = 0x7f0804c8;
	public static final int fy_lingfu_flewin_1 = 0x7f0804c9;
	public static final int fy_lingfu_flewin_2 = 0x7f0804ca;
	public static final int fy_lingfu_flewin_3 = 0x7f0804cb;
	public static final int fy_lingfu_gongxiao = 0x7f0804cc;
	public static final int fy_lingfu_highlight = 0x7f0804cd;
	public static final int fy_lingfu_input_back = 0x7f0804ce;
	public static final int fy_lingfu_jia = 0x7f0804cf;
	public static final int fy_lingfu_kai = 0x7f0804d0;
	/**
	 * light, light_open and light_wai take 0x4d1 to 0x4d3: the prefix comes first, then "open"
	 * before "wai".
	 */
	public static final int fy_lingfu_light = 0x7f0804d1;
	public static final int fy_lingfu_light_open = 0x7f0804d2;
	public static final int fy_lingfu_light_wai = 0x7f0804d3;
	public static final int fy_lingfu_lock = 0x7f0804d4;
	public static final int fy_lingfu_qianming = 0x7f0804d5;
	public static final int fy_lingfu_qing = 0x7f0804d6;
	public static final int fy_lingfu_setwallper = 0x7f0804d7;
	public static final int fy_lingfu_spell_jia = 0x7f0804d8;
	public static final int fy_lingfu_spell_kai = 0x7f0804d9;
	/**
	 * lldashunfu1 to 4 take 0x4da to 0x4dd, while zhaocaifu1 to 4 sit at 0x506 to 0x509. Each
	 * numbered set has its own base, and no offset links one set to another.
	 */
	public static final int fy_lldashunfu1 = 0x7f0804da;
	public static final int fy_lldashunfu2 = 0x7f0804db;
	public static final int fy_lldashunfu3 = 0x7f0804dc;
	public static final int fy_lldashunfu4 = 0x7f0804dd;
	public static final int fy_main_board = 0x7f0804de;
	public static final int fy_main_choice1 = 0x7f0804df;
	public static final int fy_main_choice2 = 0x7f0804e0;
	/**
	 * close at 0x4e1 and open at 0x4e2 are distinct from fy_selector_main_push at 0x4ed, which
	 * sorts later under "selector".
	 */
	public static final int fy_main_push_close = 0x7f0804e1;
	public static final int fy_main_push_open = 0x7f0804e2;
	public static final int fy_main_top_dashi = 0x7f0804e3;
	public static final int fy_main_top_qinsuan = 0x7f0804e4;
	public static final int fy_main_top_setting = 0x7f0804e5;
	public static final int fy_my_lf_title = 0x7f0804e6;
	public static final int fy_my_lingfu_icon = 0x7f0804e7;
	public static final int fy_my_lingfu_item_background = 0x7f0804e8;
	public static final int fy_my_lingfu_non = 0x7f0804e9;
	public static final int fy_play = 0x7f0804ea;
	/**
	 * The seven fy_selector_ names take 0x4eb to 0x4f1 in alphabetical order of what follows
	 * "selector_".
	 */
	public static final int fy_selector_cancel_button = 0x7f0804eb;
	public static final int fy_selector_item_end = 0x7f0804ec;
	public static final int fy_selector_main_push = 0x7f0804ed;
	public static final int fy_selector_top_back = 0x7f0804ee;
	public static final int fy_selector_top_menu = 0x7f0804ef;
	public static final int fy_selector_top_recover = 0x7f0804f0;
	public static final int fy_selector_top_shuoming = 0x7f0804f1;
	public static final int fy_setting_about = 0x7f0804f2;
	public static final int fy_shape_circle = 0x7f0804f3;
	public static final int fy_shape_transparent = 0x7f0804f4;
	public static final int fy_taisui_baopen_fire = 0x7f0804f5;
	/**
	 * back_normal at 0x4f6 and back_pressed at 0x4f7 precede the backg… name at 0x4f8. '_' sorts
	 * before lowercase letters, though after digits.
	 */
	public static final int fy_top_back_normal = 0x7f0804f6;
	public static final int fy_top_back_pressed = 0x7f0804f7;
	public static final int fy_top_backgroudn = 0x7f0804f8;
	public static final int fy_top_menu_normal = 0x7f0804f9;
	public static final int fy_top_menu_pressed = 0x7f0804fa;
	/**
	 * The recover states normal, pressed and unclickable take 0x4fb to 0x4fd, one more state than
	 * the back and menu pairs around them.
	 */
	public static final int fy_top_recover_normal = 0x7f0804fb;
	public static final int fy_top_recover_pressed = 0x7f0804fc;
	public static final int fy_top_recover_unclickable = 0x7f0804fd;
	public static final int fy_top_shuoming_normal = 0x7f0804fe;
	public static final int fy_top_shuoming_pressed = 0x7f0804ff;
	public static final int fy_yindao_jiachi_jiaqiang = 0x7f080500;
	public static final int fy_yindao_kaiguang_jiaqiang = 0x7f080501;
	/**
	 * yindaotip11, 22 and 33 take 0x502 to 0x504. The _why_jiachi name follows at 0x505, because
	 * digits sort before '_'.
	 */
	public static final int fy_yindaotip11 = 0x7f080502;
	public static final int fy_yindaotip22 = 0x7f080503;
	public static final int fy_yindaotip33 = 0x7f080504;
	public static final int fy_yindaotip_why_jiachi = 0x7f080505;
	public static final int fy_zhaocaifu1 = 0x7f080506;
	public static final int fy_zhaocaifu2 = 0x7f080507;
	public static final int fy_zhaocaifu3 = 0x7f080508;
	public static final int fy_zhaocaifu4 = 0x7f080509;
	public static final int get_help_ticket_way_title_bg = 0x7f08050a;
	public static final int gold_coin_banner = 0x7f08050b;
	public static final int golden_bean_exchange_calravio = 0x7f08050c;
	public static final int golden_bean_exchange_fail;
	/**
	 * get_more, md and mpjs take 0x50e to 0x510. "md" precedes "mpjs" because 'd' sorts before
	 * 'p'.
	 */
	public static final int golden_bean_exchange_get_more = 0x7f08050e;
	public static final int golden_bean_exchange_md = 0x7f08050f;
	public static final int golden_bean_exchange_mpjs = 0x7f080510;
	public static final int golden_bean_exchange_offer_reward;
	public static final int golden_bean_exchange_success;
	public static final int golden_bean_exchange_top_bg = 0x7f080513;
	public static final int googleg_disabled_color_18 = 0x7f080514;
	public static final int googleg_standard_color_18 = 0x7f080515;
	public static final int guide_add_archive_dialog_bg;
	public static final int guide_add_archive_dialog_title_arrow;
	public static final int guide_add_archvie_top_content;
	/**
	 * The guide_ names with these stems sort as arrow, check_box, check_nor, check_sel (0x519 to
	 * 0x51c), so the nor and sel states sit next to each other after check_box.
	 */
	public static final int guide_arrow = 0x7f080519;
	public static final int guide_check_box = 0x7f08051a;
	public static final int guide_check_nor = 0x7f08051b;
	public static final int guide_check_sel = 0x7f08051c;
	public static final int guide_click;
	public static final int guide_daotong_bounty_b = 0x7f08051e;
	public static final int guide_daotong_consulting_room_c = 0x7f08051f;
	public static final int guide_daotong_qifu_a = 0x7f080520;
	public static final int guide_daotong_shance_a = 0x7f080521;
	public static final int guide_daotong_shance_b = 0x7f080522;
	public static final int guide_daotong_zixun_a = 0x7f080523;
	/**
	 * line at 0x525 precedes line_medium at 0x526 because it is the prefix.
	 */
	public static final int guide_like = 0x7f080524;
	public static final int guide_line = 0x7f080525;
	public static final int guide_line_medium = 0x7f080526;
	public static final int guide_line_short;
	public static final int guide_month_fortune_pay_dialog_bg;
	public static final int guide_month_fortune_pay_dialog_item_caiyun;
	public static final int guide_month_fortune_pay_dialog_item_ganqing;
	public static final int guide_month_fortune_pay_dialog_item_shiye;
	public static final int guide_pay_dialog_btn_arrow;
	public static final int guide_pay_dialog_btn_bg;
	/**
	 * point_nor at 0x52e and point_sel at 0x52f differ by one, with the selected state second.
	 */
	public static final int guide_point_nor = 0x7f08052e;
	public static final int guide_point_sel = 0x7f08052f;
	public static final int guide_qfmd = 0x7f080530;
	public static final int guide_shunli = 0x7f080531;
	public static final int guide_text_next_bg = 0x7f080532;
	public static final int hehun_analysis_score_bg = 0x7f080533;
	public static final int hepan_archive_item_add = 0x7f080534;
	public static final int hepan_content_bg = 0x7f080535;
	public static final int home_archive_detail_type_bazi_normal;
	public static final int home_archive_detail_type_bazi_selected;
	public static final int home_archive_detail_type_ziwei_normal;
	public static final int home_archive_detail_type_ziwei_selected;
	public static final int home_archive_info_binder_icon_change;
	public static final int home_archive_info_binder_icon_example_tip;
	public static final int home_bounty_ask_too_arrow = 0x7f08053c;
	public static final int home_bounty_message_unread_count_bg = 0x7f08053d;
	public static final int home_course_guide_wechat_top_bg;
	public static final int home_draw_prize_bg;
	public static final int home_draw_prize_button;
	public static final int home_draw_prize_ic = 0x7f080541;
	public static final int home_draw_prize_indicator;
	public static final int home_draw_prize_more;
	public static final int home_draw_prize_results_bg;
	public static final int home_draw_prize_rule_ic;
	public static final int home_draw_prize_turntable;
	public static final int home_fortune_total_top_bg = 0x7f080547;
	public static final int home_fortune_user_info_arrow_zw;
	public static final int home_hunt_arrow = 0x7f080549;
	public static final int home_hunt_desc_bg = 0x7f08054a;
	public static final int home_hunt_desc_btn_bg = 0x7f08054b;
	public static final int home_hunt_ripple = 0x7f08054c;
	public static final int home_index_title_top_bg = 0x7f08054d;
	/**
	 * The bare home_index_top_bg at 0x54e precedes its lettered variant _a at 0x54f because it is
	 * their common prefix.
	 */
	public static final int home_index_top_bg = 0x7f08054e;
	public static final int home_index_top_bg_a = 0x7f08054f;
	public static final int home_index_top_bg_b;
	public static final int home_index_top_bg_c = 0x7f080551;
	public static final int home_index_top_logo = 0x7f080552;
	public static final int home_input_no_send_bg = 0x7f080553;
	public static final int home_mine_avatar;
	public static final int home_mine_info_arrow = 0x7f080555;
	public static final int home_mine_signstatus_normal;
	public static final int home_mine_signstatus_signed;
	public static final int home_month_sub_upgrade_arrow;
	public static final int home_month_sub_upgrade_btn_bg;
	public static final int home_month_sub_upgrade_title;
	public static final int home_prize_certificate;
	public static final int home_prize_jindou = 0x7f08055c;
	public static final int home_prize_jindou_dialog;
	public static final int home_prize_thanks_participating;
	public static final int home_recommend_bugua_card_bg;
	/**
	 * huangli_arrow at 0x561 and huangli_card_arrow at 0x562 are separate drawables despite the
	 * shared "arrow" ending.
	 */
	public static final int home_recommend_fortune_more_arrow = 0x7f080560;
	public static final int home_recommend_huangli_arrow = 0x7f080561;
	public static final int home_recommend_huangli_card_arrow = 0x7f080562;
	public static final int home_recommend_huangli_card_bg = 0x7f080563;
	public static final int home_recommend_huangli_card_content_bg = 0x7f080564;
	public static final int home_recommend_huangli_lingqian_pick = 0x7f080565;
	public static final int home_recommend_lingqian_card_bg;
	public static final int home_recommend_mazu_card_bg;
	public static final int home_recommend_qifu_icon_tips;
	/**
	 * rank_more at 0x569 precedes the numbered rank names because 'm' sorts before 'n'.
	 */
	public static final int home_recommend_rank_more = 0x7f080569;
	/**
	 * rank_num1 to 3 take 0x56a to 0x56c, so rank_numN is 0x569 + N. The tz_rank_list_num_ series
	 * further down has its own base.
	 */
	public static final int home_recommend_rank_num1 = 0x7f08056a;
	public static final int home_recommend_rank_num2 = 0x7f08056b;
	public static final int home_recommend_rank_num3 = 0x7f08056c;
	public static final int home_recommend_shance_title = 0x7f08056d;
	public static final int home_recommend_tz_rank_bg = 0x7f08056e;
	public static final int home_recommend_tz_teacher_flag_bg = 0x7f08056f;
	public static final int home_recommend_zwbz_bz_caiyun;
	public static final int home_recommend_zwbz_bz_ganqing;
	public static final int home_recommend_zwbz_bz_shiye;
	public static final int home_recommend_zwbz_bz_xingge;
	public static final int home_recommend_zwbz_bz_zixun;
	public static final int home_recommend_zwbz_zw_caiyun;
	public static final int home_recommend_zwbz_zw_fumu;
	public static final int home_recommend_zwbz_zw_ganqing;
	public static final int home_recommend_zwbz_zw_shiye;
	public static final int home_recommend_zwbz_zw_zishen;
	public static final int home_reommend_zwbz_tab_left;
	public static final int home_reommend_zwbz_tab_right;
	public static final int home_shance_card_change_list_bg = 0x7f08057c;
	public static final int home_shance_card_top_bg = 0x7f08057d;
	public static final int home_sign_in_ic;
	/**
	 * In each home_tab_ pair "checked" sorts before "normal", so normal is checked + 1. That gives
	 * 0x57f and 0x580 here and 0x593 and 0x594 for ziweidoushu.
	 */
	public static final int home_tab_bazipaipan_checked = 0x7f08057f;
	public static final int home_tab_bazipaipan_normal = 0x7f080580;
	public static final int home_tab_bg;
	public static final int home_tab_icon_bazipaipan;
	public static final int home_tab_icon_index;
	public static final int home_tab_icon_message = 0x7f080584;
	public static final int home_tab_icon_mine;
	public static final int home_tab_icon_service;
	public static final int home_tab_icon_vip;
	public static final int home_tab_icon_ziweidoushu;
	/**
	 * The checked ids of consecutive tabs step by two in alphabetical tab order: index 0x589,
	 * message 0x58b, mine 0x58d, service 0x58f, vip 0x591, ziweidoushu 0x593.
	 */
	public static final int home_tab_index_checked = 0x7f080589;
	public static final int home_tab_index_normal = 0x7f08058a;
	public static final int home_tab_message_checked = 0x7f08058b;
	public static final int home_tab_message_normal = 0x7f08058c;
	public static final int home_tab_mine_checked = 0x7f08058d;
	public static final int home_tab_mine_normal = 0x7f08058e;
	public static final int home_tab_service_checked = 0x7f08058f;
	public static final int home_tab_service_normal = 0x7f080590;
	public static final int home_tab_vip_checked = 0x7f080591;
	public static final int home_tab_vip_normal = 0x7f080592;
	public static final int home_tab_ziweidoushu_checked = 0x7f080593;
	public static final int home_tab_ziweidoushu_normal = 0x7f080594;
	public static final int home_teacher_tab_selector = 0x7f080595;
	public static final int home_tools_archive_menu_add;
	public static final int home_tools_archive_menu_manager;
	public static final int home_tools_archive_menu_search;
	public static final int home_top_menu_caishen;
	public static final int home_zwbz_analysis_enter_bz_caiyun;
	public static final int home_zwbz_analysis_enter_bz_fortune;
	public static final int home_zwbz_analysis_enter_bz_ganqing;
	public static final int home_zwbz_analysis_enter_bz_mingpan;
	public static final int home_zwbz_analysis_enter_bz_shiye;
	public static final int home_zwbz_analysis_enter_zw_caiyun;
	public static final int home_zwbz_analysis_enter_zw_fortune;
	public static final int home_zwbz_analysis_enter_zw_hepan;
	public static final int home_zwbz_analysis_enter_zw_mingpan;
	public static final int home_zwbz_analysis_enter_zw_shiye;
	/**
	 * female at 0x5a6 pairs with female_sel at 0x5a7, and male at 0x5a9 with male_sel at 0x5aa.
	 */
	public static final int house_add_person_btn_bg = 0x7f0805a4;
	public static final int house_add_person_content_bg = 0x7f0805a5;
	public static final int house_add_person_female = 0x7f0805a6;
	public static final int house_add_person_female_sel = 0x7f0805a7;
	/**
	 * gray_btn_bg at 0x5a8 sits between the two gender pairs, because 'g' falls between "female"
	 * and "male".
	 */
	public static final int house_add_person_gray_btn_bg = 0x7f0805a8;
	public static final int house_add_person_male = 0x7f0805a9;
	public static final int house_add_person_male_sel = 0x7f0805aa;
	public static final int house_add_person_select_date_more = 0x7f0805ab;
	/**
	 * sex_normal_bg at 0x5ac and sex_select_bg at 0x5ad order by "normal" before "select".
	 */
	public static final int house_add_person_sex_normal_bg = 0x7f0805ac;
	public static final int house_add_person_sex_select_bg = 0x7f0805ad;
	public static final int house_add_person_top_title_bg = 0x7f0805ae;
	public static final int house_add_record_analysis_btn_bg = 0x7f0805af;
	public static final int house_add_record_normal_btn_bg = 0x7f0805b0;
	public static final int house_add_record_select_btn_bg = 0x7f0805b1;
	public static final int house_analysis_info_bg = 0x7f0805b2;
	public static final int house_buy_info_btn_bg = 0x7f0805b3;
	public static final int house_consult_more_banner = 0x7f0805b4;
	public static final int house_consult_more_btn = 0x7f0805b5;
	public static final int house_consult_more_close = 0x7f0805b6;

    /**
     * The ps_ names run consecutively from 0x86c to 0x88f, 36 entries in name order.
     */
    public static final int ps_ic_default_arrow = 0x7f08086c;
    public static final int ps_ic_delete = 0x7f08086d;
    public static final int ps_ic_editor = 0x7f08086e;
    public static final int ps_ic_fast_play = 0x7f08086f;
    public static final int ps_ic_grey_arrow = 0x7f080870;
    public static final int ps_ic_no_data = 0x7f080871;
    public static final int ps_ic_normal = 0x7f080872;
    /**
     * ps_ic_normal at 0x872 precedes ps_ic_normal_back at 0x873 because it is the prefix.
     */
    public static final int ps_ic_normal_back = 0x7f080873;
    public static final int ps_ic_placeholder = 0x7f080874;
    public static final int ps_ic_preview_selected = 0x7f080875;
    public static final int ps_ic_progress = 0x7f080876;
    /**
     * ps_ic_seek_bar_thumb at 0x877 and the ps_seek_bar_thumb_normal and _pressed pair at 0x889
     * and 0x88a are separate drawables. They sit apart because "ic_" changes the sort position.
     */
    public static final int ps_ic_seek_bar_thumb = 0x7f080877;
    public static final int ps_ic_selected = 0x7f080878;
    public static final int ps_ic_shadow_bg = 0x7f080879;
    public static final int ps_ic_slow_audio = 0x7f08087a;
    public static final int ps_ic_trans_1px = 0x7f08087b;
    public static final int ps_ic_video = 0x7f08087c;
    public static final int ps_ic_video_play = 0x7f08087d;
    public static final int ps_image_placeholder = 0x7f08087e;
    public static final int ps_item_select_bg = 0x7f08087f;
    public static final int ps_layer_progress = 0x7f080880;
    public static final int ps_num_oval = 0x7f080881;
    public static final int ps_orange_oval = 0x7f080882;
    public static final int ps_original_checkbox = 0x7f080883;
    public static final int ps_original_wechat_normal = 0x7f080884;
    public static final int ps_original_wechat_selected = 0x7f080885;
    public static final int ps_preview_checkbox_selector = 0x7f080886;
    public static final int ps_preview_gallery_bg = 0x7f080887;
    public static final int ps_preview_gallery_frame = 0x7f080888;
    public static final int ps_seek_bar_thumb_normal = 0x7f080889;
    public static final int ps_seek_bar_thumb_pressed = 0x7f08088a;
    public static final int ps_select_complete_bg = 0x7f08088b;
    public static final int ps_select_complete_normal_bg = 0x7f08088c;
    public static final int ps_transparent_space = 0x7f08088d;
    public static final int ps_view_normal = 0x7f08088e;
    public static final int ps_view_press = 0x7f08088f;
    public static final int push_down_small_icon = 0x7f080890;
    public static final int push_tip_activity_bottom_bg = 0x7f080891;
    public static final int push_tip_activity_top_bg = 0x7f080892;
    public static final int push_tip_link = 0x7f080893;
    public static final int qfmd_bg_detail_bottom = 0x7f080894;
    public static final int qfmd_bg_with_corners = 0x7f080895;
    /**
     * The bare btn_bg takes 0x896, then mine normal and pressed (0x897, 0x898) and qdg normal and
     * pressed (0x899, 0x89a), with btn_selector last at 0x89b.
     */
    public static final int qfmd_btn_bg = 0x7f080896;
    public static final int qfmd_btn_mine_normal = 0x7f080897;
    public static final int qfmd_btn_mine_pressed = 0x7f080898;
    public static final int qfmd_btn_qdg_normal = 0x7f080899;
    public static final int qfmd_btn_qdg_pressed = 0x7f08089a;
    public static final int qfmd_btn_selector = 0x7f08089b;
    public static final int qfmd_detail_counttiem_bg = 0x7f08089c;
    public static final int qfmd_detail_dialog_close = 0x7f08089d;
    public static final int qfmd_detail_gx_content_bg = 0x7f08089e;
    public static final int qfmd_detail_gx_lamp_bg = 0x7f08089f;
    public static final int qfmd_detail_gx_title_left = 0x7f0808a0;
    public static final int qfmd_detail_gx_title_right = 0x7f0808a1;
    public static final int qfmd_detail_paizi = 0x7f0808a2;
    /**
     * price_bg_normal and price_bg_selected are consecutive (0x8a3, 0x8a4), followed by
     * price_item_bg and price_vip_bg.
     */
    public static final int qfmd_detail_price_bg_normal = 0x7f0808a3;
    public static final int qfmd_detail_price_bg_selected = 0x7f0808a4;
    public static final int qfmd_detail_price_item_bg = 0x7f0808a5;
    public static final int qfmd_detail_price_vip_bg = 0x7f0808a6;
    public static final int qfmd_gongxiao_and_wish = 0x7f0808a7;
    public static final int qfmd_gongyi_bg = 0x7f0808a8;
    public static final int qfmd_gongyi_btn_bg = 0x7f0808a9;
    public static final int qfmd_gongyi_dialog_bg = 0x7f0808aa;
    public static final int qfmd_gongyi_dialog_close = 0x7f0808ab;
    public static final int qfmd_gongyi_header_bg = 0x7f0808ac;
    public static final int qfmd_gongyi_line = 0x7f0808ad;
    public static final int qfmd_gongyi_num_bg = 0x7f0808ae;
    public static final int qfmd_gongyi_weixin = 0x7f0808af;
    public static final int qfmd_gongyi_zhengshu_icon = 0x7f0808b0;
    public static final int qfmd_gongyi_zhixingjigou = 0x7f0808b1;
    public static final int qfmd_gongyijihua_icon = 0x7f0808b2;
    public static final int qfmd_icon_edit_wish = 0x7f0808b3;
    public static final int qfmd_input_wrong = 0x7f0808b4;
    public static final int qfmd_lamp_detail_bottom = 0x7f0808b5;
    public static final int qfmd_lamp_holder = 0x7f0808b6;
    public static final int qfmd_lamp_holder_group = 0x7f0808b7;
    public static final int qfmd_list_item_flag_hot = 0x7f0808b8;
    public static final int qfmd_list_name_bg = 0x7f0808b9;
    public static final int qfmd_main_btn_selector1 = 0x7f0808ba;
    public static final int qfmd_main_btn_selector2 = 0x7f0808bb;
    public static final int qfmd_main_text_color = 0x7f0808bc;
    public static final int qfmd_main_top_bg = 0x7f0808bd;
    public static final int qfmd_main_top_shadow = 0x7f0808be;
    public static final int qfmd_mask_bg = 0x7f0808bf;
    public static final int qfmd_my_lamp_item_bg = 0x7f0808c0;
    public static final int qfmd_my_lamp_item_info_bg = 0x7f0808c1;
    public static final int qfmd_pay_advice = 0x7f0808c2;
    /**
     * Each _sel sits next to its _bg (0x8c3 and 0x8c4, 0x8c5 and 0x8c6). Both selector names come
     * later, at 0x8c7 and 0x8c8, because "selector" sorts after "pay" and "qiandeng".
     */
    public static final int qfmd_pay_radio_btn_bg = 0x7f0808c3;
    public static final int qfmd_pay_radio_btn_sel = 0x7f0808c4;
    public static final int qfmd_qiandeng_continue_bg = 0x7f0808c5;
    public static final int qfmd_qiandeng_continue_sel = 0x7f0808c6;
    public static final int qfmd_selector_pay_radio_btn = 0x7f0808c7;
    public static final int qfmd_selector_qiandeng_btn_continue = 0x7f0808c8;
    public static final int qfmd_table_item_bg = 0x7f0808c9;
    public static final int qfmd_wish_bg = 0x7f0808ca;
    public static final int qfmd_wish_edit_bg = 0x7f0808cb;
    /**
     * back at 0x8cc and back2 at 0x8cd come before front1 to 4 at 0x8ce to 0x8d1, so frontN is
     * 0x8cd + N.
     */
    public static final int qfmd_zhuguang_back = 0x7f0808cc;
    public static final int qfmd_zhuguang_back2 = 0x7f0808cd;
    public static final int qfmd_zhuguang_front1 = 0x7f0808ce;
    public static final int qfmd_zhuguang_front2 = 0x7f0808cf;
    public static final int qfmd_zhuguang_front3 = 0x7f0808d0;
    public static final int qfmd_zhuguang_front4 = 0x7f0808d1;
    public static final int qfmd_zhuxin = 0x7f0808d2;
    public static final int qifu_detail_bg_default = 0x7f0808d3;
    public static final int qifu_detail_bg_default_hw = 0x7f0808d4;
    public static final int qifu_fy_dot = 0x7f0808d5;
    public static final int qifu_lamp_default = 0x7f0808d6;
    public static final int qifu_lamp_hui_default = 0x7f0808d7;
    public static final int qifu_main_qing_top_table = 0x7f0808d8;
    public static final int qifu_main_top_bg2 = 0x7f0808d9;
    public static final int qifu_main_top_left = 0x7f0808da;
    /**
     * dialog_1 to _4 take 0x8db to 0x8de, and dialog_close follows at 0x8df, because digits sort
     * before letters.
     */
    public static final int qifu_mingdeng_dialog_1 = 0x7f0808db;
    public static final int qifu_mingdeng_dialog_2 = 0x7f0808dc;
    public static final int qifu_mingdeng_dialog_3 = 0x7f0808dd;
    public static final int qifu_mingdeng_dialog_4 = 0x7f0808de;
    public static final int qifu_mingdeng_dialog_close = 0x7f0808df;
    public static final int qifu_mingdeng_intro_no = 0x7f0808e0;
    public static final int qifu_mingdeng_intro_yes = 0x7f0808e1;
    public static final int qifu_qiandeng_bg = 0x7f0808e2;
    public static final int question_add_comment_confirm_bg = 0x7f0808e3;
    public static final int question_add_comment_dialog_bg = 0x7f0808e4;
    public static final int question_add_comment_et_bg = 0x7f0808e5;
    public static final int question_add_comment_rule_arrow = 0x7f0808e6;
    /**
     * The bare accepted at 0x8e7 precedes the longer name starting with it at 0x8e8.
     */
    public static final int question_answer_accepted = 0x7f0808e7;
    public static final int question_answer_accepted_by_platfrom = 0x7f0808e8;
    public static final int question_answer_comment = 0x7f0808e9;
    /**
     * like, like_selected and like_status take 0x8ea to 0x8ec. "selected" precedes "status"
     * because 'e' sorts before 't'.
     */
    public static final int question_answer_like = 0x7f0808ea;
    public static final int question_answer_like_selected = 0x7f0808eb;
    public static final int question_answer_like_status = 0x7f0808ec;
    /**
     * reward_item_bg precedes its normal and selected backgrounds (0x8ed to 0x8ef), since "bg"
     * sorts before "normal_bg".
     */
    public static final int question_answer_reward_item_bg = 0x7f0808ed;
    public static final int question_answer_reward_item_normal_bg = 0x7f0808ee;
    public static final int question_answer_reward_item_selected_bg = 0x7f0808ef;
    public static final int question_comment_lock_shadow = 0x7f0808f0;
    public static final int question_detail_answer_comment_arrow_down = 0x7f0808f1;
    public static final int question_detail_answer_comment_arrow_up = 0x7f0808f2;
    public static final int question_detail_answer_empty_icon = 0x7f0808f3;
    public static final int question_detail_answer_ic_accept = 0x7f0808f4;
    public static final int question_detail_answer_ic_reply = 0x7f0808f5;
    public static final int question_detail_answer_ic_reward = 0x7f0808f6;
    public static final int question_detail_answer_menu_bg = 0x7f0808f7;
    public static final int question_detail_answer_owner_flag_bg = 0x7f0808f8;
    public static final int question_detail_bottom_comment_et_bg = 0x7f0808f9;
    public static final int question_detail_bottom_comment_send_bg = 0x7f0808fa;
    public static final int question_detail_comment_lock_arrow = 0x7f0808fb;
    public static final int question_detail_gopaipan_arrow = 0x7f0808fc;
    public static final int question_detail_ic_collect_normal = 0x7f0808fd;
    public static final int question_detail_ic_collect_selected = 0x7f0808fe;
    /**
     * rb_left at 0x8ff heads its normal and selected pair at 0x900 and 0x901. rb_right repeats the
     * shape three entries later, from 0x902 to 0x904.
     */
    public static final int question_detail_paipan_rb_left = 0x7f0808ff;
    public static final int question_detail_paipan_rb_left_normal = 0x7f080900;
    public static final int question_detail_paipan_rb_left_selected = 0x7f080901;
    public static final int question_detail_paipan_rb_right = 0x7f080902;
    public static final int question_detail_paipan_rb_right_normal = 0x7f080903;
    public static final int question_detail_paipan_rb_right_selected = 0x7f080904;
    public static final int question_detail_reply_tip = 0x7f080905;
    public static final int question_list_tab_normal = 0x7f080906;
    public static final int question_list_tab_selected = 0x7f080907;
    public static final int question_status_available_bg = 0x7f080908;
    public static final int question_status_expired_bg = 0x7f080909;
    /**
     * red1_dot_bg at 0x90a precedes red_dot_bg at 0x90b because the digit '1' sorts before '_'.
     */
    public static final int red1_dot_bg = 0x7f08090a;
    public static final int red_dot_bg = 0x7f08090b;
    public static final int round_star = 0x7f08090c;
    /**
     * "layout" sorts before "light", so rounded_layout at 0x90e sits between rounded_blue_bg and
     * rounded_light_blue_bg.
     */
    public static final int rounded_blue_bg = 0x7f08090d;
    public static final int rounded_layout = 0x7f08090e;
    public static final int rounded_light_blue_bg = 0x7f08090f;
    public static final int rounded_white_bg = 0x7f080910;
    public static final int ruler_bg = 0x7f080911;
    /**
     * The arrow names run down_black, down_gray, left, right, up_black, up_gray over 0x912 to
     * 0x917. The two down states and the two up states stay adjacent.
     */
    public static final int sanhe_controller_arrow_down_black = 0x7f080912;
    public static final int sanhe_controller_arrow_down_gray = 0x7f080913;
    public static final int sanhe_controller_arrow_left = 0x7f080914;
    public static final int sanhe_controller_arrow_right = 0x7f080915;
    public static final int sanhe_controller_arrow_up_black = 0x7f080916;
    public static final int sanhe_controller_arrow_up_gray = 0x7f080917;
    public static final int sanhe_controller_dialog_bg = 0x7f080918;
    public static final int sanhe_controller_dialog_btn_bg = 0x7f080919;
    public static final int sanhe_controller_single_type_bg = 0x7f08091a;
    public static final int sanhe_controller_single_type_bg_black = 0x7f08091b;
    public static final int sanhe_full_controller_item_bg = 0x7f08091c;
    public static final int school_bg_school_type = 0x7f08091d;
    public static final int school_block_title_tab = 0x7f08091e;
    public static final int school_btn_bg = 0x7f08091f;
    public static final int school_common_back = 0x7f080920;
    public static final int school_teacher_page_go = 0x7f080921;
    public static final int selector_rb_bg = 0x7f080922;
    public static final int selector_rb_text = 0x7f080923;
    public static final int settlement_coupon_bg = 0x7f080924;
    public static final int settlement_coupon_get_bg = 0x7f080925;
    public static final int settlement_coupon_get_btn = 0x7f080926;
    public static final int settlement_finish_btn = 0x7f080927;
    public static final int settlement_more_ad_left = 0x7f080928;
    public static final int settlement_more_ad_right = 0x7f080929;
    public static final int settlement_pay_success = 0x7f08092a;
    public static final int shanyan_close = 0x7f08092b;
    public static final int shanyan_login_btn_bg = 0x7f08092c;
    public static final int share_page;
    public static final int sheng_img = 0x7f08092e;
    public static final int shengxiao_tiitle = 0x7f08092f;
    public static final int shijing_add_btn = 0x7f080930;
    public static final int shijing_analysis_btn = 0x7f080931;
    public static final int shijing_bottom_left_bg = 0x7f080932;
    public static final int shijing_bottom_tab_indicator = 0x7f080933;
    public static final int shijing_cuiwang_teacher_bg = 0x7f080934;
    /**
     * default_checkbox, _nor and _sel take 0x935 to 0x937, so the bare name is followed by its two
     * states in that order.
     */
    public static final int shijing_default_checkbox = 0x7f080935;
    public static final int shijing_default_checkbox_nor = 0x7f080936;
    public static final int shijing_default_checkbox_sel = 0x7f080937;
    public static final int shijing_fangwei_bg = 0x7f080938;
    public static final int shijing_fangwei_type_bg = 0x7f080939;
    public static final int shijing_go_tools_btn = 0x7f08093a;
    public static final int shijing_guide1 = 0x7f08093b;
    public static final int shijing_guide2 = 0x7f08093c;
    public static final int shijing_lock = 0x7f08093d;
    public static final int shijing_tip_bg = 0x7f08093e;
    public static final int shijing_type_detail_bg = 0x7f08093f;
    public static final int sigin_in_golden_bean;
    public static final int sigin_in_golden_bean_large;
    public static final int sign_in_coupon_xuanshang = 0x7f080942;
    public static final int sign_in_signed;
    public static final int sign_in_successful_bg;
    public static final int sign_in_top_bg;
    public static final int signin_gold_count_bg;
    public static final int signin_gold_exchange_icon;
    public static final int signin_task_title_left;
    public static final int signin_task_title_right;
    public static final int slg_bg_ying_dialog = 0x7f08094a;
    public static final int slg_bg_yingcaishen = 0x7f08094b;
    public static final int slg_icon_back = 0x7f08094c;
    public static final int slg_icon_bottom_gold = 0x7f08094d;
    public static final int slg_icon_caishen = 0x7f08094e;
    public static final int slg_icon_caishen_info = 0x7f08094f;
    public static final int slg_icon_door = 0x7f080950;
    public static final int slg_icon_duilian_index = 0x7f080951;
    public static final int slg_icon_duilian_left = 0x7f080952;
    public static final int slg_icon_duilian_right = 0x7f080953;
    public static final int slg_icon_gold_mini = 0x7f080954;
    /**
     * left_dot1 and left_dot2 (0x955, 0x956) are split from right_dot1 to 3 (0x958 to 0x95a) by
     * money_mini at 0x957. The dot series therefore do not form one contiguous run.
     */
    public static final int slg_icon_left_dot1 = 0x7f080955;
    public static final int slg_icon_left_dot2 = 0x7f080956;
    public static final int slg_icon_money_mini = 0x7f080957;
    public static final int slg_icon_right_dot1 = 0x7f080958;
    public static final int slg_icon_right_dot2 = 0x7f080959;
    public static final int slg_icon_right_dot3 = 0x7f08095a;
    public static final int slg_icon_ying = 0x7f08095b;
    public static final int slg_icon_ying_again = 0x7f08095c;
    public static final int slg_img_caishen_light = 0x7f08095d;
    public static final int slg_img_yingcaishen = 0x7f08095e;
    public static final int slg_mini_star = 0x7f08095f;
    public static final int slg_mini_tongqian = 0x7f080960;
    public static final int slg_mini_yuanbao = 0x7f080961;
    /**
     * sp_dot, fy_dot at 0x455 and qifu_fy_dot at 0x8d5 are distinct ids despite similar names.
     * Likewise the sp_introductions_ pair here differs from fy_introductions_ at 0x4bd and 0x4be.
     */
    public static final int sp_dot = 0x7f080962;
    public static final int sp_introductions_mei = 0x7f080963;
    public static final int sp_introductions_putong = 0x7f080964;
    public static final int tag_bg = 0x7f080965;
    public static final int take_compass_lock = 0x7f080966;
    public static final int test_level_drawable = 0x7f080967;
    public static final int text_color = 0x7f080968;
    public static final int tingzhi_block_shance_question_arrow = 0x7f080969;
    public static final int tingzhi_block_shance_question_prefix = 0x7f08096a;
    public static final int tingzhi_chat_cornes_work_year_bg = 0x7f08096b;
    public static final int tingzhi_chat_dialog_flag_bg = 0x7f08096c;
    public static final int tingzhi_chat_dialog_question_bg = 0x7f08096d;
    public static final int tingzhi_coupon_btn_bg_available = 0x7f08096e;
    public static final int tingzhi_coupon_flipper_bg = 0x7f08096f;
    public static final int tingzhi_recommend_dialog_bg = 0x7f080970;
    public static final int tingzhi_sc_dialog_question_btn_bg = 0x7f080971;
    public static final int tingzhi_sc_dialog_question_prefix = 0x7f080972;
    public static final int tingzhi_sc_dialog_teacher_btn_bg = 0x7f080973;
    public static final int tingzhi_sc_dialog_type_bg = 0x7f080974;
    public static final int tingzhi_sc_new_user_dialog_btn_bg = 0x7f080975;
    public static final int tingzhi_shance_question_item_bg = 0x7f080976;
    public static final int tingzhi_shance_question_price_tip_bg = 0x7f080977;
    public static final int tingzhi_teacher_chat_dialog_bg = 0x7f080978;
    public static final int tingzhi_teacher_list_chat_bg = 0x7f080979;
    public static final int tingzhi_teacher_list_chat_btn = 0x7f08097a;
    public static final int tingzhi_teacher_list_job_bg = 0x7f08097b;
    public static final int tingzhi_teacher_zixun_choose_question_title_icon = 0x7f08097c;
    public static final int toast_frame = 0x7f08097d;
    public static final int tooltip_frame_dark = 0x7f08097e;
    public static final int tooltip_frame_light = 0x7f08097f;
    public static final int twelve_hour_compass_img = 0x7f080980;
    public static final int twelve_hour_current_hour_bg = 0x7f080981;
    public static final int twelve_hour_dian_icon = 0x7f080982;
    public static final int twelve_hour_line_bg = 0x7f080983;
    /**
     * num_1 to _5 take 0x984 to 0x988, so num_N is 0x983 + N. teacher_flag follows at 0x989,
     * because digits sort before letters.
     */
    public static final int tz_rank_list_num_1 = 0x7f080984;
    public static final int tz_rank_list_num_2 = 0x7f080985;
    public static final int tz_rank_list_num_3 = 0x7f080986;
    public static final int tz_rank_list_num_4 = 0x7f080987;
    public static final int tz_rank_list_num_5 = 0x7f080988;
    public static final int tz_rank_list_teacher_flag = 0x7f080989;
    public static final int ucrop_crop = 0x7f08098a;
    public static final int ucrop_gallery_bg = 0x7f08098b;
    public static final int ucrop_gallery_current = 0x7f08098c;
    public static final int ucrop_ic_angle = 0x7f08098d;
    /**
     * ic_crop and ic_crop_unselected are 0x98e and 0x98f, and rotate and scale repeat the pattern
     * at 0x994 and 0x995 and at 0x996 and 0x997. In each case the unselected form is the base + 1.
     */
    public static final int ucrop_ic_crop = 0x7f08098e;
    public static final int ucrop_ic_crop_unselected = 0x7f08098f;
    public static final int ucrop_ic_cross = 0x7f080990;
    public static final int ucrop_ic_done = 0x7f080991;
    public static final int ucrop_ic_next = 0x7f080992;
    public static final int ucrop_ic_reset = 0x7f080993;
    public static final int ucrop_ic_rotate = 0x7f080994;
    public static final int ucrop_ic_rotate_unselected = 0x7f080995;
    public static final int ucrop_ic_scale = 0x7f080996;
    public static final int ucrop_ic_scale_unselected = 0x7f080997;
    public static final int ucrop_rotate = 0x7f080998;
    public static final int ucrop_scale = 0x7f080999;
    public static final int ucrop_shadow_upside = 0x7f08099a;
    public static final int ucrop_vector_ic_crop = 0x7f08099b;
    public static final int ucrop_vector_loader = 0x7f08099c;
    public static final int ucrop_vector_loader_animated = 0x7f08099d;
    public static final int ucrop_wrapper_controls_shape = 0x7f08099e;
    public static final int umcsdk_check_image = 0x7f08099f;
    public static final int umcsdk_load_dot_white = 0x7f0809a0;
    public static final int umcsdk_login_btn_bg = 0x7f0809a1;
    public static final int umcsdk_mobile_logo = 0x7f0809a2;
    public static final int umcsdk_return_bg = 0x7f0809a3;
    public static final int umcsdk_shanyan_authbackground = 0x7f0809a4;
    public static final int umcsdk_shanyan_btn_normal = 0x7f0809a5;
    public static final int umcsdk_shanyan_btn_press = 0x7f0809a6;
    public static final int umcsdk_shanyan_loading_bg = 0x7f0809a7;
    public static final int umcsdk_shanyan_progress_anim = 0x7f0809a8;
    public static final int umcsdk_shanyan_progress_bar_states = 0x7f0809a9;
    public static final int umcsdk_uncheck_image = 0x7f0809aa;
    public static final int unchecked_bg = 0x7f0809ab;
    public static final int user_authentication_banner = 0x7f0809ac;
    /**
     * icon1 to icon4 take 0x9ad to 0x9b0, one after user_authentication_banner at 0x9ac, so iconN
     * is 0x9ac + N.
     */
    public static final int user_authentication_icon1 = 0x7f0809ad;
    public static final int user_authentication_icon2 = 0x7f0809ae;
    public static final int user_authentication_icon3 = 0x7f0809af;
    public static final int user_authentication_icon4 = 0x7f0809b0;
    public static final int user_authentication_input_edt_shape = 0x7f0809b1;
    public static final int user_center_question_status_available = 0x7f0809b2;
    public static final int user_center_question_status_finished = 0x7f0809b3;
    public static final int user_certified_bg = 0x7f0809b4;
    public static final int user_certified_number_shape = 0x7f0809b5;
    public static final int user_info_input_gender_bg = 0x7f0809b6;
    public static final int user_info_input_remark_bg = 0x7f0809b7;
    public static final int user_message_unread_tip = 0x7f0809b8;
    public static final int vip_banner = 0x7f0809b9;
    public static final int vip_banner_bottom = 0x7f0809ba;
    /**
     * 0x7f0809bb equals 2131230720 + 2491 = 2131233211, the highest initialized value in the
     * class. Like the others, it keeps the 0x7f08 upper half.
     */
    public static final int vip_blue_arrow = 0x7f0809bb;
    public static final int vip_bz_opened_quanyi1_title;
    public static final int vip_bz_opened_quanyi2_title;
    public static final int vip_bz_tools_archive;
    public static final int vip_bz_tools_caishen;
    public static final int vip_bz_tools_calravio;
    public static final int vip_bz_tools_daily_fortune;
    public static final int vip_bz_tools_guji;
    public static final int vip_bz_tools_hepan;
    public static final int vip_bz_tools_item_bg;
    public static final int vip_bz_tools_mingdeng;
    public static final int vip_bz_tools_month;
    public static final int vip_bz_tools_qian;
    public static final int vip_bz_tools_zeri;
    public static final int vip_bz_top_analysis_bazi;
    public static final int vip_bz_top_analysis_ziwei;
}
