/*
 * Maps drawable names to int resource identifiers, one public static final int per name, so
 * callers can refer to an image by field instead of by a bare number. Each value is a literal,
 * which makes every field a compile-time constant. Java copies that value into any class that
 * reads it, so changing a number here does not reach code compiled earlier until that code is
 * compiled again. Fields appear in the text order of their names, and their values rise strictly
 * with that order, with no value repeated. The class holds no state and nothing in it changes at
 * run time.
 */
package oms.mmc.fastvideoplayer;

/**
 * Declared final and given only a private constructor, so the class serves purely as a namespace
 * for its constants and cannot be subclassed or created from outside.
 */
public final class R$drawable {
    /**
     * The entries from here through abc_vector_test form one unbroken run. 2131230781 up to
     * 2131230859 is 78 steps, giving 79 values for the 79 names, each one more than the previous.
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
    public static final int abc_star_black_48dp = 2131230844;
    public static final int abc_star_half_black_48dp = 2131230845;
    public static final int abc_switch_thumb_material = 2131230846;
    public static final int abc_switch_track_mtrl_alpha = 2131230847;
    public static final int abc_tab_indicator_material = 2131230848;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230849;
    public static final int abc_text_cursor_material = 2131230850;
    public static final int abc_text_select_handle_left_mtrl = 2131230851;
    public static final int abc_text_select_handle_middle_mtrl = 2131230852;
    public static final int abc_text_select_handle_right_mtrl = 2131230853;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230854;
    public static final int abc_textfield_default_mtrl_alpha = 2131230855;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230856;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230857;
    public static final int abc_textfield_search_material = 2131230858;
    public static final int abc_vector_test = 2131230859;
    /**
     * The ag_ entries run from 2131230862 to 2131230883, which is 22 consecutive values for 22
     * names. The run starts three above the last abc_ value rather than one, so values are not
     * contiguous across prefixes.
     */
    public static final int ag_bg_retry = 2131230862;
    public static final int ag_bg_video_button = 2131230863;
    public static final int ag_bottom_progress = 2131230864;
    public static final int ag_bottom_seek_poster = 2131230865;
    public static final int ag_bottom_seek_progress = 2131230866;
    public static final int ag_btn_back_off_15s = 2131230867;
    public static final int ag_btn_fast_forward_15s = 2131230868;
    public static final int ag_btn_locking = 2131230869;
    public static final int ag_btn_locking_pre = 2131230870;
    public static final int ag_btn_movie_next = 2131230871;
    public static final int ag_btn_movie_play = 2131230872;
    public static final int ag_btn_movie_play_bottom = 2131230873;
    public static final int ag_btn_movie_stop_bottom = 2131230874;
    public static final int ag_btn_movie_suspend = 2131230875;
    public static final int ag_btn_movie_unll_next = 2131230876;
    /**
     * ag_enlarge (2131230877) and jz_enlarge (2131232389) share a suffix but hold distinct values,
     * as do the ag_ and jz_ shrink and seek poster pairs. Pick the field by its full name; a
     * matching suffix does not mean a matching identifier.
     */
    public static final int ag_enlarge = 2131230877;
    public static final int ag_lock = 2131230878;
    public static final int ag_nav_return_1 = 2131230879;
    public static final int ag_seek_poster_normal = 2131230880;
    public static final int ag_seek_poster_pressed = 2131230881;
    public static final int ag_shrink = 2131230882;
    public static final int ag_throwing_screen = 2131230883;
    /**
     * From btn_ on, the values jump well ahead of the ag_ run. These four run from 2131231217 to
     * 2131231220.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231217;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231218;
    public static final int btn_checkbox_unchecked_mtrl = 2131231219;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231220;
    /**
     * This group restarts at 2131231222 and skips 2131231221, so neighbouring fields cannot be
     * assumed to differ by exactly one. No field's value should be derived by offsetting
     * another's.
     */
    public static final int btn_radio_off_mtrl = 2131231222;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231223;
    public static final int btn_radio_on_mtrl = 2131231224;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231225;
    /**
     * The ic_ values 2131232232 through 2131232238 are consecutive across these seven names.
     */
    public static final int ic_call_answer = 2131232232;
    public static final int ic_call_answer_low = 2131232233;
    public static final int ic_call_answer_video = 2131232234;
    public static final int ic_call_answer_video_low = 2131232235;
    public static final int ic_call_decline = 2131232236;
    public static final int ic_call_decline_low = 2131232237;
    public static final int ic_check_white_24dp = 2131232238;
    /**
     * After ic_check_white_24dp the values step by two, then two, then one (2131232240,
     * 2131232242, 2131232243), which shows that gaps also occur within a single prefix.
     */
    public static final int ic_clear_white_24dp = 2131232240;
    public static final int ic_error_outline_white_24dp = 2131232242;
    public static final int ic_info_outline_white_24dp = 2131232243;
    /**
     * The jz_ block is contiguous: 2131232362 to 2131232407 spans 45 steps, matching its 46 names.
     */
    public static final int jz_add_volume = 2131232362;
    public static final int jz_back_normal = 2131232363;
    public static final int jz_back_pressed = 2131232364;
    public static final int jz_back_tiny_normal = 2131232365;
    public static final int jz_back_tiny_pressed = 2131232366;
    public static final int jz_backward_icon = 2131232367;
    /**
     * Names sort as text, not by the numbers embedded in them. jz_battery_level_100 (2131232369)
     * falls between level_10 (2131232368) and level_30 (2131232370), so a value's size says
     * nothing about the number inside its name.
     */
    public static final int jz_battery_level_10 = 2131232368;
    public static final int jz_battery_level_100 = 2131232369;
    public static final int jz_battery_level_30 = 2131232370;
    public static final int jz_battery_level_50 = 2131232371;
    public static final int jz_battery_level_70 = 2131232372;
    public static final int jz_battery_level_90 = 2131232373;
    public static final int jz_bottom_bg = 2131232374;
    public static final int jz_bottom_progress = 2131232375;
    public static final int jz_bottom_seek_poster = 2131232376;
    public static final int jz_bottom_seek_progress = 2131232377;
    public static final int jz_brightness_video = 2131232378;
    public static final int jz_clarity_popwindow_bg = 2131232379;
    public static final int jz_click_back_selector = 2131232380;
    public static final int jz_click_back_tiny_selector = 2131232381;
    public static final int jz_click_pause_selector = 2131232382;
    public static final int jz_click_play_selector = 2131232383;
    public static final int jz_click_replay_selector = 2131232384;
    public static final int jz_click_share_selector = 2131232385;
    public static final int jz_close_volume = 2131232386;
    public static final int jz_dialog_progress = 2131232387;
    public static final int jz_dialog_progress_bg = 2131232388;
    public static final int jz_enlarge = 2131232389;
    public static final int jz_forward_icon = 2131232390;
    public static final int jz_loading = 2131232391;
    public static final int jz_loading_bg = 2131232392;
    public static final int jz_pause_normal = 2131232393;
    public static final int jz_pause_pressed = 2131232394;
    public static final int jz_play_normal = 2131232395;
    public static final int jz_play_pressed = 2131232396;
    public static final int jz_restart_normal = 2131232397;
    public static final int jz_restart_pressed = 2131232398;
    public static final int jz_retry = 2131232399;
    public static final int jz_seek_poster_normal = 2131232400;
    public static final int jz_seek_poster_pressed = 2131232401;
    public static final int jz_share_normal = 2131232402;
    public static final int jz_share_pressed = 2131232403;
    public static final int jz_shrink = 2131232404;
    public static final int jz_title_bg = 2131232405;
    public static final int jz_volume_icon = 2131232406;
    public static final int jz_volume_progress_bg = 2131232407;
    /**
     * These eight notification entries take 2131232666 to 2131232673 in sequence.
     */
    public static final int notification_action_background = 2131232666;
    public static final int notification_bg = 2131232667;
    public static final int notification_bg_low = 2131232668;
    public static final int notification_bg_low_normal = 2131232669;
    public static final int notification_bg_low_pressed = 2131232670;
    public static final int notification_bg_normal = 2131232671;
    public static final int notification_bg_normal_pressed = 2131232672;
    public static final int notification_icon_background = 2131232673;
    /**
     * Values continue at 2131232675 and then at 2131232678 to 2131232681, so this prefix is split
     * by gaps of one and two.
     */
    public static final int notification_oversize_large_icon_bg = 2131232675;
    public static final int notification_template_icon_bg = 2131232678;
    public static final int notification_template_icon_low_bg = 2131232679;
    public static final int notification_tile_bg = 2131232680;
    public static final int notify_panel_notification_icon_bg = 2131232681;
    /**
     * The remaining five names are spread widely, from 2131232847 through 2131233127 and
     * 2131233149 to 2131233151. They still ascend in name order, which ends the strictly
     * increasing sequence with tooltip_frame_light as the largest value.
     */
    public static final int permission_tip_bg = 2131232847;
    public static final int test_level_drawable = 2131233127;
    public static final int toast_frame = 2131233149;
    public static final int tooltip_frame_dark = 2131233150;
    public static final int tooltip_frame_light = 2131233151;

    /**
     * Being private and empty, the constructor blocks instantiation from other classes. Every
     * member is static, so an instance would carry nothing anyway.
     */
    private R$drawable() {
    }
}
