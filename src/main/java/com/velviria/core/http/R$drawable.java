/*
 * Maps drawable resource names to fixed int identifiers, held as public static final compile-time
 * constants in a final class that cannot be instantiated. Callers read the fields directly, so
 * there is no state and no call order to respect. Because the values are constants, javac copies
 * each one into every class that references it, so a changed value only reaches those classes once
 * they are recompiled. The values rise strictly in the same order as the alphabetically sorted
 * names, no value appears twice, and some stretches leave gaps.
 */
package com.velviria.core.http;

/**
 * The class is final and its only constructor is private, so it serves purely as a namespace for
 * the constants below. Since every value is distinct, any subset of them can be used as case
 * labels in one switch statement without a duplicate-label error.
 */
public final class R$drawable {

  /**
   * The first run, from here through abc_vector_test, is fully consecutive: 0x7f08003d to
   * 0x7f08008b spans 0x4e = 78 steps, which gives 79 values for the 79 fields with no gaps.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08003d;
  public static final int abc_action_bar_item_background_material = 0x7f08003e;
  public static final int abc_btn_borderless_material = 0x7f08003f;
  public static final int abc_btn_check_material = 0x7f080040;
  public static final int abc_btn_check_material_anim = 0x7f080041;
  /**
   * The numeric suffixes such as _000 and _015 are part of the names, so any lookup by name has to
   * match them exactly. Each pair sits on adjacent ids, here 0x7f080042 and 0x7f080043.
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
   * These two switch entries take 0x7f08004a and 0x7f08004b. Their suffixes _00001 and _00012 sort
   * as text, which matches their numeric order.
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
  public static final int abc_vector_test = 0x7f08008b;
  /**
   * A gap opens here. abc_vector_test is 0x7f08008b and avd_hide_password is 0x7f08016e, a
   * difference of 227, so 226 values between them belong to no field in this class.
   */
  public static final int avd_hide_password = 0x7f08016e;
  public static final int avd_show_password = 0x7f08016f;
  /**
   * The checkbox entries take 0x7f0801f1 through 0x7f0801f4. The radio entries start at
   * 0x7f0801f6, so 0x7f0801f5 is held by no field here.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0801f1;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801f2;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801f3;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801f4;
  public static final int btn_radio_off_mtrl = 0x7f0801f6;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801f7;
  public static final int btn_radio_on_mtrl = 0x7f0801f8;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801f9;
  /**
   * checked_bg is 0x7f0802a2, and the next field starts at 0x7f0802a6, which leaves 0x7f0802a3
   * through 0x7f0802a5 unassigned in this class.
   */
  public static final int checked_bg = 0x7f0802a2;
  /**
   * The com_velviria_pay_* names keep their exact spelling. Layouts and code look them up by these
   * names, and a rename breaks those references.
   */
  public static final int com_velviria_pay_ali_img = 0x7f0802a6;
  /**
   * The com_velviria_pay group runs without gaps from 0x7f0802a6 to 0x7f0802b3, which is 14
   * consecutive values for its 14 fields.
   */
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
   * The design entries are consecutive, 0x7f08038e through 0x7f080392, after a large jump from
   * 0x7f0802b3.
   */
  public static final int design_fab_background = 0x7f08038e;
  public static final int design_ic_visibility = 0x7f08038f;
  public static final int design_ic_visibility_off = 0x7f080390;
  public static final int design_password_eye = 0x7f080391;
  public static final int design_snackbar_background = 0x7f080392;
  /**
   * ic_launcher stands alone at 0x7f0805f5, with no neighbouring field on either side in this
   * class.
   */
  public static final int ic_launcher = 0x7f0805f5;
  public static final int navigation_empty_icon = 0x7f080796;
  public static final int normal_bg = 0x7f080798;
  /**
   * The notification entries climb by one up to notification_icon_background at 0x7f0807a1.
   * notification_template_icon_bg then jumps to 0x7f0807a6, so 0x7f0807a2 through 0x7f0807a5 are
   * unused in this class.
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
  public static final int notification_template_icon_bg = 0x7f0807a6;
  public static final int notification_template_icon_low_bg = 0x7f0807a7;
  public static final int notification_tile_bg = 0x7f0807a8;
  public static final int notify_panel_notification_icon_bg = 0x7f0807a9;
  /**
   * The oms_mmc group starts at 0x7f0807aa and has holes. 0x7f0807ab falls between the alipay and
   * close entries, and 0x7f0807ad through 0x7f0807b1 fall before oms_mmc_inland_item_bg.
   */
  public static final int oms_mmc_alipay_icon = 0x7f0807aa;
  public static final int oms_mmc_close_img = 0x7f0807ac;
  public static final int oms_mmc_inland_item_bg = 0x7f0807b2;
  public static final int oms_mmc_inland_item_bg_info = 0x7f0807b3;
  public static final int oms_mmc_inland_item_bg_pre = 0x7f0807b4;
  public static final int oms_mmc_inland_pay_bg = 0x7f0807b5;
  public static final int oms_mmc_inland_right_icon = 0x7f0807b6;
  /**
   * oms_mmc_layoug_bg keeps its spelling as it stands. It sorts before oms_mmc_layout_bg2 because
   * 'g' comes before 't', which matches 0x7f0807b7 being lower than 0x7f0807b8.
   */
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
   * The ids follow the names, not the frame order. The anim entry gets 0x7f0807c2, ahead of its
   * icon frames at 0x7f0807c3 through 0x7f0807c9, because "anim" sorts before "icon".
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
  /**
   * The wifi set follows the same pattern as the gprs set. The anim entry is 0x7f0807cc, the plain
   * icon is 0x7f0807cd, and icon1 through icon4 are 0x7f0807ce through 0x7f0807d1.
   */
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
   * The pay group has three holes. 0x7f080831 and 0x7f080832 follow pay_discount_text_bg,
   * 0x7f080835 through 0x7f08083c follow pay_img_default, and 0x7f08084a and 0x7f08084b follow
   * pay_shape_round_white.
   */
  public static final int pay_base_btn_bg = 0x7f080829;
  public static final int pay_common_btn_bg = 0x7f08082a;
  public static final int pay_coupon = 0x7f08082b;
  public static final int pay_coupon_empty = 0x7f08082c;
  public static final int pay_coupon_item_bg = 0x7f08082d;
  public static final int pay_coupon_more = 0x7f08082e;
  public static final int pay_dialog_close = 0x7f08082f;
  public static final int pay_discount_text_bg = 0x7f080830;
  public static final int pay_gray_border = 0x7f080833;
  public static final int pay_img_default = 0x7f080834;
  public static final int pay_load_data_fail = 0x7f08083d;
  public static final int pay_load_data_none = 0x7f08083e;
  /**
   * Here the frame entries come first. Digits sort before letters, so pay_loading_01 through
   * pay_loading_04 take 0x7f08083f through 0x7f080842 and pay_loading_anim comes after them at
   * 0x7f080843. This is the reverse of the network sets above.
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
  public static final int pay_transparent_bg = 0x7f08084c;
  public static final int pay_un_select_btn = 0x7f08084d;
  public static final int pay_vip_img = 0x7f08084e;
  public static final int push_down_small_icon = 0x7f080890;
  public static final int push_tip_activity_bottom_bg = 0x7f080891;
  public static final int push_tip_activity_top_bg = 0x7f080892;
  public static final int push_tip_link = 0x7f080893;
  /**
   * tag_bg is 0x7f080965 and text_color is 0x7f080968, which leaves two unassigned values between
   * them.
   */
  public static final int tag_bg = 0x7f080965;
  /**
   * text_color holds a drawable id like every other field here, not a color value. Its 0x7f080968
   * is an identifier and should not be read as a packed ARGB color.
   */
  public static final int text_color = 0x7f080968;
  /**
   * The two tooltip frames end the class on adjacent ids, 0x7f08097e and 0x7f08097f. These are the
   * highest values in the set.
   */
  public static final int tooltip_frame_dark = 0x7f08097e;
  public static final int tooltip_frame_light = 0x7f08097f;

  /**
   * Keeping the constructor private stops code outside the class from creating instances. Together
   * with the final modifier, it leaves only the static fields in use.
   */
  private R$drawable() {
  }
}
