package oms.mmc.fortunetelling.gmpay.eightcharacters;

/**
 * Each constant is a drawable resource ID: an int handed to Android resource lookups in place of
 * the drawable itself. The fields are static final ints with constant initializers, so Java
 * inlines their values into any class that reads them. Changing a value here therefore does not
 * reach code compiled against the old value until that code is recompiled. The values rise by
 * exactly one per line, from 2131231502 to 2131231880, in the same order as the names sorted as
 * text. Adding or removing a name shifts every ID after it, so no ID should be saved to disk or
 * sent elsewhere and expected to mean the same drawable later.
 */
public final class R$drawable {
  /**
   * Names differing only in a trailing number sort as text, not by value. So corner_2 (2131231502)
   * comes before corner_20 (2131231503), and corner_5 comes after both.
   */
  public final static int community_white_corner_2 = 2131231502;
  public final static int community_white_corner_20 = 2131231503;
  public final static int community_white_corner_5 = 2131231504;
  public final static int community_white_corner_8 = 2131231505;
  public final static int community_white_round = 2131231506;
  public final static int community_withdrawal_btn = 2131231507;
  public final static int community_withdrawal_total_bg = 2131231508;
  public final static int community_ziwei_matrimonygong_img = 2131231509;
  public final static int community_ziwei_minggong_img = 2131231510;
  /**
   * The compass_ group runs from 2131231511 to 2131231614. That is 104 consecutive IDs, one per
   * name, with no gaps.
   */
  public final static int compass_block_title_tab = 2131231511;
  public final static int compass_btn_close = 2131231512;
  public final static int compass_buy_compass_desc_intro = 2131231513;
  public final static int compass_buy_compass_name_bg = 2131231514;
  public final static int compass_buy_default_bg = 2131231515;
  public final static int compass_buy_go_icon = 2131231516;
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
   * The thumb_off, thumb_on and thumb_selector IDs are three separate entries, 2131231526 to
   * 2131231528. Pick the selector ID where the on and off images should switch automatically, and
   * a plain off or on ID to pin one image.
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
   * The deep and light sets each hold the same four suffixes, daji, ji, ping and xiong, in that
   * order. The light ID is always the deep ID plus 4, for example 2131231588 + 4 = 2131231592.
   * That offset holds only while no name is added between them.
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
  public final static int compose_back_icon = 2131231615;
  public final static int compose_base_empty_icon = 2131231616;
  public final static int compose_base_loading = 2131231617;
  public final static int coupon_split_line = 2131231618;
  public final static int course_chapter_arrow = 2131231619;
  public final static int course_chapter_lock = 2131231620;
  public final static int course_guide_banner_1 = 2131231621;
  public final static int course_guide_banner_2 = 2131231622;
  public final static int course_guide_pay_dialog_bg = 2131231623;
  /**
   * The name is spelled "bananer" as it stands. Code must use that exact name to get 2131231624.
   */
  public final static int course_top_bananer = 2131231624;
  public final static int date_picker_dialog_bg = 2131231625;
  public final static int date_picker_dialog_confirm_bg = 2131231626;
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
  public final static int fs_compass_load_icon = 2131231660;
  public final static int fs_ruler_intro_bg = 2131231661;
  public final static int fslp_ai_analysis = 2131231662;
  public final static int fslp_buju_yiji_bg = 2131231663;
  public final static int fslp_button_dialog_bg3 = 2131231664;
  public final static int fslp_caishen_bg_normal = 2131231665;
  public final static int fslp_caishen_bg_pressed = 2131231666;
  public final static int fslp_caishen_btn_bg = 2131231667;
  /**
   * Each fslp_compass_ triple runs plain, _select, then _selector, for example 2131231668,
   * 2131231669 and 2131231670 for auto. Only the _selector entry is named as the switching
   * variant.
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
  public final static int fslp_corse_discount = 2131231677;
  public final static int fslp_course_clock = 2131231678;
  public final static int fslp_course_discount_item_bg = 2131231679;
  public final static int fslp_course_number_ovel = 2131231680;
  public final static int fslp_dinglan_ruler = 2131231681;
  public final static int fslp_dinglan_selected = 2131231682;
  public final static int fslp_dinglan_selected_drawable = 2131231683;
  public final static int fslp_dinglan_unselected = 2131231684;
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
   * The scale_big and scale_small sets each have four entries, plain, _enable, _select and
   * _selector. The full_screen set has no _enable entry, so its IDs are not at the same offsets as
   * the other two.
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
   * The fire frames sort as text, so the IDs are not in frame order. fy_fire_1 is 2131231832,
   * fy_fire_10 is 2131231833, and fy_fire_2 is 2131231843. Code that walks the frames by adding to
   * fy_fire_1 would reach 10 through 19 before 2. A frame sequence should list each name
   * explicitly.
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
  /**
   * fy_fire_2 is eleven IDs after fy_fire_1 (2131231843 - 2131231832 = 11), not one, because names
   * 10 to 19 sort between them.
   */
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
   * The six entrance animation names end in a single digit, so text order matches numeric order
   * here. animationN is always 2131231857 + N, for example animation6 = 2131231863.
   */
  public final static int fy_fu_entrance_animation1 = 2131231858;
  public final static int fy_fu_entrance_animation2 = 2131231859;
  public final static int fy_fu_entrance_animation3 = 2131231860;
  public final static int fy_fu_entrance_animation4 = 2131231861;
  public final static int fy_fu_entrance_animation5 = 2131231862;
  public final static int fy_fu_entrance_animation6 = 2131231863;
  public final static int fy_fu_name_bg = 2131231864;
  public final static int fy_fu_recyclerview_line = 2131231865;
  /**
   * The fubao 1 to 4 and gerenfu 1 to 5 runs also have single-digit suffixes, so their IDs rise in
   * numeric order with a step of one.
   */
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
  public final static int fy_huafu_desk = 2131231880;
}
