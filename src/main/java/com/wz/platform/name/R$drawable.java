/*
 * Holds a flat table of int identifiers, one per named drawable entry, as static final fields of a
 * class that can be neither instantiated nor subclassed. Each value is a hex literal whose upper
 * half is 0x7f08, and the lower half rises as the fields go down, so names and numbers form one
 * sorted sequence. Most fields are compile-time constants that other classes copy into their own
 * bytecode. Seventeen are blank finals filled in by the static initializer at the end, so they are
 * read at run time instead. No method works on the values; the class only serves as a namespace
 * for them.
 */
package com.wz.platform.name;

/**
 * Declared final, with a private constructor at the bottom, so the type is reached only through
 * its static members. The dollar sign is part of this top-level class's own simple name, so source
 * elsewhere must write R$drawable inside package com.wz.platform.name. Writing R.drawable would
 * instead ask the compiler for a member named drawable inside a type R.
 */
public final class R$drawable {
  /**
   * Opens a run of 79 fields whose values are contiguous from 0x7f08003d through 0x7f08008b, one
   * step per field. In decimal this first value is 2131230781: 0x7f080000 is 127 × 16777216 + 8 ×
   * 65536 = 2131230720, plus 0x3d = 61. The top bit of each literal is clear, so each value is a
   * positive int and needs no cast. Because the field is static final with a constant initializer,
   * a read of it in another class compiles to the literal itself, and that class is not made to
   * initialize R$drawable.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08003d;
  
  public static final int abc_action_bar_item_background_material = 0x7f08003e;
  
  public static final int abc_btn_borderless_material = 0x7f08003f;
  
  /**
   * A shorter name sorts ahead of any longer name that begins with it, so abc_btn_check_material
   * gets 0x7f080040 and abc_btn_check_material_anim takes the next value, 0x7f080041. The radio
   * pair below follows the same pattern at 0x7f080046 and 0x7f080047. Callers hold inlined copies
   * of these numbers, so changing one of them here has no effect on a caller until that caller is
   * recompiled.
   */
  public static final int abc_btn_check_material = 0x7f080040;
  
  public static final int abc_btn_check_material_anim = 0x7f080041;
  
  /**
   * The suffixes _000 and _015 are padded to the same width, so their text order matches their
   * numeric order and the values 0x7f080042 and 0x7f080043 follow it. Unpadded number suffixes
   * further down, such as _2 against _10, do not behave this way.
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
   * The switch pair _00001 and _00012 is padded to five digits and keeps numeric order as well,
   * taking 0x7f08004a and 0x7f08004b. Because the two suffixes are far apart numerically yet the
   * values are adjacent, the value cannot be derived from the suffix number.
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
   * The dark and light variants of each list selector sit next to each other because their names
   * differ only in the last word, and "dark" sorts before "light". So a dark entry such as
   * 0x7f080067 is always followed directly by its light entry, 0x7f080068, throughout these
   * selector names.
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
   * Closes the first run at 0x7f08008b. The next field starts at 0x7f08008e, so no field in this
   * class holds 0x7f08008c or 0x7f08008d. Code that steps through identifiers by adding one to a
   * value cannot assume the next number names a field here.
   */
  public static final int abc_vector_test = 0x7f08008b;
  
  /**
   * A run of 22 fields with contiguous values from 0x7f08008e through 0x7f0800a3. As with the
   * first run, each initializer is a constant expression, so the field can be used as a switch
   * case label or an annotation element value in other code.
   */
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
  
  public static final int ag_seek_poster_normal = 0x7f0800a0;
  
  public static final int ag_seek_poster_pressed = 0x7f0800a1;
  
  public static final int ag_shrink = 0x7f0800a2;
  
  public static final int ag_throwing_screen = 0x7f0800a3;
  
  /**
   * Twelve fields with suffixes 0 to 11 take 0x7f0800dd through 0x7f0800e8, but in the text order
   * of the suffix: 0, 1, 10, 11, 2 and so on up to 9. So almanac_animal_green_10 is 0x7f0800df and
   * almanac_animal_green_2 is 0x7f0800e1. Computing green_0 + n gives 0x7f0800df for n = 2, which
   * is the value of green_10. Mapping an index to one of these fields therefore needs an explicit
   * table of the fields, not arithmetic.
   */
  public static final int almanac_animal_green_0 = 0x7f0800dd;
  
  public static final int almanac_animal_green_1 = 0x7f0800de;
  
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
   * The red set of twelve follows directly at 0x7f0800e9 through 0x7f0800f4, in the same 0, 1, 10,
   * 11, 2 … 9 suffix order. So red_n is green_n + 12 for each of the twelve suffixes; for example,
   * red_0 = 0x7f0800dd + 12 = 0x7f0800e9.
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
   * Starts at 0x7f0800f6, one past the gap after almanac_animal_red_9 at 0x7f0800f4. No field here
   * holds 0x7f0800f5. The twelve small green values run to 0x7f080101 with the same text-ordered
   * suffixes, so small_animal_green_10 is 0x7f0800f8.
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
   * The small red set takes 0x7f080102 through 0x7f08010d. Here too red is green + 12 for a
   * matching suffix: small_animal_green_0 = 0x7f0800f6 and small_animal_red_0 = 0x7f080102.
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
  
  /**
   * Jumps from 0x7f08010d to 0x7f080134. Values 0x7f08010e through 0x7f080133, 38 numbers, belong
   * to no field in this class. The four amulet values after this are contiguous up to 0x7f080137.
   */
  public static final int amulet_list_table_left = 0x7f080134;
  
  public static final int amulet_list_table_middle = 0x7f080135;
  
  public static final int amulet_list_table_right = 0x7f080136;
  
  public static final int amulet_loading = 0x7f080137;
  
  public static final int analysis_pay_dialog_vip_arrow = 0x7f080138;
  
  public static final int analysis_pay_dialog_vip_icon = 0x7f080139;
  
  /**
   * A run of 51 fields contiguous from 0x7f08013a through 0x7f08016c, including the blank final
   * below. That blank final's value, 0x7f080147, is exactly 0x7f08013a + 13, its position in the
   * run counted from zero. So it keeps the sequence even though its value is assigned elsewhere.
   */
  public static final int archive_avatar_female = 0x7f08013a;
  
  public static final int archive_avatar_male = 0x7f08013b;
  
  public static final int archive_common_switch_thumb_off = 0x7f08013c;
  
  public static final int archive_common_switch_thumb_on = 0x7f08013d;
  
  public static final int archive_common_switch_thumb_selector = 0x7f08013e;
  
  public static final int archive_common_switch_track_off = 0x7f08013f;
  
  public static final int archive_common_switch_track_on = 0x7f080140;
  
  public static final int archive_common_switch_track_selector = 0x7f080141;
  
  public static final int archive_confirm_btn_arrow = 0x7f080142;
  
  public static final int archive_delete_cancel_bg = 0x7f080143;
  
  public static final int archive_delete_confirm_bg = 0x7f080144;
  
  public static final int archive_filter_sizhu_picker_arrow = 0x7f080145;
  
  public static final int archive_filter_sizhu_picker_bg = 0x7f080146;
  
  /**
   * A blank final: it has no initializer here and receives 0x7f080147 in the static block. Unlike
   * its neighbours it is not a constant variable, so other classes read it at run time. That read
   * makes R$drawable initialize first if it has not yet done so. The field cannot serve as a
   * switch case label or an annotation value. It also means a change to its number reaches callers
   * without recompiling them.
   */
  public static final int archive_info_input_arrow;
  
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
   * Suffixes 0 to 11 again follow text order, so archive_shengxiao_icon_10 is 0x7f080163 and
   * archive_shengxiao_icon_2 is 0x7f080165. Picking an icon by adding an index to
   * archive_shengxiao_icon_0 at 0x7f080161 gives the wrong field for any index from 2 up.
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
   * archvie_ sorts after each archive_ name because the fifth letters compare 'v' against 'i', so
   * this field takes 0x7f08016d, the next value after the run ends. The similarly spelled
   * archive_list_item_selected_status_bg_normal sits much earlier, at 0x7f080153.
   */
  public static final int archvie_list_item_selected_status_bg = 0x7f08016d;
  
  public static final int avd_hide_password = 0x7f08016e;
  
  public static final int avd_show_password = 0x7f08016f;
  
  /**
   * The base_ names are not contiguous: base_back_icon is 0x7f080170 and base_common_back is
   * 0x7f080172, so 0x7f080171 is skipped. Later, base_more_arrow at 0x7f080178 is followed by
   * base_pay_arrow at 0x7f08017b, skipping two more numbers inside the same prefix.
   */
  public static final int base_back_icon = 0x7f080170;
  
  public static final int base_common_back = 0x7f080172;
  
  public static final int base_common_back_black = 0x7f080173;
  
  public static final int base_common_back_with_bg = 0x7f080174;
  
  public static final int base_common_place_holder = 0x7f080175;
  
  public static final int base_common_watermark_bazi = 0x7f080176;
  
  public static final int base_common_watermark_ziwei = 0x7f080177;
  
  public static final int base_more_arrow = 0x7f080178;
  
  public static final int base_pay_arrow = 0x7f08017b;
  
  public static final int base_pay_confirm_bg = 0x7f08017c;
  
  public static final int base_pay_guide_vip = 0x7f08017d;
  
  public static final int base_pay_pay_way_cb_button = 0x7f08017e;
  
