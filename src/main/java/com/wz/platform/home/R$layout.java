/*
 * Maps each layout name to a fixed int value through public static final int fields, with no
 * methods and no shared state beyond those constants. Most fields carry an initializer, which
 * makes them compile-time constants whose values are copied into any class that reads them when
 * that class is compiled. The 46 fields declared without a value are blank finals, set once by the
 * static block at the end, so reads of those go through this class at run time and trigger its
 * initialization. Read in declaration order, the values rise strictly from 2131492864 to
 * 2131494406, and each blank final fills a slot inside that run. No field depends on another, so
 * no call order is required.
 */
package com.wz.platform.home;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, and every field is static, so callers read values as R$layout.fieldName.
 */
public final class R$layout {
  /**
   * The _xpopup_ run opens the sequence with 17 fields from 2131492864 to 2131492880, each one
   * above the last with no gaps. Because these fields have constant initializers, a reference such
   * as _xpopup_divider compiles to the literal 2131492875 in the calling class. Changing a value
   * here therefore does not reach callers that are already compiled until they are recompiled.
   */
  public static final int _xpopup_adapter_text = 2131492864;
  
  public static final int _xpopup_adapter_text_match = 2131492865;
  
  public static final int _xpopup_attach_impl_list = 2131492866;
  
  public static final int _xpopup_attach_popup_view = 2131492867;
  
  public static final int _xpopup_bottom_impl_list = 2131492868;
  
  public static final int _xpopup_bottom_popup_view = 2131492869;
  
  public static final int _xpopup_bubble_attach_popup_view = 2131492870;
  
  public static final int _xpopup_center_impl_confirm = 2131492871;
  
  public static final int _xpopup_center_impl_list = 2131492872;
  
  public static final int _xpopup_center_impl_loading = 2131492873;
  
  public static final int _xpopup_center_popup_view = 2131492874;
  
  public static final int _xpopup_divider = 2131492875;
  
  public static final int _xpopup_drawer_popup_view = 2131492876;
  
  public static final int _xpopup_fullscreen_popup_view = 2131492877;
  
  public static final int _xpopup_image_viewer_popup_view = 2131492878;
  
  public static final int _xpopup_partshadow_popup_view = 2131492879;
  
  public static final int _xpopup_position_popup_view = 2131492880;
  
  /**
   * The abc_ fields continue directly from the _xpopup_ run: _xpopup_position_popup_view ends at
   * 2131492880 and abc_action_bar_title_item takes 2131492881. The 28 abc_ fields end with
   * abc_tooltip at 2131492908, and the activity_ run picks up at 2131492909.
   */
  public static final int abc_action_bar_title_item = 2131492881;
  
  public static final int abc_action_bar_up_container = 2131492882;
  
  public static final int abc_action_menu_item_layout = 2131492883;
  
  public static final int abc_action_menu_layout = 2131492884;
  
  public static final int abc_action_mode_bar = 2131492885;
  
  public static final int abc_action_mode_close_item_material = 2131492886;
  
  public static final int abc_activity_chooser_view = 2131492887;
  
  public static final int abc_activity_chooser_view_list_item = 2131492888;
  
  public static final int abc_alert_dialog_button_bar_material = 2131492889;
  
  public static final int abc_alert_dialog_material = 2131492890;
  
  public static final int abc_alert_dialog_title_material = 2131492891;
  
  public static final int abc_cascading_menu_item_layout = 2131492892;
  
  public static final int abc_dialog_title_material = 2131492893;
  
  public static final int abc_expanded_menu_layout = 2131492894;
  
  public static final int abc_list_menu_item_checkbox = 2131492895;
  
  public static final int abc_list_menu_item_icon = 2131492896;
  
  public static final int abc_list_menu_item_layout = 2131492897;
  
  public static final int abc_list_menu_item_radio = 2131492898;
  
  public static final int abc_popup_menu_header_item_layout = 2131492899;
  
  public static final int abc_popup_menu_item_layout = 2131492900;
  
  public static final int abc_screen_content_include = 2131492901;
  
  public static final int abc_screen_simple = 2131492902;
  
  public static final int abc_screen_simple_overlay_action_mode = 2131492903;
  
  public static final int abc_screen_toolbar = 2131492904;
  
  public static final int abc_search_dropdown_item_icons_2line = 2131492905;
  
  public static final int abc_search_view = 2131492906;
  
  public static final int abc_select_dialog_material = 2131492907;
  
  public static final int abc_tooltip = 2131492908;
  
  /**
   * The activity_ fields span 2131492909 to 2131492967. Seven of them have no initializer and get
   * their values in the static block. Each value still lands between its declared neighbours, so
   * sorting by name and sorting by value give the same order across this run.
   */
  public static final int activity_bazi_analysis_total = 2131492909;
  
  public static final int activity_bazi_common_analysis = 2131492910;
  
  public static final int activity_bazi_hehun_analysis = 2131492911;
  
  public static final int activity_bazi_paipan_setting_total = 2131492912;
  
  public static final int activity_bazi_paipan_total = 2131492913;
  
  public static final int activity_bounty_publish = 2131492914;
  
  public static final int activity_bounty_publish_pay = 2131492915;
  
  public static final int activity_bounty_reward_rule = 2131492916;
  
  public static final int activity_bounty_teacher_follow_list = 2131492917;
  
  public static final int activity_bounty_teacher_invite_ask_list = 2131492918;
  
  public static final int activity_choose_compass = 2131492919;
  
  public static final int activity_community_web_frame_layout = 2131492920;
  
  public static final int activity_compass_setting = 2131492921;
  
  public static final int activity_compass_upgrade = 2131492922;
  
  /**
   * The static block gives activity_coupon_pager 2131492923, which lies between
   * activity_compass_upgrade (2131492922) and activity_dimu_jiuxing (2131492924). As a blank final
   * it is not a constant variable, so it cannot serve as a switch case label or an annotation
   * element value, and reading it first runs this class's static initializer.
   */
  public static final int activity_coupon_pager;
  
  public static final int activity_dimu_jiuxing = 2131492924;
  
  /**
   * The static block gives activity_easy_web_view 2131492925, which sits between
   * activity_dimu_jiuxing at 2131492924 and activity_ersi_tianxing at 2131492926. Like the other
   * blank finals, its value is looked up at run time instead of being inlined into callers.
   */
  public static final int activity_easy_web_view;
  
  public static final int activity_ersi_tianxing = 2131492926;
  
  public static final int activity_fuxing_fangua = 2131492927;
  
  public static final int activity_get_help_ticket = 2131492928;
  
  public static final int activity_haungli = 2131492929;
  
  /**
   * activity_home and activity_home_fortune_total receive 2131492930 and 2131492931. The
   * assignment to activity_home is the last statement of the static block, while
   * activity_home_fortune_total is set earlier. A read from another class waits for class
   * initialization to finish, so callers never see the order of these assignments.
   */
  public static final int activity_home;
  
  public static final int activity_home_fortune_total;
  
  /**
   * activity_introduce at 2131492932 comes right after activity_home_fortune_total's 2131492931,
   * which is assigned in the static block. The initialized and blank-final fields here share one
   * continuous run of values.
   */
  public static final int activity_introduce = 2131492932;
  
  public static final int activity_jinnang_buy = 2131492933;
  
  public static final int activity_laigong_wuxing = 2131492934;
  
  public static final int activity_login_out = 2131492935;
  
  public static final int activity_lubanchi = 2131492936;
  
  public static final int activity_make_luo_pan_correct = 2131492937;
  
  public static final int activity_mdmain = 2131492938;
  
  /**
   * activity_mine_setting is set in the static block to 2131492939, between activity_mdmain at
   * 2131492938 and activity_my_offer_a_reward_pager_list at 2131492940.
   */
  public static final int activity_mine_setting;
  
  public static final int activity_my_offer_a_reward_pager_list = 2131492940;
  
  public static final int activity_new_buy_compass = 2131492941;
  
  /**
   * activity_order_pager is set in the static block to 2131492942, filling the slot between
   * activity_new_buy_compass (2131492941) and activity_pan_setting (2131492943).
   */
  public static final int activity_order_pager;
  
  public static final int activity_pan_setting = 2131492943;
  
  public static final int activity_pay_finish = 2131492944;
  
  public static final int activity_pay_success = 2131492945;
  
  public static final int activity_professional_pan_total = 2131492946;
  
  public static final int activity_push_tip = 2131492947;
  
  public static final int activity_push_tip_dialog = 2131492948;
  
  public static final int activity_question_detail = 2131492949;
  
  public static final int activity_shier_changsheng = 2131492950;
  
  public static final int activity_shijing = 2131492951;
  
  public static final int activity_smart_compass = 2131492952;
  
  public static final int activity_smart_compass_info = 2131492953;
  
  public static final int activity_smart_compass_tip = 2131492954;
  
  /**
   * activity_vip_goods_fetch is set in the static block to 2131492956. The field before it,
   * activity_smart_compass_tip, holds 2131492954, so these two neighbours differ by 2 and no field
   * in this class holds 2131492955. Adjacent fields are therefore not always exactly one apart.
   */
  public static final int activity_vip_goods_fetch;
  
  /**
   * activity_vip_pay_web resumes step-by-one values at 2131492957. The run continues through the
   * ziwei entries up to activity_ziwei_professional_pan_total at 2131492967.
   */
  public static final int activity_vip_pay_web = 2131492957;
  
  public static final int activity_vip_privilege = 2131492958;
  
  public static final int activity_xinggua_introduce = 2131492959;
  
  public static final int activity_xunlong_pan = 2131492960;
  
  public static final int activity_ying_cai_shen = 2131492961;
  
  public static final int activity_zeri_buy = 2131492962;
  
