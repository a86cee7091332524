/*
 * Maps drawable resource names to their Android resource IDs as int constants, so code can name a
 * drawable by field instead of by bare number. There are no methods and no mutable state. Callers
 * read a field and pass it to a resource-loading call, which looks the number up in the packaged
 * resource table. Inside each block the names run in byte order of their spelling and the values
 * rise by one per line. The middle block writes its values in decimal and the other two in hex,
 * and all of them fall in the same 0x7f08 range.
 */
package oms.mmc.fortunetelling.gmpay.eightcharacters;

/**
 * Generated drawable resource identifiers.
 */
public final class R$drawable {
    /**
     * Android resource IDs use the 0xPPTTEEEE layout: 0x7f is the package byte, 0x08 is the type
     * byte, and the low 16 bits are the entry. Here the entry is 0x003d, which is 61. Every field
     * in the class shares the 0x7f08 upper half, so any two fields differ only in their entry
     * bits.
     */
    public static final int abc_ab_share_pack_mtrl_alpha        = 0x7f08003d;
    /**
     * Each value is one more than the line above: 0x7f08003d + 1 = 0x7f08003e. Because the values
     * are consecutive and follow name order, adding a name in the middle of a block would move
     * every later value by one. A block is therefore only correct when it is regenerated together
     * with the resource table it mirrors.
     */
    public static final int abc_action_bar_item_background_material = 0x7f08003e;
    /**
     * Each field is a static final int with a constant initializer, so Java treats it as a
     * compile-time constant. The compiler copies the number into every class that reads the field.
     * A changed value only reaches those classes when they are recompiled too. The same property
     * lets these fields serve as case labels in a switch.
     */
    public static final int abc_btn_borderless_material         = 0x7f08003f;
    /**
     * A name that is a prefix of another sorts first. abc_btn_check_material gets 0x40 and
     * abc_btn_check_material_anim gets the next value, 0x41.
     */
    public static final int abc_btn_check_material              = 0x7f080040;
    public static final int abc_btn_check_material_anim         = 0x7f080041;
    /**
     * The digit suffixes 000 and 015 are zero-padded to the same width. Comparing them character
     * by character therefore gives numeric order: _000 is 0x42 and _015 is 0x43.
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
     * These two also sort numerically because both suffixes are five digits wide: 00001 is 0x4a
     * and 00012 is 0x4b. Unpadded suffixes elsewhere in the class do not keep numeric order.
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
    /**
     * abc_list_divider_material comes before abc_list_divider_mtrl_alpha because, at the first
     * differing character, 'a' sorts before 'm'. They get 0x61 and 0x62.
     */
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
    /**
     * The two selector entries, holo_dark and holo_light, are consecutive (0x6b and 0x6c) only
     * because no other name sorts between them. Code that needs either one should name the field
     * rather than add 1 to the other.
     */
    public static final int abc_list_selector_holo_dark         = 0x7f08006b;
    public static final int abc_list_selector_holo_light        = 0x7f08006c;
    public static final int abc_menu_hardkey_panel_mtrl_mult    = 0x7f08006d;
    public static final int abc_popup_background_mtrl_mult      = 0x7f08006e;
    public static final int abc_ratingbar_indicator_material    = 0x7f08006f;
    public static final int abc_ratingbar_material              = 0x7f080070;
    public static final int abc_ratingbar_small_material        = 0x7f080071;
    /**
     * The scrubber names show that shared prefixes keep related drawables together.
     * control_off_mtrl_alpha is 0x72, and the two control_to_pressed frames follow at 0x73 and
     * 0x74 because "off" sorts before "to_".
     */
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
     * This is the last abc_ entry, at 0x8b. The abc_ run covers 0x3d through 0x8b, which is 0x8b -
     * 0x3d + 1 = 79 entries, one per line from here back to the first field.
     */
    public static final int abc_vector_test                     = 0x7f08008b;
    /**
     * An underscore (0x5F) sorts before any lowercase letter such as 'd' (0x64). So
     * ad_block_more_arrow (0x8c) comes before address_select_dialog_bg (0x8d), even though "ad" is
     * followed by a letter in the second name.
     */
    public static final int ad_block_more_arrow                 = 0x7f08008c;
    public static final int address_select_dialog_bg            = 0x7f08008d;
    public static final int ag_bg_retry                         = 0x7f08008e;
    public static final int ag_bg_video_button                  = 0x7f08008f;
    public static final int ag_bottom_progress                  = 0x7f080090;
    public static final int ag_bottom_seek_poster               = 0x7f080091;
    public static final int ag_bottom_seek_progress             = 0x7f080092;
    /**
     * ag_btn_back_off_15s (0x93) precedes ag_btn_fast_forward_15s (0x94) because 'b' sorts before
     * 'f'. The shared 15s suffix plays no part in the order.
     */
    public static final int ag_btn_back_off_15s                 = 0x7f080093;
    public static final int ag_btn_fast_forward_15s             = 0x7f080094;
    /**
     * ag_btn_locking and ag_btn_locking_pre sit next to each other (0x95, 0x96) because the
     * shorter name is a prefix of the longer one.
     */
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
    /**
     * The _normal and _pressed pair is adjacent only because nothing sorts between "n" and "p"
     * under the ag_seek_poster_ prefix. They are 0xa0 and 0xa1.
     */
    public static final int ag_seek_poster_normal               = 0x7f0800a0;
    public static final int ag_seek_poster_pressed              = 0x7f0800a1;
    public static final int ag_shrink                           = 0x7f0800a2;
    public static final int ag_throwing_screen                  = 0x7f0800a3;
    /**
     * The alc_ run starts here at 0xa4, directly after ag_throwing_screen at 0xa3. "ag" sorts
     * before "al" because 'g' comes before 'l'.
     */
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
    /**
     * The alc_selector_ names run from 0xc3 to 0xc8. alc_selector_btn_default (0xc4) precedes
     * alc_selector_btn_default_cancel (0xc5) by the prefix rule.
     */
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
    /**
     * The checkbox pair _nor (0xd1) and _select (0xd2) is adjacent. Which one a widget uses is
     * decided by code that reads these fields, not by anything in this class.
     */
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
     * The twelve suffixes 0 to 11 sort as 0, 1, 10, 11, 2, 3 and so on, so the numeric suffix does
     * not match the offset. almanac_animal_green_0 is 0xdd, and 0xdd + 2 = 0xdf is
     * almanac_animal_green_10, not _2. _2 is 0xe1. Mapping an index to one of these drawables
     * needs an explicit lookup of each field.
     */
    public static final int almanac_animal_green_0              = 0x7f0800dd;
    public static final int almanac_animal_green_1              = 0x7f0800de;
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
     * The red set repeats the green set's twelve suffixes, so in this listing every red entry sits
     * exactly 12 above its green partner. red_0 is 0xe9 = 0xdd + 12, and red_2 is 0xed = 0xe1 +
     * 12. That spacing holds only while no other name sorts between or inside the two sets.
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
    /**
     * almanac_daily_yunshi_luck_addbtn_bg falls between the almanac_animal_ and
     * almanac_small_animal_ runs because 'd' sorts between 'a' and 's'. That places it at 0xf5.
     */
    public static final int almanac_daily_yunshi_luck_addbtn_bg = 0x7f0800f5;
    /**
     * The small-icon sets have the same twelve-suffix order as the large ones.
     * small_animal_green_0 (0xf6) is 0x19 = 25 above animal_green_0 (0xdd), because 24 animal
     * names plus the one daily_ name sort between them.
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
    /**
     * Here the entry moves from 0x00ff to 0x0100. The carry stays inside the 16-bit entry field
     * and leaves the 0x08 type byte untouched: 0x7f0800ff + 1 = 0x7f080100.
     */
    public static final int almanac_small_animal_green_8        = 0x7f080100;
    public static final int almanac_small_animal_green_9        = 0x7f080101;
    /**
     * The small red set starts at 0x102, twelve above small_animal_green_0 at 0xf6. This is the
     * same 12-entry spacing as between the large green and red sets.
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
    /**
     * almanac_zeri_check_box_btn (0x10f) comes before its _check and _no_check variants by the
     * prefix rule. _check (0x110) precedes _no_check (0x111) because 'c' sorts before 'n'.
     */
    public static final int almanac_zeri_check_box_btn          = 0x7f08010f;
    public static final int almanac_zeri_check_box_btn_check    = 0x7f080110;
    public static final int almanac_zeri_check_box_btn_no_check = 0x7f080111;
    public static final int almanac_zeri_female_icon_small      = 0x7f080112;
    public static final int almanac_zeri_item_collect_bg        = 0x7f080113;
    public static final int almanac_zeri_item_collect_ok        = 0x7f080114;
    public static final int almanac_zeri_item_collect_press     = 0x7f080115;
    /**
     * The status1 to status3 suffixes are single digits, so numeric and string order agree and
     * status_n = 0x115 + n. For example, status3 = 0x118.
     */
    public static final int almanac_zeri_item_status1           = 0x7f080116;
    public static final int almanac_zeri_item_status2           = 0x7f080117;
    public static final int almanac_zeri_item_status3           = 0x7f080118;
    public static final int almanac_zeri_ji                     = 0x7f080119;
    public static final int almanac_zeri_man_icon_small         = 0x7f08011a;
    public static final int almanac_zeri_menu_bg                = 0x7f08011b;
    public static final int almanac_zeri_result_check           = 0x7f08011c;
    public static final int almanac_zeri_result_down            = 0x7f08011d;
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
    /**
     * sharebtn_color_normal (0x12b) and _press (0x12c) are adjacent. They sort after the share_
     * names because '_' sorts before 'b' at the character after "share".
     */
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
     * The six switch names sort as thumb_off, thumb_on, thumb_selector, then track_off, track_on,
     * track_selector, giving 0x13c to 0x141. The compass_common_ and pan_setting_ switch groups
     * below use the same six suffixes, in the same relative order.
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
    /**
     * These two names differ only in their last word. "normal" (0x153) sorts before "selected"
     * (0x154) because 'n' comes before 's'.
     */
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
     * archive_shengxiao_icon_ has twelve unpadded suffixes, so its order is 0, 1, 10, 11, 2
     * through 9, as with the almanac animals. icon_3 is 0x166, not 0x161 + 3 = 0x164, which is
     * icon_11.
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
    /**
     * Sorting uses the exact spelling. archvie_ has 'v' where archive_ has 'i' at the fifth
     * character, so this entry comes after every archive_ name, at 0x16d. A text search for the
     * archive_ prefix does not find it.
     */
    public static final int archvie_list_item_selected_status_bg = 0x7f08016d;
    /**
     * avd_hide_password (0x16e) and avd_show_password (0x16f) follow the arch names because "av"
     * sorts after "ar".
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
     * The corner suffixes 10, 25, 5 and 8 sort as strings: "1" < "2" < "5" < "8". So
     * base_white_corner_10 is 0x182, _25 is 0x183, _5 is 0x184 and _8 is 0x185, and the number in
     * the name does not predict the value.
     */
    public static final int base_white_corner_10                = 0x7f080182;
    public static final int base_white_corner_25                = 0x7f080183;
    public static final int base_white_corner_5                 = 0x7f080184;
    public static final int base_white_corner_8                 = 0x7f080185;
    public static final int bazi_akbqvb1                        = 0x7f080186;
    public static final int bazi_azgcnl11                       = 0x7f080187;
    public static final int bazi_bdqevg6                        = 0x7f080188;
    public static final int bazi_bmahbr17                       = 0x7f080189;
    public static final int bazi_btn_arrow_full                 = 0x7f08018a;
    public static final int bazi_ceuzwq16                       = 0x7f08018b;
    public static final int bazi_data_unlock_all                = 0x7f08018c;
    public static final int bazi_fikpia0                        = 0x7f08018d;
    public static final int bazi_fmkkin13                       = 0x7f08018e;
    /**
     * The four fortune_direction_ names sort by their last word: color, flower, num, wealth. They
     * get 0x18f through 0x192.
     */
    public static final int bazi_fortune_direction_color        = 0x7f08018f;
    public static final int bazi_fortune_direction_flower       = 0x7f080190;
    public static final int bazi_fortune_direction_num          = 0x7f080191;
    public static final int bazi_fortune_direction_wealth       = 0x7f080192;
    /**
     * bazi_fortune_guide_pay_caifu (0x193) comes before the item_ names because 'c' sorts before
     * 'i'. Inside item_, the item_arrow_ names come first because 'a' sorts before the first
     * letter of each plain item suffix.
     */
    public static final int bazi_fortune_guide_pay_caifu        = 0x7f080193;
    public static final int bazi_fortune_guide_pay_item_arrow_caifu = 0x7f080194;
    public static final int bazi_fortune_guide_pay_item_arrow_ganqing = 0x7f080195;
    public static final int bazi_fortune_guide_pay_item_arrow_jiankang = 0x7f080196;
    public static final int bazi_fortune_guide_pay_item_arrow_shiye = 0x7f080197;
    /**
     * Four suffixes appear under both item_arrow_ and item_, so each plain item sits 4 above its
     * arrow partner. item_caifu is 0x198 = 0x194 + 4, and item_shiye is 0x19b = 0x197 + 4.
     */
    public static final int bazi_fortune_guide_pay_item_caifu    = 0x7f080198;
    public static final int bazi_fortune_guide_pay_item_ganqing  = 0x7f080199;
    public static final int bazi_fortune_guide_pay_item_jiankang = 0x7f08019a;
    public static final int bazi_fortune_guide_pay_item_shiye    = 0x7f08019b;
    public static final int bazi_fortune_guide_pay_title_prefix  = 0x7f08019c;
    public static final int bazi_fortune_guide_pay_top_ganqing   = 0x7f08019d;
    public static final int bazi_fortune_guide_pay_top_total     = 0x7f08019e;
    /**
     * This is the last hex value in the first block, 0x7f08019f, which is entry 0x19f = 415.
     */
    public static final int bazi_fortune_hours_current_bg        = 0x7f08019f;