  public static final int base_pay_way_cb_normal = 0x7f08017f;
  
  public static final int base_pay_way_cb_selected = 0x7f080180;
  
  public static final int base_pay_way_divider = 0x7f080181;
  
  /**
   * The corner sizes 10, 25, 5 and 8 appear in text order, not numeric order, and take 0x7f080182
   * through 0x7f080185. So base_white_corner_5 is 0x7f080184, after base_white_corner_25. Sorting
   * these constants by value does not sort them by size.
   */
  public static final int base_white_corner_10 = 0x7f080182;
  
  public static final int base_white_corner_25 = 0x7f080183;
  
  public static final int base_white_corner_5 = 0x7f080184;
  
  public static final int base_white_corner_8 = 0x7f080185;
  
  /**
   * Five bazi_ values run from 0x7f0801bb to 0x7f0801c0 with 0x7f0801bd unused between
   * bazi_pan_dayun_liunian_tv_bg and bazi_pan_line_bg_bottom.
   */
  public static final int bazi_pan_content_bg = 0x7f0801bb;
  
  public static final int bazi_pan_dayun_liunian_tv_bg = 0x7f0801bc;
  
  public static final int bazi_pan_line_bg_bottom = 0x7f0801be;
  
  public static final int bazi_pan_line_bg_bottom_white = 0x7f0801bf;
  
  public static final int bazi_pan_line_bg_top = 0x7f0801c0;
  
  /**
   * Nine contiguous values from 0x7f0801d7 to 0x7f0801df. The five tab entries carry single-digit
   * suffixes, so their text and numeric order agree, and tabN equals 0x7f0801d8 + N for N from 1
   * to 5: tab1 is 0x7f0801d9 and tab5 is 0x7f0801dd.
   */
  public static final int bc_dialog_close = 0x7f0801d7;
  
  public static final int bc_navigation_bg = 0x7f0801d8;
  
  public static final int bc_navigation_tab1 = 0x7f0801d9;
  
  public static final int bc_navigation_tab2 = 0x7f0801da;
  
  public static final int bc_navigation_tab3 = 0x7f0801db;
  
  public static final int bc_navigation_tab4 = 0x7f0801dc;
  
  public static final int bc_navigation_tab5 = 0x7f0801dd;
  
  public static final int bc_splash_close_bg = 0x7f0801de;
  
  public static final int bc_view_close = 0x7f0801df;
  
  /**
   * Short runs follow: three values 0x7f0801e0–0x7f0801e2, then three more at
   * 0x7f0801e3–0x7f0801e5. The bounty_ entries start at 0x7f0801e7, so 0x7f0801e6 is not used by
   * any field here.
   */
  public static final int bg_button_left = 0x7f0801e0;
  
  public static final int bg_button_right = 0x7f0801e1;
  
  public static final int bg_number_button = 0x7f0801e2;
  
  public static final int block_title_allow = 0x7f0801e3;
  
  public static final int block_title_selected = 0x7f0801e4;
  
  public static final int block_title_tab = 0x7f0801e5;
  
  public static final int bounty_choose_allow = 0x7f0801e7;
  
  public static final int bounty_follow_list_icon = 0x7f0801e8;
  
  public static final int bounty_msg_icon = 0x7f0801e9;
  
  public static final int bounty_publish_similar_question_change_icon = 0x7f0801ea;
  
  public static final int bounty_publish_top_bg = 0x7f0801eb;
  
  public static final int bounty_publish_upload_picture_add_img = 0x7f0801ec;
  
  public static final int bounty_publish_upload_picture_close_icon = 0x7f0801ed;
  
  public static final int bounty_question_category_tab_layout_shadow = 0x7f0801ee;
  
  public static final int brvah_sample_footer_loading = 0x7f0801ef;
  
  public static final int brvah_sample_footer_loading_progress = 0x7f0801f0;
  
  /**
   * Nine contiguous values, 0x7f0801f1 through 0x7f0801f9. Each state name is followed by the
   * longer name that starts with it, so btn_checkbox_checked_mtrl at 0x7f0801f1 is directly
   * followed by btn_checkbox_checked_to_unchecked_mtrl_animation at 0x7f0801f2.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0801f1;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801f2;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801f3;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801f4;
  
  public static final int btn_clear = 0x7f0801f5;
  
  public static final int btn_radio_off_mtrl = 0x7f0801f6;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801f7;
  
  public static final int btn_radio_on_mtrl = 0x7f0801f8;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801f9;
  
  /**
   * A run of 52 fields, contiguous from 0x7f080213 through 0x7f080246. It starts after a jump from
   * 0x7f0801f9, so nothing here uses 0x7f0801fa through 0x7f080212.
   */
  public static final int cbg_area_choice_btn = 0x7f080213;
  
  public static final int cbg_area_select_btn = 0x7f080214;
  
  public static final int cbg_area_top_title_bg = 0x7f080215;
  
  public static final int cbg_back_btn = 0x7f080216;
  
  public static final int cbg_close_btn = 0x7f080217;
  
  public static final int cbg_detail_box = 0x7f080218;
  
  public static final int cbg_detail_box_board = 0x7f080219;
  
  public static final int cbg_edit_btn = 0x7f08021a;
  
  public static final int cbg_gongxiao_btn = 0x7f08021b;
  
  public static final int cbg_goods_item_effect_tag = 0x7f08021c;
  
  public static final int cbg_highlight_bg = 0x7f08021d;
  
  public static final int cbg_hightlight_coner = 0x7f08021e;
  
  /**
   * The seven intro dialog entries use one-digit suffixes, so cbg_intro_dialog_n is 0x7f08021e + n
   * for n from 1 to 7. cbg_intro_dialog_point comes after _7 at 0x7f080226 because '_' (0x5f)
   * sorts after each digit (0x30–0x39).
   */
  public static final int cbg_intro_dialog_1 = 0x7f08021f;
  
  public static final int cbg_intro_dialog_2 = 0x7f080220;
  
  public static final int cbg_intro_dialog_3 = 0x7f080221;
  
  public static final int cbg_intro_dialog_4 = 0x7f080222;
  
  public static final int cbg_intro_dialog_5 = 0x7f080223;
  
  public static final int cbg_intro_dialog_6 = 0x7f080224;
  
  public static final int cbg_intro_dialog_7 = 0x7f080225;
  
  public static final int cbg_intro_dialog_point = 0x7f080226;
  
  public static final int cbg_intro_dialog_point_unpressed = 0x7f080227;
  
  public static final int cbg_lookat_goods_btn = 0x7f080228;
  
  public static final int cbg_main_bg = 0x7f080229;
  
  public static final int cbg_main_bg_new = 0x7f08022a;
  
  public static final int cbg_main_goodsitem_board = 0x7f08022b;
  
  public static final int cbg_main_item_click_btn = 0x7f08022c;
  
  public static final int cbg_main_itemname_bg = 0x7f08022d;
  
  public static final int cbg_main_top_title_bg = 0x7f08022e;
  
  public static final int cbg_more = 0x7f08022f;
  
  public static final int cbg_mupai_checked = 0x7f080230;
  
  public static final int cbg_mupai_unchecked = 0x7f080231;
  
  public static final int cbg_mygoods_outtime_bg = 0x7f080232;
  
  public static final int cbg_new_back_btn = 0x7f080233;
  
  public static final int cbg_qifutai_bg = 0x7f080234;
  
  public static final int cbg_qiyuan_btn = 0x7f080235;
  
  public static final int cbg_sp_detail_default = 0x7f080236;
  
  public static final int cbg_sp_detail_gongqing_btn = 0x7f080237;
  
  public static final int cbg_sp_light_open = 0x7f080238;
  
  public static final int cbg_sp_list_default = 0x7f080239;
  
  public static final int cbg_tanchuang_bg = 0x7f08023a;
  
  public static final int cbg_taocan_choose_bg_normal = 0x7f08023b;
  
  public static final int cbg_taocan_choose_bg_pressed = 0x7f08023c;
  
  public static final int cbg_taocan_chose_bg = 0x7f08023d;
  
  public static final int cbg_taocan_discount_tag = 0x7f08023e;
  
  public static final int cbg_taocan_popwindow_bg = 0x7f08023f;
  
  public static final int cbg_top_choice_qb = 0x7f080240;
  
  public static final int cbg_top_choice_wy = 0x7f080241;
  
  public static final int cbg_top_layout_right_bg = 0x7f080242;
  
  public static final int cbg_toplayout_bg = 0x7f080243;
  
  public static final int cbg_toplayout_bg_new = 0x7f080244;
  
  public static final int cbg_wish_cancel_btn = 0x7f080245;
  
  public static final int cbg_wish_edit_bg = 0x7f080246;
  
  /**
   * A run of 91 fields contiguous from 0x7f080247 through 0x7f0802a1, the second largest block of
   * names here after the fy_ run.
   */
  public static final int chat_arrow_down = 0x7f080247;
  
  public static final int chat_ask_reward_teacher = 0x7f080248;
  
  public static final int chat_ask_shutcut = 0x7f080249;
  
  /**
   * Receiver frames 1–3 take 0x7f08024a–0x7f08024c and sender frames 1–3 take
   * 0x7f08024d–0x7f08024f, since "receiver" sorts before "sender". A frame can be found as the
   * first value of its set plus (frame − 1); for example, sender frame 3 = 0x7f08024d + 2 =
   * 0x7f08024f.
   */
  public static final int chat_audio_animation_receiver_1 = 0x7f08024a;
  