  public static final int activity_ziwei_analysis_total = 2131492963;
  
  public static final int activity_ziwei_common_analysis = 2131492964;
  
  public static final int activity_ziwei_hepan_pipan = 2131492965;
  
  public static final int activity_ziwei_paipan_total = 2131492966;
  
  public static final int activity_ziwei_professional_pan_total = 2131492967;
  
  /**
   * The 30 alc_ fields run from 2131492968 to 2131492997 without gaps. alc_activity_base takes the
   * value right after the last activity_ entry.
   */
  public static final int alc_activity_base = 2131492968;
  
  public static final int alc_activity_collect = 2131492969;
  
  public static final int alc_activity_hl_detail = 2131492970;
  
  public static final int alc_activity_zeri_date = 2131492971;
  
  public static final int alc_activity_zeri_main = 2131492972;
  
  public static final int alc_base_listview = 2131492973;
  
  public static final int alc_base_listview_footer_more = 2131492974;
  
  public static final int alc_base_listview_ptr = 2131492975;
  
  public static final int alc_base_popwindow = 2131492976;
  
  public static final int alc_base_timepicker = 2131492977;
  
  public static final int alc_base_timepicker_item = 2131492978;
  
  public static final int alc_dialog_zeri_guide_pay = 2131492979;
  
  public static final int alc_hl_rv_item_detail = 2131492980;
  
  public static final int alc_hl_rv_item_detail_bottom = 2131492981;
  
  public static final int alc_hl_rv_item_detail_csha = 2131492982;
  
  public static final int alc_hl_rv_item_detail_top = 2131492983;
  
  public static final int alc_layout_huangli_jieshi = 2131492984;
  
  public static final int alc_luopan_correct_layout = 2131492985;
  
  public static final int alc_menu_refresh = 2131492986;
  
  public static final int alc_web_popwindow = 2131492987;
  
  public static final int alc_yiji_dialog_layout = 2131492988;
  
  public static final int alc_yiji_diff_dialog_layout = 2131492989;
  
  public static final int alc_zeri_collect_item_layout = 2131492990;
  
  public static final int alc_zeri_result_empty = 2131492991;
  
  public static final int alc_zeri_result_error = 2131492992;
  
  public static final int alc_zeri_result_fragment = 2131492993;
  
  public static final int alc_zeri_result_header = 2131492994;
  
  public static final int alc_zeri_result_header_limit = 2131492995;
  
  public static final int alc_zeri_result_item_base = 2131492996;
  
  public static final int alc_zeri_result_item_menu = 2131492997;
  
  /**
   * The nine almanac_zeri_ fields hold 2131492998 through 2131493006. The three fields after them,
   * banner, base_container and base_data_binding_layout, take 2131493007 to 2131493009.
   */
  public static final int almanac_zeri_detail_fragment = 2131492998;
  
  public static final int almanac_zeri_detail_item = 2131492999;
  
  public static final int almanac_zeri_detail_share_layout = 2131493000;
  
  public static final int almanac_zeri_intro_item = 2131493001;
  
  public static final int almanac_zeri_main_fragment = 2131493002;
  
  public static final int almanac_zeri_main_tab = 2131493003;
  
  public static final int almanac_zeri_share_layout = 2131493004;
  
  public static final int almanac_zeri_yiji_item = 2131493005;
  
  public static final int almanac_zeri_yiji_sub_item = 2131493006;
  
  public static final int banner = 2131493007;
  
  public static final int base_container = 2131493008;
  
  public static final int base_data_binding_layout = 2131493009;
  
  /**
   * The values jump here from base_data_binding_layout at 2131493009 to
   * browser_actions_context_menu_page at 2131493610, a difference of 601. The 600 values in
   * between are held by no field of this class. Code that derives one of these values by adding an
   * offset to another would not stay inside this class's set across this point.
   */
  public static final int browser_actions_context_menu_page = 2131493610;
  
  public static final int browser_actions_context_menu_row = 2131493611;
  
  public static final int brvah_quick_view_load_more = 2131493612;
  
  /**
   * cangbaoge_coupon_top_item at 2131493613 and the three card fields at 2131493614 to 2131493616
   * bridge the browser_ and brvah_ entries to the cbg_ run.
   */
  public static final int cangbaoge_coupon_top_item = 2131493613;
  
  public static final int card = 2131493614;
  
  public static final int card_landscape_inner = 2131493615;
  
  public static final int card_portrait_inner = 2131493616;
  
  /**
   * The 43 cbg_ fields occupy 2131493617 through 2131493659, one apart. The run ends with
   * cbg_wish_container, directly before chat_room_ begins at 2131493660.
   */
  public static final int cbg_activity_main = 2131493617;
  
  public static final int cbg_address_selector = 2131493618;
  
  public static final int cbg_area_choice_layout = 2131493619;
  
  public static final int cbg_base_top_layout = 2131493620;
  
  public static final int cbg_buy_taocan_select_item_layout = 2131493621;
  
  public static final int cbg_buy_taocan_select_popwindow = 2131493622;
  
  public static final int cbg_fix_wish_layout = 2131493623;
  
  public static final int cbg_fragment_home = 2131493624;
  
  public static final int cbg_good_detail_layout = 2131493625;
  
  public static final int cbg_goodtype_item_layout = 2131493626;
  
  public static final int cbg_gqdj_order_dialog = 2131493627;
  
  public static final int cbg_hight_item_layout = 2131493628;
  
  public static final int cbg_item_area = 2131493629;
  
  public static final int cbg_layout_dialog_gongxiao = 2131493630;
  
  public static final int cbg_layout_dialog_introductions = 2131493631;
  
  public static final int cbg_layout_haspay_sp_item_bottom = 2131493632;
  
  public static final int cbg_layout_item_introductions = 2131493633;
  
  public static final int cbg_layout_shengpin_container = 2131493634;
  
  public static final int cbg_layout_shengpin_item_toplabel = 2131493635;
  
  public static final int cbg_layout_sp_item = 2131493636;
  
  public static final int cbg_layout_sp_item_bottom = 2131493637;
  
  public static final int cbg_layout_sp_item_end = 2131493638;
  
  public static final int cbg_layout_sp_item_preoption = 2131493639;
  
  public static final int cbg_layout_waiting = 2131493640;
  
  public static final int cbg_login_sure_dialog = 2131493641;
  
  public static final int cbg_main_goodsitem_layout = 2131493642;
  
  public static final int cbg_mygoods_layout = 2131493643;
  
  public static final int cbg_mygoods_rv_item_layout = 2131493644;
  
  public static final int cbg_new_base_top_layout = 2131493645;
  
  public static final int cbg_no_vip_guide_dialog = 2131493646;
  
  public static final int cbg_number_button = 2131493647;
  
  public static final int cbg_order_dialog_line = 2131493648;
  
  public static final int cbg_pay_success_activity = 2131493649;
  
  public static final int cbg_qiyuan_popwindow = 2131493650;
  
  public static final int cbg_shengpin_detail_layout = 2131493651;
  
  public static final int cbg_shengpin_order_dialog = 2131493652;
  
  public static final int cbg_syncs_userdata_dialog = 2131493653;
  
  public static final int cbg_syncs_userdata_dialog1 = 2131493654;
  
  public static final int cbg_tuijian_item_layout = 2131493655;
  
  public static final int cbg_vip_get_coupon_dialog = 2131493656;
  
  public static final int cbg_wallpaper_layout = 2131493657;
  
  public static final int cbg_wish_commit_dialog = 2131493658;
  
  public static final int cbg_wish_container = 2131493659;
  
  /**
   * The 77 chat_room_ fields span 2131493660 to 2131493736 with no gaps, the longest prefix run
   * before the item_ fields.
   */
  public static final int chat_room_activity_chat = 2131493660;
  
  public static final int chat_room_activity_feedback_tea_info = 2131493661;
  
  public static final int chat_room_activity_message_list = 2131493662;
  
  public static final int chat_room_activity_mian_topbar_view = 2131493663;
  
  public static final int chat_room_activity_order_manager = 2131493664;
  
  public static final int chat_room_activity_quick_reply = 2131493665;
  
  public static final int chat_room_activity_reward_yuanbao = 2131493666;
  
  public static final int chat_room_activity_ser_intro = 2131493667;
  
  public static final int chat_room_activity_ser_intro_item = 2131493668;
  
  public static final int chat_room_activity_ser_manager = 2131493669;
  
  public static final int chat_room_activity_tea_home_page = 2131493670;
  
  public static final int chat_room_base_im_center_item = 2131493671;
  
  public static final int chat_room_base_im_receiver_item = 2131493672;
  
  public static final int chat_room_base_im_sender_item = 2131493673;
  
  public static final int chat_room_conversation_list_fragment = 2131493674;
  
  public static final int chat_room_conversation_list_item = 2131493675;
  
  public static final int chat_room_edit_intro_dialog = 2131493676;
  
  public static final int chat_room_empty_view = 2131493677;
  
  public static final int chat_room_error_view = 2131493678;
  
  public static final int chat_room_evaluate_activity = 2131493679;
  
  public static final int chat_room_evaluate_content_item = 2131493680;
  
  public static final int chat_room_evaluate_label_item = 2131493681;
  
  public static final int chat_room_expand_textview_layout = 2131493682;
  
  public static final int chat_room_fragment_order_manager = 2131493683;
  
  public static final int chat_room_guarantee_intro_dialog = 2131493684;
  
  public static final int chat_room_im_ask_comment_invite_evaluation_item = 2131493685;
  
  public static final int chat_room_im_ask_comment_prompt_item = 2131493686;
  
  public static final int chat_room_im_complete_evaluation_item = 2131493687;
  
  public static final int chat_room_im_image_receiver_item = 2131493688;
  
