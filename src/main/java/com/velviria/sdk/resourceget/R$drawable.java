/*
 * Holds int resource IDs for drawables as named constants, so code can name an image or shape by
 * field instead of by raw number. Each field is an independent compile-time constant: nothing is
 * computed, no state changes, and no call has to come first. Every value lies between 2131230781
 * and 2131233151. Values rise as the field names go up in ASCII order, but many numbers are
 * skipped, so no ID can be worked out from another.
 */
package com.velviria.sdk.resourceget;

/**
 * Final, with only a private constructor, so it acts purely as a namespace of static constants
 * that can be neither subclassed nor instantiated from outside. Each field is a static final int
 * set from a literal, so Java copies its value into every class that reads it at compile time.
 * Changing a number here has no effect on callers that are already compiled until they are
 * rebuilt.
 */
public final class R$drawable {
	/**
	 * Never called within the class; it exists only to block new R$drawable() elsewhere, since
	 * there is no per-instance state to hold.
	 */
	private R$drawable() {
	}

	/**
	 * An Android resource ID packs a package byte, a type byte and a 16-bit entry index. Here
	 * 2131230781 is 0x7F08003D: package 0x7F, type 0x08, entry 61. Every field in this class
	 * shares the 0x7F08 prefix, so fields differ only in the low 16 bits.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230781;
	public static final int abc_action_bar_item_background_material = 2131230782;
	public static final int abc_btn_borderless_material = 2131230783;
	public static final int abc_btn_check_material = 2131230784;
	public static final int abc_btn_check_material_anim = 2131230785;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230786;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230787;
	public static final int abc_btn_colored_material = 2131230788;
	public static final int abc_btn_default_mtrl_shape = 2131230789;
	public static final int abc_btn_radio_material = 2131230790;
	public static final int abc_btn_radio_material_anim = 2131230791;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230792;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230793;
	/**
	 * The suffix digits are just part of the names and imply nothing numeric: 00001 and 00012 map
	 * to the adjacent values 2131230794 and 2131230795.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230794;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230795;
	public static final int abc_cab_background_internal_bg = 2131230796;
	public static final int abc_cab_background_top_material = 2131230797;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230798;
	public static final int abc_control_background_material = 2131230799;
	public static final int abc_dialog_material_background = 2131230800;
	public static final int abc_edit_text_material = 2131230801;
	public static final int abc_ic_ab_back_material = 2131230802;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230803;
	public static final int abc_ic_clear_material = 2131230804;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230805;
	public static final int abc_ic_go_search_api_material = 2131230806;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230807;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230808;
	public static final int abc_ic_menu_overflow_material = 2131230809;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230810;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230811;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230812;
	public static final int abc_ic_search_api_material = 2131230813;
	public static final int abc_ic_voice_search_api_material = 2131230814;
	public static final int abc_item_background_holo_dark = 2131230815;
	public static final int abc_item_background_holo_light = 2131230816;
	public static final int abc_list_divider_material = 2131230817;
	public static final int abc_list_divider_mtrl_alpha = 2131230818;
	public static final int abc_list_focused_holo = 2131230819;
	public static final int abc_list_longpressed_holo = 2131230820;
	public static final int abc_list_pressed_holo_dark = 2131230821;
	public static final int abc_list_pressed_holo_light = 2131230822;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230823;
	public static final int abc_list_selector_background_transition_holo_light = 2131230824;
	public static final int abc_list_selector_disabled_holo_dark = 2131230825;
	public static final int abc_list_selector_disabled_holo_light = 2131230826;
	public static final int abc_list_selector_holo_dark = 2131230827;
	public static final int abc_list_selector_holo_light = 2131230828;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230829;
	public static final int abc_popup_background_mtrl_mult = 2131230830;
	public static final int abc_ratingbar_indicator_material = 2131230831;
	public static final int abc_ratingbar_material = 2131230832;
	public static final int abc_ratingbar_small_material = 2131230833;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230834;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230835;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230836;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230837;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230838;
	public static final int abc_seekbar_thumb_material = 2131230839;
	public static final int abc_seekbar_tick_mark_material = 2131230840;
	public static final int abc_seekbar_track_material = 2131230841;
	public static final int abc_spinner_mtrl_am_alpha = 2131230842;
	public static final int abc_spinner_textfield_background_material = 2131230843;
	/**
	 * The sequence jumps from 2131230843 to 2131230846 here, so stepping by one from
	 * abc_spinner_textfield_background_material reaches two values that have no field in this
	 * class.
	 */
	public static final int abc_switch_thumb_material = 2131230846;
	public static final int abc_switch_track_mtrl_alpha = 2131230847;
	public static final int abc_tab_indicator_material = 2131230848;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230849;
	public static final int abc_text_cursor_material = 2131230850;
	/**
	 * Another gap: abc_text_cursor_material is 2131230850 and this entry is 2131230854, so
	 * 2131230851 through 2131230853 have no field here.
	 */
	public static final int abc_textfield_activated_mtrl_alpha = 2131230854;
	public static final int abc_textfield_default_mtrl_alpha = 2131230855;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230856;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230857;
	public static final int abc_textfield_search_material = 2131230858;
	public static final int abc_vector_test = 2131230859;
	/**
	 * Jumps from 2131230859 to 2131231086, so the first value of a block of names tells neither
	 * where it ends nor where the next block starts.
	 */
	public static final int avd_hide_password = 2131231086;
	public static final int avd_show_password = 2131231087;
	/**
	 * The btn_checkbox_ and btn_radio_ entries span 2131231217 to 2131231225, with 2131231221
	 * unused between the two groups.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131231217;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231218;
	public static final int btn_checkbox_unchecked_mtrl = 2131231219;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231220;
	public static final int btn_radio_off_mtrl = 2131231222;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231223;
	public static final int btn_radio_on_mtrl = 2131231224;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231225;
	public static final int checked_bg = 2131231394;
	/**
	 * These com_velviria_pay_ entries run in alphabetical order with consecutive IDs from 2131231398 to
	 * 2131231411. Any arithmetic on IDs would only hold for a run like this one, so look a
	 * drawable up by its name.
	 */
	public static final int com_velviria_pay_ali_img = 2131231398;
	public static final int com_velviria_pay_btn_bg = 2131231399;
	public static final int com_velviria_pay_circle_btn_bg = 2131231400;
	public static final int com_velviria_pay_gm_img = 2131231401;
	public static final int com_velviria_pay_load_img = 2131231402;
	public static final int com_velviria_pay_mm_img = 2131231403;
	public static final int com_velviria_pay_pay_fail_img = 2131231404;
	public static final int com_velviria_pay_pay_suc_img = 2131231405;
	public static final int com_velviria_pay_radio_select = 2131231406;
	public static final int com_velviria_pay_recommend_text_bg = 2131231407;
	public static final int com_velviria_pay_select_btn_bg_img = 2131231408;
	public static final int com_velviria_pay_select_btn_img = 2131231409;
	public static final int com_velviria_pay_union_img = 2131231410;
	public static final int com_velviria_pay_wx_img = 2131231411;
	/**
	 * The design_ entries, 2131231630 to 2131231634, have no gaps. As with the com_velviria_pay_
	 * run, rely on the names rather than this spacing.
	 */
	public static final int design_fab_background = 2131231630;
	public static final int design_ic_visibility = 2131231631;
	public static final int design_ic_visibility_off = 2131231632;
	public static final int design_password_eye = 2131231633;
	public static final int design_snackbar_background = 2131231634;
	/**
	 * Each field is a constant expression, so it can serve as a case label in a switch over an int
	 * ID. Two labels with the same value would not compile, and the values shown here are all
	 * distinct because they strictly increase.
	 */
	public static final int ic_launcher = 2131232245;
	public static final int navigation_empty_icon = 2131232662;
	public static final int normal_bg = 2131232664;
	public static final int notification = 2131232665;
	public static final int notification_action_background = 2131232666;
	public static final int notification_bg = 2131232667;
	public static final int notification_bg_low = 2131232668;
	public static final int notification_bg_low_normal = 2131232669;
	public static final int notification_bg_low_pressed = 2131232670;
	public static final int notification_bg_normal = 2131232671;
	public static final int notification_bg_normal_pressed = 2131232672;
	public static final int notification_icon_background = 2131232673;
	/**
	 * Jumps from 2131232673 to 2131232678, leaving four values between
	 * notification_icon_background and this entry with no field here.
	 */
	public static final int notification_template_icon_bg = 2131232678;
	public static final int notification_template_icon_low_bg = 2131232679;
	public static final int notification_tile_bg = 2131232680;
	public static final int notify_panel_notification_icon_bg = 2131232681;
	/**
	 * The oms_mmc_ entries run from 2131232682 to 2131232747 with gaps. 2131232683 and 2131232685
	 * through 2131232689 have no field here, so oms_mmc_close_img is not this value plus one.
	 */
	public static final int oms_mmc_alipay_icon = 2131232682;
	public static final int oms_mmc_close_img = 2131232684;
	public static final int oms_mmc_inland_item_bg = 2131232690;
	public static final int oms_mmc_inland_item_bg_info = 2131232691;
	public static final int oms_mmc_inland_item_bg_pre = 2131232692;
	public static final int oms_mmc_inland_pay_bg = 2131232693;
	public static final int oms_mmc_inland_right_icon = 2131232694;
	/**
	 * The name oms_mmc_layoug_bg is kept exactly as spelled. Renaming the field would break every
	 * source file that refers to it, even though the ID would stay the same.
	 */
	public static final int oms_mmc_layoug_bg = 2131232695;
	public static final int oms_mmc_layout_bg2 = 2131232696;
	public static final int oms_mmc_lingji_btn_cancel = 2131232697;
	public static final int oms_mmc_lingji_button_hua = 2131232698;
	public static final int oms_mmc_lingji_button_hua_nor = 2131232699;
	public static final int oms_mmc_lingji_button_hua_sel = 2131232700;
	public static final int oms_mmc_lingji_checkbox = 2131232701;
	public static final int oms_mmc_lingji_checkbox_nor = 2131232702;
	public static final int oms_mmc_lingji_checkbox_sel = 2131232703;
	public static final int oms_mmc_mmpay_icon = 2131232704;
	public static final int oms_mmc_money_icon = 2131232705;
	/**
	 * Frames icon1 to icon6 sit at the consecutive values 2131232708 to 2131232713. Nothing in
	 * this class links them to this entry, so reference each one by its own field.
	 */
	public static final int oms_mmc_network_gprs_anim = 2131232706;
	public static final int oms_mmc_network_gprs_icon = 2131232707;
	public static final int oms_mmc_network_gprs_icon1 = 2131232708;
	public static final int oms_mmc_network_gprs_icon2 = 2131232709;
	public static final int oms_mmc_network_gprs_icon3 = 2131232710;
	public static final int oms_mmc_network_gprs_icon4 = 2131232711;
	public static final int oms_mmc_network_gprs_icon5 = 2131232712;
	public static final int oms_mmc_network_gprs_icon6 = 2131232713;
	public static final int oms_mmc_network_toggle = 2131232714;
	public static final int oms_mmc_network_toggle_pre = 2131232715;
	public static final int oms_mmc_network_wifi_anim = 2131232716;
	public static final int oms_mmc_network_wifi_icon = 2131232717;
	public static final int oms_mmc_network_wifi_icon1 = 2131232718;
	public static final int oms_mmc_network_wifi_icon2 = 2131232719;
	public static final int oms_mmc_network_wifi_icon3 = 2131232720;
	public static final int oms_mmc_network_wifi_icon4 = 2131232721;
	public static final int oms_mmc_no_net_btn_bg = 2131232722;
	public static final int oms_mmc_pay_bg = 2131232723;
	public static final int oms_mmc_pay_bg_top = 2131232724;
	public static final int oms_mmc_pay_bottom = 2131232725;
	public static final int oms_mmc_pay_lock = 2131232726;
	public static final int oms_mmc_pay_unlock = 2131232727;
	public static final int oms_mmc_prize_gift_app = 2131232728;
	public static final int oms_mmc_prize_gift_shop = 2131232729;
	public static final int oms_mmc_prize_gift_wap = 2131232730;
	public static final int oms_mmc_prize_item_no_use_act = 2131232731;
	public static final int oms_mmc_prize_item_no_use_nor = 2131232732;
	public static final int oms_mmc_prize_item_used = 2131232733;
	public static final int oms_mmc_prize_nothing = 2131232734;
	public static final int oms_mmc_progressbar_bg = 2131232735;
	public static final int oms_mmc_ptr_rotate_arrow = 2131232736;
	public static final int oms_mmc_pull_refresh_down = 2131232737;
	public static final int oms_mmc_pull_refresh_up = 2131232738;
	public static final int oms_mmc_push_icon = 2131232739;
	public static final int oms_mmc_push_web_progressbar_bg = 2131232740;
	public static final int oms_mmc_reload_img = 2131232741;
	public static final int oms_mmc_timepicker_divider = 2131232742;
	public static final int oms_mmc_transparent = 2131232743;
	public static final int oms_mmc_unionpay = 2131232744;
	public static final int oms_mmc_wheel_bg = 2131232745;
	public static final int oms_mmc_wheel_val = 2131232746;
	public static final int oms_mmc_wxpay_icon = 2131232747;
	/**
	 * The pay_ run begins at 2131232809, 62 above oms_mmc_wxpay_icon at 2131232747. It has gaps
	 * after 2131232816, 2131232820 and 2131232841.
	 */
	public static final int pay_base_btn_bg = 2131232809;
	public static final int pay_common_btn_bg = 2131232810;
	public static final int pay_coupon = 2131232811;
	public static final int pay_coupon_empty = 2131232812;
	public static final int pay_coupon_item_bg = 2131232813;
	public static final int pay_coupon_more = 2131232814;
	public static final int pay_dialog_close = 2131232815;
	public static final int pay_discount_text_bg = 2131232816;
	public static final int pay_gray_border = 2131232819;
	public static final int pay_img_default = 2131232820;
	public static final int pay_load_data_fail = 2131232829;
	public static final int pay_load_data_none = 2131232830;
	/**
	 * pay_loading_01 to pay_loading_04 are 2131232831 to 2131232834, and pay_loading_anim follows
	 * at 2131232835. That matches ASCII order, where digits sort before letters.
	 */
	public static final int pay_loading_01 = 2131232831;
	public static final int pay_loading_02 = 2131232832;
	public static final int pay_loading_03 = 2131232833;
	public static final int pay_loading_04 = 2131232834;
	public static final int pay_loading_anim = 2131232835;
	public static final int pay_loading_fail_text = 2131232836;
	public static final int pay_loading_text = 2131232837;
	public static final int pay_radio_select = 2131232838;
	public static final int pay_recommend_text_bg = 2131232839;
	public static final int pay_select_btn_bg = 2131232840;
	public static final int pay_shape_round_white = 2131232841;
	public static final int pay_transparent_bg = 2131232844;
	public static final int pay_un_select_btn = 2131232845;
	public static final int pay_vip_img = 2131232846;
	/**
	 * The four push_ entries are consecutive, 2131232912 to 2131232915, after a jump of 66 from
	 * pay_vip_img at 2131232846.
	 */
	public static final int push_down_small_icon = 2131232912;
	public static final int push_tip_activity_bottom_bg = 2131232913;
	public static final int push_tip_activity_top_bg = 2131232914;
	public static final int push_tip_link = 2131232915;
	public static final int tag_bg = 2131233125;
	/**
	 * Like every field in this class, its value carries the drawable prefix despite the name:
	 * 2131233128 is 0x7F080968, entry index 2408.
	 */
	public static final int text_color = 2131233128;
	public static final int tooltip_frame_dark = 2131233150;
	/**
	 * The last and highest entry is 2131233151, or 0x7F08097F, with entry index 2431, well within
	 * the 16-bit index limit of 65535.
	 */
	public static final int tooltip_frame_light = 2131233151;
}