  public static final int chat_audio_animation_receiver_2 = 0x7f08024b;
  
  public static final int chat_audio_animation_receiver_3 = 0x7f08024c;
  
  public static final int chat_audio_animation_sender_1 = 0x7f08024d;
  
  public static final int chat_audio_animation_sender_2 = 0x7f08024e;
  
  public static final int chat_audio_animation_sender_3 = 0x7f08024f;
  
  public static final int chat_back_icon = 0x7f080250;
  
  public static final int chat_base_close_icon = 0x7f080251;
  
  public static final int chat_base_load_data_fail = 0x7f080252;
  
  public static final int chat_base_load_data_none = 0x7f080253;
  
  public static final int chat_base_load_data_not_exist = 0x7f080254;
  
  public static final int chat_base_loading = 0x7f080255;
  
  public static final int chat_base_place_holder_img = 0x7f080256;
  
  public static final int chat_bg_10corner_f5f5f5 = 0x7f080257;
  
  public static final int chat_bg_corners_15_white = 0x7f080258;
  
  public static final int chat_bg_shortcut_bg = 0x7f080259;
  
  public static final int chat_btn_chat_press_normal = 0x7f08025a;
  
  public static final int chat_btn_chat_press_say = 0x7f08025b;
  
  public static final int chat_common_tag_bg = 0x7f08025c;
  
  public static final int chat_cornes_avatar_bg = 0x7f08025d;
  
  public static final int chat_cornes_work_year_bg = 0x7f08025e;
  
  public static final int chat_edit_intro_cancel_bg = 0x7f08025f;
  
  public static final int chat_edit_intro_et_bg = 0x7f080260;
  
  public static final int chat_evaluate_delect_icon = 0x7f080261;
  
  public static final int chat_evaluate_label_normal_bg = 0x7f080262;
  
  public static final int chat_evaluate_label_select_bg = 0x7f080263;
  
  public static final int chat_ic_bottom_panel_check_bazi = 0x7f080264;
  
  public static final int chat_ic_bottom_panel_check_ziwei = 0x7f080265;
  
  public static final int chat_ic_bottom_panel_picture_gallery = 0x7f080266;
  
  public static final int chat_ic_bottom_panel_send_server = 0x7f080267;
  
  public static final int chat_ic_bottom_panel_take_picture = 0x7f080268;
  
  public static final int chat_is_follow_tea_btn_bg = 0x7f080269;
  
  public static final int chat_keyboard_normal = 0x7f08026a;
  
  public static final int chat_message_num_bg = 0x7f08026b;
  
  public static final int chat_more_normal = 0x7f08026c;
  
  public static final int chat_msg_list_server_recommend_bg = 0x7f08026d;
  
  public static final int chat_msg_list_server_recommend_server_info_bg = 0x7f08026e;
  
  public static final int chat_no_content_img = 0x7f08026f;
  
  public static final int chat_order_manage_tablayout_bg = 0x7f080270;
  
  public static final int chat_order_manager_countdown_time_bg = 0x7f080271;
  
  public static final int chat_order_service_bg = 0x7f080272;
  
  public static final int chat_order_service_coupon_allow = 0x7f080273;
  
  public static final int chat_pay_way_yuanbao_go_icon = 0x7f080274;
  
  public static final int chat_private_consult_icon = 0x7f080275;
  
  public static final int chat_rate_eva_star_gray = 0x7f080276;
  
  public static final int chat_rate_eva_star_light = 0x7f080277;
  
  public static final int chat_reward_list_item_normal_bg = 0x7f080278;
  
  public static final int chat_reward_list_item_selected_bg = 0x7f080279;
  
  public static final int chat_room_info_bottom_bg = 0x7f08027a;
  
  public static final int chat_room_msg_list_receiver_bg = 0x7f08027b;
  
  public static final int chat_room_msg_list_sender_bg = 0x7f08027c;
  
  public static final int chat_selected_icon = 0x7f08027d;
  
  public static final int chat_send_bg = 0x7f08027e;
  
  public static final int chat_service_selector = 0x7f08027f;
  
  public static final int chat_shape_common_edittext_bg = 0x7f080280;
  
  public static final int chat_shutcut_add = 0x7f080281;
  
  public static final int chat_shutcut_edit = 0x7f080282;
  
  public static final int chat_tea_info_consult_bg = 0x7f080283;
  
  public static final int chat_tea_info_edit_icon = 0x7f080284;
  
  public static final int chat_tea_info_give_bg = 0x7f080285;
  
  public static final int chat_tea_info_guarantee_img = 0x7f080286;
  
  public static final int chat_tea_info_guarantee_title_img = 0x7f080287;
  
  public static final int chat_tea_info_ser_intro_icon = 0x7f080288;
  
  /**
   * chat_tea_info_tab_i at 0x7f080289 precedes chat_tea_info_tab_i_layer at 0x7f08028a because a
   * name that is a prefix of another sorts first.
   */
  public static final int chat_tea_info_tab_i = 0x7f080289;
  
  public static final int chat_tea_info_tab_i_layer = 0x7f08028a;
  
  public static final int chat_tea_ser_list_down_service = 0x7f08028b;
  
  public static final int chat_tea_ser_list_is_down = 0x7f08028c;
  
  public static final int chat_tea_ser_list_manager_btn = 0x7f08028d;
  
  public static final int chat_tea_ser_list_up_service = 0x7f08028e;
  
  public static final int chat_tea_ser_list_yuanbao_icon = 0x7f08028f;
  
  public static final int chat_tea_ser_list_yuanbao_unable_icon = 0x7f080290;
  
  public static final int chat_tea_ser_select_dialog_bg = 0x7f080291;
  
  public static final int chat_top_view_more = 0x7f080292;
  
  public static final int chat_un_select_icon = 0x7f080293;
  
  public static final int chat_voice_anim_decibel = 0x7f080294;
  
  public static final int chat_voice_bottom_bg = 0x7f080295;
  
  public static final int chat_voice_decibel_bubble_bg = 0x7f080296;
  
  public static final int chat_voice_normal = 0x7f080297;
  
  public static final int chat_voice_normal_icon = 0x7f080298;
  
  public static final int chat_voice_play_anim_left = 0x7f080299;
  
  public static final int chat_voice_play_anim_right = 0x7f08029a;
  
  public static final int chat_voice_press = 0x7f08029b;
  
  public static final int chat_voice_press_icon = 0x7f08029c;
  
  /**
   * Five volume levels with one-digit suffixes take 0x7f08029d through 0x7f0802a1, so level n is
   * 0x7f08029c + n for n from 1 to 5. Level 5, at 0x7f0802a1, is the last value of the chat_ run.
   */
  public static final int chat_voice_volume_1 = 0x7f08029d;
  
  public static final int chat_voice_volume_2 = 0x7f08029e;
  
  public static final int chat_voice_volume_3 = 0x7f08029f;
  
  public static final int chat_voice_volume_4 = 0x7f0802a0;
  
  public static final int chat_voice_volume_5 = 0x7f0802a1;
  
  /**
   * checked_bg is 0x7f0802a2 and collapse is 0x7f0802a5, so 0x7f0802a3 and 0x7f0802a4 are unused
   * here.
   */
  public static final int checked_bg = 0x7f0802a2;
  
  public static final int collapse = 0x7f0802a5;
  
  /**
   * Fourteen contiguous values, 0x7f0802a6 through 0x7f0802b3, directly after collapse.
   */
  public static final int com_velviria_pay_ali_img = 0x7f0802a6;
  
  public static final int com_velviria_pay_btn_bg = 0x7f0802a7;
  
  public static final int com_velviria_pay_circle_btn_bg = 0x7f0802a8;
  
  public static final int com_velviria_pay_gm_img = 0x7f0802a9;
  
  public static final int com_velviria_pay_load_img = 0x7f0802aa;
  
  public static final int com_velviria_pay_mm_img = 0x7f0802ab;
  
  public static final int com_velviria_pay_pay_fail_img = 0x7f0802ac;
  
  public static final int com_velviria_pay_pay_suc_img = 0x7f0802ad;
  
  public static final int com_velviria_pay_radio_select = 0x7f0802ae;
  
  public static final int com_velviria_pay_recommend_text_bg = 0x7f0802af;
  
  public static final int com_velviria_pay_select_btn_bg_img = 0x7f0802b0;
  
  public static final int com_velviria_pay_select_btn_img = 0x7f0802b1;
  
  public static final int com_velviria_pay_union_img = 0x7f0802b2;
  
  public static final int com_velviria_pay_wx_img = 0x7f0802b3;
  
  /**
   * A run of 33 fields contiguous from 0x7f0802b4 through 0x7f0802d4. The sets with _dark and
   * _light variants keep each focused, normal and normal_background form together because the
   * shared prefix is compared first.
   */
  public static final int common_archive_pay_by_coupon_dialog_bg = 0x7f0802b4;
  
  public static final int common_btn_bg = 0x7f0802b5;
  
  public static final int common_cb_bg = 0x7f0802b6;
  
  public static final int common_cb_checked = 0x7f0802b7;
  
  public static final int common_cb_normal = 0x7f0802b8;
  
  public static final int common_compass_fangxiang_triangle = 0x7f0802b9;
  
  public static final int common_full_open_on_phone = 0x7f0802ba;
  
  public static final int common_google_signin_btn_icon_dark = 0x7f0802bb;
  
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0802bc;
  
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0802bd;
  
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0802be;
  