  public static final int chat_room_im_image_sender_item = 2131493689;
  
  public static final int chat_room_im_server_begin_item = 2131493690;
  
  public static final int chat_room_im_server_end_item = 2131493691;
  
  public static final int chat_room_im_server_recommend_item = 2131493692;
  
  public static final int chat_room_im_text_receiver_item = 2131493693;
  
  public static final int chat_room_im_text_sender_item = 2131493694;
  
  public static final int chat_room_im_time_msg_item = 2131493695;
  
  public static final int chat_room_im_voice_receiver_item = 2131493696;
  
  public static final int chat_room_im_voice_sender_item = 2131493697;
  
  public static final int chat_room_intro_template_dialog = 2131493698;
  
  public static final int chat_room_item_tea_info_ser_category = 2131493699;
  
  public static final int chat_room_item_tea_info_ser_category_item = 2131493700;
  
  public static final int chat_room_layout_expression_panel = 2131493701;
  
  public static final int chat_room_layout_input_panel = 2131493702;
  
  public static final int chat_room_layout_more_panel = 2131493703;
  
  public static final int chat_room_layout_shortcut_panel = 2131493704;
  
  public static final int chat_room_list_view = 2131493705;
  
  public static final int chat_room_loading_view = 2131493706;
  
  public static final int chat_room_more_panel_item_layout = 2131493707;
  
  public static final int chat_room_not_exist_view = 2131493708;
  
  public static final int chat_room_order_manager_create_item = 2131493709;
  
  public static final int chat_room_order_manager_evaluated_item = 2131493710;
  
  public static final int chat_room_order_manager_evaluating_item = 2131493711;
  
  public static final int chat_room_order_manager_item_base = 2131493712;
  
  public static final int chat_room_order_manager_list_layout = 2131493713;
  
  public static final int chat_room_order_manager_normal_item = 2131493714;
  
  public static final int chat_room_order_manager_paid_item = 2131493715;
  
  public static final int chat_room_order_server_consult_info_view = 2131493716;
  
  public static final int chat_room_order_server_dialog = 2131493717;
  
  public static final int chat_room_order_server_pay_way_item = 2131493718;
  
  public static final int chat_room_order_server_reward_info_view = 2131493719;
  
  public static final int chat_room_pop_record_voice = 2131493720;
  
  public static final int chat_room_reward_yuanbao_item = 2131493721;
  
  public static final int chat_room_setting_activity = 2131493722;
  
  public static final int chat_room_shortcut_panel_item_layout = 2131493723;
  
  public static final int chat_room_tea_info_content_item = 2131493724;
  
  public static final int chat_room_tea_info_no_comment_item = 2131493725;
  
  public static final int chat_room_tea_info_space_item = 2131493726;
  
  public static final int chat_room_tea_info_title_item = 2131493727;
  
  public static final int chat_room_tea_info_top_item = 2131493728;
  
  public static final int chat_room_tea_server_list_dialog = 2131493729;
  
  public static final int chat_room_teacher_answer_list = 2131493730;
  
  public static final int chat_room_teacher_evaluate_list = 2131493731;
  
  public static final int chat_room_teacher_server_list = 2131493732;
  
  public static final int chat_room_teacher_server_list_item = 2131493733;
  
  public static final int chat_room_teacher_server_manager_item = 2131493734;
  
  public static final int chat_room_teacher_server_select_item = 2131493735;
  
  public static final int chat_room_top_teacher_info_layout = 2131493736;
  
  /**
   * The seven com_velviria_ fields take 2131493737 to 2131493743.
   * community_fast_list_loading_status_view (2131493744) and custom_dialog (2131493745) follow,
   * and then the 15 design_ fields cover 2131493746 to 2131493760.
   */
  public static final int com_velviria_frame_layout = 2131493737;
  
  public static final int com_velviria_pay_activity_main = 2131493738;
  
  public static final int com_velviria_pay_fail_dialog = 2131493739;
  
  public static final int com_velviria_pay_line = 2131493740;
  
  public static final int com_velviria_pay_list_item = 2131493741;
  
  public static final int com_velviria_pay_loading = 2131493742;
  
  public static final int com_velviria_pay_success = 2131493743;
  
  public static final int community_fast_list_loading_status_view = 2131493744;
  
  public static final int custom_dialog = 2131493745;
  
  public static final int design_bottom_navigation_item = 2131493746;
  
  public static final int design_bottom_sheet_dialog = 2131493747;
  
  public static final int design_layout_snackbar = 2131493748;
  
  public static final int design_layout_snackbar_include = 2131493749;
  
  public static final int design_layout_tab_icon = 2131493750;
  
  public static final int design_layout_tab_text = 2131493751;
  
  public static final int design_menu_item_action_area = 2131493752;
  
  public static final int design_navigation_item = 2131493753;
  
  public static final int design_navigation_item_header = 2131493754;
  
  public static final int design_navigation_item_separator = 2131493755;
  
  public static final int design_navigation_item_subheader = 2131493756;
  
  public static final int design_navigation_menu = 2131493757;
  
  public static final int design_navigation_menu_item = 2131493758;
  
  public static final int design_text_input_end_icon = 2131493759;
  
  public static final int design_text_input_start_icon = 2131493760;
  
  /**
   * The 48 dialog_ fields cover 2131493761 to 2131493808. Four of them are blank finals whose
   * static-block values still slot between their declared neighbours.
   */
  public static final int dialog_authentication_submit = 2131493761;
  
  public static final int dialog_background_control = 2131493762;
  
  public static final int dialog_background_control_list = 2131493763;
  
  public static final int dialog_bazi_fortune_year_select = 2131493764;
  
  public static final int dialog_bounty_publish_failed = 2131493765;
  
  public static final int dialog_bounty_publish_pay_confirm = 2131493766;
  
  public static final int dialog_bounty_publish_pay_tip = 2131493767;
  
  public static final int dialog_bounty_publish_success = 2131493768;
  
  public static final int dialog_bounty_question_category = 2131493769;
  
  public static final int dialog_buy_compass_select = 2131493770;
  
  public static final int dialog_change_identity = 2131493771;
  
  public static final int dialog_choose_lijichi_compass = 2131493772;
  
  public static final int dialog_community_common_confirm = 2131493773;
  
  public static final int dialog_community_common_input = 2131493774;
  
  public static final int dialog_compass_upgrade = 2131493775;
  
  public static final int dialog_confirm_delete = 2131493776;
  
  public static final int dialog_edit_master_introduce = 2131493777;
  
  public static final int dialog_get_help_ticket = 2131493778;
  
  public static final int dialog_gold_coin_not_enough = 2131493779;
  
  /**
   * dialog_goods_select_address and dialog_guide_login_tip are set in the static block to
   * 2131493780 and 2131493781. These fill the space between dialog_gold_coin_not_enough
   * (2131493779) and dialog_guide_to_course (2131493782).
   */
  public static final int dialog_goods_select_address;
  
  public static final int dialog_guide_login_tip;
  
  public static final int dialog_guide_to_course = 2131493782;
  
  /**
   * dialog_hdx_daily_qian is assigned 2131493783 near the end of the static block. It sits between
   * 2131493782 and dialog_luban_ruler_set_meal at 2131493784.
   */
  public static final int dialog_hdx_daily_qian;
  
  public static final int dialog_luban_ruler_set_meal = 2131493784;
  
  public static final int dialog_map_search_list = 2131493785;
  
  public static final int dialog_no_help_ticket = 2131493786;
  
  public static final int dialog_pan_info_analysis = 2131493787;
  
  public static final int dialog_question_accept_confirm = 2131493788;
  
  public static final int dialog_question_add_comment = 2131493789;
  
  public static final int dialog_question_add_reply = 2131493790;
  
  public static final int dialog_question_answer_verify_tip = 2131493791;
  
  public static final int dialog_question_detail_comment_tip = 2131493792;
  
  public static final int dialog_question_noreply_tip = 2131493793;
  
  public static final int dialog_question_reward_confirm = 2131493794;
  
  public static final int dialog_question_watch_other_answer_confirm = 2131493795;
  
  public static final int dialog_request_record_error = 2131493796;
  
  public static final int dialog_sanhe_select_data = 2131493797;
  
  public static final int dialog_save_img = 2131493798;
  
  public static final int dialog_screen_horizontal_tip = 2131493799;
  
  public static final int dialog_smart_compass_info = 2131493800;
  
  public static final int dialog_smart_compass_tip = 2131493801;
  
  public static final int dialog_speed_adapter_text = 2131493802;
  
  public static final int dialog_subscribe_notify = 2131493803;
  
  /**
   * dialog_system_message_clear receives 2131493804 in the static block, between
   * dialog_subscribe_notify (2131493803) and dialog_update_archive_remark (2131493805).
   */
  public static final int dialog_system_message_clear;
  
  public static final int dialog_update_archive_remark = 2131493805;
  
  public static final int dialog_yingcaishen_again = 2131493806;
  
  public static final int dialog_yuanbao_not_enough = 2131493807;
  
  public static final int dialog_ziwei_year_select = 2131493808;
  
  /**
   * dinglanruler_item_layout holds 2131493809. The twelve fast_ fields that follow cover
   * 2131493810 to 2131493821, and fengshuiruler_item_layout takes 2131493822.
   */
  public static final int dinglanruler_item_layout = 2131493809;
  
  public static final int fast_bc_page_collection = 2131493810;
  
  public static final int fast_list_dialog_loading = 2131493811;
  
  public static final int fast_list_empty_status_view = 2131493812;
  
  public static final int fast_list_layout = 2131493813;
  
  public static final int fast_list_loading_status_view = 2131493814;
  
  public static final int fast_list_network_error_status_view = 2131493815;
  
  public static final int fast_list_top_bar_btn_image_view = 2131493816;
  