  /**
   * This block writes its values in decimal, and each one falls in the same 0x7f08 range.
   * 2131231502 - 0x7f080000 (2131230720) = 782 = 0x30e, so this ID is 0x7f08030e. The modifier
   * order "final static" means the same as "static final".
   */
  public final static int community_white_corner_2 = 2131231502;
  public final static int community_white_corner_20 = 2131231503;
  public final static int community_white_corner_5 = 2131231504;
  public final static int community_white_corner_8 = 2131231505;
  /**
   * community_white_round (2131231506) follows the four corner entries because 'r' sorts after
   * 'c'. The corner suffixes 2, 20, 5 and 8 again follow string order, not numeric order.
   */
  public final static int community_white_round = 2131231506;
  public final static int community_withdrawal_btn = 2131231507;
  public final static int community_withdrawal_total_bg = 2131231508;
  public final static int community_ziwei_matrimonygong_img = 2131231509;
  public final static int community_ziwei_minggong_img = 2131231510;
  /**
   * The compass_ run starts at 2131231511, which is 0x7f080317 (entry 791). It comes after
   * community_ because "comm" sorts before "comp".
   */
  public final static int compass_block_title_tab = 2131231511;
  public final static int compass_btn_close = 2131231512;
  public final static int compass_buy_compass_desc_intro = 2131231513;
  public final static int compass_buy_compass_name_bg = 2131231514;
  public final static int compass_buy_default_bg = 2131231515;
  public final static int compass_buy_go_icon = 2131231516;
  /**
   * "not_select" sorts before "selected" because 'n' comes before 's'. So each option pair runs
   * not_select then selected: commend at 2131231517 and 2131231518, other at 2131231519 and
   * 2131231520.
   */
  public final static int compass_buy_option_commend_not_select = 2131231517;
  public final static int compass_buy_option_commend_selected = 2131231518;
  public final static int compass_buy_option_other_not_select = 2131231519;
  public final static int compass_buy_option_other_selected = 2131231520;
  public final static int compass_buy_stay_countdown_bg = 2131231521;
  public final static int compass_buy_vip_btn_allow = 2131231522;
  public final static int compass_caiwei_menu = 2131231523;
  public final static int compass_change_selector = 2131231524;
  public final static int compass_choose_compass_help = 2131231525;
  /**
   * This six-name switch group follows the same suffix order as the archive_common_switch_ group.
   * Here it spans 2131231526 to 2131231531, which is 0x7f080326 to 0x7f08032b.
   */
  public final static int compass_common_switch_thumb_off = 2131231526;
  public final static int compass_common_switch_thumb_on = 2131231527;
  public final static int compass_common_switch_thumb_selector = 2131231528;
  public final static int compass_common_switch_track_off = 2131231529;
  public final static int compass_common_switch_track_on = 2131231530;
  public final static int compass_common_switch_track_selector = 2131231531;
  public final static int compass_default = 2131231532;
  public final static int compass_detail_introduce_bg = 2131231533;
  public final static int compass_dialog_close = 2131231534;
  public final static int compass_dimu_center = 2131231535;
  public final static int compass_ersitianxing_center = 2131231536;
  public final static int compass_full_screen_bottom_btn_bg = 2131231537;
  public final static int compass_go_on_subscribe_btn = 2131231538;
  public final static int compass_go_tools_btn = 2131231539;
  /**
   * The three hd_title_bg_ colour variants sort black, gold, white. They hold 2131231540,
   * 2131231541 and 2131231542.
   */
  public final static int compass_hd_title_bg_black = 2131231540;
  public final static int compass_hd_title_bg_gold = 2131231541;
  public final static int compass_hd_title_bg_white = 2131231542;
  public final static int compass_help_bg = 2131231543;
  public final static int compass_home_tab_block_btn = 2131231544;
  public final static int compass_hunt_page_bg = 2131231545;
  public final static int compass_index_top_bg = 2131231546;
  public final static int compass_jiaozheng = 2131231547;
  public final static int compass_laigong_center = 2131231548;
  public final static int compass_laigong_point = 2131231549;
  public final static int compass_lock_btn = 2131231550;
  public final static int compass_map_change_compass_btn_bg = 2131231551;
  public final static int compass_map_change_compass_icon = 2131231552;
  public final static int compass_map_close_compass = 2131231553;
  public final static int compass_map_et_bg = 2131231554;
  public final static int compass_map_location = 2131231555;
  public final static int compass_map_open_compass = 2131231556;
  public final static int compass_map_top_layout_bg = 2131231557;
  public final static int compass_operate_bg_change = 2131231558;
  public final static int compass_operate_bg_current = 2131231559;
  public final static int compass_operate_bg_download = 2131231560;
  public final static int compass_operate_bg_unlock = 2131231561;
  public final static int compass_permanent_alipay_btn_bg = 2131231562;
  public final static int compass_permanent_btn_bg = 2131231563;
  public final static int compass_permanent_wechat_btn_bg = 2131231564;
  /**
   * compass_save_picture, _select and _selector are consecutive, 2131231565 to 2131231567.
   * "select" is a prefix of "selector", so it sorts first.
   */
  public final static int compass_save_picture = 2131231565;
  public final static int compass_save_picture_select = 2131231566;
  public final static int compass_save_picture_selector = 2131231567;
  public final static int compass_scale_big = 2131231568;
  public final static int compass_scale_small = 2131231569;
  public final static int compass_screenshot = 2131231570;
  public final static int compass_sky_ten = 2131231571;
  public final static int compass_smart_btn_bg = 2131231572;
  public final static int compass_smart_compass_bottom_bg = 2131231573;
  public final static int compass_smart_compass_info_bg = 2131231574;
  public final static int compass_smart_compass_info_dialog_bg = 2131231575;
  public final static int compass_smart_compass_info_more_bg = 2131231576;
  public final static int compass_smart_compass_tip_more_bg = 2131231577;
  public final static int compass_smart_compass_tip_view_title_bg = 2131231578;
  public final static int compass_smart_info_vip_unlock_btn = 2131231579;
  public final static int compass_smart_tip_bg = 2131231580;
  public final static int compass_smart_tip_pay_flag = 2131231581;
  public final static int compass_smart_tip_view_conent_bg = 2131231582;
  public final static int compass_smart_tip_vip_tag_bg = 2131231583;
  public final static int compass_stay_get_free_btn_bg = 2131231584;
  public final static int compass_stay_get_pay_btn_bg = 2131231585;
  public final static int compass_subscribe_btn_bg = 2131231586;
  public final static int compass_subscribe_invalid = 2131231587;
  /**
   * The deep and light sets share four suffixes, so each light entry is 4 above its deep partner.
   * compass_tianxing_deep_daji is 2131231588 and compass_tianxing_light_daji is 2131231592.
   */
  public final static int compass_tianxing_deep_daji = 2131231588;
  public final static int compass_tianxing_deep_ji = 2131231589;
  public final static int compass_tianxing_deep_ping = 2131231590;
  public final static int compass_tianxing_deep_xiong = 2131231591;
  public final static int compass_tianxing_light_daji = 2131231592;
  public final static int compass_tianxing_light_ji = 2131231593;
  public final static int compass_tianxing_light_ping = 2131231594;
  public final static int compass_tianxing_light_xiong = 2131231595;
  public final static int compass_tip_close_bg = 2131231596;
  public final static int compass_tip_dialog_close_icon = 2131231597;
  public final static int compass_title_left_flag = 2131231598;
  public final static int compass_under_btn_bg = 2131231599;
  public final static int compass_unlock_btn = 2131231600;
  public final static int compass_upgrade_btn_bg = 2131231601;
  public final static int compass_upgrade_btn_lock_bg = 2131231602;
  public final static int compass_upgrade_top_bg = 2131231603;
  public final static int compass_upgrade_top_lock_bg = 2131231604;
  public final static int compass_xinggua_arrow_down = 2131231605;
  public final static int compass_xinggua_btn_bg = 2131231606;
  public final static int compass_xinggua_gejue_bg = 2131231607;
  public final static int compass_xinggua_introduce_title_tip = 2131231608;
  public final static int compass_xinggua_spinner_bg = 2131231609;
  public final static int compass_xunlong_arrow = 2131231610;
  public final static int compass_xunlong_pan_center = 2131231611;
  public final static int compass_xunlong_point = 2131231612;
  public final static int compass_xunlong_tip_fill = 2131231613;
  public final static int compass_xunlong_tip_stroke = 2131231614;
  /**
   * compose_ follows compass_ because "compa" sorts before "compo". compose_back_icon is
   * 2131231615, which is 0x7f0803ff, the last entry before the low 16 bits reach 0x400.
   */
  public final static int compose_back_icon = 2131231615;
  /**
   * 2131231616 is 0x7f080400. The carry from 0x3ff to 0x400 happens inside the entry field, as it
   * did at 0xff to 0x100 in the first block.
   */
  public final static int compose_base_empty_icon = 2131231616;
  public final static int compose_base_loading = 2131231617;
  public final static int coupon_split_line = 2131231618;
  public final static int course_chapter_arrow = 2131231619;
  public final static int course_chapter_lock = 2131231620;
  public final static int course_guide_banner_1 = 2131231621;
  public final static int course_guide_banner_2 = 2131231622;
  public final static int course_guide_pay_dialog_bg = 2131231623;
  public final static int course_top_bananer = 2131231624;
  public final static int date_picker_dialog_bg = 2131231625;
  public final static int date_picker_dialog_confirm_bg = 2131231626;
  /**
   * date_picker_dialog_rg_bg (2131231627) precedes date_picker_rb_bg (2131231628). The names first
   * differ at "dialog" against "rb", and 'd' sorts before 'r'.
   */
  public final static int date_picker_dialog_rg_bg = 2131231627;
  public final static int date_picker_rb_bg = 2131231628;
  public final static int decibel_volume_image = 2131231629;
  public final static int design_fab_background = 2131231630;
  public final static int design_ic_visibility = 2131231631;
  public final static int design_ic_visibility_off = 2131231632;
  public final static int design_password_eye = 2131231633;
  public final static int design_snackbar_background = 2131231634;
  public final static int dialog_new_user_gaoji_bg = 2131231635;
  public final static int dialog_new_user_gaoji_item_bg = 2131231636;
  /**
   * dinglan_ruler_intro_bg (2131231637) precedes dinglanruler_item_shape (2131231638) because '_'
   * sorts before 'r'. The fude_ruler and fuderuler pair further down orders the same way.
   */
  public final static int dinglan_ruler_intro_bg = 2131231637;
  public final static int dinglanruler_item_shape = 2131231638;
  public final static int divider_area = 2131231639;
  public final static int divider_horizontal = 2131231640;
  public final static int donation_select_btn = 2131231641;
  public final static int donation_un_select_btn = 2131231642;
  public final static int eightcharacters_return = 2131231643;
  public final static int eightcharacters_welcome = 2131231644;
  public final static int fast_list_back_icon = 2131231645;
  public final static int fast_list_loading_bg = 2131231646;
  public final static int fast_list_status_view_btn = 2131231647;
  public final static int fast_list_status_view_img_empty = 2131231648;
  public final static int fast_tab_indicator = 2131231649;
  public final static int fengshuiruler_item_shape = 2131231650;
  public final static int fortune_detail_score_guide_bad = 2131231651;
  public final static int fortune_detail_score_guide_good = 2131231652;
  public final static int fortune_hours_detail_current_time_bg = 2131231653;
  public final static int fortune_hours_more_arrow = 2131231654;
  public final static int fortune_year_select_dialog_confirm_bg = 2131231655;
  public final static int fragmentation_help = 2131231656;
  public final static int fragmentation_ic_expandable = 2131231657;
  public final static int fragmentation_ic_right = 2131231658;
  public final static int fragmentation_ic_stack = 2131231659;
  /**
   * fs_compass_load_icon and fs_ruler_intro_bg come before every fslp_ name because '_' sorts
   * before 'l' at the third character. The fslp_ run starts at 2131231662, which is 0x7f0803ae.
   */
  public final static int fs_compass_load_icon = 2131231660;
  public final static int fs_ruler_intro_bg = 2131231661;
  public final static int fslp_ai_analysis = 2131231662;
  public final static int fslp_buju_yiji_bg = 2131231663;
  public final static int fslp_button_dialog_bg3 = 2131231664;
  public final static int fslp_caishen_bg_normal = 2131231665;
  public final static int fslp_caishen_bg_pressed = 2131231666;
  public final static int fslp_caishen_btn_bg = 2131231667;
  /**
   * The auto, change and manual names each have three variants (plain, _select, _selector), so the
   * groups are 3 apart. fslp_compass_auto is 2131231668, change is 2131231671 and manual is
   * 2131231674.
   */
  public final static int fslp_compass_auto = 2131231668;
  public final static int fslp_compass_auto_select = 2131231669;
  public final static int fslp_compass_auto_selector = 2131231670;
  public final static int fslp_compass_change = 2131231671;
  public final static int fslp_compass_change_select = 2131231672;
  public final static int fslp_compass_change_selector = 2131231673;
  public final static int fslp_compass_manual = 2131231674;
  public final static int fslp_compass_manual_select = 2131231675;
  public final static int fslp_compass_manual_selector = 2131231676;
  /**
   * fslp_corse_discount (2131231677) comes before fslp_course_clock (2131231678) because "cor" and
   * "cou" differ at 'r' against 'u'.
   */
  public final static int fslp_corse_discount = 2131231677;
  public final static int fslp_course_clock = 2131231678;
  public final static int fslp_course_discount_item_bg = 2131231679;
  public final static int fslp_course_number_ovel = 2131231680;
  public final static int fslp_dinglan_ruler = 2131231681;
  public final static int fslp_dinglan_selected = 2131231682;
  public final static int fslp_dinglan_selected_drawable = 2131231683;
  public final static int fslp_dinglan_unselected = 2131231684;
  /**
   * A digit (0x32 for '2') sorts before '_' (0x5F). The order is therefore bubble, bubble2,
   * bubble2_new, bubble_new, at 2131231685 to 2131231688.
   */
  public final static int fslp_fangxiang_bubble = 2131231685;
  public final static int fslp_fangxiang_bubble2 = 2131231686;
  public final static int fslp_fangxiang_bubble2_new = 2131231687;
  public final static int fslp_fangxiang_bubble_new = 2131231688;
  public final static int fslp_fangxiang_dish = 2131231689;
  public final static int fslp_fangxiang_pointer = 2131231690;
  public final static int fslp_fangxiang_triangle = 2131231691;
  public final static int fslp_fengshui_ruler = 2131231692;
  public final static int fslp_fengshui_ruler_selected = 2131231693;
  public final static int fslp_fengshui_ruler_selected_drawable = 2131231694;
  public final static int fslp_fengshui_ruler_unselected = 2131231695;
  public final static int fslp_fude_ruler = 2131231696;
  public final static int fslp_fude_selected = 2131231697;
  public final static int fslp_fude_selected_drawable = 2131231698;
  public final static int fslp_fude_unselected = 2131231699;
  public final static int fslp_gaoji_buy_success_title = 2131231700;
  public final static int fslp_gaoji_get_now_btn = 2131231701;
  public final static int fslp_gaoji_got_it = 2131231702;
  public final static int fslp_gaoji_item_title_left_img = 2131231703;
  /**
   * The luopan names sort by spelling, not by the number words in them: four, four_suolue,
   * three_point, two. They take 2131231704 to 2131231707.
   */
  public final static int fslp_high_luopan_four = 2131231704;
  public final static int fslp_high_luopan_four_suolue = 2131231705;
  public final static int fslp_high_luopan_three_point = 2131231706;
  public final static int fslp_high_luopan_two = 2131231707;
  public final static int fslp_icon_change_compass = 2131231708;
  public final static int fslp_img_caiwei = 2131231709;
  public final static int fslp_img_dabing = 2131231710;
  public final static int fslp_img_fuwei_none = 2131231711;
  public final static int fslp_img_huohai_none = 2131231712;
  public final static int fslp_img_jueming_none = 2131231713;
  public final static int fslp_img_liusha_none = 2131231714;
  public final static int fslp_img_pocai = 2131231715;
  public final static int fslp_img_pohao = 2131231716;
  public final static int fslp_img_shengqi_none = 2131231717;
  public final static int fslp_img_shengzhi = 2131231718;
  public final static int fslp_img_taohua = 2131231719;
  public final static int fslp_img_tianyi_none = 2131231720;
  public final static int fslp_img_wenchang = 2131231721;
  public final static int fslp_img_wugui_none = 2131231722;
  public final static int fslp_img_xiaobing = 2131231723;
  public final static int fslp_img_xiqing = 2131231724;
  public final static int fslp_img_yannian_none = 2131231725;
  public final static int fslp_left_triangle = 2131231726;
  public final static int fslp_level_dish = 2131231727;
  /**
   * The lock_btn names run lock_btn, _enable, _select, _selector, and then lock_enable_btn. The
   * last one follows because after "lock_", 'e' sorts after 'b'.
   */
  public final static int fslp_lock_btn = 2131231728;
  public final static int fslp_lock_btn_enable = 2131231729;
  public final static int fslp_lock_btn_select = 2131231730;
  public final static int fslp_lock_btn_selector = 2131231731;
  public final static int fslp_lock_enable_btn = 2131231732;
  public final static int fslp_luban_selected = 2131231733;
  public final static int fslp_luban_selected_drawable = 2131231734;
  public final static int fslp_luban_unselected = 2131231735;
  public final static int fslp_lubanchi_bottombtn1 = 2131231736;
  public final static int fslp_lubanchi_edt_shape = 2131231737;
  public final static int fslp_lubanchi_explain_dialog_shpe = 2131231738;
  public final static int fslp_lubanchi_explain_dialog_white_shape = 2131231739;
  public final static int fslp_lubanchi_explain_icon = 2131231740;
  public final static int fslp_lubanchi_guide_bg = 2131231741;
  public final static int fslp_lubanchi_guide_btn = 2131231742;
  public final static int fslp_lubanchi_guide_move = 2131231743;
  public final static int fslp_lubanchi_helper = 2131231744;
  public final static int fslp_lubanchi_middle_line = 2131231745;
  public final static int fslp_lubanchi_result_content_shape = 2131231746;
  public final static int fslp_lubanchi_set_meal_shape = 2131231747;
  public final static int fslp_lubanchi_shadown_bottom = 2131231748;
  public final static int fslp_lubanchi_shadown_top = 2131231749;
  public final static int fslp_lunbanchi_onedttv_shape = 2131231750;
  public final static int fslp_net_error = 2131231751;
  public final static int fslp_person_analyze_et_bg = 2131231752;
  public final static int fslp_right_triangle = 2131231753;
  public final static int fslp_save_close = 2131231754;
  public final static int fslp_save_pic = 2131231755;
  /**
   * The scale_big group has four names and scale_full_screen has three, so scale_small is 7 above
   * scale_big. 2131231756 + 7 = 2131231763.
   */
  public final static int fslp_scale_big = 2131231756;
  public final static int fslp_scale_big_enable = 2131231757;
  public final static int fslp_scale_big_select = 2131231758;
  public final static int fslp_scale_big_selector = 2131231759;
  public final static int fslp_scale_full_screen = 2131231760;
  public final static int fslp_scale_full_screen_select = 2131231761;
  public final static int fslp_scale_full_screen_selector = 2131231762;
  public final static int fslp_scale_small = 2131231763;
  public final static int fslp_scale_small_enable = 2131231764;
  public final static int fslp_scale_small_select = 2131231765;
  public final static int fslp_scale_small_selector = 2131231766;
  public final static int fslp_setting_arrow = 2131231767;
  public final static int fslp_shijing_bad_bg = 2131231768;
  public final static int fslp_shijing_good_bg = 2131231769;
  public final static int fslp_shijing_liang_bg = 2131231770;
  public final static int fslp_shijing_yiji_btn_goto = 2131231771;
  public final static int fslp_shijing_yiji_mengban = 2131231772;
  public final static int fslp_sky_ten = 2131231773;
  public final static int fslp_sky_ten_select = 2131231774;
  public final static int fslp_sky_ten_selector = 2131231775;
  public final static int fslp_smart_compass_view_allow_icon = 2131231776;
  public final static int fslp_unlock_btn = 2131231777;
  public final static int fslp_unlock_btn_enable = 2131231778;
  public final static int fslp_unlock_btn_selector = 2131231779;
  public final static int fslp_youhua_jinnang = 2131231780;
  public final static int fslp_yunshi_tip_dialog_bg = 2131231781;
  public final static int fslp_zhenzhai_ruler = 2131231782;
  public final static int fslp_zhenzhai_selected = 2131231783;
  public final static int fslp_zhenzhai_selected_drawable = 2131231784;
  public final static int fslp_zhenzhai_unselected = 2131231785;
  public final static int fude_ruler_intro_bg = 2131231786;
  public final static int fuderuler_item_shape = 2131231787;
  public final static int fuyun_icon = 2131231788;
  public final static int fy_btn_default = 2131231789;
  public final static int fy_compile48 = 2131231790;
  public final static int fy_count_radio_checked = 2131231791;
  public final static int fy_count_radio_unchecked = 2131231792;
  public final static int fy_dade_background = 2131231793;
  public final static int fy_dade_box_bottom = 2131231794;
  /**
   * The fy_dade_box_status_ names sort by their next word: init, jia, kai, qing. Within each word
   * the plain name comes first, then the suffixed names in alphabetical order, for example kai
   * (2131231799) then kai_cy (2131231800).
   */
  public final static int fy_dade_box_status_init = 2131231795;
  public final static int fy_dade_box_status_jia = 2131231796;
  public final static int fy_dade_box_status_jia_geren = 2131231797;
  public final static int fy_dade_box_status_jia_hejia = 2131231798;
  public final static int fy_dade_box_status_kai = 2131231799;
  public final static int fy_dade_box_status_kai_cy = 2131231800;
  public final static int fy_dade_box_status_kai_fubao = 2131231801;
  public final static int fy_dade_box_status_kai_geren = 2131231802;
  public final static int fy_dade_box_status_kai_hejia = 2131231803;
  public final static int fy_dade_box_status_kai_ll = 2131231804;
  public final static int fy_dade_box_status_qing = 2131231805;
  public final static int fy_dade_box_status_qing_cy = 2131231806;
  public final static int fy_dade_box_status_qing_fubao = 2131231807;
  public final static int fy_dade_box_status_qing_geren = 2131231808;
  public final static int fy_dade_box_status_qing_hejia = 2131231809;
  public final static int fy_dade_box_status_qing_ll = 2131231810;
  public final static int fy_dade_box_status_qing_tiger = 2131231811;
  public final static int fy_dade_gongxiao = 2131231812;
  public final static int fy_dade_hot = 2131231813;
  public final static int fy_dade_mian = 2131231814;
  public final static int fy_dade_new = 2131231815;
  public final static int fy_dade_qing = 2131231816;
  public final static int fy_dade_title = 2131231817;
  public final static int fy_dade_top_background = 2131231818;
  public final static int fy_dade_top_board = 2131231819;
  public final static int fy_dade_top_board2 = 2131231820;
  public final static int fy_dade_top_menu2 = 2131231821;
  public final static int fy_dade_top_point = 2131231822;
  public final static int fy_dade_transparent = 2131231823;
  public final static int fy_dialog_close = 2131231824;
  public final static int fy_dialog_picker_bck_1 = 2131231825;
  public final static int fy_dialog_picker_bck_2 = 2131231826;
  public final static int fy_dialog_picker_btn_choice = 2131231827;
  public final static int fy_dialog_picker_btn_confirm = 2131231828;
  public final static int fy_dot = 2131231829;
  public final static int fy_edit_by_space_textview_bg = 2131231830;
  public final static int fy_edit_delete = 2131231831;
  /**
   * The frame suffixes 1 to 22 are unpadded, so the order is 1, 10 through 19, 2, 20, 21, 22, then
   * 3 through 9. fy_fire_2 is fy_fire_1 + 11 (2131231843), fy_fire_3 is fy_fire_1 + 15
   * (2131231847) and fy_fire_9 is fy_fire_1 + 21 (2131231853). Stepping through frames therefore
   * needs each field listed by name.
   */
  public final static int fy_fire_1 = 2131231832;
  public final static int fy_fire_10 = 2131231833;
  public final static int fy_fire_11 = 2131231834;
  public final static int fy_fire_12 = 2131231835;
  public final static int fy_fire_13 = 2131231836;
  public final static int fy_fire_14 = 2131231837;
  public final static int fy_fire_15 = 2131231838;
  public final static int fy_fire_16 = 2131231839;
  public final static int fy_fire_17 = 2131231840;
  public final static int fy_fire_18 = 2131231841;
  public final static int fy_fire_19 = 2131231842;
  public final static int fy_fire_2 = 2131231843;
  public final static int fy_fire_20 = 2131231844;
  public final static int fy_fire_21 = 2131231845;
  public final static int fy_fire_22 = 2131231846;
  public final static int fy_fire_3 = 2131231847;
  public final static int fy_fire_4 = 2131231848;
  public final static int fy_fire_5 = 2131231849;
  public final static int fy_fire_6 = 2131231850;
  public final static int fy_fire_7 = 2131231851;
  public final static int fy_fire_8 = 2131231852;
  public final static int fy_fire_9 = 2131231853;
  public final static int fy_flxt = 2131231854;
  public final static int fy_flxt_bg_red = 2131231855;
  public final static int fy_flxt_bg_yellow = 2131231856;
  public final static int fy_fu_dade_entrance = 2131231857;
  /**
   * With only single-digit suffixes, animation1 to animation6 stay in numeric order. Here
   * animation_n happens to equal 2131231857 + n, for example animation6 = 2131231863.
   */
  public final static int fy_fu_entrance_animation1 = 2131231858;
  public final static int fy_fu_entrance_animation2 = 2131231859;
  public final static int fy_fu_entrance_animation3 = 2131231860;
  public final static int fy_fu_entrance_animation4 = 2131231861;
  public final static int fy_fu_entrance_animation5 = 2131231862;
  public final static int fy_fu_entrance_animation6 = 2131231863;
  public final static int fy_fu_name_bg = 2131231864;
  /**
   * fy_fu_recyclerview_line (2131231865) comes before fy_fubao1 because '_' sorts before 'b' at
   * the character after "fy_fu".
   */
  public final static int fy_fu_recyclerview_line = 2131231865;
  public final static int fy_fubao1 = 2131231866;
  public final static int fy_fubao2 = 2131231867;
  public final static int fy_fubao3 = 2131231868;
  public final static int fy_fubao4 = 2131231869;
  public final static int fy_gerenfu1 = 2131231870;
  public final static int fy_gerenfu2 = 2131231871;
  public final static int fy_gerenfu3 = 2131231872;
  public final static int fy_gerenfu4 = 2131231873;
  public final static int fy_gerenfu5 = 2131231874;
  public final static int fy_huafu = 2131231875;
  public final static int fy_huafu_bg = 2131231876;
  public final static int fy_huafu_bo_bottom = 2131231877;
  public final static int fy_huafu_bo_top = 2131231878;
  public final static int fy_huafu_button_bg = 2131231879;
  /**
   * This is the last decimal value. 2131231880 - 2131230720 = 1160 = 0x488, so this ID is
   * 0x7f080488, and the decimal block covers 379 consecutive entries from 0x30e.
   */
  public final static int fy_huafu_desk = 2131231880;