  public static final int common_google_signin_btn_icon_disabled = 0x7f0802bf;
  
  public static final int common_google_signin_btn_icon_light = 0x7f0802c0;
  
  public static final int common_google_signin_btn_icon_light_focused = 0x7f0802c1;
  
  public static final int common_google_signin_btn_icon_light_normal = 0x7f0802c2;
  
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0802c3;
  
  public static final int common_google_signin_btn_text_dark = 0x7f0802c4;
  
  public static final int common_google_signin_btn_text_dark_focused = 0x7f0802c5;
  
  public static final int common_google_signin_btn_text_dark_normal = 0x7f0802c6;
  
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0802c7;
  
  public static final int common_google_signin_btn_text_disabled = 0x7f0802c8;
  
  public static final int common_google_signin_btn_text_light = 0x7f0802c9;
  
  public static final int common_google_signin_btn_text_light_focused = 0x7f0802ca;
  
  public static final int common_google_signin_btn_text_light_normal = 0x7f0802cb;
  
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0802cc;
  
  public static final int common_loading_bg = 0x7f0802cd;
  
  public static final int common_pay_btn_arrow = 0x7f0802ce;
  
  public static final int common_pay_dialog_icon_selected = 0x7f0802cf;
  
  public static final int common_pay_dialog_icon_selected_bazi = 0x7f0802d0;
  
  public static final int common_selected_tab_indicator = 0x7f0802d1;
  
  public static final int common_topbar_shotcut = 0x7f0802d2;
  
  public static final int common_topbar_title_arrow_close = 0x7f0802d3;
  
  public static final int common_topbar_title_arrow_open = 0x7f0802d4;
  
  /**
   * A run of 66 fields contiguous from 0x7f0802d5 through 0x7f080316, starting right after
   * common_topbar_title_arrow_open.
   */
  public static final int community_block_title_tab = 0x7f0802d5;
  
  public static final int community_bounty_money_title_img = 0x7f0802d6;
  
  public static final int community_bounty_money_yuanbao_icon = 0x7f0802d7;
  
  public static final int community_bounty_publish_category_selected = 0x7f0802d8;
  
  public static final int community_bounty_publish_pay_open_privacy_tip_bg = 0x7f0802d9;
  
  public static final int community_bounty_publish_pay_success_icon = 0x7f0802da;
  
  public static final int community_bounty_publish_similar_question_change_bg = 0x7f0802db;
  
  public static final int community_bounty_question_top_bg = 0x7f0802dc;
  
  public static final int community_category_normal_bg = 0x7f0802dd;
  
  public static final int community_category_selected_bg = 0x7f0802de;
  
  public static final int community_change_identity_bg_normal = 0x7f0802df;
  
  public static final int community_change_identity_bg_pressed = 0x7f0802e0;
  
  public static final int community_change_identity_selector = 0x7f0802e1;
  
  public static final int community_collection_normal = 0x7f0802e2;
  
  public static final int community_collection_selected = 0x7f0802e3;
  
  public static final int community_commit_check_info_bg = 0x7f0802e4;
  
  public static final int community_commit_check_top = 0x7f0802e5;
  
  public static final int community_common_back = 0x7f0802e6;
  
  public static final int community_common_btn_bg = 0x7f0802e7;
  
  public static final int community_common_btn_bg_normal = 0x7f0802e8;
  
  public static final int community_common_btn_bg_pressed = 0x7f0802e9;
  
  public static final int community_common_cancel_btn_bg = 0x7f0802ea;
  
  public static final int community_common_close = 0x7f0802eb;
  
  public static final int community_common_gray_btn_bg = 0x7f0802ec;
  
  public static final int community_common_input_et_bg = 0x7f0802ed;
  
  public static final int community_common_place_holder = 0x7f0802ee;
  
  public static final int community_common_refresh = 0x7f0802ef;
  
  public static final int community_edit_introduce_content_bg = 0x7f0802f0;
  
  public static final int community_edit_introduce_dialog_btn_bg_cancel = 0x7f0802f1;
  
  public static final int community_edit_introduce_dialog_btn_bg_confirm = 0x7f0802f2;
  
  public static final int community_follow_btn_bg = 0x7f0802f3;
  
  public static final int community_hepan_content_bg = 0x7f0802f4;
  
  public static final int community_hepan_user_gender_bg = 0x7f0802f5;
  
  public static final int community_identity_change = 0x7f0802f6;
  
  public static final int community_identity_teacher = 0x7f0802f7;
  
  public static final int community_identity_user = 0x7f0802f8;
  
  public static final int community_is_follow_tea_btn_bg = 0x7f0802f9;
  
  public static final int community_msg_count = 0x7f0802fa;
  
  public static final int community_notice_icon = 0x7f0802fb;
  
  public static final int community_origin_stroke_corner = 0x7f0802fc;
  
  public static final int community_pan_line_bg_bottom_white = 0x7f0802fd;
  
  public static final int community_pan_line_bg_top_gray = 0x7f0802fe;
  
  public static final int community_pay_money_type_name_bg = 0x7f0802ff;
  
  public static final int community_praise_tea_job_title_bg = 0x7f080300;
  
  public static final int community_praise_tea_other_tag_bg = 0x7f080301;
  
  public static final int community_praise_tea_tag_img = 0x7f080302;
  
  public static final int community_question_detail_comment_tip_bg = 0x7f080303;
  
  public static final int community_question_list_item_bg = 0x7f080304;
  
  public static final int community_question_normal = 0x7f080305;
  
  public static final int community_question_selected = 0x7f080306;
  
  public static final int community_rate_star_gray = 0x7f080307;
  
  public static final int community_rate_star_light = 0x7f080308;
  
  public static final int community_reply_normal = 0x7f080309;
  
  public static final int community_reply_selected = 0x7f08030a;
  
  public static final int community_user_female = 0x7f08030b;
  
  public static final int community_user_male = 0x7f08030c;
  
  /**
   * Corner sizes 10, 2, 20, 5 and 8 appear in text order at 0x7f08030d through 0x7f080311. So
   * community_white_corner_20 is 0x7f08030f, between the 2 and 5 entries, and the values say
   * nothing about corner size.
   */
  public static final int community_white_corner_10 = 0x7f08030d;
  
  public static final int community_white_corner_2 = 0x7f08030e;
  
  public static final int community_white_corner_20 = 0x7f08030f;
  
  public static final int community_white_corner_5 = 0x7f080310;
  
  public static final int community_white_corner_8 = 0x7f080311;
  
  public static final int community_white_round = 0x7f080312;
  
  public static final int community_withdrawal_btn = 0x7f080313;
  
  public static final int community_withdrawal_total_bg = 0x7f080314;
  
  public static final int community_ziwei_matrimonygong_img = 0x7f080315;
  
  public static final int community_ziwei_minggong_img = 0x7f080316;
  
  /**
   * Jumps from 0x7f080316 to 0x7f08037f. The three compose_ values are contiguous up to
   * 0x7f080381, and the design_ values below start at 0x7f08038e.
   */
  public static final int compose_back_icon = 0x7f08037f;
  
  public static final int compose_base_empty_icon = 0x7f080380;
  
  public static final int compose_base_loading = 0x7f080381;
  
  public static final int design_fab_background = 0x7f08038e;
  
  public static final int design_ic_visibility = 0x7f08038f;
  
  public static final int design_ic_visibility_off = 0x7f080390;
  
  public static final int design_password_eye = 0x7f080391;
  
  public static final int design_snackbar_background = 0x7f080392;
  
  /**
   * Small runs with gaps: divider_ at 0x7f080397–0x7f080398, donation_ at 0x7f080399–0x7f08039a,
   * eightcharacters_return at 0x7f08039b, then fast_list_ starting at 0x7f08039d, leaving
   * 0x7f08039c unused.
   */
  public static final int divider_area = 0x7f080397;
  
  public static final int divider_horizontal = 0x7f080398;
  
  public static final int donation_select_btn = 0x7f080399;
  
  public static final int donation_un_select_btn = 0x7f08039a;
  
  public static final int eightcharacters_return = 0x7f08039b;
  
  public static final int fast_list_back_icon = 0x7f08039d;
  
  public static final int fast_list_loading_bg = 0x7f08039e;
  
  public static final int fast_list_status_view_btn = 0x7f08039f;
  
  public static final int fast_list_status_view_img_empty = 0x7f0803a0;
  
  public static final int fast_tab_indicator = 0x7f0803a1;
  
  /**
   * fragmentation_ values are 0x7f0803a8–0x7f0803ab, after fast_tab_indicator at 0x7f0803a1. The
   * three isolated fields that follow jump to 0x7f0803ac, 0x7f0803d8 and 0x7f08042c.
   */
  public static final int fragmentation_help = 0x7f0803a8;
  
  public static final int fragmentation_ic_expandable = 0x7f0803a9;
  
  public static final int fragmentation_ic_right = 0x7f0803aa;
  
  public static final int fragmentation_ic_stack = 0x7f0803ab;
  
  public static final int fs_compass_load_icon = 0x7f0803ac;
  
  public static final int fslp_high_luopan_four = 0x7f0803d8;
  
  public static final int fuyun_icon = 0x7f08042c;
  