  public static final int fast_list_top_bar_btn_text_view = 2131493817;
  
  public static final int fast_list_top_bar_view = 2131493818;
  
  public static final int fast_list_view = 2131493819;
  
  public static final int fast_pager_layout = 2131493820;
  
  public static final int fast_pager_view = 2131493821;
  
  public static final int fengshuiruler_item_layout = 2131493822;
  
  /**
   * The 40 fragment_ fields run from 2131493823 to 2131493862. Only fragment_home_paid_index among
   * them is a blank final.
   */
  public static final int fragment_archive_list = 2131493823;
  
  public static final int fragment_bounty_question_ask = 2131493824;
  
  public static final int fragment_caiwei_luopan = 2131493825;
  
  public static final int fragment_certified_teacher = 2131493826;
  
  public static final int fragment_choose_compass = 2131493827;
  
  public static final int fragment_commit_check = 2131493828;
  
  public static final int fragment_common_pay = 2131493829;
  
  public static final int fragment_ganzhi_relation_total = 2131493830;
  
  public static final int fragment_gold_coin_withdrawal = 2131493831;
  
  public static final int fragment_hd_compass_introduce = 2131493832;
  
  public static final int fragment_hepan_analysis_page_detail = 2131493833;
  
  public static final int fragment_hepan_paninfo = 2131493834;
  
  /**
   * fragment_home_paid_index is set in the static block to 2131493835, between
   * fragment_hepan_paninfo (2131493834) and fragment_home_paid_tools (2131493836).
   */
  public static final int fragment_home_paid_index;
  
  public static final int fragment_home_paid_tools = 2131493836;
  
  public static final int fragment_jinnang_detail = 2131493837;
  
  public static final int fragment_level = 2131493838;
  
  public static final int fragment_li_ji_chi_explanation = 2131493839;
  
  public static final int fragment_lijichi_history = 2131493840;
  
  public static final int fragment_lijichi_introduction = 2131493841;
  
  public static final int fragment_lijichi_result = 2131493842;
  
  public static final int fragment_mahjong_layout = 2131493843;
  
  public static final int fragment_master_info_center = 2131493844;
  
  public static final int fragment_offer_areward_question = 2131493845;
  
  public static final int fragment_pan_feixing = 2131493846;
  
  public static final int fragment_pan_sanhe = 2131493847;
  
  public static final int fragment_pan_setting = 2131493848;
  
  public static final int fragment_pan_setting_common = 2131493849;
  
  public static final int fragment_pan_sihua = 2131493850;
  
  public static final int fragment_praise_list = 2131493851;
  
  public static final int fragment_professional_total = 2131493852;
  
  public static final int fragment_shijing_compass = 2131493853;
  
  public static final int fragment_shijing_first = 2131493854;
  
  public static final int fragment_user_authentication = 2131493855;
  
  public static final int fragment_user_info_center = 2131493856;
  
  public static final int fragment_withdrawal_explain = 2131493857;
  
  public static final int fragment_withdrawal_process = 2131493858;
  
  public static final int fragment_withdrawal_record = 2131493859;
  
  public static final int fragment_yuanbao_main = 2131493860;
  
  public static final int fragment_yuanbao_order_record = 2131493861;
  
  public static final int fragment_ziwei_pan_setting = 2131493862;
  
  /**
   * fs_layout_load (2131493863) and fuderuler_item_layout (2131493864) sit between the fragment_
   * and fy_ runs.
   */
  public static final int fs_layout_load = 2131493863;
  
  public static final int fuderuler_item_layout = 2131493864;
  
  /**
   * The 47 fy_ fields hold 2131493865 to 2131493911, one apart. guide_view_common and
   * guide_viewpager_layout follow at 2131493912 and 2131493913.
   */
  public static final int fy_activity_dadefuyun = 2131493865;
  
  public static final int fy_activity_fu = 2131493866;
  
  public static final int fy_activity_huafu = 2131493867;
  
  public static final int fy_activity_intro = 2131493868;
  
  public static final int fy_activity_lf_detail = 2131493869;
  
  public static final int fy_activity_test = 2131493870;
  
  public static final int fy_dade_dialog = 2131493871;
  
  public static final int fy_dialog_fu_preview = 2131493872;
  
  public static final int fy_fu_my_lingfu = 2131493873;
  
  public static final int fy_info_tip = 2131493874;
  
  public static final int fy_layout_dadefuyun_items = 2131493875;
  
  public static final int fy_layout_dialog_introductions = 2131493876;
  
  public static final int fy_layout_fo_describe = 2131493877;
  
  public static final int fy_layout_fu_container = 2131493878;
  
  public static final int fy_layout_fu_detail_item = 2131493879;
  
  public static final int fy_layout_fu_dialog_cancelcount = 2131493880;
  
  public static final int fy_layout_fu_dialog_datepicker = 2131493881;
  
  public static final int fy_layout_fu_dialog_gongxiao = 2131493882;
  
  public static final int fy_layout_fu_dialog_huafu = 2131493883;
  
  public static final int fy_layout_fu_dialog_huafu2 = 2131493884;
  
  public static final int fy_layout_fu_dialog_huafu_finish = 2131493885;
  
  public static final int fy_layout_fu_dialog_jiachi = 2131493886;
  
  public static final int fy_layout_fu_dialog_qianming = 2131493887;
  
  public static final int fy_layout_fu_dialog_qianming2 = 2131493888;
  
  public static final int fy_layout_fu_dialog_tuijian = 2131493889;
  
  public static final int fy_layout_fu_item = 2131493890;
  
  public static final int fy_layout_fu_item2 = 2131493891;
  
  public static final int fy_layout_fu_item3 = 2131493892;
  
  public static final int fy_layout_fu_item_bottom = 2131493893;
  
  public static final int fy_layout_fu_item_end = 2131493894;
  
  public static final int fy_layout_fu_item_preoption = 2131493895;
  
  public static final int fy_layout_fu_item_toplabel = 2131493896;
  
  public static final int fy_layout_huafu = 2131493897;
  
  public static final int fy_layout_huafu_gongde = 2131493898;
  
  public static final int fy_layout_intro_items = 2131493899;
  
  public static final int fy_layout_item_introductions = 2131493900;
  
  public static final int fy_layout_localpush_notify = 2131493901;
  
  public static final int fy_layout_lunar_date = 2131493902;
  
  public static final int fy_layout_main_dialog_about = 2131493903;
  
  public static final int fy_layout_main_dialog_setting = 2131493904;
  
  public static final int fy_layout_test = 2131493905;
  
  public static final int fy_layout_top = 2131493906;
  
  public static final int fy_layout_verify_huafu_dialog = 2131493907;
  
  public static final int fy_loading_dialog = 2131493908;
  
  public static final int fy_my_lingfu_item = 2131493909;
  
  public static final int fy_view_my_lingfu_right_top_menu = 2131493910;
  
  public static final int fy_view_single_fu_effect_item = 2131493911;
  
  public static final int guide_view_common = 2131493912;
  
  public static final int guide_viewpager_layout = 2131493913;
  
  /**
   * The home_ fields take 2131493914 to 2131493918. The last two are blank finals whose values
   * come from the static block.
   */
  public static final int home_hunt_desc_dialog = 2131493914;
  
  public static final int home_hunt_fragment = 2131493915;
  
  public static final int home_hunt_msg_input_edit = 2131493916;
  
  /**
   * home_privacy_content_dialog and home_privacy_reject_tip_dialog get 2131493917 and 2131493918
   * from the third and fourth statements of the static block. Code that reads either one forces
   * this class to initialize first.
   */
  public static final int home_privacy_content_dialog;
  
  public static final int home_privacy_reject_tip_dialog;
  
  /**
   * The 27 house_ fields run from 2131493919 to 2131493945. image (2131493946) and the two ime_
   * fields (2131493947, 2131493948) follow.
   */
  public static final int house_activity_person_manager = 2131493919;
  
  public static final int house_activity_zhaizhu_add_record = 2131493920;
  
  public static final int house_activity_zhaizhu_analysis = 2131493921;
  
  public static final int house_activity_zhaizhu_desc = 2131493922;
  
  public static final int house_base_item_person_list = 2131493923;
  
  public static final int house_base_layout_add_person = 2131493924;
  
  public static final int house_dialog_zhai_zhu_buy = 2131493925;
  
  public static final int house_dialog_zhaizhu_wanliu = 2131493926;
  
  public static final int house_include_zhaizhu_info_bazipan_layout = 2131493927;
  
  public static final int house_include_zhaizhu_info_bazipan_top_layout = 2131493928;
  
  public static final int house_item_person_list = 2131493929;
  
  public static final int house_item_zhaizhu_info_layout = 2131493930;
  
  public static final int house_item_zhuzhai_fengshui_wenti_desc_layout = 2131493931;
  
  public static final int house_item_zhuzhai_fengshui_wenti_layout = 2131493932;
  
  public static final int house_item_zhuzhai_fenxi_layout = 2131493933;
  
  public static final int house_item_zhuzhai_fs_analysis_layout = 2131493934;
  
  public static final int house_item_zhuzhai_gaishan_fangfa_desc_layout = 2131493935;
  
  public static final int house_item_zhuzhai_gaishan_fangfa_layout = 2131493936;
  
  public static final int house_item_zhuzhai_info_mingguapan_center_layout = 2131493937;
  
  public static final int house_item_zhuzhai_info_mingguapan_layout = 2131493938;
  
  public static final int house_item_zhuzhai_jianyi_layout = 2131493939;
  
  public static final int house_item_zhuzhai_jiwei_liyong_desc_layout = 2131493940;
  
  public static final int house_item_zhuzhai_jiwei_liyong_layout = 2131493941;
  