    // Drawable resource IDs.
    public static final int mtrl_ic_checkbox_unchecked = 0x7f080773;
    /**
     * The hex form returns here. mtrl_ic_error is 0x7f080774, one above the unchecked-checkbox
     * entry on the line above.
     */
    public static final int mtrl_ic_error = 0x7f080774;
    public static final int mtrl_ic_indeterminate = 0x7f080775;
    public static final int mtrl_navigation_bar_item_background = 0x7f080776;
    public static final int mtrl_popupmenu_background = 0x7f080777;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080778;
    public static final int mtrl_switch_thumb = 0x7f080779;
    /**
     * The pressed and unchecked suffixes build on the checked name by the prefix rule. So checked
     * (0x77a) comes before checked_pressed (0x77b) and checked_unchecked (0x77c).
     */
    public static final int mtrl_switch_thumb_checked = 0x7f08077a;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f08077b;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f08077c;
    public static final int mtrl_switch_thumb_pressed = 0x7f08077d;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f08077e;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f08077f;
    public static final int mtrl_switch_thumb_unchecked = 0x7f080780;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080781;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080782;
    public static final int mtrl_switch_track = 0x7f080783;
    public static final int mtrl_switch_track_decoration = 0x7f080784;
    public static final int mtrl_tabs_default_indicator = 0x7f080785;
    public static final int name_analysis_wuge_question = 0x7f080786;
    public static final int name_arrow_in_name_list = 0x7f080787;
    public static final int name_arrow_in_paipan_menu = 0x7f080788;
    public static final int name_char_bg_green = 0x7f080789;
    public static final int name_char_bg_yellow = 0x7f08078a;
    public static final int name_guide_pay_dialog_bg = 0x7f08078b;
    public static final int name_guide_pay_dialog_close = 0x7f08078c;
    public static final int name_icon_collect_checked = 0x7f08078d;
    public static final int name_icon_collect_normal = 0x7f08078e;
    public static final int name_input_top_banner = 0x7f08078f;
    public static final int name_list_guide_pay_daji_bg = 0x7f080790;
    public static final int name_list_guide_pay_tianjiang = 0x7f080791;
    public static final int name_list_guide_pay_tuijian = 0x7f080792;
    /**
     * name_score_bar_star_empty (0x793) and _full (0x794) are adjacent because 'e' sorts before
     * 'f'.
     */
    public static final int name_score_bar_star_empty = 0x7f080793;
    public static final int name_score_bar_star_full = 0x7f080794;
    public static final int name_wuge_introduce_dialog_bg = 0x7f080795;
    public static final int navigation_empty_icon = 0x7f080796;
    public static final int new_user_tip_analysis_3 = 0x7f080797;
    public static final int normal_bg = 0x7f080798;
    /**
     * notification with no suffix (0x799) comes before all notification_ names by the prefix rule.
     * notify_panel_notification_icon_bg (0x7a9) follows them because "notifi" sorts before
     * "notify".
     */
    public static final int notification = 0x7f080799;
    public static final int notification_action_background = 0x7f08079a;
    public static final int notification_bg = 0x7f08079b;
    public static final int notification_bg_low = 0x7f08079c;
    public static final int notification_bg_low_normal = 0x7f08079d;
    public static final int notification_bg_low_pressed = 0x7f08079e;
    public static final int notification_bg_normal = 0x7f08079f;
    public static final int notification_bg_normal_pressed = 0x7f0807a0;
    public static final int notification_icon_background = 0x7f0807a1;
    public static final int notification_message_item_red_point = 0x7f0807a2;
    public static final int notification_oversize_large_icon_bg = 0x7f0807a3;
    public static final int notification_read_all_message_cancel_bg = 0x7f0807a4;
    public static final int notification_read_all_message_confirm_bg = 0x7f0807a5;
    public static final int notification_template_icon_bg = 0x7f0807a6;
    public static final int notification_template_icon_low_bg = 0x7f0807a7;
    public static final int notification_tile_bg = 0x7f0807a8;
    public static final int notify_panel_notification_icon_bg = 0x7f0807a9;
    /**
     * The oms_mmc_ run starts at 0x7aa. Its payment, network, prize and wheel names are grouped
     * only by the sort order of their spelling.
     */
    public static final int oms_mmc_alipay_icon = 0x7f0807aa;
    public static final int oms_mmc_bg_white_corner_5 = 0x7f0807ab;
    public static final int oms_mmc_close_img = 0x7f0807ac;
    public static final int oms_mmc_date_time_picker_today = 0x7f0807ad;
    public static final int oms_mmc_date_time_sizhu_bazi_bg = 0x7f0807ae;
    public static final int oms_mmc_date_time_sizhu_ganzhi_select_tv_bg_selected = 0x7f0807af;
    public static final int oms_mmc_date_time_sizhu_single_ganzhi_bg_normal = 0x7f0807b0;
    public static final int oms_mmc_date_time_sizhu_single_ganzhi_bg_selected = 0x7f0807b1;
    public static final int oms_mmc_inland_item_bg = 0x7f0807b2;
    public static final int oms_mmc_inland_item_bg_info = 0x7f0807b3;
    public static final int oms_mmc_inland_item_bg_pre = 0x7f0807b4;
    public static final int oms_mmc_inland_pay_bg = 0x7f0807b5;
    public static final int oms_mmc_inland_right_icon = 0x7f0807b6;
    /**
     * Spelling decides order here as well. "layoug" sorts before "layout" because 'g' comes before
     * 't', giving 0x7b7 and 0x7b8.
     */
    public static final int oms_mmc_layoug_bg = 0x7f0807b7;
    public static final int oms_mmc_layout_bg2 = 0x7f0807b8;
    /**
     * oms_mmc_lingji_btn_cancel (0x7b9) precedes oms_mmc_lingji_button_hua (0x7ba). "btn" and
     * "but" differ at 'n' against 'u'.
     */
    public static final int oms_mmc_lingji_btn_cancel = 0x7f0807b9;
    public static final int oms_mmc_lingji_button_hua = 0x7f0807ba;
    public static final int oms_mmc_lingji_button_hua_nor = 0x7f0807bb;
    public static final int oms_mmc_lingji_button_hua_sel = 0x7f0807bc;
    public static final int oms_mmc_lingji_checkbox = 0x7f0807bd;
    public static final int oms_mmc_lingji_checkbox_nor = 0x7f0807be;
    public static final int oms_mmc_lingji_checkbox_sel = 0x7f0807bf;
    public static final int oms_mmc_mmpay_icon = 0x7f0807c0;
    public static final int oms_mmc_money_icon = 0x7f0807c1;
    /**
     * network_gprs_anim (0x7c2) precedes network_gprs_icon (0x7c3) because 'a' sorts before 'i'.
     * The icon is followed by icon1 to icon6, so icon_n = 0x7c3 + n; icon6 is 0x7c9. The wifi
     * group below repeats this with icon1 to icon4.
     */
    public static final int oms_mmc_network_gprs_anim = 0x7f0807c2;
    public static final int oms_mmc_network_gprs_icon = 0x7f0807c3;
    public static final int oms_mmc_network_gprs_icon1 = 0x7f0807c4;
    public static final int oms_mmc_network_gprs_icon2 = 0x7f0807c5;
    public static final int oms_mmc_network_gprs_icon3 = 0x7f0807c6;
    public static final int oms_mmc_network_gprs_icon4 = 0x7f0807c7;
    public static final int oms_mmc_network_gprs_icon5 = 0x7f0807c8;
    public static final int oms_mmc_network_gprs_icon6 = 0x7f0807c9;
    public static final int oms_mmc_network_toggle = 0x7f0807ca;
    public static final int oms_mmc_network_toggle_pre = 0x7f0807cb;
    public static final int oms_mmc_network_wifi_anim = 0x7f0807cc;
    public static final int oms_mmc_network_wifi_icon = 0x7f0807cd;
    public static final int oms_mmc_network_wifi_icon1 = 0x7f0807ce;
    public static final int oms_mmc_network_wifi_icon2 = 0x7f0807cf;
    public static final int oms_mmc_network_wifi_icon3 = 0x7f0807d0;
    public static final int oms_mmc_network_wifi_icon4 = 0x7f0807d1;
    public static final int oms_mmc_no_net_btn_bg = 0x7f0807d2;
    public static final int oms_mmc_pay_bg = 0x7f0807d3;
    public static final int oms_mmc_pay_bg_top = 0x7f0807d4;
    public static final int oms_mmc_pay_bottom = 0x7f0807d5;
    public static final int oms_mmc_pay_lock = 0x7f0807d6;
    public static final int oms_mmc_pay_unlock = 0x7f0807d7;
    public static final int oms_mmc_prize_gift_app = 0x7f0807d8;
    public static final int oms_mmc_prize_gift_shop = 0x7f0807d9;
    public static final int oms_mmc_prize_gift_wap = 0x7f0807da;
    /**
     * The prize_item_no_use_act and no_use_nor pair (0x7db, 0x7dc) precedes prize_item_used
     * (0x7dd). "no" sorts before "us".
     */
    public static final int oms_mmc_prize_item_no_use_act = 0x7f0807db;
    public static final int oms_mmc_prize_item_no_use_nor = 0x7f0807dc;
    public static final int oms_mmc_prize_item_used = 0x7f0807dd;
    public static final int oms_mmc_prize_nothing = 0x7f0807de;
    public static final int oms_mmc_progressbar_bg = 0x7f0807df;
    public static final int oms_mmc_ptr_rotate_arrow = 0x7f0807e0;
    public static final int oms_mmc_pull_refresh_down = 0x7f0807e1;
    public static final int oms_mmc_pull_refresh_up = 0x7f0807e2;
    public static final int oms_mmc_push_icon = 0x7f0807e3;
    public static final int oms_mmc_push_web_progressbar_bg = 0x7f0807e4;
    public static final int oms_mmc_reload_img = 0x7f0807e5;
    public static final int oms_mmc_timepicker_divider = 0x7f0807e6;
    public static final int oms_mmc_transparent = 0x7f0807e7;
    public static final int oms_mmc_unionpay = 0x7f0807e8;
    public static final int oms_mmc_wheel_bg = 0x7f0807e9;
    public static final int oms_mmc_wheel_val = 0x7f0807ea;
    public static final int oms_mmc_wxpay_icon = 0x7f0807eb;
    public static final int pan_analysis_content_item_bg = 0x7f0807ec;
    public static final int pan_base_pan_line_content_arrow = 0x7f0807ed;
    public static final int pan_ganzhi_relation_tab_bg = 0x7f0807ee;
    public static final int pan_ganzhi_relation_tab_layout_bg = 0x7f0807ef;
    public static final int pan_go_setting_btn_bg = 0x7f0807f0;
    public static final int pan_info_analysis_dialog_close = 0x7f0807f1;
    public static final int pan_info_analysis_dialog_more = 0x7f0807f2;
    public static final int pan_info_analysis_dialog_top_bg = 0x7f0807f3;
    public static final int pan_line_bg_bottom_white = 0x7f0807f4;
    public static final int pan_line_bg_top_gray = 0x7f0807f5;
    public static final int pan_paipan_ganzhi_relation_bg = 0x7f0807f6;
    public static final int pan_relation_gongwei_body = 0x7f0807f7;
    public static final int pan_relation_gongwei_people = 0x7f0807f8;
    public static final int pan_relation_gongwei_space = 0x7f0807f9;
    public static final int pan_relation_gongwei_time = 0x7f0807fa;
    public static final int pan_relation_help_hai = 0x7f0807fb;
    public static final int pan_relation_help_liuhe = 0x7f0807fc;
    public static final int pan_relation_help_po = 0x7f0807fd;
    public static final int pan_relation_help_sanhe = 0x7f0807fe;
    public static final int pan_relation_help_xing = 0x7f0807ff;
    /**
     * The liutong names sort alphabetically, so direction words are not grouped. up (0x807) comes
     * after tips_sheng because 'u' sorts after 't'.
     */
    public static final int pan_relation_liutong_align = 0x7f080800;
    public static final int pan_relation_liutong_align_vertical = 0x7f080801;
    public static final int pan_relation_liutong_down = 0x7f080802;
    public static final int pan_relation_liutong_left = 0x7f080803;
    public static final int pan_relation_liutong_right = 0x7f080804;
    public static final int pan_relation_liutong_tips_ke = 0x7f080805;
    public static final int pan_relation_liutong_tips_sheng = 0x7f080806;
    public static final int pan_relation_liutong_up = 0x7f080807;
    public static final int pan_setting_back = 0x7f080808;
    public static final int pan_setting_content_bg = 0x7f080809;
    public static final int pan_setting_open = 0x7f08080a;
    public static final int pan_setting_reset_bg = 0x7f08080b;
    public static final int pan_setting_reset_icon = 0x7f08080c;
    public static final int pan_setting_selected_bg = 0x7f08080d;
    public static final int pan_setting_sort_tv_bg = 0x7f08080e;
    public static final int pan_setting_sort_up = 0x7f08080f;
    public static final int pan_setting_switch = 0x7f080810;
    /**
     * This is the third switch group with the six thumb and track suffixes, here at 0x811 to
     * 0x816, with pan_setting_switch itself at 0x810 just before them.
     */
    public static final int pan_setting_switch_thumb_off = 0x7f080811;
    public static final int pan_setting_switch_thumb_on = 0x7f080812;
    public static final int pan_setting_switch_thumb_selector = 0x7f080813;
    public static final int pan_setting_switch_track_off = 0x7f080814;
    public static final int pan_setting_switch_track_on = 0x7f080815;
    public static final int pan_setting_switch_track_selector = 0x7f080816;
    public static final int pan_setting_tips_guji = 0x7f080817;
    public static final int pan_setting_tips_qiyun = 0x7f080818;
    public static final int pan_shensha_analysis_enter_bg = 0x7f080819;
    public static final int pan_shensha_analysis_enter_tip = 0x7f08081a;
    public static final int pan_shensha_click_tip_arrow = 0x7f08081b;
    public static final int pan_total_menu_dialog_arrow = 0x7f08081c;
    /**
     * Each pan_type_rb_bg_ position has a _normal and a _selected name, so the pairs run left,
     * middle, right from 0x820 to 0x825. The three plain pan_type_bg_ names at 0x81d to 0x81f sort
     * before them because "bg" sorts before "rb".
     */
    public static final int pan_type_bg_left = 0x7f08081d;
    public static final int pan_type_bg_middle = 0x7f08081e;
    public static final int pan_type_bg_right = 0x7f08081f;
    public static final int pan_type_rb_bg_left_normal = 0x7f080820;
    public static final int pan_type_rb_bg_left_selected = 0x7f080821;
    public static final int pan_type_rb_bg_middle_normal = 0x7f080822;
    public static final int pan_type_rb_bg_middle_selected = 0x7f080823;
    public static final int pan_type_rb_bg_right_normal = 0x7f080824;
    public static final int pan_type_rb_bg_right_selected = 0x7f080825;
    public static final int pan_white_corner_5 = 0x7f080826;
    public static final int pan_xipan_back_current_year = 0x7f080827;
    public static final int pan_xipan_switch_bg = 0x7f080828;
    public static final int pay_base_btn_bg = 0x7f080829;
    public static final int pay_common_btn_bg = 0x7f08082a;
    public static final int pay_coupon = 0x7f08082b;
    public static final int pay_coupon_empty = 0x7f08082c;
    public static final int pay_coupon_item_bg = 0x7f08082d;
    public static final int pay_coupon_more = 0x7f08082e;
    public static final int pay_dialog_close = 0x7f08082f;
    public static final int pay_discount_text_bg = 0x7f080830;
    public static final int pay_gm_page_confirm_bg = 0x7f080831;
    public static final int pay_gm_page_content_bg = 0x7f080832;
    public static final int pay_gray_border = 0x7f080833;
    public static final int pay_img_default = 0x7f080834;
    public static final int pay_invoice_bg = 0x7f080835;
    public static final int pay_invoice_close = 0x7f080836;
    public static final int pay_invoice_donation_selector = 0x7f080837;
    public static final int pay_invoice_edt_bg = 0x7f080838;
    public static final int pay_invoice_other_type = 0x7f080839;
    public static final int pay_invoice_submit = 0x7f08083a;
    public static final int pay_invoice_success_bg = 0x7f08083b;
    public static final int pay_invoice_success_submit = 0x7f08083c;
    public static final int pay_load_data_fail = 0x7f08083d;
    public static final int pay_load_data_none = 0x7f08083e;
    /**
     * The zero-padded suffixes 01 to 04 keep numeric order, so pay_loading_0n = 0x83e + n.
     * pay_loading_anim (0x843) follows because digits sort before letters.
     */
    public static final int pay_loading_01 = 0x7f08083f;
    public static final int pay_loading_02 = 0x7f080840;
    public static final int pay_loading_03 = 0x7f080841;
    public static final int pay_loading_04 = 0x7f080842;
    public static final int pay_loading_anim = 0x7f080843;
    public static final int pay_loading_fail_text = 0x7f080844;
    public static final int pay_loading_text = 0x7f080845;
    public static final int pay_radio_select = 0x7f080846;
    public static final int pay_recommend_text_bg = 0x7f080847;
    public static final int pay_select_btn_bg = 0x7f080848;
    public static final int pay_shape_round_white = 0x7f080849;
    public static final int pay_success_top_bg = 0x7f08084a;
    public static final int pay_success_top_icon = 0x7f08084b;
    public static final int pay_transparent_bg = 0x7f08084c;
    public static final int pay_un_select_btn = 0x7f08084d;
    public static final int pay_vip_img = 0x7f08084e;
    public static final int permission_tip_bg = 0x7f08084f;
    public static final int privacy_dialog_bg_agree = 0x7f080850;
    public static final int privacy_dialog_bg_refuse = 0x7f080851;
    /**
     * The ps_ run starts at 0x852. Its ps_ic_ names (0x864 to 0x87d) form one alphabetical block
     * in the middle of the run.
     */
    public static final int ps_album_bg = 0x7f080852;
    public static final int ps_anim_progress = 0x7f080853;
    public static final int ps_audio_placeholder = 0x7f080854;
    public static final int ps_btn_left_bottom_selector = 0x7f080855;
    public static final int ps_btn_left_normal = 0x7f080856;
    public static final int ps_btn_left_select = 0x7f080857;
    public static final int ps_btn_right_bottom_selector = 0x7f080858;
    public static final int ps_btn_right_normal = 0x7f080859;
    public static final int ps_btn_right_select = 0x7f08085a;
    public static final int ps_btn_selector = 0x7f08085b;
    public static final int ps_cancel_default_bg = 0x7f08085c;
    public static final int ps_checkbox_selector = 0x7f08085d;
    public static final int ps_default_num_oval_normal = 0x7f08085e;
    public static final int ps_default_num_oval_selected = 0x7f08085f;
    public static final int ps_default_num_selector = 0x7f080860;
    public static final int ps_dialog_loading_bg = 0x7f080861;
    public static final int ps_dialog_shadow = 0x7f080862;
    public static final int ps_gif_tag = 0x7f080863;
    public static final int ps_ic_audio = 0x7f080864;
    public static final int ps_ic_audio_placeholder = 0x7f080865;
    public static final int ps_ic_audio_play = 0x7f080866;
    public static final int ps_ic_audio_play_cover = 0x7f080867;
    public static final int ps_ic_audio_stop = 0x7f080868;
    public static final int ps_ic_back = 0x7f080869;
    public static final int ps_ic_black_back = 0x7f08086a;
    public static final int ps_ic_camera = 0x7f08086b;
    public static final int ps_ic_default_arrow = 0x7f08086c;
    public static final int ps_ic_delete = 0x7f08086d;
    public static final int ps_ic_editor = 0x7f08086e;
    public static final int ps_ic_fast_play = 0x7f08086f;
    public static final int ps_ic_grey_arrow = 0x7f080870;
    public static final int ps_ic_no_data = 0x7f080871;
    public static final int ps_ic_normal = 0x7f080872;
    public static final int ps_ic_normal_back = 0x7f080873;
    public static final int ps_ic_placeholder = 0x7f080874;
    public static final int ps_ic_preview_selected = 0x7f080875;
    public static final int ps_ic_progress = 0x7f080876;
    public static final int ps_ic_seek_bar_thumb = 0x7f080877;
    public static final int ps_ic_selected = 0x7f080878;
    public static final int ps_ic_shadow_bg = 0x7f080879;
    public static final int ps_ic_slow_audio = 0x7f08087a;
    /**
     * ps_ic_trans_1px (0x87b) sorts between ps_ic_slow_audio and ps_ic_video because 't' lies
     * between 's' and 'v'.
     */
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
    /**
     * The qfmd_ run starts at 0x894, after push_tip_link, because 'q' sorts after 'p'.
     */
    public static final int qfmd_bg_detail_bottom = 0x7f080894;
    public static final int qfmd_bg_with_corners = 0x7f080895;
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
     * zhuguang_back (0x8cc) and back2 (0x8cd) come before front1 to front4 (0x8ce to 0x8d1). With
     * single-digit suffixes, front_n = 0x8cd + n.
     */
    public static final int qfmd_zhuguang_back = 0x7f0808cc;
    public static final int qfmd_zhuguang_back2 = 0x7f0808cd;
    public static final int qfmd_zhuguang_front1 = 0x7f0808ce;
    public static final int qfmd_zhuguang_front2 = 0x7f0808cf;
    public static final int qfmd_zhuguang_front3 = 0x7f0808d0;
    public static final int qfmd_zhuguang_front4 = 0x7f0808d1;
    public static final int qfmd_zhuxin = 0x7f0808d2;
    /**
     * qifu_ names follow qfmd_ because "qf" sorts before "qi". qifu_detail_bg_default (0x8d3)
     * precedes its _hw variant by the prefix rule.
     */
    public static final int qifu_detail_bg_default = 0x7f0808d3;
    public static final int qifu_detail_bg_default_hw = 0x7f0808d4;
    public static final int qifu_fy_dot = 0x7f0808d5;
    public static final int qifu_lamp_default = 0x7f0808d6;
    public static final int qifu_lamp_hui_default = 0x7f0808d7;
    public static final int qifu_main_qing_top_table = 0x7f0808d8;
    public static final int qifu_main_top_bg2 = 0x7f0808d9;
    public static final int qifu_main_top_left = 0x7f0808da;
    public static final int qifu_mingdeng_dialog_1 = 0x7f0808db;
    public static final int qifu_mingdeng_dialog_2 = 0x7f0808dc;
    /**
     * This is the last value, 0x7f0808dd (entry 2269). The final hex block runs from 0x773 to
     * 0x8dd, which is 363 consecutive entries.
     */
    public static final int qifu_mingdeng_dialog_3 = 0x7f0808dd;
}