  /**
   * The largest run in the class: 221 fields contiguous from 0x7f08042d through 0x7f080509. The
   * last one, 0x7f080509, is 2131230720 + 1289 = 2131232009 in decimal. Inserting a name among
   * these would mean renumbering every later fy_ field, and because the values are inlined, each
   * class that reads them would have to be recompiled.
   */
  public static final int fy_btn_default = 0x7f08042d;
  
  public static final int fy_compile48 = 0x7f08042e;
  
  public static final int fy_count_radio_checked = 0x7f08042f;
  
  public static final int fy_count_radio_unchecked = 0x7f080430;
  
  public static final int fy_dade_background = 0x7f080431;
  
  public static final int fy_dade_box_bottom = 0x7f080432;
  
  /**
   * The box status names branch on each word in turn: _init, then _jia and its longer _jia_geren
   * and _jia_hejia forms, then _kai and its forms, then _qing and its forms. So each plain state
   * precedes its variants; for example, fy_dade_box_status_kai is 0x7f080437 and
   * fy_dade_box_status_kai_cy is 0x7f080438.
   */
  public static final int fy_dade_box_status_init = 0x7f080433;
  
  public static final int fy_dade_box_status_jia = 0x7f080434;
  
  public static final int fy_dade_box_status_jia_geren = 0x7f080435;
  
  public static final int fy_dade_box_status_jia_hejia = 0x7f080436;
  
  public static final int fy_dade_box_status_kai = 0x7f080437;
  
  public static final int fy_dade_box_status_kai_cy = 0x7f080438;
  
  public static final int fy_dade_box_status_kai_fubao = 0x7f080439;
  
  public static final int fy_dade_box_status_kai_geren = 0x7f08043a;
  
  public static final int fy_dade_box_status_kai_hejia = 0x7f08043b;
  
  public static final int fy_dade_box_status_kai_ll = 0x7f08043c;
  
  public static final int fy_dade_box_status_qing = 0x7f08043d;
  
  public static final int fy_dade_box_status_qing_cy = 0x7f08043e;
  
  public static final int fy_dade_box_status_qing_fubao = 0x7f08043f;
  
  public static final int fy_dade_box_status_qing_geren = 0x7f080440;
  
  public static final int fy_dade_box_status_qing_hejia = 0x7f080441;
  
  public static final int fy_dade_box_status_qing_ll = 0x7f080442;
  
  public static final int fy_dade_box_status_qing_tiger = 0x7f080443;
  
  public static final int fy_dade_gongxiao = 0x7f080444;
  
  public static final int fy_dade_hot = 0x7f080445;
  
  public static final int fy_dade_mian = 0x7f080446;
  
  public static final int fy_dade_new = 0x7f080447;
  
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
   * Twenty-two fire frames take 0x7f080458 through 0x7f08046d in text order of the suffix: 1, 10,
   * 11 … 19, 2, 20, 21, 22, 3 … 9. So fy_fire_2 is 0x7f080463, and fy_fire_1 + 1 gives 0x7f080459,
   * which is fy_fire_10. Playing the frames in numeric order needs an explicit list of the fields.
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
  
  public static final int fy_flxt = 0x7f08046e;
  
  public static final int fy_flxt_bg_red = 0x7f08046f;
  
  public static final int fy_flxt_bg_yellow = 0x7f080470;
  
  public static final int fy_fu_dade_entrance = 0x7f080471;
  
  /**
   * The six entrance frames use one-digit suffixes, so animationN is 0x7f080471 + N for N from 1
   * to 6. For N = 0 that sum would be 0x7f080471 itself, which belongs to fy_fu_dade_entrance just
   * above.
   */
  public static final int fy_fu_entrance_animation1 = 0x7f080472;
  
  public static final int fy_fu_entrance_animation2 = 0x7f080473;
  
  public static final int fy_fu_entrance_animation3 = 0x7f080474;
  
  public static final int fy_fu_entrance_animation4 = 0x7f080475;
  
  public static final int fy_fu_entrance_animation5 = 0x7f080476;
  
  public static final int fy_fu_entrance_animation6 = 0x7f080477;
  
  public static final int fy_fu_name_bg = 0x7f080478;
  
  public static final int fy_fu_recyclerview_line = 0x7f080479;
  
  public static final int fy_fubao1 = 0x7f08047a;
  
  public static final int fy_fubao2 = 0x7f08047b;
  
  public static final int fy_fubao3 = 0x7f08047c;
  
  public static final int fy_fubao4 = 0x7f08047d;
  
  public static final int fy_gerenfu1 = 0x7f08047e;
  
  public static final int fy_gerenfu2 = 0x7f08047f;
  
  public static final int fy_gerenfu3 = 0x7f080480;
  
  public static final int fy_gerenfu4 = 0x7f080481;
  
  public static final int fy_gerenfu5 = 0x7f080482;
  
  /**
   * fy_huafu at 0x7f080483 comes before fy_huafu_bg at 0x7f080484, and the long fy_huafu_ block
   * runs to fy_huafu_xianglu at 0x7f0804ac. fy_huafubtn follows at 0x7f0804ad because '_' (0x5f)
   * sorts before 'b' (0x62).
   */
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
   * fy_huafu_light_anim at 0x7f08049a precedes its frames _1 to _5 at 0x7f08049b–0x7f08049f. Frame
   * n is 0x7f08049a + n, so the unsuffixed value sits where frame 0 would be.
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
  
  public static final int fy_huafubtn = 0x7f0804ad;
  
  public static final int fy_huafubtn2 = 0x7f0804ae;
  
  public static final int fy_huafubtn3 = 0x7f0804af;
  
  public static final int fy_icon_bazi = 0x7f0804b0;
  
  public static final int fy_icon_hehun = 0x7f0804b1;
  
  /**
   * Nine intro dialog entries use one-digit suffixes, so fy_intro_dialog_n is 0x7f0804b1 + n for n
   * from 1 to 9. This is unlike the fire frames above, where two-digit suffixes break this
   * arithmetic.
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
  
  public static final int fy_lingfu_light = 0x7f0804d1;
  
  public static final int fy_lingfu_light_open = 0x7f0804d2;
  
  public static final int fy_lingfu_light_wai = 0x7f0804d3;
  
  public static final int fy_lingfu_lock = 0x7f0804d4;
  
  public static final int fy_lingfu_qianming = 0x7f0804d5;
  
  public static final int fy_lingfu_qing = 0x7f0804d6;
  
  public static final int fy_lingfu_setwallper = 0x7f0804d7;
  
  public static final int fy_lingfu_spell_jia = 0x7f0804d8;
  
  public static final int fy_lingfu_spell_kai = 0x7f0804d9;
  
  public static final int fy_lldashunfu1 = 0x7f0804da;
  
  public static final int fy_lldashunfu2 = 0x7f0804db;
  
  public static final int fy_lldashunfu3 = 0x7f0804dc;
  
  public static final int fy_lldashunfu4 = 0x7f0804dd;
  
  public static final int fy_main_board = 0x7f0804de;
  
  public static final int fy_main_choice1 = 0x7f0804df;
  
  public static final int fy_main_choice2 = 0x7f0804e0;
  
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
  
  public static final int fy_top_back_normal = 0x7f0804f6;
  
  public static final int fy_top_back_pressed = 0x7f0804f7;
  
  public static final int fy_top_backgroudn = 0x7f0804f8;
  
  public static final int fy_top_menu_normal = 0x7f0804f9;
  
  public static final int fy_top_menu_pressed = 0x7f0804fa;
  
  public static final int fy_top_recover_normal = 0x7f0804fb;
  
  public static final int fy_top_recover_pressed = 0x7f0804fc;
  
  public static final int fy_top_recover_unclickable = 0x7f0804fd;
  
  public static final int fy_top_shuoming_normal = 0x7f0804fe;
  
  public static final int fy_top_shuoming_pressed = 0x7f0804ff;
  
  public static final int fy_yindao_jiachi_jiaqiang = 0x7f080500;
  
  public static final int fy_yindao_kaiguang_jiaqiang = 0x7f080501;
  
  public static final int fy_yindaotip11 = 0x7f080502;
  
  public static final int fy_yindaotip22 = 0x7f080503;
  
  public static final int fy_yindaotip33 = 0x7f080504;
  
  public static final int fy_yindaotip_why_jiachi = 0x7f080505;
  
  public static final int fy_zhaocaifu1 = 0x7f080506;
  
  public static final int fy_zhaocaifu2 = 0x7f080507;
  
  public static final int fy_zhaocaifu3 = 0x7f080508;
  
  public static final int fy_zhaocaifu4 = 0x7f080509;
  
  /**
   * The fy_ run ends and is followed by 0x7f08050a and 0x7f08050b. The next two fields start at
   * 0x7f080514, so 0x7f08050c through 0x7f080513 are unused here.
   */
  public static final int get_help_ticket_way_title_bg = 0x7f08050a;
  
  public static final int gold_coin_banner = 0x7f08050b;
  
  public static final int googleg_disabled_color_18 = 0x7f080514;
  
  public static final int googleg_standard_color_18 = 0x7f080515;
  
  /**
   * The guide_ names are not contiguous even within one prefix: the check entries are
   * 0x7f08051a–0x7f08051c, the point entries are 0x7f08052e–0x7f08052f, and guide_shunli is
   * 0x7f080531.
   */
  public static final int guide_check_box = 0x7f08051a;
  
  public static final int guide_check_nor = 0x7f08051b;
  
  public static final int guide_check_sel = 0x7f08051c;
  
  public static final int guide_point_nor = 0x7f08052e;
  