  public static final int house_item_zhuzhai_pingan_fangfa_layout = 2131493942;
  
  public static final int house_item_zhuzhai_xiongwei_huajie_layout = 2131493943;
  
  public static final int house_layout_zhaizhu_lock_btn = 2131493944;
  
  public static final int house_view_consult_more = 2131493945;
  
  public static final int image = 2131493946;
  
  public static final int ime_base_split_test_activity = 2131493947;
  
  public static final int ime_secondary_split_test_activity = 2131493948;
  
  /**
   * include_ad_block_title is set in the static block to 2131493949, directly before
   * include_mahjong_buy_layout at 2131493950.
   */
  public static final int include_ad_block_title;
  
  public static final int include_mahjong_buy_layout = 2131493950;
  
  /**
   * The 78 item_ fields span 2131493951 to 2131494028. Four of them are blank finals that the
   * static block fills in value order with their neighbours.
   */
  public static final int item_ad_block = 2131493951;
  
  public static final int item_ad_block_banner = 2131493952;
  
  public static final int item_ad_block_content = 2131493953;
  
  public static final int item_ad_block_horizontal_scroll = 2131493954;
  
  public static final int item_ad_block_slide_grid = 2131493955;
  
  public static final int item_ad_empty_block = 2131493956;
  
  public static final int item_address_list_item = 2131493957;
  
  /**
   * item_app_message_service_type_view gets 2131493958 from the static block, between
   * item_address_list_item (2131493957) and item_archvie_list_archive (2131493959).
   */
  public static final int item_app_message_service_type_view;
  
  public static final int item_archvie_list_archive = 2131493959;
  
  public static final int item_bounty_home_banner = 2131493960;
  
  public static final int item_bounty_home_category = 2131493961;
  
  public static final int item_bounty_home_category_child = 2131493962;
  
  public static final int item_bounty_home_sub_title = 2131493963;
  
  public static final int item_bounty_home_tool = 2131493964;
  
  public static final int item_bounty_home_tool_child = 2131493965;
  
  public static final int item_bounty_publish_category = 2131493966;
  
  public static final int item_bounty_publish_pay_money = 2131493967;
  
  public static final int item_bounty_publish_pay_privilege = 2131493968;
  
  public static final int item_bounty_publish_similar_question = 2131493969;
  
  public static final int item_bounty_publish_upload_picture = 2131493970;
  
  public static final int item_bounty_question_ask = 2131493971;
  
  public static final int item_bounty_question_ask_master = 2131493972;
  
  public static final int item_coin_detail_list = 2131493973;
  
  public static final int item_common_pay_pay_way = 2131493974;
  
  public static final int item_compass_choose_background = 2131493975;
  
  public static final int item_compass_choose_common_rv = 2131493976;
  
  public static final int item_compass_choose_hd_compass = 2131493977;
  
  public static final int item_compass_choose_title = 2131493978;
  
  public static final int item_compass_lock_and_unlock = 2131493979;
  
  public static final int item_dialog_bounty_category = 2131493980;
  
  public static final int item_fengshui_tools_ad_block = 2131493981;
  
  public static final int item_follow_card_layout = 2131493982;
  
  public static final int item_follow_card_list_layout = 2131493983;
  
  public static final int item_follow_layout = 2131493984;
  
  public static final int item_get_help_ticket_way = 2131493985;
  
  public static final int item_get_help_ticket_way_item = 2131493986;
  
  /**
   * item_golden_bean_record is set to 2131493987, between item_get_help_ticket_way_item
   * (2131493986) and item_home_compass_lock (2131493988).
   */
  public static final int item_golden_bean_record;
  
  public static final int item_home_compass_lock = 2131493988;
  
  /**
   * item_home_praise_tea_info is set to 2131493989, one above item_home_compass_lock and one below
   * item_invite_ask_layout (2131493990).
   */
  public static final int item_home_praise_tea_info;
  
  public static final int item_invite_ask_layout = 2131493990;
  
  public static final int item_invite_teacher_title_layout = 2131493991;
  
  public static final int item_jiajv_bazhai = 2131493992;
  
  public static final int item_jiajv_yiji_buju = 2131493993;
  
  public static final int item_jinnang_content = 2131493994;
  
  public static final int item_lijichi_history_record = 2131493995;
  
  public static final int item_lijichi_introduction_banner = 2131493996;
  
  public static final int item_lijichi_introduction_compass_rv = 2131493997;
  
  public static final int item_lijichi_rv_title = 2131493998;
  
  public static final int item_message_list = 2131493999;
  
  public static final int item_my_question_list = 2131494000;
  
  /**
   * item_order_inner_app receives 2131494001 in the static block, filling the gap between
   * item_my_question_list (2131494000) and item_pan_info_analysis_shen_list (2131494002).
   */
  public static final int item_order_inner_app;
  
  public static final int item_pan_info_analysis_shen_list = 2131494002;
  
  public static final int item_pay_finish_coupon = 2131494003;
  
  public static final int item_pay_finish_daoliu = 2131494004;
  
  public static final int item_praise_tea_info = 2131494005;
  
  public static final int item_praise_tea_job_title_info = 2131494006;
  
  public static final int item_praise_tea_other_tag_info = 2131494007;
  
  public static final int item_question_detail_answer_title = 2131494008;
  
  public static final int item_question_detail_finished_tip = 2131494009;
  
  public static final int item_question_detail_he_pan = 2131494010;
  
  public static final int item_question_detail_he_pan_archive_info = 2131494011;
  
  public static final int item_question_detail_info = 2131494012;
  
  public static final int item_question_detail_normal_archive_info = 2131494013;
  
  public static final int item_question_detail_pai_pan = 2131494014;
  
  public static final int item_question_detail_single_answer = 2131494015;
  
  public static final int item_question_detail_single_answer_single_reply = 2131494016;
  
  public static final int item_question_detail_unknown_archive_info = 2131494017;
  
  public static final int item_relation_archvie_list_archive = 2131494018;
  
  public static final int item_sanhe_data_select_dialog = 2131494019;
  
  public static final int item_sanhe_full_selector_view = 2131494020;
  
  public static final int item_shijing_compass_lock = 2131494021;
  
  public static final int item_smart_compass_info = 2131494022;
  
  public static final int item_smart_compass_tip = 2131494023;
  
  public static final int item_user_info_center_question = 2131494024;
  
  public static final int item_withdrawal_record = 2131494025;
  
  public static final int item_withdrawal_total = 2131494026;
  
  public static final int item_yuanbao_order_list = 2131494027;
  
  public static final int item_yuanbao_price_list = 2131494028;
  
  /**
   * The 35 jiajv_ fields hold 2131494029 to 2131494063 without gaps. The six jz_ fields that
   * follow take 2131494064 to 2131494069.
   */
  public static final int jiajv_activity_jiajv_result = 2131494029;
  
  public static final int jiajv_activity_login_tip_dialog = 2131494030;
  
  public static final int jiajv_activity_zhaizhu_fenxi_new = 2131494031;
  
  public static final int jiajv_bazi_mingpan_layout = 2131494032;
  
  public static final int jiajv_dashijianyi_layout = 2131494033;
  
  public static final int jiajv_dialog_buy_jiajv = 2131494034;
  
  public static final int jiajv_fenshuijianyi_item_layout = 2131494035;
  
  public static final int jiajv_fragment_jiajv_result = 2131494036;
  
  public static final int jiajv_guapan_layout = 2131494037;
  
  public static final int jiajv_item_jiajv_choose = 2131494038;
  
  public static final int jiajv_item_jiajv_guide = 2131494039;
  
  public static final int jiajv_item_jiajv_list = 2131494040;
  
  public static final int jiajv_item_jiajv_other = 2131494041;
  
  public static final int jiajv_item_jiajv_product = 2131494042;
  
  public static final int jiajv_item_jiajv_record = 2131494043;
  
  public static final int jiajv_kaiyunjianyi_layout = 2131494044;
  
  public static final int jiajv_layout_dialog_recordsave = 2131494045;
  
  public static final int jiajv_layout_jiajv_body = 2131494046;
  
  public static final int jiajv_layout_jiajv_header = 2131494047;
  
  public static final int jiajv_layout_jiajv_lock_btn = 2131494048;
  
  public static final int jiajv_layout_jiajv_other_analysis = 2131494049;
  
  public static final int jiajv_loadstatus_view = 2131494050;
  
  public static final int jiajv_mingguapan_center_layout = 2131494051;
  
  public static final int jiajv_mingguapan_layout = 2131494052;
  
  public static final int jiajv_mingpan_qidayun_layout = 2131494053;
  
  public static final int jiajv_person_new_one = 2131494054;
  
  public static final int jiajv_person_update = 2131494055;
  
  public static final int jiajv_person_update_item = 2131494056;
  
  public static final int jiajv_qidayun_item_layout = 2131494057;
  
  public static final int jiajv_quanji_or_quanxiong_layout = 2131494058;
  
  public static final int jiajv_record_bar = 2131494059;
  
  public static final int jiajv_view_consult_more = 2131494060;
  
  public static final int jiajv_zhaizhu_jianyi_layout = 2131494061;
  
  public static final int jiajv_zhaizhu_zuoxiangfenxi_layout = 2131494062;
  
  public static final int jiajv_zhaizhufenxi_layout = 2131494063;
  
  public static final int jz_dialog_brightness = 2131494064;
  
  public static final int jz_dialog_progress = 2131494065;
  
  public static final int jz_dialog_volume = 2131494066;
  
  public static final int jz_layout_clarity = 2131494067;
  
  public static final int jz_layout_clarity_item = 2131494068;
  
  public static final int jz_layout_std = 2131494069;
  
