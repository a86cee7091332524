package oms.mmc.fortunetelling.gmpay.eightcharacters;

/**
 * Generated drawable resource identifiers.
 */
public final class R$drawable {
    /**
     * Each value packs three fields as 0xPPTTEEEE: package 0x7f (the app's own package), type 0x08
     * (the drawable type in this build), and entry index. Here 0x7f08003d has entry 0x003d, which
     * is 61.
     */
    public static final int abc_ab_share_pack_mtrl_alpha        = 0x7f08003d;
    public static final int abc_action_bar_item_background_material = 0x7f08003e;
    public static final int abc_btn_borderless_material         = 0x7f08003f;
    public static final int abc_btn_check_material              = 0x7f080040;
    public static final int abc_btn_check_material_anim         = 0x7f080041;
    /**
     * Frame suffixes such as _000 and _015 are zero-padded, so their string order matches their
     * numeric order. Their ids run in frame order, 0x7f080042 then 0x7f080043.
     */
    public static final int abc_btn_check_to_on_mtrl_000        = 0x7f080042;
    public static final int abc_btn_check_to_on_mtrl_015        = 0x7f080043;
    public static final int abc_btn_colored_material            = 0x7f080044;
    public static final int abc_btn_default_mtrl_shape          = 0x7f080045;
    public static final int abc_btn_radio_material              = 0x7f080046;
    public static final int abc_btn_radio_material_anim         = 0x7f080047;
    public static final int abc_btn_radio_to_on_mtrl_000        = 0x7f080048;
    public static final int abc_btn_radio_to_on_mtrl_015        = 0x7f080049;
    /**
     * The five-digit padding keeps _00001 before _00012 in sort order, so their ids are
     * consecutive in that order.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001     = 0x7f08004a;
    public static final int abc_btn_switch_to_on_mtrl_00012     = 0x7f08004b;
    public static final int abc_cab_background_internal_bg      = 0x7f08004c;
    public static final int abc_cab_background_top_material     = 0x7f08004d;
    public static final int abc_cab_background_top_mtrl_alpha   = 0x7f08004e;
    public static final int abc_control_background_material     = 0x7f08004f;
    public static final int abc_dialog_material_background      = 0x7f080050;
    public static final int abc_edit_text_material              = 0x7f080051;
    public static final int abc_ic_ab_back_material             = 0x7f080052;
    public static final int abc_ic_arrow_drop_right_black_24dp  = 0x7f080053;
    public static final int abc_ic_clear_material               = 0x7f080054;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080055;
    public static final int abc_ic_go_search_api_material       = 0x7f080056;
    public static final int abc_ic_menu_copy_mtrl_am_alpha      = 0x7f080057;
    public static final int abc_ic_menu_cut_mtrl_alpha          = 0x7f080058;
    public static final int abc_ic_menu_overflow_material       = 0x7f080059;
    public static final int abc_ic_menu_paste_mtrl_am_alpha     = 0x7f08005a;
    public static final int abc_ic_menu_selectall_mtrl_alpha    = 0x7f08005b;
    public static final int abc_ic_menu_share_mtrl_alpha        = 0x7f08005c;
    public static final int abc_ic_search_api_material          = 0x7f08005d;
    public static final int abc_ic_voice_search_api_material    = 0x7f08005e;
    public static final int abc_item_background_holo_dark       = 0x7f08005f;
    public static final int abc_item_background_holo_light      = 0x7f080060;
    public static final int abc_list_divider_material           = 0x7f080061;
    public static final int abc_list_divider_mtrl_alpha         = 0x7f080062;
    public static final int abc_list_focused_holo               = 0x7f080063;
    public static final int abc_list_longpressed_holo           = 0x7f080064;
    public static final int abc_list_pressed_holo_dark         = 0x7f080065;
    public static final int abc_list_pressed_holo_light        = 0x7f080066;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080067;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080068;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080069;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08006a;
    public static final int abc_list_selector_holo_dark         = 0x7f08006b;
    public static final int abc_list_selector_holo_light        = 0x7f08006c;
    public static final int abc_menu_hardkey_panel_mtrl_mult    = 0x7f08006d;
    public static final int abc_popup_background_mtrl_mult      = 0x7f08006e;
    public static final int abc_ratingbar_indicator_material    = 0x7f08006f;
    public static final int abc_ratingbar_material              = 0x7f080070;
    public static final int abc_ratingbar_small_material        = 0x7f080071;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080072;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080073;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080074;
    public static final int abc_scrubber_primary_mtrl_alpha     = 0x7f080075;
    public static final int abc_scrubber_track_mtrl_alpha       = 0x7f080076;
    public static final int abc_seekbar_thumb_material          = 0x7f080077;
    public static final int abc_seekbar_tick_mark_material      = 0x7f080078;
    public static final int abc_seekbar_track_material          = 0x7f080079;
    public static final int abc_spinner_mtrl_am_alpha           = 0x7f08007a;
    public static final int abc_spinner_textfield_background_material = 0x7f08007b;
    public static final int abc_star_black_48dp                 = 0x7f08007c;
    public static final int abc_star_half_black_48dp            = 0x7f08007d;
    public static final int abc_switch_thumb_material           = 0x7f08007e;
    public static final int abc_switch_track_mtrl_alpha         = 0x7f08007f;
    public static final int abc_tab_indicator_material          = 0x7f080080;
    public static final int abc_tab_indicator_mtrl_alpha        = 0x7f080081;
    public static final int abc_text_cursor_material            = 0x7f080082;
    public static final int abc_text_select_handle_left_mtrl    = 0x7f080083;
    public static final int abc_text_select_handle_middle_mtrl  = 0x7f080084;
    public static final int abc_text_select_handle_right_mtrl   = 0x7f080085;
    public static final int abc_textfield_activated_mtrl_alpha  = 0x7f080086;
    public static final int abc_textfield_default_mtrl_alpha    = 0x7f080087;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080088;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080089;
    public static final int abc_textfield_search_material       = 0x7f08008a;
    /**
     * The abc_ block is the last run with that prefix. Its final entry is 0x7f08008b, index 139,
     * and the next name starts at 0x8c.
     */
    public static final int abc_vector_test                     = 0x7f08008b;
    public static final int ad_block_more_arrow                 = 0x7f08008c;
    public static final int address_select_dialog_bg            = 0x7f08008d;
    public static final int ag_bg_retry                         = 0x7f08008e;
    public static final int ag_bg_video_button                  = 0x7f08008f;
    public static final int ag_bottom_progress                  = 0x7f080090;
    public static final int ag_bottom_seek_poster               = 0x7f080091;
    public static final int ag_bottom_seek_progress             = 0x7f080092;
    public static final int ag_btn_back_off_15s                 = 0x7f080093;
    public static final int ag_btn_fast_forward_15s             = 0x7f080094;
    public static final int ag_btn_locking                      = 0x7f080095;
    public static final int ag_btn_locking_pre                  = 0x7f080096;
    public static final int ag_btn_movie_next                   = 0x7f080097;
    public static final int ag_btn_movie_play                   = 0x7f080098;
    public static final int ag_btn_movie_play_bottom            = 0x7f080099;
    public static final int ag_btn_movie_stop_bottom            = 0x7f08009a;
    public static final int ag_btn_movie_suspend                = 0x7f08009b;
    public static final int ag_btn_movie_unll_next              = 0x7f08009c;
    public static final int ag_enlarge                          = 0x7f08009d;
    public static final int ag_lock                             = 0x7f08009e;
    public static final int ag_nav_return_1                     = 0x7f08009f;
    public static final int ag_seek_poster_normal               = 0x7f0800a0;
    public static final int ag_seek_poster_pressed              = 0x7f0800a1;
    public static final int ag_shrink                           = 0x7f0800a2;
    public static final int ag_throwing_screen                  = 0x7f0800a3;
    public static final int alc_almanac_yiqiwen_voice           = 0x7f0800a4;
    public static final int alc_analysis_dialog_bg              = 0x7f0800a5;
    public static final int alc_analysis_tuijian_bg             = 0x7f0800a6;
    public static final int alc_analysis_tuijian_in_icon        = 0x7f0800a7;
    public static final int alc_base_background                 = 0x7f0800a8;
    public static final int alc_base_icon_refresh               = 0x7f0800a9;
    public static final int alc_base_share_black                = 0x7f0800aa;
    public static final int alc_base_share_while                = 0x7f0800ab;
    public static final int alc_datapicker_cancel_btn           = 0x7f0800ac;
    public static final int alc_datapicker_confirm_btn          = 0x7f0800ad;
    public static final int alc_date_next_icon                  = 0x7f0800ae;
    public static final int alc_date_previous_icon              = 0x7f0800af;
    public static final int alc_dialog_close_red                = 0x7f0800b0;
    public static final int alc_drawable_base_background        = 0x7f0800b1;
    public static final int alc_dy_arrow                        = 0x7f0800b2;
    public static final int alc_festival_bg                     = 0x7f0800b3;
    public static final int alc_hl_rv_item_bg                   = 0x7f0800b4;
    public static final int alc_huangli_back_to_today_bg        = 0x7f0800b5;
    public static final int alc_ic_hl_title_bg                  = 0x7f0800b6;
    public static final int alc_ic_hldetai_top                  = 0x7f0800b7;
    public static final int alc_loading_drawable                = 0x7f0800b8;
    public static final int alc_luopan_caishen                  = 0x7f0800b9;
    public static final int alc_luopan_correct_icon             = 0x7f0800ba;
    public static final int alc_luopan_guide_e_bottom           = 0x7f0800bb;
    public static final int alc_luopan_pointer                  = 0x7f0800bc;
    public static final int alc_luopan_shengmen                 = 0x7f0800bd;
    public static final int alc_luopan_xishen                   = 0x7f0800be;
    public static final int alc_luopan_yang                     = 0x7f0800bf;
    public static final int alc_luopan_ying                     = 0x7f0800c0;
    public static final int alc_menu_save_icon                  = 0x7f0800c1;
    public static final int alc_menu_zeri_collect               = 0x7f0800c2;
    public static final int alc_selector_base_timepicker        = 0x7f0800c3;
    public static final int alc_selector_btn_default            = 0x7f0800c4;
    public static final int alc_selector_btn_default_cancel     = 0x7f0800c5;
    public static final int alc_selector_datepicker_base_datetype = 0x7f0800c6;
    public static final int alc_selector_health_test_item_opt   = 0x7f0800c7;
    public static final int alc_selector_health_test_item_text  = 0x7f0800c8;
    public static final int alc_shape_green_round_line          = 0x7f0800c9;
    public static final int alc_shape_red_guide                 = 0x7f0800ca;
    public static final int alc_shape_yiji_zeri_green           = 0x7f0800cb;
    public static final int alc_yueli_allow_icon                = 0x7f0800cc;
    public static final int alc_yueli_holiday_bg                = 0x7f0800cd;
    public static final int alc_yueli_holiday_hk_bg             = 0x7f0800ce;
    public static final int alc_yueli_tiaoxiu_bg                = 0x7f0800cf;
    public static final int alc_yueli_today_icon                = 0x7f0800d0;
    public static final int alc_zeri_checkbox_nor               = 0x7f0800d1;
    public static final int alc_zeri_checkbox_select            = 0x7f0800d2;
    public static final int alc_zeri_item_guide_pay_btn_bg      = 0x7f0800d3;
    public static final int alc_zeri_pay_dialog_content_bg      = 0x7f0800d4;
    public static final int alc_zeri_pay_dialog_top_img         = 0x7f0800d5;
    public static final int alc_zeri_result_empty_icon          = 0x7f0800d6;
    public static final int alc_zeri_result_guide_pay_bg        = 0x7f0800d7;
    public static final int alc_zeri_result_guide_pay_item_bg   = 0x7f0800d8;
    public static final int alc_zeri_result_item_pay_btn_bg     = 0x7f0800d9;
    public static final int alc_zeri_result_shadow              = 0x7f0800da;
    public static final int alc_zeri_selectbox_bg               = 0x7f0800db;
    public static final int alc_zeri_typ_selected_bg            = 0x7f0800dc;
    /**
     * The suffixes 0 to 11 are unpadded and sort as strings, so 10 and 11 come right after 1. That
     * makes the id for suffix 2 equal base + 4, not base + 2. Do not compute one of these ids as
     * almanac_animal_green_0 + n. Map n to a field, for example with a switch or an array written
     * out in numeric order.
     */
    public static final int almanac_animal_green_0              = 0x7f0800dd;
    public static final int almanac_animal_green_1              = 0x7f0800de;
    /**
     * Suffix 10 has id 0x7f0800df, which is green_0 (0x7f0800dd) + 2 because of the string sort.
     */
    public static final int almanac_animal_green_10             = 0x7f0800df;
    public static final int almanac_animal_green_11             = 0x7f0800e0;
    public static final int almanac_animal_green_2              = 0x7f0800e1;
    public static final int almanac_animal_green_3              = 0x7f0800e2;
    public static final int almanac_animal_green_4              = 0x7f0800e3;
    public static final int almanac_animal_green_5              = 0x7f0800e4;
    public static final int almanac_animal_green_6              = 0x7f0800e5;
    public static final int almanac_animal_green_7              = 0x7f0800e6;
    public static final int almanac_animal_green_8              = 0x7f0800e7;
    public static final int almanac_animal_green_9              = 0x7f0800e8;
    /**
     * The red set follows the green set directly and in the same string order, so red_n is green_n
     * + 12 in this build. That gap holds only while no drawable name sorts between the two sets;
     * rebuilding can change it.
     */
    public static final int almanac_animal_red_0                = 0x7f0800e9;
    public static final int almanac_animal_red_1                = 0x7f0800ea;
    public static final int almanac_animal_red_10               = 0x7f0800eb;
    public static final int almanac_animal_red_11               = 0x7f0800ec;
    public static final int almanac_animal_red_2                = 0x7f0800ed;
    public static final int almanac_animal_red_3                = 0x7f0800ee;
    public static final int almanac_animal_red_4                = 0x7f0800ef;
    public static final int almanac_animal_red_5                = 0x7f0800f0;
    public static final int almanac_animal_red_6                = 0x7f0800f1;
    public static final int almanac_animal_red_7                = 0x7f0800f2;
    public static final int almanac_animal_red_8                = 0x7f0800f3;
    public static final int almanac_animal_red_9                = 0x7f0800f4;
    public static final int almanac_daily_yunshi_luck_addbtn_bg = 0x7f0800f5;
    /**
     * The small_ variant uses the same unpadded 0..11 naming and string order as the large set.
     * The same rule applies: index through an explicit table, not by adding to the base id.
     */
    public static final int almanac_small_animal_green_0        = 0x7f0800f6;
    public static final int almanac_small_animal_green_1        = 0x7f0800f7;
    public static final int almanac_small_animal_green_10       = 0x7f0800f8;
    public static final int almanac_small_animal_green_11       = 0x7f0800f9;
    public static final int almanac_small_animal_green_2        = 0x7f0800fa;
    public static final int almanac_small_animal_green_3        = 0x7f0800fb;
    public static final int almanac_small_animal_green_4        = 0x7f0800fc;
    public static final int almanac_small_animal_green_5        = 0x7f0800fd;
    public static final int almanac_small_animal_green_6        = 0x7f0800fe;
    public static final int almanac_small_animal_green_7        = 0x7f0800ff;
    public static final int almanac_small_animal_green_8        = 0x7f080100;
    public static final int almanac_small_animal_green_9        = 0x7f080101;
    /**
     * Suffix 10 sits at 0x7f080104, two after red_0 (0x7f080102), for the same sorting reason as
     * the other sets.
     */
    public static final int almanac_small_animal_red_0          = 0x7f080102;
    public static final int almanac_small_animal_red_1          = 0x7f080103;
    public static final int almanac_small_animal_red_10         = 0x7f080104;
    public static final int almanac_small_animal_red_11         = 0x7f080105;
    public static final int almanac_small_animal_red_2          = 0x7f080106;
    public static final int almanac_small_animal_red_3          = 0x7f080107;
    public static final int almanac_small_animal_red_4          = 0x7f080108;
    public static final int almanac_small_animal_red_5          = 0x7f080109;
    public static final int almanac_small_animal_red_6          = 0x7f08010a;
    public static final int almanac_small_animal_red_7          = 0x7f08010b;
    public static final int almanac_small_animal_red_8          = 0x7f08010c;
    public static final int almanac_small_animal_red_9          = 0x7f08010d;
    public static final int almanac_yiji_zeri                   = 0x7f08010e;
    public static final int almanac_zeri_check_box_btn          = 0x7f08010f;
    public static final int almanac_zeri_check_box_btn_check    = 0x7f080110;
    public static final int almanac_zeri_check_box_btn_no_check = 0x7f080111;
    public static final int almanac_zeri_female_icon_small      = 0x7f080112;
    public static final int almanac_zeri_item_collect_bg        = 0x7f080113;
    public static final int almanac_zeri_item_collect_ok        = 0x7f080114;
    public static final int almanac_zeri_item_collect_press     = 0x7f080115;
    /**
     * The status1..status3 ids are consecutive only because no other name falls between them. A
     * status10 added later would sort before status2 and shift it.
     */
    public static final int almanac_zeri_item_status1           = 0x7f080116;
    public static final int almanac_zeri_item_status2           = 0x7f080117;
    public static final int almanac_zeri_item_status3           = 0x7f080118;
    public static final int almanac_zeri_ji                     = 0x7f080119;
    public static final int almanac_zeri_man_icon_small         = 0x7f08011a;
    public static final int almanac_zeri_menu_bg                = 0x7f08011b;
    public static final int almanac_zeri_result_check           = 0x7f08011c;
    public static final int almanac_zeri_result_down            = 0x7f08011d;
    /**
     * Each score variant has its own constant. Code that picks one from a computed level needs an
     * explicit mapping, since alphabetical order (ji, sj, xj, zj) decides the id order.
     */
    public static final int almanac_zeri_score_ji               = 0x7f08011e;
    public static final int almanac_zeri_score_sj               = 0x7f08011f;
    public static final int almanac_zeri_score_xj               = 0x7f080120;
    public static final int almanac_zeri_score_zj               = 0x7f080121;
    public static final int almanac_zeri_share_btn_bg           = 0x7f080122;
    public static final int almanac_zeri_share_close            = 0x7f080123;
    public static final int almanac_zeri_share_qrcode           = 0x7f080124;
    public static final int almanac_zeri_share_stroke_bg        = 0x7f080125;
    public static final int almanac_zeri_share_stroke_fw        = 0x7f080126;
    public static final int almanac_zeri_share_stroke_jianyi    = 0x7f080127;
    public static final int almanac_zeri_share_stroke_jishi     = 0x7f080128;
    public static final int almanac_zeri_share_stroke_liyue     = 0x7f080129;
    public static final int almanac_zeri_share_stroke_sx        = 0x7f08012a;
    public static final int almanac_zeri_sharebtn_color_normal  = 0x7f08012b;
    public static final int almanac_zeri_sharebtn_color_press   = 0x7f08012c;
    public static final int almanac_zeri_tab_bg                 = 0x7f08012d;
    public static final int almanac_zeri_tab_title_bg           = 0x7f08012e;
    public static final int almanac_zeri_type_bg                = 0x7f08012f;
    public static final int almanac_zeri_type_normal            = 0x7f080130;
    public static final int almanac_zeri_type_press             = 0x7f080131;
    public static final int almanac_zeri_type_title_left        = 0x7f080132;
    public static final int almanac_zeri_yi                     = 0x7f080133;
    public static final int amulet_list_table_left              = 0x7f080134;
    public static final int amulet_list_table_middle            = 0x7f080135;
    public static final int amulet_list_table_right             = 0x7f080136;
    public static final int amulet_loading                      = 0x7f080137;
    public static final int analysis_pay_dialog_vip_arrow       = 0x7f080138;
    public static final int analysis_pay_dialog_vip_icon        = 0x7f080139;
    public static final int archive_avatar_female               = 0x7f08013a;
    public static final int archive_avatar_male                 = 0x7f08013b;
    /**
     * The thumb and track drawables sit next to their selector entries only by name sort. The ids
     * carry no state meaning, so pick the state through the selector drawables, not through id
     * arithmetic.
     */
    public static final int archive_common_switch_thumb_off     = 0x7f08013c;
    public static final int archive_common_switch_thumb_on      = 0x7f08013d;
    public static final int archive_common_switch_thumb_selector = 0x7f08013e;
    public static final int archive_common_switch_track_off     = 0x7f08013f;
    public static final int archive_common_switch_track_on      = 0x7f080140;
    public static final int archive_common_switch_track_selector = 0x7f080141;
    public static final int archive_confirm_btn_arrow           = 0x7f080142;
    public static final int archive_delete_cancel_bg            = 0x7f080143;
    public static final int archive_delete_confirm_bg           = 0x7f080144;
    public static final int archive_filter_sizhu_picker_arrow   = 0x7f080145;
    public static final int archive_filter_sizhu_picker_bg      = 0x7f080146;
    public static final int archive_info_input_arrow            = 0x7f080147;
    public static final int archive_input_gender_group_bg       = 0x7f080148;
    public static final int archive_input_gender_selected_bg    = 0x7f080149;
    public static final int archive_input_name_et_bg            = 0x7f08014a;
    public static final int archive_list_add_btn_bg             = 0x7f08014b;
    public static final int archive_list_cb_bg                  = 0x7f08014c;
    public static final int archive_list_example_flag_bg        = 0x7f08014d;
    public static final int archive_list_filter_bg              = 0x7f08014e;
    public static final int archive_list_icon_filter            = 0x7f08014f;
    public static final int archive_list_icon_search            = 0x7f080150;
    public static final int archive_list_item_edit_cancel       = 0x7f080151;
    public static final int archive_list_item_edit_delete       = 0x7f080152;
    public static final int archive_list_item_selected_status_bg_normal = 0x7f080153;
    public static final int archive_list_item_selected_status_bg_selected = 0x7f080154;
    public static final int archive_list_manager_normal         = 0x7f080155;
    public static final int archive_list_manager_selected       = 0x7f080156;
    public static final int archive_list_operation_btn_bg       = 0x7f080157;
    public static final int archive_list_search_bg              = 0x7f080158;
    public static final int archive_menu_fortune                = 0x7f080159;
    public static final int archive_menu_fortune_bazi           = 0x7f08015a;
    public static final int archive_menu_fortune_ziwei          = 0x7f08015b;
    public static final int archive_menu_mingshu_bazi           = 0x7f08015c;
    public static final int archive_menu_mingshu_ziwei          = 0x7f08015d;
    public static final int archive_menu_paipan_bazi            = 0x7f08015e;
    public static final int archive_menu_paipan_ziwei           = 0x7f08015f;
    public static final int archive_real_time_flag              = 0x7f080160;
    /**
     * Same unpadded 0..11 pattern: the order runs 0, 1, 10, 11, 2, and so on. Suffix 2 has id
     * 0x7f080165, which is icon_0 + 4.
     */
    public static final int archive_shengxiao_icon_0            = 0x7f080161;
    public static final int archive_shengxiao_icon_1            = 0x7f080162;
    public static final int archive_shengxiao_icon_10           = 0x7f080163;
    public static final int archive_shengxiao_icon_11           = 0x7f080164;
    public static final int archive_shengxiao_icon_2            = 0x7f080165;
    public static final int archive_shengxiao_icon_3            = 0x7f080166;
    public static final int archive_shengxiao_icon_4            = 0x7f080167;
    public static final int archive_shengxiao_icon_5            = 0x7f080168;
    public static final int archive_shengxiao_icon_6            = 0x7f080169;
    public static final int archive_shengxiao_icon_7            = 0x7f08016a;
    public static final int archive_shengxiao_icon_8            = 0x7f08016b;
    public static final int archive_shengxiao_icon_9            = 0x7f08016c;
    public static final int archvie_list_item_selected_status_bg = 0x7f08016d;
    /**
     * Prefixes are compared character by character, so avd_ comes after archive_. Any new drawable
     * shifts every later index here.
     */
    public static final int avd_hide_password                   = 0x7f08016e;
    public static final int avd_show_password                   = 0x7f08016f;
    public static final int base_back_icon                      = 0x7f080170;
    public static final int base_btn_bg_normal                  = 0x7f080171;
    public static final int base_common_back                    = 0x7f080172;
    public static final int base_common_back_black              = 0x7f080173;
    public static final int base_common_back_with_bg            = 0x7f080174;
    public static final int base_common_place_holder            = 0x7f080175;
    public static final int base_common_watermark_bazi          = 0x7f080176;
    public static final int base_common_watermark_ziwei         = 0x7f080177;
    public static final int base_more_arrow                     = 0x7f080178;
    public static final int base_page_bottom_bg                 = 0x7f080179;
    public static final int base_pan_arrow                      = 0x7f08017a;
    public static final int base_pay_arrow                      = 0x7f08017b;
    public static final int base_pay_confirm_bg                 = 0x7f08017c;
    public static final int base_pay_guide_vip                  = 0x7f08017d;
    public static final int base_pay_pay_way_cb_button          = 0x7f08017e;
    public static final int base_pay_way_cb_normal              = 0x7f08017f;
    public static final int base_pay_way_cb_selected            = 0x7f080180;
    public static final int base_pay_way_divider                = 0x7f080181;
    /**
     * The numeric corner suffixes sort as strings too (10, 25, 5, 8), so these ids do not rise
     * with the number in the name.
     */
    public static final int base_white_corner_10                = 0x7f080182;
    public static final int base_white_corner_25                = 0x7f080183;
    public static final int base_white_corner_5                 = 0x7f080184;
    public static final int base_white_corner_8                 = 0x7f080185;
    /**
     * Names in this group are used exactly as the resource files are named. Each is only an opaque
     * handle to its drawable, and the code here gives it no other meaning.
     */
    public static final int bazi_akbqvb1                        = 0x7f080186;
    public static final int bazi_azgcnl11                       = 0x7f080187;
    public static final int bazi_bdqevg6                        = 0x7f080188;
    public static final int bazi_bmahbr17                       = 0x7f080189;
    public static final int bazi_btn_arrow_full                 = 0x7f08018a;
    public static final int bazi_ceuzwq16                       = 0x7f08018b;
    public static final int bazi_data_unlock_all                = 0x7f08018c;
    /**
     * Entries with trailing digits sort by their leading letters first, so the digits place
     * nothing in any numeric sequence.
     */
    public static final int bazi_fikpia0                        = 0x7f08018d;
    public static final int bazi_fmkkin13                       = 0x7f08018e;
    public static final int bazi_fortune_direction_color        = 0x7f08018f;
    public static final int bazi_fortune_direction_flower       = 0x7f080190;
    public static final int bazi_fortune_direction_num          = 0x7f080191;
    public static final int bazi_fortune_direction_wealth       = 0x7f080192;
    public static final int bazi_fortune_guide_pay_caifu        = 0x7f080193;
    public static final int bazi_fortune_guide_pay_item_arrow_caifu = 0x7f080194;
    public static final int bazi_fortune_guide_pay_item_arrow_ganqing = 0x7f080195;
    public static final int bazi_fortune_guide_pay_item_arrow_jiankang = 0x7f080196;
    public static final int bazi_fortune_guide_pay_item_arrow_shiye = 0x7f080197;
    /**
     * The item_ entries sort after all item_arrow_ entries, because "item_a" < "item_c". A
     * matching arrow and item are therefore four apart, not side by side.
     */
    public static final int bazi_fortune_guide_pay_item_caifu    = 0x7f080198;
    public static final int bazi_fortune_guide_pay_item_ganqing  = 0x7f080199;
    public static final int bazi_fortune_guide_pay_item_jiankang = 0x7f08019a;
    public static final int bazi_fortune_guide_pay_item_shiye    = 0x7f08019b;
    public static final int bazi_fortune_guide_pay_title_prefix  = 0x7f08019c;
    public static final int bazi_fortune_guide_pay_top_ganqing   = 0x7f08019d;
    public static final int bazi_fortune_guide_pay_top_total     = 0x7f08019e;
    /**
     * This is the highest index in the block, 0x19f, which is 415. Entries count up from 0x3d,
     * which is 61, with no gaps, so the ids shown cover 355 consecutive indices.
     */
    public static final int bazi_fortune_hours_current_bg        = 0x7f08019f;
}