  public static final int guide_point_sel = 0x7f08052f;
  
  public static final int guide_shunli = 0x7f080531;
  
  /**
   * hepan_archive_item_add is 0x7f080534, and the next field jumps to 0x7f080595, so 96 numbers in
   * between are unused by this class.
   */
  public static final int hepan_archive_item_add = 0x7f080534;
  
  public static final int home_teacher_tab_selector = 0x7f080595;
  
  /**
   * The ic_ values run from 0x7f0805e7 to 0x7f080600 with one gap: ic_launcher is 0x7f0805f5 and
   * ic_launcher_round is 0x7f0805f8, leaving 0x7f0805f6 and 0x7f0805f7 unused.
   */
  public static final int ic_arrow_back_black_24 = 0x7f0805e7;
  
  public static final int ic_call_answer = 0x7f0805e8;
  
  public static final int ic_call_answer_low = 0x7f0805e9;
  
  public static final int ic_call_answer_video = 0x7f0805ea;
  
  public static final int ic_call_answer_video_low = 0x7f0805eb;
  
  public static final int ic_call_decline = 0x7f0805ec;
  
  public static final int ic_call_decline_low = 0x7f0805ed;
  
  public static final int ic_check_white_24dp = 0x7f0805ee;
  
  public static final int ic_clear_black_24 = 0x7f0805ef;
  
  public static final int ic_clear_white_24dp = 0x7f0805f0;
  
  public static final int ic_clock_black_24dp = 0x7f0805f1;
  
  public static final int ic_error_outline_white_24dp = 0x7f0805f2;
  
  public static final int ic_info_outline_white_24dp = 0x7f0805f3;
  
  public static final int ic_keyboard_black_24dp = 0x7f0805f4;
  
  public static final int ic_launcher = 0x7f0805f5;
  
  public static final int ic_launcher_round = 0x7f0805f8;
  
  public static final int ic_m3_chip_check = 0x7f0805f9;
  
  public static final int ic_m3_chip_checked_circle = 0x7f0805fa;
  
  public static final int ic_m3_chip_close = 0x7f0805fb;
  
  public static final int ic_mtrl_checked_circle = 0x7f0805fc;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0805fd;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0805fe;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0805ff;
  
  public static final int ic_search_black_24 = 0x7f080600;
  
  public static final int image_placeholder = 0x7f080603;
  
  public static final int indeterminate_static = 0x7f080604;
  
  /**
   * A run of 46 fields contiguous from 0x7f08066a through 0x7f080697. Paired names such as _normal
   * and _pressed sit next to each other because they share every word but the last.
   */
  public static final int jz_add_volume = 0x7f08066a;
  
  public static final int jz_back_normal = 0x7f08066b;
  
  public static final int jz_back_pressed = 0x7f08066c;
  
  public static final int jz_back_tiny_normal = 0x7f08066d;
  
  public static final int jz_back_tiny_pressed = 0x7f08066e;
  
  public static final int jz_backward_icon = 0x7f08066f;
  
  /**
   * The battery levels 10, 100, 30, 50, 70 and 90 appear in text order at 0x7f080670 through
   * 0x7f080675. A full level of 100 therefore maps to 0x7f080671, the second slot rather than the
   * last, so picking an icon from a percentage needs an explicit mapping.
   */
  public static final int jz_battery_level_10 = 0x7f080670;
  
  public static final int jz_battery_level_100 = 0x7f080671;
  
  public static final int jz_battery_level_30 = 0x7f080672;
  
  public static final int jz_battery_level_50 = 0x7f080673;
  
  public static final int jz_battery_level_70 = 0x7f080674;
  
  public static final int jz_battery_level_90 = 0x7f080675;
  
  public static final int jz_bottom_bg = 0x7f080676;
  
  public static final int jz_bottom_progress = 0x7f080677;
  
  public static final int jz_bottom_seek_poster = 0x7f080678;
  
  public static final int jz_bottom_seek_progress = 0x7f080679;
  
  public static final int jz_brightness_video = 0x7f08067a;
  
  public static final int jz_clarity_popwindow_bg = 0x7f08067b;
  
  public static final int jz_click_back_selector = 0x7f08067c;
  
  public static final int jz_click_back_tiny_selector = 0x7f08067d;
  
  public static final int jz_click_pause_selector = 0x7f08067e;
  
  public static final int jz_click_play_selector = 0x7f08067f;
  
  public static final int jz_click_replay_selector = 0x7f080680;
  
  public static final int jz_click_share_selector = 0x7f080681;
  
  public static final int jz_close_volume = 0x7f080682;
  
  public static final int jz_dialog_progress = 0x7f080683;
  
  public static final int jz_dialog_progress_bg = 0x7f080684;
  
  public static final int jz_enlarge = 0x7f080685;
  
  public static final int jz_forward_icon = 0x7f080686;
  
  public static final int jz_loading = 0x7f080687;
  
  public static final int jz_loading_bg = 0x7f080688;
  
  public static final int jz_pause_normal = 0x7f080689;
  
  public static final int jz_pause_pressed = 0x7f08068a;
  
  public static final int jz_play_normal = 0x7f08068b;
  
  public static final int jz_play_pressed = 0x7f08068c;
  
  public static final int jz_restart_normal = 0x7f08068d;
  
  public static final int jz_restart_pressed = 0x7f08068e;
  
  public static final int jz_retry = 0x7f08068f;
  
  public static final int jz_seek_poster_normal = 0x7f080690;
  
  public static final int jz_seek_poster_pressed = 0x7f080691;
  
  public static final int jz_share_normal = 0x7f080692;
  
  public static final int jz_share_pressed = 0x7f080693;
  
  public static final int jz_shrink = 0x7f080694;
  
  public static final int jz_title_bg = 0x7f080695;
  
  public static final int jz_volume_icon = 0x7f080696;
  
  public static final int jz_volume_progress_bg = 0x7f080697;
  
  /**
   * Two values, 0x7f080698 and 0x7f080699. The next run starts at 0x7f0806aa, leaving 0x7f08069a
   * through 0x7f0806a9 unused.
   */
  public static final int lamp_detail_open_vip_arrow = 0x7f080698;
  
  public static final int lamp_detail_open_vip_bg = 0x7f080699;
  
  /**
   * A run of 29 fields from 0x7f0806aa through 0x7f0806c7, with one value inside, 0x7f0806b1, not
   * used by any field. These names sit between lamp_ and lingji_ although they do not sort there
   * alphabetically, yet their values still rise in declaration order. The field order follows the
   * numbers, not the spelling.
   */
  public static final int talvavan_login_arrow_down_db = 0x7f0806aa;
  
  public static final int talvavan_login_back = 0x7f0806ab;
  
  public static final int talvavan_login_check_box_bg = 0x7f0806ac;
  
  public static final int talvavan_login_check_check = 0x7f0806ad;
  
  public static final int talvavan_login_check_code = 0x7f0806ae;
  
  public static final int talvavan_login_check_no = 0x7f0806af;
  
  public static final int talvavan_login_close = 0x7f0806b0;
  
  public static final int talvavan_login_dialog_bg = 0x7f0806b2;
  
  public static final int talvavan_login_expand = 0x7f0806b3;
  
  public static final int talvavan_login_icon_facebook = 0x7f0806b4;
  
  public static final int talvavan_login_icon_google = 0x7f0806b5;
  
  public static final int talvavan_login_icon_qq = 0x7f0806b6;
  
  public static final int talvavan_login_icon_wb = 0x7f0806b7;
  
  public static final int talvavan_login_icon_wx = 0x7f0806b8;
  
  public static final int talvavan_login_other_account = 0x7f0806b9;
  
  public static final int talvavan_login_pass_novisible = 0x7f0806ba;
  
  public static final int talvavan_login_pass_visible = 0x7f0806bb;
  
  public static final int talvavan_login_password = 0x7f0806bc;
  
  public static final int talvavan_login_phone = 0x7f0806bd;
  
  public static final int talvavan_login_phone_tip_db = 0x7f0806be;
  
  public static final int talvavan_login_radio_bg = 0x7f0806bf;
  
  public static final int talvavan_login_right_arrow = 0x7f0806c0;
  
  public static final int talvavan_login_round_gray_bg = 0x7f0806c1;
  
  public static final int talvavan_login_round_zise_bg = 0x7f0806c2;
  
  public static final int talvavan_login_under_line_db = 0x7f0806c3;
  
  public static final int talvavan_login_user_img = 0x7f0806c4;
  
  public static final int talvavan_login_verify_tip_db = 0x7f0806c5;
  
  public static final int talvavan_login_write_quit_bg = 0x7f0806c6;
  
  public static final int talvavan_logout_icon_caution = 0x7f0806c7;
  
  /**
   * A run of 35 fields contiguous from 0x7f0806c8 through 0x7f0806ea.
   */
  public static final int lingji_bazi_coupon_back_bg = 0x7f0806c8;
  
  public static final int lingji_bazi_coupon_item_bg = 0x7f0806c9;
  
  public static final int lingji_bazi_dialog_button = 0x7f0806ca;
  
  public static final int lingji_coupon_bazi_item_bg = 0x7f0806cb;
  
  public static final int lingji_default_button_hua_nor = 0x7f0806cc;
  
  public static final int lingji_default_button_hua_sel = 0x7f0806cd;
  
  public static final int lingji_default_loading = 0x7f0806ce;
  