  /**
   * layout_ag_video (2131494070) and layout_back (2131494071) come just before the sixteen
   * layout_guide_ blank finals, which take 2131494072 onward.
   */
  public static final int layout_ag_video = 2131494070;
  
  public static final int layout_back = 2131494071;
  
  /**
   * The 16 layout_guide_ fields are blank finals assigned 2131494072 through 2131494087 in the
   * static block. The block sets them consecutively in the same order they are declared here, so
   * layout_guide_bounty_a through layout_guide_bounty_d hold 2131494072 to 2131494075.
   */
  public static final int layout_guide_bounty_a;
  
  public static final int layout_guide_bounty_b;
  
  public static final int layout_guide_bounty_c;
  
  public static final int layout_guide_bounty_d;
  
  /**
   * The three layout_guide_consulting_room_ fields get 2131494076, 2131494077 and 2131494078 in
   * that order.
   */
  public static final int layout_guide_consulting_room_a;
  
  public static final int layout_guide_consulting_room_b;
  
  public static final int layout_guide_consulting_room_c;
  
  /**
   * The layout_guide_index_ fields take 2131494079 to 2131494081. The layout_guide_qifu_ fields
   * that follow take 2131494082 to 2131494085.
   */
  public static final int layout_guide_index_a;
  
  public static final int layout_guide_index_b;
  
  public static final int layout_guide_index_c;
  
  public static final int layout_guide_qifu_a;
  
  public static final int layout_guide_qifu_b;
  
  public static final int layout_guide_qifu_c;
  
  public static final int layout_guide_qifu_d;
  
  /**
   * layout_guide_shance_a and layout_guide_shance_b close the guide run at 2131494086 and
   * 2131494087.
   */
  public static final int layout_guide_shance_a;
  
  public static final int layout_guide_shance_b;
  
  /**
   * layout_hepan_mingshu resumes initialized constants at 2131494088, right after the last
   * static-block guide value. The run continues through the layout_shanyan_ fields up to
   * 2131494097.
   */
  public static final int layout_hepan_mingshu = 2131494088;
  
  public static final int layout_no_luopan_dialog = 2131494089;
  
  public static final int layout_paipan_bottom_default_tab = 2131494090;
  
  public static final int layout_shanyan_dialog_privacy = 2131494091;
  
  public static final int layout_shanyan_dialog_privacy_land = 2131494092;
  
  public static final int layout_shanyan_loading_item = 2131494093;
  
  public static final int layout_shanyan_login = 2131494094;
  
  public static final int layout_shanyan_navigationbar_item = 2131494095;
  
  public static final int layout_shanyan_privacy = 2131494096;
  
  public static final int layout_shanyan_privacy_item = 2131494097;
  
  /**
   * layout_test is a blank final set to 2131494098 in the static block, between
   * layout_shanyan_privacy_item (2131494097) and lib_adapter_loadmore (2131494099).
   */
  public static final int layout_test;
  
  public static final int lib_adapter_loadmore = 2131494099;
  
  public static final int lib_adapter_stick_header = 2131494100;
  
  /**
   * The 33 talvavan_ fields follow lib_adapter_stick_header (2131494100) and cover 2131494101 to
   * 2131494131. They come before the lingji_ entries, so declaration order here tracks value order
   * rather than alphabetical order.
   */
  public static final int talvavan_bind_email_frag = 2131494101;
  
  public static final int talvavan_bindphone_frag = 2131494102;
  
  /**
   * This opens four talvavan_* blank finals, set in the static block to 2131494103 through
   * 2131494106. The assignments there are not in declaration order, but each field is still
   * assigned exactly once.
   */
  public static final int talvavan_cancellation_confirm_agreement_frag;
  
  public static final int talvavan_cancellation_confirm_frag;
  
  public static final int talvavan_country_list_sheet_view;
  
  public static final int talvavan_country_sheet_list_item;
  
  /**
   * talvavan_crop_frag resumes initialized constants at 2131494107, just above the last of the
   * four values that the static block assigns.
   */
  public static final int talvavan_crop_frag = 2131494107;
  
  public static final int talvavan_forget_email_frag = 2131494108;
  
  public static final int talvavan_forget_frag = 2131494109;
  
  public static final int talvavan_login_accept_privacy_layout = 2131494110;
  
  public static final int talvavan_login_base_act = 2131494111;
  
  public static final int talvavan_login_base_frag = 2131494112;
  
  public static final int talvavan_login_confirm_btn_layout = 2131494113;
  
  public static final int talvavan_login_frag = 2131494114;
  
  public static final int talvavan_login_msg_verify_layout = 2131494115;
  
  public static final int talvavan_login_number_layout = 2131494116;
  
  public static final int talvavan_login_password_layout = 2131494117;
  
  public static final int talvavan_login_pic_verify_layout = 2131494118;
  
  public static final int talvavan_login_quick_frag = 2131494119;
  
  public static final int talvavan_login_tab = 2131494120;
  
  public static final int talvavan_modified_frag = 2131494121;
  
  public static final int talvavan_personal_frag = 2131494122;
  
  public static final int talvavan_phone_fragment = 2131494123;
  
  public static final int talvavan_privacy_frag = 2131494124;
  
  public static final int talvavan_profile_edit_nick_name_layout = 2131494125;
  
  public static final int talvavan_profile_frag = 2131494126;
  
  public static final int talvavan_profile_item = 2131494127;
  
  public static final int talvavan_quick_login_dialog_layout = 2131494128;
  
  public static final int talvavan_register_frag = 2131494129;
  
  public static final int talvavan_senderror_frag = 2131494130;
  
  public static final int talvavan_title_layout = 2131494131;
  
  /**
   * The six lingji_ fields hold 2131494132 to 2131494137. log_window_view follows at 2131494138.
   */
  public static final int lingji_cangbaoge_youhuiquan_dialog = 2131494132;
  
  public static final int lingji_dialog_logout_tip = 2131494133;
  
  public static final int lingji_loading_layout = 2131494134;
  
  public static final int lingji_qifutai_vip_view = 2131494135;
  
  public static final int lingji_vip_back_dialog = 2131494136;
  
  public static final int lingji_vip_join_view = 2131494137;
  
  public static final int log_window_view = 2131494138;
  
  /**
   * The luban and lubanchi fields take 2131494139 through 2131494149, with eleven entries and no
   * gaps.
   */
  public static final int luban_ruler_bottom_scale_item_layout = 2131494139;
  
  public static final int lubanchi_content_header_item_layout = 2131494140;
  
  public static final int lubanchi_explain_dialog = 2131494141;
  
  public static final int lubanchi_guide_dialog = 2131494142;
  
  public static final int lubanchi_header_item_layout = 2131494143;
  
  public static final int lubanchi_kedu_bottom_header_item_layout = 2131494144;
  
  public static final int lubanchi_pay_popupwindow = 2131494145;
  
  public static final int lubanchi_type_dialog = 2131494146;
  
  public static final int lubanruler_top_item_layout = 2131494147;
  
  public static final int lubanruler_top_kedu_item_layout = 2131494148;
  
  public static final int lubanwithdinglan_bottom_item_layout = 2131494149;
  
  /**
   * The five m3_ fields cover 2131494150 to 2131494154. The fourteen material_ fields that follow
   * cover 2131494155 to 2131494168.
   */
  public static final int m3_alert_dialog = 2131494150;
  
  public static final int m3_alert_dialog_actions = 2131494151;
  
  public static final int m3_alert_dialog_title = 2131494152;
  
  public static final int m3_auto_complete_simple_item = 2131494153;
  
  public static final int m3_side_sheet_dialog = 2131494154;
  
  public static final int material_chip_input_combo = 2131494155;
  
  public static final int material_clock_display = 2131494156;
  
  public static final int material_clock_display_divider = 2131494157;
  
  public static final int material_clock_period_toggle = 2131494158;
  
  public static final int material_clock_period_toggle_land = 2131494159;
  
  public static final int material_clockface_textview = 2131494160;
  
  public static final int material_clockface_view = 2131494161;
  
  public static final int material_radial_view_group = 2131494162;
  
  public static final int material_textinput_timepicker = 2131494163;
  
  public static final int material_time_chip = 2131494164;
  
  public static final int material_time_input = 2131494165;
  
  public static final int material_timepicker = 2131494166;
  
  public static final int material_timepicker_dialog = 2131494167;
  
  public static final int material_timepicker_textinput_display = 2131494168;
  
  /**
   * The md_ fields take 2131494169 to 2131494171, directly before the blank final
   * merge_no_message_view.
   */
  public static final int md_buy_fragment = 2131494169;
  
  public static final int md_coupon_top_item = 2131494170;
  
  public static final int md_my_fragment = 2131494171;
  
  /**
   * merge_no_message_view is set to 2131494172 by the second statement of the static block,
   * between md_my_fragment and mingdeng_no_vip_guide_dialog (2131494173).
   */
  public static final int merge_no_message_view;
  
  public static final int mingdeng_no_vip_guide_dialog = 2131494173;
  
  public static final int mingdeng_vip_get_coupon_dialog = 2131494174;
  
  /**
   * The mmc_ and modal fields continue the run at 2131494175 to 2131494178, ahead of the mtrl_
   * block.
   */
  public static final int mmc_launch_guide_layout = 2131494175;
  
  public static final int mmc_launch_guide_layout_dialog = 2131494176;
  
  public static final int modal = 2131494177;
  
  public static final int modal_portrait_inner = 2131494178;
  
  /**
   * The 32 mtrl_ fields span 2131494179 to 2131494210. The sixteen notification_ fields that
   * follow hold 2131494211 to 2131494226.
   */
  public static final int mtrl_alert_dialog = 2131494179;
  
  public static final int mtrl_alert_dialog_actions = 2131494180;
  
  public static final int mtrl_alert_dialog_title = 2131494181;
  
  public static final int mtrl_alert_select_dialog_item = 2131494182;
  
  public static final int mtrl_alert_select_dialog_multichoice = 2131494183;
  
  public static final int mtrl_alert_select_dialog_singlechoice = 2131494184;
  
  public static final int mtrl_auto_complete_simple_item = 2131494185;
  
  public static final int mtrl_calendar_day = 2131494186;
  
  public static final int mtrl_calendar_day_of_week = 2131494187;
  
  public static final int mtrl_calendar_days_of_week = 2131494188;
  
  public static final int mtrl_calendar_horizontal = 2131494189;
  
  public static final int mtrl_calendar_month = 2131494190;
  
  public static final int mtrl_calendar_month_labeled = 2131494191;
  
  public static final int mtrl_calendar_month_navigation = 2131494192;
  
  public static final int mtrl_calendar_months = 2131494193;
  
  public static final int mtrl_calendar_vertical = 2131494194;
  
  public static final int mtrl_calendar_year = 2131494195;
  
  public static final int mtrl_layout_snackbar = 2131494196;
  
  public static final int mtrl_layout_snackbar_include = 2131494197;
  
  public static final int mtrl_navigation_rail_item = 2131494198;
  
  public static final int mtrl_picker_actions = 2131494199;
  
  public static final int mtrl_picker_dialog = 2131494200;
  
  public static final int mtrl_picker_fullscreen = 2131494201;
  
  public static final int mtrl_picker_header_dialog = 2131494202;
  
  public static final int mtrl_picker_header_fullscreen = 2131494203;
  
  public static final int mtrl_picker_header_selection_text = 2131494204;
  
  public static final int mtrl_picker_header_title_text = 2131494205;
  
  public static final int mtrl_picker_header_toggle = 2131494206;
  
  public static final int mtrl_picker_text_input_date = 2131494207;
  
  public static final int mtrl_picker_text_input_date_range = 2131494208;
  
  public static final int mtrl_search_bar = 2131494209;
  
  public static final int mtrl_search_view = 2131494210;
  
  public static final int notification_action = 2131494211;
  
  public static final int notification_action_tombstone = 2131494212;
  
  public static final int notification_media_action = 2131494213;
  
  public static final int notification_media_cancel_action = 2131494214;
  
  public static final int notification_template_big_media = 2131494215;
  
  public static final int notification_template_big_media_custom = 2131494216;
  
  public static final int notification_template_big_media_narrow = 2131494217;
  
  public static final int notification_template_big_media_narrow_custom = 2131494218;
  
  public static final int notification_template_custom_big = 2131494219;
  
  public static final int notification_template_icon_group = 2131494220;
  
  public static final int notification_template_lines_media = 2131494221;
  
  public static final int notification_template_media = 2131494222;
  
  public static final int notification_template_media_custom = 2131494223;
  
  public static final int notification_template_part_chronometer = 2131494224;
  
  public static final int notification_template_part_time = 2131494225;
  
  public static final int notification_view = 2131494226;
  
  /**
   * The 43 oms_mmc_ fields run from 2131494227 to 2131494269. One of them,
   * oms_mmc_base_timepicker, is a blank final.
   */
  public static final int oms_mmc_back_dialog = 2131494227;
  
  public static final int oms_mmc_base_layout = 2131494228;
  
  public static final int oms_mmc_base_layout_float_top = 2131494229;
  
  /**
   * oms_mmc_base_timepicker is the first field the static block assigns, giving it 2131494230
   * between oms_mmc_base_layout_float_top (2131494229) and oms_mmc_bottom_bar_view (2131494231).
   */
  public static final int oms_mmc_base_timepicker;
  
  public static final int oms_mmc_bottom_bar_view = 2131494231;
  
  public static final int oms_mmc_bottom_item_button = 2131494232;
  
  public static final int oms_mmc_bottom_item_layout = 2131494233;
  
  public static final int oms_mmc_bottom_item_more_button = 2131494234;
  
  public static final int oms_mmc_bottom_more_layout = 2131494235;
  
  public static final int oms_mmc_date_time_layout = 2131494236;
  
  public static final int oms_mmc_date_time_layout_new = 2131494237;
  
  public static final int oms_mmc_date_time_sizhu_ganzhi_select_item = 2131494238;
  
  public static final int oms_mmc_date_time_sizhu_select = 2131494239;
  
  public static final int oms_mmc_date_time_sizhu_single_zhu = 2131494240;
  
  public static final int oms_mmc_date_wheel = 2131494241;
  
  public static final int oms_mmc_date_wheel_picker_dialog = 2131494242;
  
  public static final int oms_mmc_dialog_alert = 2131494243;
  
  public static final int oms_mmc_inland_dialog = 2131494244;
  
  public static final int oms_mmc_interstitiaad_layout = 2131494245;
  
  public static final int oms_mmc_load_more_default_footer = 2131494246;
  
  public static final int oms_mmc_lunar_date_layout = 2131494247;
  
  public static final int oms_mmc_lunar_date_layout_item = 2131494248;
  
  public static final int oms_mmc_lunar_date_picker_dialog = 2131494249;
  
  public static final int oms_mmc_multi_pay_layout = 2131494250;
  
  public static final int oms_mmc_multi_pay_layout_item = 2131494251;
  
  public static final int oms_mmc_network_dialog = 2131494252;
  
  public static final int oms_mmc_new_lingji_ad = 2131494253;
  
  public static final int oms_mmc_pay_prize = 2131494254;
  
  public static final int oms_mmc_prize_listview_item = 2131494255;
  
  public static final int oms_mmc_ptr_classic_default_header = 2131494256;
  
  public static final int oms_mmc_ptr_simple_loading = 2131494257;
  
  public static final int oms_mmc_pull_refresh_header = 2131494258;
  
  public static final int oms_mmc_push_download_notify_layout = 2131494259;
  
  public static final int oms_mmc_push_remind_info = 2131494260;
  
  public static final int oms_mmc_rotation_layout = 2131494261;
  
  public static final int oms_mmc_simple_top_popup_item = 2131494262;
  
  public static final int oms_mmc_single_pay_layout = 2131494263;
  
  public static final int oms_mmc_support_frame_layout = 2131494264;
  
  public static final int oms_mmc_top_popup_layout = 2131494265;
  
  public static final int oms_mmc_top_view = 2131494266;
  
  public static final int oms_mmc_webbrowser = 2131494267;
  
  public static final int oms_mmc_webbrowser_no_webview = 2131494268;
  
  public static final int oms_mmc_webbrowser_reload_layout = 2131494269;
  
  /**
   * The 15 pay_ fields take 2131494270 to 2131494284, and permission_dialog_layout follows at
   * 2131494285.
   */
  public static final int pay_coupon_fragment = 2131494270;
  
  public static final int pay_coupon_list_item = 2131494271;
  
  public static final int pay_dialog_loading = 2131494272;
  
  public static final int pay_dialog_sure_false = 2131494273;
  
  public static final int pay_footer_view = 2131494274;
  
  public static final int pay_fragment_gm_pay = 2131494275;
  
  public static final int pay_invoice_dialog = 2131494276;
  
  public static final int pay_invoice_success_dialog = 2131494277;
  
  public static final int pay_list_item = 2131494278;
  
  public static final int pay_list_item_header = 2131494279;
  
  public static final int pay_loadstatus_view = 2131494280;
  
  public static final int pay_loadstatus_view2 = 2131494281;
  
  public static final int pay_main_activity = 2131494282;
  
  public static final int pay_main_fragment = 2131494283;
  
  public static final int pay_paypal_main_activity = 2131494284;
  
  public static final int permission_dialog_layout = 2131494285;
  
  /**
   * The 22 ps_ fields hold 2131494286 to 2131494307. The 21 qfmd_ fields that follow hold
   * 2131494308 to 2131494328.
   */
  public static final int ps_activity_container = 2131494286;
  
  public static final int ps_album_folder_item = 2131494287;
  
  public static final int ps_alert_dialog = 2131494288;
  
  public static final int ps_bottom_nav_bar = 2131494289;
  
  public static final int ps_common_dialog = 2131494290;
  
  public static final int ps_complete_selected_layout = 2131494291;
  
  public static final int ps_custom_preview_image = 2131494292;
  
  public static final int ps_dialog_camera_selected = 2131494293;
  
  public static final int ps_empty = 2131494294;
  
  public static final int ps_fragment_preview = 2131494295;
  
  public static final int ps_fragment_selector = 2131494296;
  
  public static final int ps_item_grid_audio = 2131494297;
  
  public static final int ps_item_grid_camera = 2131494298;
  
  public static final int ps_item_grid_image = 2131494299;
  
  public static final int ps_item_grid_video = 2131494300;
  
  public static final int ps_preview_audio = 2131494301;
  
  public static final int ps_preview_gallery_item = 2131494302;
  
  public static final int ps_preview_image = 2131494303;
  
  public static final int ps_preview_video = 2131494304;
  
  public static final int ps_remind_dialog = 2131494305;
  
  public static final int ps_title_bar = 2131494306;
  
  public static final int ps_window_folder = 2131494307;
  
  public static final int qfmd_buy_lamp_item_group2 = 2131494308;
  
  public static final int qfmd_buy_lamp_item_new = 2131494309;
  
  public static final int qfmd_event_dialog = 2131494310;
  
  public static final int qfmd_gongyi_dialog = 2131494311;
  
  public static final int qfmd_gongyi_num_item = 2131494312;
  
  public static final int qfmd_group_detail_activity = 2131494313;
  
  public static final int qfmd_guide_layout_dialog = 2131494314;
  
  public static final int qfmd_guide_layout_item = 2131494315;
  
  public static final int qfmd_item_gongyi_title = 2131494316;
  