  public static final int lingji_default_loading2 = 0x7f0806cf;
  
  public static final int lingji_icon = 0x7f0806d0;
  
  public static final int lingji_jiantou_kuang_left = 0x7f0806d1;
  
  public static final int lingji_lf_hu = 0x7f0806d2;
  
  public static final int lingji_lf_long = 0x7f0806d3;
  
  public static final int lingji_lf_niu = 0x7f0806d4;
  
  public static final int lingji_lf_shunian = 0x7f0806d5;
  
  public static final int lingji_lf_tu = 0x7f0806d6;
  
  public static final int lingji_login_check_select_false = 0x7f0806d7;
  
  public static final int lingji_login_check_select_true = 0x7f0806d8;
  
  public static final int lingji_logout_tip = 0x7f0806d9;
  
  public static final int lingji_logout_tip_icon = 0x7f0806da;
  
  public static final int lingji_newyear_dade_free = 0x7f0806db;
  
  public static final int lingji_no_vip_cangbaoge_dialog = 0x7f0806dc;
  
  public static final int lingji_no_vip_dialog_go_btn = 0x7f0806dd;
  
  public static final int lingji_no_vip_mingdeng_dialog = 0x7f0806de;
  
  public static final int lingji_qifutai_close = 0x7f0806df;
  
  public static final int lingji_vip_ask_logo = 0x7f0806e0;
  
  public static final int lingji_vip_coupon_dialog_bg = 0x7f0806e1;
  
  public static final int lingji_vip_dialog_bg = 0x7f0806e2;
  
  public static final int lingji_vip_dialog_btn = 0x7f0806e3;
  
  public static final int lingji_vip_fuli_logo = 0x7f0806e4;
  
  public static final int lingji_vip_heng_bg = 0x7f0806e5;
  
  public static final int lingji_vip_join = 0x7f0806e6;
  
  public static final int lingji_vip_lingqu_btn = 0x7f0806e7;
  
  public static final int lingji_vip_price_bg = 0x7f0806e8;
  
  public static final int lingji_vip_small_logo = 0x7f0806e9;
  
  public static final int lingji_youhuiquan_top_bg = 0x7f0806ea;
  
  /**
   * Jumps to 0x7f080700 and runs 11 fields to 0x7f08070a. The master_ values that follow start at
   * 0x7f080710, so 0x7f08070b through 0x7f08070f are unused here.
   */
  public static final int m3_avd_hide_password = 0x7f080700;
  
  public static final int m3_avd_show_password = 0x7f080701;
  
  public static final int m3_bottom_sheet_drag_handle = 0x7f080702;
  
  public static final int m3_password_eye = 0x7f080703;
  
  public static final int m3_popupmenu_background_overlay = 0x7f080704;
  
  public static final int m3_radiobutton_ripple = 0x7f080705;
  
  public static final int m3_selection_control_ripple = 0x7f080706;
  
  public static final int m3_tabs_background = 0x7f080707;
  
  public static final int m3_tabs_line_indicator = 0x7f080708;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f080709;
  
  public static final int m3_tabs_transparent_background = 0x7f08070a;
  
  public static final int master_center_ic_edit = 0x7f080710;
  
  public static final int master_info_nums_item_bg = 0x7f080711;
  
  /**
   * Ten contiguous values from 0x7f080712 through 0x7f08071b. The md_ entries continue at
   * 0x7f08071c–0x7f080721 without a gap.
   */
  public static final int material_cursor_drawable = 0x7f080712;
  
  public static final int material_ic_calendar_black_24dp = 0x7f080713;
  
  public static final int material_ic_clear_black_24dp = 0x7f080714;
  
  public static final int material_ic_edit_black_24dp = 0x7f080715;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080716;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080717;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080718;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080719;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08071a;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08071b;
  
  public static final int md_coupon_item_bg = 0x7f08071c;
  
  public static final int md_coupon_item_close = 0x7f08071d;
  
  public static final int md_gongyi_header_bg = 0x7f08071e;
  
  public static final int md_gongyi_lazhu = 0x7f08071f;
  
  public static final int md_price_vip_free_flag = 0x7f080720;
  
  public static final int md_vip_guide_banner = 0x7f080721;
  
  public static final int mmc_launch_img_close = 0x7f08074f;
  
  /**
   * Eleven month_ values are contiguous from 0x7f080756 through 0x7f080760, after the single field
   * at 0x7f08074f.
   */
  public static final int month_fortune_already_sub_tip_img = 0x7f080756;
  
  public static final int month_sub_item_arrow_caiyun = 0x7f080757;
  
  public static final int month_sub_item_arrow_ganqing = 0x7f080758;
  
  public static final int month_sub_item_arrow_shiye = 0x7f080759;
  
  public static final int month_sub_item_caiyun = 0x7f08075a;
  
  public static final int month_sub_item_ganqing = 0x7f08075b;
  
  public static final int month_sub_item_shiye = 0x7f08075c;
  
  public static final int month_sub_quanyi_title = 0x7f08075d;
  
  public static final int month_sub_success_icon = 0x7f08075e;
  
  public static final int month_sub_top_img = 0x7f08075f;
  
  public static final int month_sub_top_title = 0x7f080760;
  
  /**
   * A run of 37 fields contiguous from 0x7f080761 through 0x7f080785. The switch thumb names
   * combine states in pairs, and the shared-prefix rule keeps each base state ahead of its
   * combinations; for example, mtrl_switch_thumb_checked is 0x7f08077a and
   * mtrl_switch_thumb_checked_pressed is 0x7f08077b.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f080761;
  
  public static final int mtrl_checkbox_button = 0x7f080762;
  
  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080763;
  
  public static final int mtrl_checkbox_button_icon = 0x7f080764;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080765;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080766;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080767;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080768;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080769;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08076a;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f08076b;
  
  public static final int mtrl_dialog_background = 0x7f08076c;
  
  public static final int mtrl_dropdown_arrow = 0x7f08076d;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f08076e;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f08076f;
  
  public static final int mtrl_ic_cancel = 0x7f080770;
  
  public static final int mtrl_ic_check_mark = 0x7f080771;
  
  public static final int mtrl_ic_checkbox_checked = 0x7f080772;
  
  public static final int mtrl_ic_checkbox_unchecked = 0x7f080773;
  
  public static final int mtrl_ic_error = 0x7f080774;
  
  public static final int mtrl_ic_indeterminate = 0x7f080775;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f080776;
  
  public static final int mtrl_popupmenu_background = 0x7f080777;
  
  public static final int mtrl_popupmenu_background_overlay = 0x7f080778;
  
  public static final int mtrl_switch_thumb = 0x7f080779;
  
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
  
  /**
   * Starts 16 blank finals, each assigned in the static block, with values from 0x7f080786 through
   * 0x7f080795. These slot between mtrl_tabs_default_indicator at 0x7f080785 and
   * navigation_empty_icon at 0x7f080796, so the sequence stays unbroken. Because they are not
   * constant variables, reading any of them triggers initialization of R$drawable, and the values
   * are not copied into calling classes.
   */
  public static final int name_analysis_wuge_question;
  
  public static final int name_arrow_in_name_list;
  
  public static final int name_arrow_in_paipan_menu;
  
  public static final int name_char_bg_green;
  
  public static final int name_char_bg_yellow;
  
  public static final int name_guide_pay_dialog_bg;
  
  public static final int name_guide_pay_dialog_close;
  
  /**
   * Being a blank final, this field cannot appear as a case label in a switch over drawable ids.
   * Code comparing against it must use an if chain or a map instead; the same holds for each name_
   * field.
   */
  public static final int name_icon_collect_checked;
  
  public static final int name_icon_collect_normal;
  
  public static final int name_input_top_banner;
  
  public static final int name_list_guide_pay_daji_bg;
  
  public static final int name_list_guide_pay_tianjiang;
  
  public static final int name_list_guide_pay_tuijian;
  
  public static final int name_score_bar_star_empty;
  
  public static final int name_score_bar_star_full;
  
  public static final int name_wuge_introduce_dialog_bg;
  
  /**
   * navigation_empty_icon is 0x7f080796 and normal_bg is 0x7f080798, leaving 0x7f080797 unused
   * here.
   */
  public static final int navigation_empty_icon = 0x7f080796;
  
  public static final int normal_bg = 0x7f080798;
  
  /**
   * Fourteen notification values with gaps: they run 0x7f080799–0x7f0807a1, then 0x7f0807a3, then
   * 0x7f0807a6–0x7f0807a9. So 0x7f0807a2, 0x7f0807a4 and 0x7f0807a5 are not used by any field in
   * this class.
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
  
  public static final int notification_oversize_large_icon_bg = 0x7f0807a3;
  
  public static final int notification_template_icon_bg = 0x7f0807a6;
  
  public static final int notification_template_icon_low_bg = 0x7f0807a7;
  
  public static final int notification_tile_bg = 0x7f0807a8;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0807a9;
  
  /**
   * A run of 66 fields contiguous from 0x7f0807aa through 0x7f0807eb.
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
  
  public static final int oms_mmc_layoug_bg = 0x7f0807b7;
  
  public static final int oms_mmc_layout_bg2 = 0x7f0807b8;
  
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
   * The gprs names order as _anim (0x7f0807c2), _icon (0x7f0807c3), then icon1 to icon6
   * (0x7f0807c4–0x7f0807c9), so iconN is 0x7f0807c3 + N. The wifi set below repeats the pattern
   * with icon1 to icon4 at 0x7f0807ce–0x7f0807d1.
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
  
  /**
   * pan_ values are sparse: 0x7f0807f0, then 0x7f080808, 0x7f08080a, 0x7f080811–0x7f080816 and
   * 0x7f08081d–0x7f080826. Numbers between these are unused by this class.
   */
  public static final int pan_go_setting_btn_bg = 0x7f0807f0;
  
  public static final int pan_setting_back = 0x7f080808;
  
  public static final int pan_setting_open = 0x7f08080a;
  
  public static final int pan_setting_switch_thumb_off = 0x7f080811;
  
  public static final int pan_setting_switch_thumb_on = 0x7f080812;
  
  public static final int pan_setting_switch_thumb_selector = 0x7f080813;
  
  public static final int pan_setting_switch_track_off = 0x7f080814;
  
  public static final int pan_setting_switch_track_on = 0x7f080815;
  
  public static final int pan_setting_switch_track_selector = 0x7f080816;
  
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
  
  /**
   * A run of 38 fields contiguous from 0x7f080829 through 0x7f08084e.
   */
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
   * The loading frames are padded to two digits, 01 to 04, so text and numeric order agree: frame
   * n is 0x7f08083e + n, and pay_loading_anim comes after them at 0x7f080843.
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
  
  /**
   * A run of 62 fields contiguous from 0x7f080852 through 0x7f08088f, after the single field at
   * 0x7f08084f.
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
   * A run of 63 fields contiguous from 0x7f080894 through 0x7f0808d2, directly after the four
   * push_ values at 0x7f080890–0x7f080893.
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
  
  public static final int qfmd_zhuguang_back = 0x7f0808cc;
  
  public static final int qfmd_zhuguang_back2 = 0x7f0808cd;
  
  /**
   * The four front entries, with one-digit suffixes, are 0x7f0808ce–0x7f0808d1, so frontN is
   * 0x7f0808cd + N. That base value is qfmd_zhuguang_back2 itself, because "back" sorts before
   * "front".
   */
  public static final int qfmd_zhuguang_front1 = 0x7f0808ce;
  
  public static final int qfmd_zhuguang_front2 = 0x7f0808cf;
  
  public static final int qfmd_zhuguang_front3 = 0x7f0808d0;
  
  public static final int qfmd_zhuguang_front4 = 0x7f0808d1;
  
  public static final int qfmd_zhuxin = 0x7f0808d2;
  
  /**
   * Sixteen values contiguous from 0x7f0808d3 through 0x7f0808e2. The mingdeng dialog entries 1 to
   * 4 take 0x7f0808db–0x7f0808de, and their _close entry follows at 0x7f0808df because '_' sorts
   * after digits.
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
  
  public static final int qifu_mingdeng_dialog_3 = 0x7f0808dd;
  
  public static final int qifu_mingdeng_dialog_4 = 0x7f0808de;
  
  public static final int qifu_mingdeng_dialog_close = 0x7f0808df;
  
  public static final int qifu_mingdeng_intro_no = 0x7f0808e0;
  
  public static final int qifu_mingdeng_intro_yes = 0x7f0808e1;
  
  public static final int qifu_qiandeng_bg = 0x7f0808e2;
  
  /**
   * A run of 39 fields contiguous from 0x7f0808e3 through 0x7f080909.
   */
  public static final int question_add_comment_confirm_bg = 0x7f0808e3;
  
  public static final int question_add_comment_dialog_bg = 0x7f0808e4;
  
  public static final int question_add_comment_et_bg = 0x7f0808e5;
  
  public static final int question_add_comment_rule_arrow = 0x7f0808e6;
  
  public static final int question_answer_accepted = 0x7f0808e7;
  
  public static final int question_answer_accepted_by_platfrom = 0x7f0808e8;
  
  public static final int question_answer_comment = 0x7f0808e9;
  
  public static final int question_answer_like = 0x7f0808ea;
  
  public static final int question_answer_like_selected = 0x7f0808eb;
  
  public static final int question_answer_like_status = 0x7f0808ec;
  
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
   * red1_dot_bg gets 0x7f08090a ahead of red_dot_bg at 0x7f08090b because '1' (0x31) sorts before
   * '_' (0x5f).
   */
  public static final int red1_dot_bg = 0x7f08090a;
  
  public static final int red_dot_bg = 0x7f08090b;
  
  public static final int rounded_layout = 0x7f08090e;
  
  /**
   * Eleven values contiguous from 0x7f080912 through 0x7f08091c, after rounded_layout at
   * 0x7f08090e.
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
  
  /**
   * Two values at 0x7f08092b and 0x7f08092c, followed by a jump to 0x7f080962 for sp_dot, so 53
   * numbers in between are unused by this class.
   */
  public static final int shanyan_close = 0x7f08092b;
  
  public static final int shanyan_login_btn_bg = 0x7f08092c;
  
  public static final int sp_dot = 0x7f080962;
  
  public static final int sp_introductions_mei = 0x7f080963;
  
  public static final int sp_introductions_putong = 0x7f080964;
  
  public static final int tag_bg = 0x7f080965;
  
  public static final int test_level_drawable = 0x7f080967;
  
  public static final int text_color = 0x7f080968;
  
  /**
   * The single toast value 0x7f08097d is followed directly by the two tooltip values at 0x7f08097e
   * and 0x7f08097f.
   */
  public static final int toast_frame = 0x7f08097d;
  
  public static final int tooltip_frame_dark = 0x7f08097e;
  
  public static final int tooltip_frame_light = 0x7f08097f;
  
  /**
   * A run of 21 fields contiguous from 0x7f08098a through 0x7f08099e. The twelve fields that
   * follow continue without a gap from 0x7f08099f to 0x7f0809aa.
   */
  public static final int ucrop_crop = 0x7f08098a;
  
  public static final int ucrop_gallery_bg = 0x7f08098b;
  
  public static final int ucrop_gallery_current = 0x7f08098c;
  
  public static final int ucrop_ic_angle = 0x7f08098d;
  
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
  
  /**
   * Thirteen values contiguous from 0x7f0809ac through 0x7f0809b8. white_drawable below then jumps
   * to 0x7f0809f2.
   */
  public static final int user_authentication_banner = 0x7f0809ac;
  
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
  
  public static final int white_drawable = 0x7f0809f2;
  
  public static final int yuanbao_coin_remarks_btn = 0x7f0809fb;
  
  public static final int yuanbao_main_banner = 0x7f0809fc;
  
  public static final int yuanbao_pay_radio_select = 0x7f0809fd;
  
  public static final int yuanbao_pay_select_btn_bg = 0x7f0809fe;
  
  public static final int yuanbao_pay_un_select_btn = 0x7f0809ff;
  
  /**
   * yuanbao_price_radio_btn_pressed at 0x7f080a00 precedes yuanbao_price_raido_btn at 0x7f080a01
   * because the names first differ at 'd' against 'i'. The two raido entries then follow in prefix
   * order.
   */
  public static final int yuanbao_price_radio_btn_pressed = 0x7f080a00;
  
  public static final int yuanbao_price_raido_btn = 0x7f080a01;
  
  public static final int yuanbao_price_raido_btn_normal = 0x7f080a02;
  
  public static final int yuanbao_small_icon = 0x7f080a03;
  
  public static final int yuanbao_withdrawal_qr_code_shape = 0x7f080a04;
  
  public static final int yuanbao_withdrawal_record_icon = 0x7f080a05;
  
  /**
   * The last two values, 0x7f080a06 and 0x7f080a07. The final one is 2131230720 + 2567 =
   * 2131233287 in decimal and is the largest value in the class.
   */
  public static final int yuanbao_withdrawal_way_1 = 0x7f080a06;
  
  public static final int yuanbao_withdrawal_way_2 = 0x7f080a07;
  
  static {
    // Runs once, when the class is first initialized, and sets the 17 blank finals. A read of any
    // of them from another class forces this block to run before the value is returned; reads of
    // the constant fields above never do. Each blank final must be assigned exactly once here:
    // dropping an assignment or writing a second one is a compile error.
    archive_info_input_arrow = 0x7f080147;
    // The name_ assignments use consecutive values in declaration order, 0x7f080786 through
    // 0x7f080795. The last, 0x7f080795, is 2131230720 + 1941 = 2131232661 in decimal.
    name_analysis_wuge_question = 0x7f080786;
    name_arrow_in_name_list = 0x7f080787;
    name_arrow_in_paipan_menu = 0x7f080788;
    name_char_bg_green = 0x7f080789;
    name_char_bg_yellow = 0x7f08078a;
    name_guide_pay_dialog_bg = 0x7f08078b;
    name_guide_pay_dialog_close = 0x7f08078c;
    name_icon_collect_checked = 0x7f08078d;
    name_icon_collect_normal = 0x7f08078e;
    name_input_top_banner = 0x7f08078f;
    name_list_guide_pay_daji_bg = 0x7f080790;
    name_list_guide_pay_tianjiang = 0x7f080791;
    name_list_guide_pay_tuijian = 0x7f080792;
    name_score_bar_star_empty = 0x7f080793;
    name_score_bar_star_full = 0x7f080794;
    name_wuge_introduce_dialog_bg = 0x7f080795;
  }
  
  /**
   * The sole constructor is private, so no code outside this class can create an instance.
   * Combined with final, this leaves the class usable only through its static fields.
   */
  private R$drawable() {}
}