  public static final int qfmd_lamp_detail_activity = 2131494317;
  
  public static final int qfmd_layout_gongxiao = 2131494318;
  
  public static final int qfmd_layout_title = 2131494319;
  
  public static final int qfmd_my_lamp_item = 2131494320;
  
  public static final int qfmd_view_detail_gx_layout = 2131494321;
  
  public static final int qfmd_view_detail_price = 2131494322;
  
  public static final int qfmd_view_detail_price_item = 2131494323;
  
  public static final int qfmd_view_detail_price_normal_rb = 2131494324;
  
  public static final int qfmd_view_detail_price_vip_price = 2131494325;
  
  public static final int qfmd_view_md_list_single_lamp = 2131494326;
  
  public static final int qfmd_wish_content = 2131494327;
  
  public static final int qfmd_wishgongyi_content = 2131494328;
  
  /**
   * The seven school_ fields cover 2131494329 to 2131494335. The fields from
   * select_dialog_item_material through tv then take 2131494336 to 2131494346.
   */
  public static final int school_activity_course_detail_layout = 2131494329;
  
  public static final int school_activity_course_teacher_page_layout = 2131494330;
  
  public static final int school_activity_school_layout = 2131494331;
  
  public static final int school_fragment_course_layout = 2131494332;
  
  public static final int school_fragment_school_layout = 2131494333;
  
  public static final int school_item_course_content = 2131494334;
  
  public static final int school_item_school_content = 2131494335;
  
  public static final int select_dialog_item_material = 2131494336;
  
  public static final int select_dialog_multichoice_material = 2131494337;
  
  public static final int select_dialog_singlechoice_material = 2131494338;
  
  public static final int simple_spinner_item = 2131494339;
  
  public static final int srl_classics_footer = 2131494340;
  
  public static final int srl_classics_header = 2131494341;
  
  public static final int support_simple_spinner_dropdown_item = 2131494342;
  
  public static final int toast_layout = 2131494343;
  
  public static final int top_right_gold_coin_detail = 2131494344;
  
  public static final int top_right_yuanbao_main = 2131494345;
  
  public static final int tv = 2131494346;
  
  /**
   * The nine ucrop_ fields span 2131494347 to 2131494355, and upush_notification_banner_layout
   * sits at 2131494356.
   */
  public static final int ucrop_activity_multiple = 2131494347;
  
  public static final int ucrop_activity_photobox = 2131494348;
  
  public static final int ucrop_aspect_ratio = 2131494349;
  
  public static final int ucrop_controls = 2131494350;
  
  public static final int ucrop_fragment_photobox = 2131494351;
  
  public static final int ucrop_gallery_adapter_item = 2131494352;
  
  public static final int ucrop_layout_rotate_wheel = 2131494353;
  
  public static final int ucrop_layout_scale_wheel = 2131494354;
  
  public static final int ucrop_view = 2131494355;
  
  public static final int upush_notification_banner_layout = 2131494356;
  
  /**
   * The 41 view_ fields hold 2131494357 to 2131494397. view_main_navigation is the only blank
   * final among them.
   */
  public static final int view_bazi_analysis_result_single_content = 2131494357;
  
  public static final int view_bazi_analysis_result_single_content_part_description = 2131494358;
  
  public static final int view_bazi_hepan_archive_info = 2131494359;
  
  public static final int view_bazi_hepan_layout = 2131494360;
  
  public static final int view_bazi_hepan_line_info = 2131494361;
  
  public static final int view_bazi_pan_dayun_layout = 2131494362;
  
  public static final int view_bazi_pan_ganzhi_line = 2131494363;
  
  public static final int view_bazi_pan_layout = 2131494364;
  
  public static final int view_bazi_pan_line_liuyue_gz_layout = 2131494365;
  
  public static final int view_bazi_pan_liunian_layout = 2131494366;
  
  public static final int view_bazi_pan_single_line = 2131494367;
  
  public static final int view_bc_drag = 2131494368;
  
  public static final int view_bc_navigation = 2131494369;
  
  public static final int view_bc_splash = 2131494370;
  
  public static final int view_bounty_publish_hepan_info_layout = 2131494371;
  
  public static final int view_bounty_publish_hepan_user_info_layout = 2131494372;
  
  public static final int view_bounty_publish_user_info_layout = 2131494373;
  
  public static final int view_bounty_question_detail_hepan_info_layout = 2131494374;
  
  public static final int view_collect_menu = 2131494375;
  
  public static final int view_common_dayun_liunian = 2131494376;
  
  public static final int view_compass_xinggua_introduce_gejue = 2131494377;
  
  public static final int view_hehun_analysis_jixiong_fenshu = 2131494378;
  
  public static final int view_hepan_pan_archive_info = 2131494379;
  
  public static final int view_hepan_pan_line_info = 2131494380;
  
  /**
   * view_main_navigation is set to 2131494381 in the static block, between
   * view_hepan_pan_line_info (2131494380) and view_permission_tip (2131494382).
   */
  public static final int view_main_navigation;
  
  public static final int view_permission_tip = 2131494382;
  
  public static final int view_question_detail_img_list = 2131494383;
  
  public static final int view_question_detail_topbar_collect = 2131494384;
  
  public static final int view_san_he_controller = 2131494385;
  
  public static final int view_san_he_controller_single_type = 2131494386;
  
  public static final int view_setting_common_item = 2131494387;
  
  public static final int view_smart_compass_info = 2131494388;
  
  public static final int view_smart_compass_tip = 2131494389;
  
  public static final int view_tab_layout_stub = 2131494390;
  
  public static final int view_user_info_edit_single_label = 2131494391;
  
  public static final int view_user_info_input = 2131494392;
  
  public static final int view_vip_address_select = 2131494393;
  
  public static final int view_xinggua_top_right_menu = 2131494394;
  
  public static final int view_ziwei_hepan_item_layout = 2131494395;
  
  public static final int view_ziwei_hepan_layout = 2131494396;
  
  public static final int view_ziwei_hepan_ming_gong_layout = 2131494397;
  
  /**
   * The three wz_list_ fields are blank finals holding 2131494398, 2131494399 and 2131494400 in
   * declaration order. The static block, however, assigns the loading view (2131494399) before the
   * empty view (2131494398).
   */
  public static final int wz_list_empty_status_view;
  
  public static final int wz_list_loading_status_view;
  
  public static final int wz_list_network_error_status_view;
  
  /**
   * The yuanbao_ fields take 2131494401 to 2131494403. zhenzhairuler_item_layout (2131494404) and
   * the two ziwei_ fields close the sequence.
   */
  public static final int yuanbao_list_empty_status_view = 2131494401;
  
  public static final int yuanbao_pay_list_item = 2131494402;
  
  public static final int yuanbao_pay_main_fragment = 2131494403;
  
  public static final int zhenzhairuler_item_layout = 2131494404;
  
  public static final int ziwei_layout_guide_paipan_analysis = 2131494405;
  
  /**
   * ziwei_view_setting_common_item holds 2131494406, the largest value in the class.
   */
  public static final int ziwei_view_setting_common_item = 2131494406;
  
  static {
    // The static block runs once, when the class is initialized. It gives each of the 46 blank
    // finals its only value. Java rejects the class at compile time if a blank static final is
    // left unassigned or assigned twice, so every field declared without an initializer needs
    // exactly one statement here. No statement reads another field, which is why the assignments
    // can appear in any order.
    oms_mmc_base_timepicker = 2131494230;
    merge_no_message_view = 2131494172;
    home_privacy_content_dialog = 2131493917;
    home_privacy_reject_tip_dialog = 2131493918;
    dialog_system_message_clear = 2131493804;
    item_golden_bean_record = 2131493987;
    dialog_goods_select_address = 2131493780;
    dialog_guide_login_tip = 2131493781;
    activity_vip_goods_fetch = 2131492956;
    wz_list_loading_status_view = 2131494399;
    wz_list_empty_status_view = 2131494398;
    wz_list_network_error_status_view = 2131494400;
    activity_easy_web_view = 2131492925;
    item_home_praise_tea_info = 2131493989;
    include_ad_block_title = 2131493949;
    item_app_message_service_type_view = 2131493958;
    view_main_navigation = 2131494381;
    item_order_inner_app = 2131494001;
    activity_coupon_pager = 2131492923;
    activity_mine_setting = 2131492939;
    layout_guide_bounty_a = 2131494072;
    layout_guide_bounty_b = 2131494073;
    layout_guide_bounty_c = 2131494074;
    layout_guide_bounty_d = 2131494075;
    layout_guide_consulting_room_a = 2131494076;
    layout_guide_consulting_room_b = 2131494077;
    layout_guide_consulting_room_c = 2131494078;
    layout_guide_index_a = 2131494079;
    layout_guide_index_b = 2131494080;
    layout_guide_index_c = 2131494081;
    layout_guide_qifu_a = 2131494082;
    layout_guide_qifu_b = 2131494083;
    layout_guide_qifu_c = 2131494084;
    layout_guide_qifu_d = 2131494085;
    layout_guide_shance_a = 2131494086;
    layout_guide_shance_b = 2131494087;
    activity_home_fortune_total = 2131492931;
    layout_test = 2131494098;
    talvavan_country_list_sheet_view = 2131494105;
    talvavan_country_sheet_list_item = 2131494106;
    talvavan_cancellation_confirm_frag = 2131494104;
    talvavan_cancellation_confirm_agreement_frag = 2131494103;
    activity_order_pager = 2131492942;
    dialog_hdx_daily_qian = 2131493783;
    fragment_home_paid_index = 2131493835;
    activity_home = 2131492930;
  }
  
  /**
   * The private, empty constructor means no instance can be created from outside, which fits a
   * class that only holds static values.
   */
  private R$layout() {}
}
