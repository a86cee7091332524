/*
 * Maps layout names to int identifiers through public static final int fields, and read in
 * declaration order the values rise from 0x7f0c0000 to 0x7f0c0604. Most fields carry their value
 * inline, which makes them compile-time constants that javac copies into every class that reads
 * them. The other 145 are blank finals, each set once by the static initializer at the bottom, so
 * reading one goes through this class at run time and first triggers that block. Nothing is
 * computed or changed after class initialization, and the class cannot be instantiated.
 */
package com.wz.platform.compass;

/**
 * Final with only a private constructor, so it acts purely as a namespace: nothing can subclass or
 * instantiate it. A caller writes a name such as R$layout.abc_tooltip and gets the bare int back.
 * No lookup, range check or validation happens here, so a wrong but existing name still compiles
 * and yields a wrong number.
 */
public final class R$layout {
  /**
   * The lowest value in the class, 0x7f0c0000, which is 2131492864 in decimal; every other field
   * is this base plus a positive offset. To match a decimal ID seen in a log, subtract 2131492864
   * and read the remainder in hex. Worked: 2131492919 − 2131492864 = 55 = 0x37, which the static
   * block assigns to activity_choose_compass.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  /**
   * Shares the _xpopup_adapter_text prefix but has its own value, one higher. A name that differs
   * only by a suffix still maps to a different int, and nothing here catches a caller that picks
   * the wrong one.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0c0001;

  public static final int _xpopup_attach_impl_list = 0x7f0c0002;

  public static final int _xpopup_attach_popup_view = 0x7f0c0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0007;

  public static final int _xpopup_center_impl_list = 0x7f0c0008;

  public static final int _xpopup_center_impl_loading = 0x7f0c0009;

  public static final int _xpopup_center_popup_view = 0x7f0c000a;

  public static final int _xpopup_divider = 0x7f0c000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0c000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

  /**
   * The last of the leading-underscore group, at 0x7f0c0010. The abc_ names that follow continue
   * at 0x7f0c0011 with no gap, so the two groups form one unbroken run of values.
   */
  public static final int _xpopup_position_popup_view = 0x7f0c0010;

  /**
   * Opens the abc_ run, which goes from 0x7f0c0011 to 0x7f0c002c: 28 fields on consecutive values.
   * The values follow declaration order here, and here that order is also alphabetical.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0011;

  public static final int abc_action_bar_up_container = 0x7f0c0012;

  public static final int abc_action_menu_item_layout = 0x7f0c0013;

  public static final int abc_action_menu_layout = 0x7f0c0014;

  public static final int abc_action_mode_bar = 0x7f0c0015;

  public static final int abc_action_mode_close_item_material = 0x7f0c0016;

  public static final int abc_activity_chooser_view = 0x7f0c0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;

  public static final int abc_alert_dialog_material = 0x7f0c001a;

  public static final int abc_alert_dialog_title_material = 0x7f0c001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0c001c;

  public static final int abc_dialog_title_material = 0x7f0c001d;

  public static final int abc_expanded_menu_layout = 0x7f0c001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001f;

  public static final int abc_list_menu_item_icon = 0x7f0c0020;

  public static final int abc_list_menu_item_layout = 0x7f0c0021;

  public static final int abc_list_menu_item_radio = 0x7f0c0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;

  public static final int abc_popup_menu_item_layout = 0x7f0c0024;

  public static final int abc_screen_content_include = 0x7f0c0025;

  public static final int abc_screen_simple = 0x7f0c0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;

  public static final int abc_screen_toolbar = 0x7f0c0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;

  public static final int abc_search_view = 0x7f0c002a;

  public static final int abc_select_dialog_material = 0x7f0c002b;

  /**
   * The highest abc_ value, 0x7f0c002c. The next field, activity_bounty_publish, jumps to
   * 0x7f0c0032, so no field in this class uses 0x7f0c002d through 0x7f0c0031. A reverse lookup by
   * one of those numbers finds nothing here.
   */
  public static final int abc_tooltip = 0x7f0c002c;

  /**
   * 发布悬赏
   */
  public static final int activity_bounty_publish = 0x7f0c0032;

  /**
   * 发布悬赏
   */
  public static final int activity_bounty_publish_pay = 0x7f0c0033;

  /**
   * 悬赏规则
   */
  public static final int activity_bounty_reward_rule = 0x7f0c0034;

  /**
   * 老师关注列表
   */
  public static final int activity_bounty_teacher_follow_list = 0x7f0c0035;

  /**
   * 邀请回答问题
   */
  public static final int activity_bounty_teacher_invite_ask_list = 0x7f0c0036;

  /**
   * A blank final with no initializer. It gets 0x7f0c0037 in the static block, which places it
   * between its inline neighbours 0x36 and 0x38. Because it is not a constant variable, it cannot
   * serve as a switch case label or an annotation value, while its inline neighbour
   * activity_community_web_frame_layout can. Java requires exactly one assignment in the static
   * block: deleting that line, or adding a second one, is a compile error.
   */
  public static final int activity_choose_compass;

  /**
   * Inline at 0x7f0c0038, so javac copies 0x7f0c0038 into any caller, and that caller keeps the
   * old number until it is recompiled. The blank finals around it are read at run time instead, so
   * a changed value in the static block reaches callers without recompiling them.
   */
  public static final int activity_community_web_frame_layout = 0x7f0c0038;

  /**
   * Set to 0x7f0c0039 in the static block. Together with activity_compass_upgrade at 0x3a, it
   * fills the two values right after the inline 0x38 entry above.
   */
  public static final int activity_compass_setting;

  /**
   * Gets 0x7f0c003a, distinct from dialog_compass_upgrade at 0x7f0c038f. Similar names in
   * different prefixes are unrelated numbers here, and swapping them compiles without complaint.
   */
  public static final int activity_compass_upgrade;

  /**
   * Assigned 0x7f0c003c. No field here takes 0x3b, so the run from activity_compass_upgrade (0x3a)
   * to this field skips one value.
   */
  public static final int activity_dimu_jiuxing;

  /**
   * Receives 0x7f0c003e, again one past an unused 0x3d. Its successor activity_fuxing_fangua then
   * takes 0x3f with no gap.
   */
  public static final int activity_ersi_tianxing;

  /**
   * Set to 0x7f0c003f in the static block. Right after it comes the inline
   * activity_get_help_ticket at 0x40, so a blank final and an inline constant sit on adjacent
   * values.
   */
  public static final int activity_fuxing_fangua;

  /**
   * Inline 0x7f0c0040. The next field, activity_introduce, is 0x44, so 0x41 through 0x43 belong to
   * no field in this class.
   */
  public static final int activity_get_help_ticket = 0x7f0c0040;

  public static final int activity_introduce = 0x7f0c0044;

  /**
   * Blank final set to 0x7f0c0045. From here to activity_mdmain the fields alternate between
   * static-block and inline values: 0x45 and 0x46 from the block, 0x47 inline, 0x48 and 0x49 from
   * the block, 0x4a inline. So the order of declarations, not the kind of field, decides where a
   * value falls.
   */
  public static final int activity_jinnang_buy;

  /**
   * Takes 0x7f0c0046 from the static block, one below the inline activity_login_out at 0x47.
   */
  public static final int activity_laigong_wuxing;

  public static final int activity_login_out = 0x7f0c0047;

  /**
   * Assigned 0x7f0c0048. activity_lubanchi and the lubanchi_ fields near 0x7f0c04fb are all
   * separate numbers; they share a name stem but nothing else in this class.
   */
  public static final int activity_lubanchi;

  /**
   * Gets 0x7f0c0049. Its value and the inline activity_mdmain at 0x4a are consecutive even though
   * one is fixed at compile time and the other during class initialization.
   */
  public static final int activity_make_luo_pan_correct;

  /**
   * Inline 0x7f0c004a. The following field, which already carries a doc comment, is 0x4c, so 0x4b
   * is not used by any field.
   */
  public static final int activity_mdmain = 0x7f0c004a;

  /**
   * 我提出的悬赏问答
   */
  public static final int activity_my_offer_a_reward_pager_list = 0x7f0c004c;

  /**
   * Set to 0x7f0c004d in the static block. It is one of the blank finals whose first read forces
   * class initialization, which runs all 145 static-block assignments at once.
   */
  public static final int activity_new_buy_compass;

  /**
   * 罗盘设置
   */
  public static final int activity_pan_setting = 0x7f0c004f;

  /**
   * 支付完成页面
   */
  public static final int activity_pay_finish;

  /**
   * 支付成功
   */
  public static final int activity_pay_success = 0x7f0c0051;

  /**
   * 专业罗盘页面
   */
  public static final int activity_professional_pan_total = 0x7f0c0052;

  /**
   * Inline 0x7f0c0053. activity_push_tip_dialog on the next field is 0x54. The two names differ
   * only by a suffix, so choosing the wrong one yields the neighbouring number with no error.
   */
  public static final int activity_push_tip = 0x7f0c0053;

  public static final int activity_push_tip_dialog = 0x7f0c0054;

  /**
   * Inline 0x7f0c0055, the last inline value before a run of seven blank finals, from
   * activity_shier_changsheng through activity_xunlong_pan.
   */
  public static final int activity_question_detail = 0x7f0c0055;

  /**
   * First of seven consecutive blank finals, set to 0x7f0c0056. The run takes 0x56 to 0x5a and
   * then 0x5f and 0x60, leaving 0x5b through 0x5e unused by any field here.
   */
  public static final int activity_shier_changsheng;

  /**
   * Receives 0x7f0c0057 from the static block. Like its neighbours, it is not a compile-time
   * constant, so code that reads it picks up the value at run time.
   */
  public static final int activity_shijing;

  /**
   * Assigned 0x7f0c0058. Its name is a prefix of the next two fields, but all three hold separate
   * values: 0x58, 0x59 and 0x5a.
   */
  public static final int activity_smart_compass;

  /**
   * Gets 0x7f0c0059. The same stem appears in dialog_smart_compass_info (0x3a8),
   * item_smart_compass_info (0x486) and view_smart_compass_info (0x5f4): four names, four
   * different ints.
   */
  public static final int activity_smart_compass_info;

  /**
   * Set to 0x7f0c005a. It pairs with dialog_smart_compass_tip (0x3a9), item_smart_compass_tip
   * (0x487) and view_smart_compass_tip (0x5f5), and each of these pairs follows the matching _info
   * value by exactly one.
   */
  public static final int activity_smart_compass_tip;

  /**
   * Assigned 0x7f0c005f, a jump of five from activity_smart_compass_tip at 0x5a.
   */
  public static final int activity_xinggua_introduce;

  /**
   * Receives 0x7f0c0060. The next field, alc_luopan_correct_layout, is set to 0x79, so 0x61
   * through 0x78 belong to no field in this class.
   */
  public static final int activity_xunlong_pan;

  /**
   * Blank final set to 0x7f0c0079. The inline alc_web_popwindow that follows is 0x7b, skipping
   * 0x7a.
   */
  public static final int alc_luopan_correct_layout;

  public static final int alc_web_popwindow = 0x7f0c007b;

  /**
   * Inline 0x7f0c008f. A one-word name like this shares the single field namespace of the class
   * with everything else, so declaring a second field called banner would be a duplicate-field
   * compile error.
   */
  public static final int banner = 0x7f0c008f;

  public static final int base_container = 0x7f0c0090;

  /**
   * Inline 0x7f0c0091, which is 2131493009 in decimal. The next field,
   * browser_actions_context_menu_page, is 0x7f0c02ea (2131493610), so no field here lies between
   * those two numbers.
   */
  public static final int base_data_binding_layout = 0x7f0c0091;

  public static final int browser_actions_context_menu_page = 0x7f0c02ea;

  public static final int browser_actions_context_menu_row = 0x7f0c02eb;

  public static final int brvah_quick_view_load_more = 0x7f0c02ec;

  public static final int cangbaoge_coupon_top_item = 0x7f0c02ed;

  /**
   * Inline 0x7f0c02ee. card, image, tv and modal are the shortest names in the class, and each is
   * still just one int with no link to the longer names that contain them.
   */
  public static final int card = 0x7f0c02ee;

  public static final int card_landscape_inner = 0x7f0c02ef;

  public static final int card_portrait_inner = 0x7f0c02f0;

  /**
   * Starts the cbg_ run, which covers 0x7f0c02f1 through 0x7f0c031b: 43 fields on 43 consecutive
   * values, all inline constants.
   */
  public static final int cbg_activity_main = 0x7f0c02f1;

  public static final int cbg_address_selector = 0x7f0c02f2;

  public static final int cbg_area_choice_layout = 0x7f0c02f3;

  public static final int cbg_base_top_layout = 0x7f0c02f4;

  public static final int cbg_buy_taocan_select_item_layout = 0x7f0c02f5;

  public static final int cbg_buy_taocan_select_popwindow = 0x7f0c02f6;

  public static final int cbg_fix_wish_layout = 0x7f0c02f7;

  public static final int cbg_fragment_home = 0x7f0c02f8;

  public static final int cbg_good_detail_layout = 0x7f0c02f9;

  public static final int cbg_goodtype_item_layout = 0x7f0c02fa;

  public static final int cbg_gqdj_order_dialog = 0x7f0c02fb;

  public static final int cbg_hight_item_layout = 0x7f0c02fc;

  public static final int cbg_item_area = 0x7f0c02fd;

  public static final int cbg_layout_dialog_gongxiao = 0x7f0c02fe;

  public static final int cbg_layout_dialog_introductions = 0x7f0c02ff;

  public static final int cbg_layout_haspay_sp_item_bottom = 0x7f0c0300;

  public static final int cbg_layout_item_introductions = 0x7f0c0301;

  public static final int cbg_layout_shengpin_container = 0x7f0c0302;

  public static final int cbg_layout_shengpin_item_toplabel = 0x7f0c0303;

  public static final int cbg_layout_sp_item = 0x7f0c0304;

  public static final int cbg_layout_sp_item_bottom = 0x7f0c0305;

  public static final int cbg_layout_sp_item_end = 0x7f0c0306;

  public static final int cbg_layout_sp_item_preoption = 0x7f0c0307;

  public static final int cbg_layout_waiting = 0x7f0c0308;

  public static final int cbg_login_sure_dialog = 0x7f0c0309;

  public static final int cbg_main_goodsitem_layout = 0x7f0c030a;

  public static final int cbg_mygoods_layout = 0x7f0c030b;

  public static final int cbg_mygoods_rv_item_layout = 0x7f0c030c;

  public static final int cbg_new_base_top_layout = 0x7f0c030d;

  public static final int cbg_no_vip_guide_dialog = 0x7f0c030e;

  public static final int cbg_number_button = 0x7f0c030f;

  public static final int cbg_order_dialog_line = 0x7f0c0310;

  public static final int cbg_pay_success_activity = 0x7f0c0311;

  public static final int cbg_qiyuan_popwindow = 0x7f0c0312;

  public static final int cbg_shengpin_detail_layout = 0x7f0c0313;

  public static final int cbg_shengpin_order_dialog = 0x7f0c0314;

  public static final int cbg_syncs_userdata_dialog = 0x7f0c0315;

  /**
   * Inline 0x7f0c0316, one above cbg_syncs_userdata_dialog at 0x315. The trailing digit is the
   * only difference in the names, and the ints differ by exactly one.
   */
  public static final int cbg_syncs_userdata_dialog1 = 0x7f0c0316;

  public static final int cbg_tuijian_item_layout = 0x7f0c0317;

  public static final int cbg_vip_get_coupon_dialog = 0x7f0c0318;

  public static final int cbg_wallpaper_layout = 0x7f0c0319;

  public static final int cbg_wish_commit_dialog = 0x7f0c031a;

  /**
   * Last cbg_ value, 0x7f0c031b. chat_room_activity_chat picks up at 0x31c with no gap.
   */
  public static final int cbg_wish_container = 0x7f0c031b;

  /**
   * Opens the chat_room_ run: 77 inline fields on the consecutive values 0x7f0c031c to 0x7f0c0368.
   * com_velviria_frame_layout then continues straight on at 0x369.
   */
  public static final int chat_room_activity_chat = 0x7f0c031c;

  public static final int chat_room_activity_feedback_tea_info = 0x7f0c031d;

  public static final int chat_room_activity_message_list = 0x7f0c031e;

  public static final int chat_room_activity_mian_topbar_view = 0x7f0c031f;

  public static final int chat_room_activity_order_manager = 0x7f0c0320;

  public static final int chat_room_activity_quick_reply = 0x7f0c0321;

  public static final int chat_room_activity_reward_yuanbao = 0x7f0c0322;

  public static final int chat_room_activity_ser_intro = 0x7f0c0323;

  public static final int chat_room_activity_ser_intro_item = 0x7f0c0324;

  public static final int chat_room_activity_ser_manager = 0x7f0c0325;

  public static final int chat_room_activity_tea_home_page = 0x7f0c0326;

  public static final int chat_room_base_im_center_item = 0x7f0c0327;

  /**
   * Inline 0x7f0c0328, with the sender counterpart at 0x329. Paired receiver and sender names
   * throughout this run sit on adjacent values, receiver first, so one slip in the name changes
   * the result by one.
   */
  public static final int chat_room_base_im_receiver_item = 0x7f0c0328;

  public static final int chat_room_base_im_sender_item = 0x7f0c0329;

  public static final int chat_room_conversation_list_fragment = 0x7f0c032a;

  public static final int chat_room_conversation_list_item = 0x7f0c032b;

  public static final int chat_room_edit_intro_dialog = 0x7f0c032c;

  public static final int chat_room_empty_view = 0x7f0c032d;

  public static final int chat_room_error_view = 0x7f0c032e;

  public static final int chat_room_evaluate_activity = 0x7f0c032f;

  public static final int chat_room_evaluate_content_item = 0x7f0c0330;

  public static final int chat_room_evaluate_label_item = 0x7f0c0331;

  public static final int chat_room_expand_textview_layout = 0x7f0c0332;

  public static final int chat_room_fragment_order_manager = 0x7f0c0333;

  public static final int chat_room_guarantee_intro_dialog = 0x7f0c0334;

  public static final int chat_room_im_ask_comment_invite_evaluation_item = 0x7f0c0335;

  public static final int chat_room_im_ask_comment_prompt_item = 0x7f0c0336;

  public static final int chat_room_im_complete_evaluation_item = 0x7f0c0337;

  public static final int chat_room_im_image_receiver_item = 0x7f0c0338;

  public static final int chat_room_im_image_sender_item = 0x7f0c0339;

  public static final int chat_room_im_server_begin_item = 0x7f0c033a;

  public static final int chat_room_im_server_end_item = 0x7f0c033b;

  public static final int chat_room_im_server_recommend_item = 0x7f0c033c;

  public static final int chat_room_im_text_receiver_item = 0x7f0c033d;

  public static final int chat_room_im_text_sender_item = 0x7f0c033e;

  public static final int chat_room_im_time_msg_item = 0x7f0c033f;

  public static final int chat_room_im_voice_receiver_item = 0x7f0c0340;

  public static final int chat_room_im_voice_sender_item = 0x7f0c0341;

  public static final int chat_room_intro_template_dialog = 0x7f0c0342;

  public static final int chat_room_item_tea_info_ser_category = 0x7f0c0343;

  public static final int chat_room_item_tea_info_ser_category_item = 0x7f0c0344;

  public static final int chat_room_layout_expression_panel = 0x7f0c0345;

  public static final int chat_room_layout_input_panel = 0x7f0c0346;

  public static final int chat_room_layout_more_panel = 0x7f0c0347;

  public static final int chat_room_layout_shortcut_panel = 0x7f0c0348;

  public static final int chat_room_list_view = 0x7f0c0349;

  public static final int chat_room_loading_view = 0x7f0c034a;

  public static final int chat_room_more_panel_item_layout = 0x7f0c034b;

  public static final int chat_room_not_exist_view = 0x7f0c034c;

  public static final int chat_room_order_manager_create_item = 0x7f0c034d;

  public static final int chat_room_order_manager_evaluated_item = 0x7f0c034e;

  public static final int chat_room_order_manager_evaluating_item = 0x7f0c034f;

  /**
   * Inline 0x7f0c0350, a base name declared between its own variants. Its value follows
   * alphabetical position, not any base-and-variant relation.
   */
  public static final int chat_room_order_manager_item_base = 0x7f0c0350;

  public static final int chat_room_order_manager_list_layout = 0x7f0c0351;

  public static final int chat_room_order_manager_normal_item = 0x7f0c0352;

  public static final int chat_room_order_manager_paid_item = 0x7f0c0353;

  public static final int chat_room_order_server_consult_info_view = 0x7f0c0354;

  public static final int chat_room_order_server_dialog = 0x7f0c0355;

  public static final int chat_room_order_server_pay_way_item = 0x7f0c0356;

  public static final int chat_room_order_server_reward_info_view = 0x7f0c0357;

  public static final int chat_room_pop_record_voice = 0x7f0c0358;

  public static final int chat_room_reward_yuanbao_item = 0x7f0c0359;

  public static final int chat_room_setting_activity = 0x7f0c035a;

  public static final int chat_room_shortcut_panel_item_layout = 0x7f0c035b;

  public static final int chat_room_tea_info_content_item = 0x7f0c035c;

  public static final int chat_room_tea_info_no_comment_item = 0x7f0c035d;

  public static final int chat_room_tea_info_space_item = 0x7f0c035e;

  public static final int chat_room_tea_info_title_item = 0x7f0c035f;

  public static final int chat_room_tea_info_top_item = 0x7f0c0360;

  public static final int chat_room_tea_server_list_dialog = 0x7f0c0361;

  public static final int chat_room_teacher_answer_list = 0x7f0c0362;

  public static final int chat_room_teacher_evaluate_list = 0x7f0c0363;

  public static final int chat_room_teacher_server_list = 0x7f0c0364;

  public static final int chat_room_teacher_server_list_item = 0x7f0c0365;

  public static final int chat_room_teacher_server_manager_item = 0x7f0c0366;

  public static final int chat_room_teacher_server_select_item = 0x7f0c0367;

  public static final int chat_room_top_teacher_info_layout = 0x7f0c0368;

  /**
   * Inline 0x7f0c0369, immediately after the chat_room_ run. The com_velviria_ group that follows
   * occupies 0x369 to 0x36f.
   */
  public static final int com_velviria_frame_layout = 0x7f0c0369;

  /**
   * 支付主页面
   */
  public static final int com_velviria_pay_activity_main = 0x7f0c036a;

  public static final int com_velviria_pay_fail_dialog = 0x7f0c036b;

  public static final int com_velviria_pay_line = 0x7f0c036c;

  public static final int com_velviria_pay_list_item = 0x7f0c036d;

  public static final int com_velviria_pay_loading = 0x7f0c036e;

  public static final int com_velviria_pay_success = 0x7f0c036f;

  /**
   * Inline 0x7f0c0370. The name ends like fast_list_loading_status_view, whose value is
   * 0x7f0c03b6, yet the two ints are unrelated.
   */
  public static final int community_fast_list_loading_status_view = 0x7f0c0370;

  public static final int custom_dialog = 0x7f0c0371;

  /**
   * Starts the design_ run, 15 inline fields from 0x7f0c0372 to 0x7f0c0380 on consecutive values.
   */
  public static final int design_bottom_navigation_item = 0x7f0c0372;

  public static final int design_bottom_sheet_dialog = 0x7f0c0373;

  public static final int design_layout_snackbar = 0x7f0c0374;

  public static final int design_layout_snackbar_include = 0x7f0c0375;

  public static final int design_layout_tab_icon = 0x7f0c0376;

  public static final int design_layout_tab_text = 0x7f0c0377;

  public static final int design_menu_item_action_area = 0x7f0c0378;

  public static final int design_navigation_item = 0x7f0c0379;

  public static final int design_navigation_item_header = 0x7f0c037a;

  public static final int design_navigation_item_separator = 0x7f0c037b;

  public static final int design_navigation_item_subheader = 0x7f0c037c;

  public static final int design_navigation_menu = 0x7f0c037d;

  public static final int design_navigation_menu_item = 0x7f0c037e;

  public static final int design_text_input_end_icon = 0x7f0c037f;

  public static final int design_text_input_start_icon = 0x7f0c0380;

  /**
   * Inline 0x7f0c0381, where the dialog_ names begin. Their values rise with declaration order
   * through dialog_yuanbao_not_enough at 0x3af.
   */
  public static final int dialog_authentication_submit = 0x7f0c0381;

  public static final int dialog_background_control = 0x7f0c0382;

  /**
   * 背景列表
   */
  public static final int dialog_background_control_list = 0x7f0c0383;

  /**
   * Inline 0x7f0c0385. The field before it, which carries a doc comment, is 0x383, so 0x384 is not
   * used here.
   */
  public static final int dialog_bounty_publish_failed = 0x7f0c0385;

  public static final int dialog_bounty_publish_pay_confirm = 0x7f0c0386;

  public static final int dialog_bounty_publish_pay_tip = 0x7f0c0387;

  public static final int dialog_bounty_publish_success = 0x7f0c0388;

  public static final int dialog_bounty_question_category = 0x7f0c0389;

  /**
   * 选择罗盘
   */
  public static final int dialog_buy_compass_select;

  public static final int dialog_change_identity = 0x7f0c038b;

  /**
   * Blank final set to 0x7f0c038c, between the inline dialog_change_identity (0x38b) and
   * dialog_community_common_confirm (0x38d). A switch over these IDs may name its neighbours as
   * case labels but not this field.
   */
  public static final int dialog_choose_lijichi_compass;

  public static final int dialog_community_common_confirm = 0x7f0c038d;

  public static final int dialog_community_common_input = 0x7f0c038e;

  /**
   * Assigned 0x7f0c038f in the static block. It is unrelated to activity_compass_upgrade at
   * 0x7f0c003a despite the shared stem.
   */
  public static final int dialog_compass_upgrade;

  public static final int dialog_confirm_delete = 0x7f0c0390;

  public static final int dialog_edit_master_introduce = 0x7f0c0391;

  public static final int dialog_get_help_ticket = 0x7f0c0392;

  public static final int dialog_gold_coin_not_enough = 0x7f0c0393;

  /**
   * Gets 0x7f0c0396. The inline dialog_gold_coin_not_enough before it is 0x393, so 0x394 and 0x395
   * have no field.
   */
  public static final int dialog_guide_to_course;

  /**
   * Set to 0x7f0c0398. The doc-commented blank final after it takes 0x399 from the same static
   * block.
   */
  public static final int dialog_luban_ruler_set_meal;

  /**
   * 地图
   */
  public static final int dialog_map_search_list;

  public static final int dialog_no_help_ticket = 0x7f0c039a;

  public static final int dialog_question_accept_confirm = 0x7f0c039c;

  public static final int dialog_question_add_comment = 0x7f0c039d;

  public static final int dialog_question_add_reply = 0x7f0c039e;

  public static final int dialog_question_answer_verify_tip = 0x7f0c039f;

  public static final int dialog_question_detail_comment_tip = 0x7f0c03a0;

  /**
   * 提示-暂无答复
   */
  public static final int dialog_question_noreply_tip = 0x7f0c03a1;

  public static final int dialog_question_reward_confirm = 0x7f0c03a2;

  public static final int dialog_question_watch_other_answer_confirm = 0x7f0c03a3;

  /**
   * Receives 0x7f0c03a4 from the static block. Its neighbours 0x3a3 and 0x3a5 are inline.
   */
  public static final int dialog_request_record_error;

  public static final int dialog_sanhe_select_data = 0x7f0c03a5;

  public static final int dialog_save_img = 0x7f0c03a6;

  /**
   * Assigned 0x7f0c03a7. This starts three blank finals on consecutive values, 0x3a7 to 0x3a9.
   */
  public static final int dialog_screen_horizontal_tip;

  /**
   * Gets 0x7f0c03a8, 0x34f above activity_smart_compass_info at 0x59. The shared stem does not
   * imply any numeric relation.
   */
  public static final int dialog_smart_compass_info;

  /**
   * Set to 0x7f0c03a9. The inline dialog_speed_adapter_text follows at 0x3aa.
   */
  public static final int dialog_smart_compass_tip;

  public static final int dialog_speed_adapter_text = 0x7f0c03aa;

  /**
   * Assigned 0x7f0c03ab. The inline dialog_update_archive_remark after it is 0x3ad, so 0x3ac is
   * not used by any field.
   */
  public static final int dialog_subscribe_notify;

  public static final int dialog_update_archive_remark = 0x7f0c03ad;

  public static final int dialog_yuanbao_not_enough = 0x7f0c03af;

  /**
   * Gets 0x7f0c03b1, which is 2131493809 in decimal. It is the first of five name-alike blank
   * finals (dinglanruler, fengshuiruler, fuderuler, the luban fields, zhenzhairuler) that are
   * spread across the value range by name rather than grouped together.
   */
  public static final int dinglanruler_item_layout;

  /**
   * Starts the fast_ run: 12 inline fields from 0x7f0c03b2 to 0x7f0c03bd.
   */
  public static final int fast_bc_page_collection = 0x7f0c03b2;

  public static final int fast_list_dialog_loading = 0x7f0c03b3;

  public static final int fast_list_empty_status_view = 0x7f0c03b4;

  public static final int fast_list_layout = 0x7f0c03b5;

  public static final int fast_list_loading_status_view = 0x7f0c03b6;

  public static final int fast_list_network_error_status_view = 0x7f0c03b7;

  public static final int fast_list_top_bar_btn_image_view = 0x7f0c03b8;

  public static final int fast_list_top_bar_btn_text_view = 0x7f0c03b9;

  public static final int fast_list_top_bar_view = 0x7f0c03ba;

  public static final int fast_list_view = 0x7f0c03bb;

  public static final int fast_pager_layout = 0x7f0c03bc;

  public static final int fast_pager_view = 0x7f0c03bd;

  /**
   * Set to 0x7f0c03be, directly after the last fast_ value. Being a blank final, it is the one
   * field on this stretch that is not copied into callers at compile time.
   */
  public static final int fengshuiruler_item_layout;

  public static final int fragment_archive_list = 0x7f0c03bf;

  public static final int fragment_bounty_question_ask = 0x7f0c03c0;

  /**
   * Assigned 0x7f0c03c1, between the inline fragment_bounty_question_ask (0x3c0) and
   * fragment_certified_teacher (0x3c2).
   */
  public static final int fragment_caiwei_luopan;

  public static final int fragment_certified_teacher = 0x7f0c03c2;

  /**
   * Gets 0x7f0c03c3, separate from activity_choose_compass at 0x7f0c0037.
   */
  public static final int fragment_choose_compass;

  public static final int fragment_commit_check = 0x7f0c03c4;

  public static final int fragment_common_pay = 0x7f0c03c5;

  public static final int fragment_gold_coin_withdrawal = 0x7f0c03c7;

  /**
   * Set to 0x7f0c03c8. The inline fragment_gold_coin_withdrawal before it is 0x3c7.
   */
  public static final int fragment_hd_compass_introduce;

  /**
   * 锦囊功能详情
   */
  public static final int fragment_jinnang_detail;

  /**
   * Assigned 0x7f0c03ce. It is followed by fragment_li_ji_chi_explanation at 0x3cf and the inline
   * fragment_lijichi_history at 0x3d0, so the spelled-out and run-together name stems sit side by
   * side in value.
   */
  public static final int fragment_level;

  public static final int fragment_li_ji_chi_explanation;

  public static final int fragment_lijichi_history = 0x7f0c03d0;

  /**
   * Gets 0x7f0c03d1, and fragment_lijichi_result takes 0x3d2. These two blank finals wrap around
   * nothing; the inline history field is 0x3d0, just below.
   */
  public static final int fragment_lijichi_introduction;

  public static final int fragment_lijichi_result;

  public static final int fragment_master_info_center = 0x7f0c03d4;

  public static final int fragment_offer_areward_question = 0x7f0c03d5;

  public static final int fragment_pan_feixing = 0x7f0c03d6;

  public static final int fragment_pan_sanhe = 0x7f0c03d7;

  public static final int fragment_pan_setting = 0x7f0c03d8;

  public static final int fragment_pan_sihua = 0x7f0c03da;

  public static final int fragment_praise_list = 0x7f0c03db;

  public static final int fragment_professional_total = 0x7f0c03dc;

  /**
   * Set to 0x7f0c03dd, with fragment_shijing_first at 0x3de. Both come from the static block.
   */
  public static final int fragment_shijing_compass;

  public static final int fragment_shijing_first;

  public static final int fragment_user_authentication = 0x7f0c03df;

  public static final int fragment_user_info_center = 0x7f0c03e0;

  public static final int fragment_withdrawal_explain = 0x7f0c03e1;

  public static final int fragment_withdrawal_process = 0x7f0c03e2;

  public static final int fragment_withdrawal_record = 0x7f0c03e3;

  public static final int fragment_yuanbao_main = 0x7f0c03e4;

  public static final int fragment_yuanbao_order_record = 0x7f0c03e5;

  public static final int fs_layout_load = 0x7f0c03e7;

  /**
   * Assigned 0x7f0c03e8. The fy_ run starts right after it at 0x3e9.
   */
  public static final int fuderuler_item_layout;

  /**
   * Opens the fy_ run, 47 inline fields from 0x7f0c03e9 to 0x7f0c0417 on consecutive values.
   */
  public static final int fy_activity_dadefuyun = 0x7f0c03e9;

  public static final int fy_activity_fu = 0x7f0c03ea;

  public static final int fy_activity_huafu = 0x7f0c03eb;

  public static final int fy_activity_intro = 0x7f0c03ec;

  public static final int fy_activity_lf_detail = 0x7f0c03ed;

  public static final int fy_activity_test = 0x7f0c03ee;

  public static final int fy_dade_dialog = 0x7f0c03ef;

  public static final int fy_dialog_fu_preview = 0x7f0c03f0;

  public static final int fy_fu_my_lingfu = 0x7f0c03f1;

  public static final int fy_info_tip = 0x7f0c03f2;

  public static final int fy_layout_dadefuyun_items = 0x7f0c03f3;

  public static final int fy_layout_dialog_introductions = 0x7f0c03f4;

  public static final int fy_layout_fo_describe = 0x7f0c03f5;

  public static final int fy_layout_fu_container = 0x7f0c03f6;

  public static final int fy_layout_fu_detail_item = 0x7f0c03f7;

  public static final int fy_layout_fu_dialog_cancelcount = 0x7f0c03f8;

  public static final int fy_layout_fu_dialog_datepicker = 0x7f0c03f9;

  public static final int fy_layout_fu_dialog_gongxiao = 0x7f0c03fa;

  public static final int fy_layout_fu_dialog_huafu = 0x7f0c03fb;

  /**
   * Inline 0x7f0c03fc. A name ending in 2 sits right after its base at 0x3fb, and the same pattern
   * holds for fy_layout_fu_dialog_qianming2 and fy_layout_fu_item2/3.
   */
  public static final int fy_layout_fu_dialog_huafu2 = 0x7f0c03fc;

  public static final int fy_layout_fu_dialog_huafu_finish = 0x7f0c03fd;

  public static final int fy_layout_fu_dialog_jiachi = 0x7f0c03fe;

  public static final int fy_layout_fu_dialog_qianming = 0x7f0c03ff;

  public static final int fy_layout_fu_dialog_qianming2 = 0x7f0c0400;

  public static final int fy_layout_fu_dialog_tuijian = 0x7f0c0401;

  public static final int fy_layout_fu_item = 0x7f0c0402;

  public static final int fy_layout_fu_item2 = 0x7f0c0403;

  public static final int fy_layout_fu_item3 = 0x7f0c0404;

  public static final int fy_layout_fu_item_bottom = 0x7f0c0405;

  public static final int fy_layout_fu_item_end = 0x7f0c0406;

  public static final int fy_layout_fu_item_preoption = 0x7f0c0407;

  public static final int fy_layout_fu_item_toplabel = 0x7f0c0408;

  public static final int fy_layout_huafu = 0x7f0c0409;

  public static final int fy_layout_huafu_gongde = 0x7f0c040a;

  public static final int fy_layout_intro_items = 0x7f0c040b;

  public static final int fy_layout_item_introductions = 0x7f0c040c;

  public static final int fy_layout_localpush_notify = 0x7f0c040d;

  public static final int fy_layout_lunar_date = 0x7f0c040e;

  public static final int fy_layout_main_dialog_about = 0x7f0c040f;

  public static final int fy_layout_main_dialog_setting = 0x7f0c0410;

  public static final int fy_layout_test = 0x7f0c0411;

  public static final int fy_layout_top = 0x7f0c0412;

  public static final int fy_layout_verify_huafu_dialog = 0x7f0c0413;

  public static final int fy_loading_dialog = 0x7f0c0414;

  public static final int fy_my_lingfu_item = 0x7f0c0415;

  public static final int fy_view_my_lingfu_right_top_menu = 0x7f0c0416;

  public static final int fy_view_single_fu_effect_item = 0x7f0c0417;

  public static final int guide_view_common = 0x7f0c0418;

  public static final int guide_viewpager_layout = 0x7f0c0419;

  /**
   * Blank final set to 0x7f0c041a. home_hunt_ takes 0x41a to 0x41c, and the house_ run starts at
   * 0x41f.
   */
  public static final int home_hunt_desc_dialog;

  public static final int home_hunt_fragment;

  public static final int home_hunt_msg_input_edit;

  /**
   * First of 27 consecutive blank finals, 0x7f0c041f to 0x7f0c0439. These are all static-block
   * values, so none of them can appear in a switch label, and reading any of them forces the class
   * to initialize.
   */
  public static final int house_activity_person_manager;

  public static final int house_activity_zhaizhu_add_record;

  public static final int house_activity_zhaizhu_analysis;

  public static final int house_activity_zhaizhu_desc;

  public static final int house_base_item_person_list;

  public static final int house_base_layout_add_person;

  public static final int house_dialog_zhai_zhu_buy;

  public static final int house_dialog_zhaizhu_wanliu;

  public static final int house_include_zhaizhu_info_bazipan_layout;

  public static final int house_include_zhaizhu_info_bazipan_top_layout;

  public static final int house_item_person_list;

  public static final int house_item_zhaizhu_info_layout;

  public static final int house_item_zhuzhai_fengshui_wenti_desc_layout;

  public static final int house_item_zhuzhai_fengshui_wenti_layout;

  public static final int house_item_zhuzhai_fenxi_layout;

  public static final int house_item_zhuzhai_fs_analysis_layout;

  public static final int house_item_zhuzhai_gaishan_fangfa_desc_layout;

  public static final int house_item_zhuzhai_gaishan_fangfa_layout;

  public static final int house_item_zhuzhai_info_mingguapan_center_layout;

  public static final int house_item_zhuzhai_info_mingguapan_layout;

  public static final int house_item_zhuzhai_jianyi_layout;

  public static final int house_item_zhuzhai_jiwei_liyong_desc_layout;

  public static final int house_item_zhuzhai_jiwei_liyong_layout;

  public static final int house_item_zhuzhai_pingan_fangfa_layout;

  public static final int house_item_zhuzhai_xiongwei_huajie_layout;

  public static final int house_layout_zhaizhu_lock_btn;

  /**
   * Last house_ value, 0x7f0c0439. The inline image follows at 0x43a.
   */
  public static final int house_view_consult_more;

  public static final int image = 0x7f0c043a;

  public static final int ime_base_split_test_activity = 0x7f0c043b;

  public static final int ime_secondary_split_test_activity = 0x7f0c043c;

  public static final int include_ad_block_title = 0x7f0c043d;

  public static final int item_ad_block = 0x7f0c043f;

  public static final int item_ad_block_banner = 0x7f0c0440;

  public static final int item_ad_block_content = 0x7f0c0441;

  public static final int item_ad_block_horizontal_scroll = 0x7f0c0442;

  public static final int item_ad_block_slide_grid = 0x7f0c0443;

  public static final int item_ad_empty_block = 0x7f0c0444;

  public static final int item_address_list_item = 0x7f0c0445;

  /**
   * Inline 0x7f0c0447. The spelling archvie also appears in item_relation_archvie_list_archive,
   * and a caller must spell it this way for the field to resolve.
   */
  public static final int item_archvie_list_archive = 0x7f0c0447;

  public static final int item_bounty_home_banner = 0x7f0c0448;

  public static final int item_bounty_home_category = 0x7f0c0449;

  public static final int item_bounty_home_category_child = 0x7f0c044a;

  public static final int item_bounty_home_sub_title = 0x7f0c044b;

  public static final int item_bounty_home_tool = 0x7f0c044c;

  public static final int item_bounty_home_tool_child = 0x7f0c044d;

  public static final int item_bounty_publish_category = 0x7f0c044e;

  public static final int item_bounty_publish_pay_money = 0x7f0c044f;

  public static final int item_bounty_publish_pay_privilege = 0x7f0c0450;

  public static final int item_bounty_publish_similar_question = 0x7f0c0451;

  public static final int item_bounty_publish_upload_picture = 0x7f0c0452;

  public static final int item_bounty_question_ask = 0x7f0c0453;

  public static final int item_bounty_question_ask_master = 0x7f0c0454;

  public static final int item_coin_detail_list = 0x7f0c0455;

  public static final int item_common_pay_pay_way = 0x7f0c0456;

  /**
   * 选择罗盘-背景列表
   */
  public static final int item_compass_choose_background;

  /**
   * 选择罗盘
   */
  public static final int item_compass_choose_common_rv;

  /**
   * 选择罗盘
   */
  public static final int item_compass_choose_hd_compass;

  /**
   * 选择罗盘
   */
  public static final int item_compass_choose_title;

  /**
   * Set to 0x7f0c045b in the static block. It follows four doc-commented blank finals that take
   * 0x457 to 0x45a.
   */
  public static final int item_compass_lock_and_unlock;

  public static final int item_dialog_bounty_category = 0x7f0c045c;

  /**
   * Assigned 0x7f0c045d. It is unrelated to item_ad_block at 0x43f despite the shared ad_block
   * stem.
   */
  public static final int item_fengshui_tools_ad_block;

  public static final int item_follow_card_layout = 0x7f0c045e;

  public static final int item_follow_card_list_layout = 0x7f0c045f;

  public static final int item_follow_layout = 0x7f0c0460;

  public static final int item_get_help_ticket_way = 0x7f0c0461;

  public static final int item_get_help_ticket_way_item = 0x7f0c0462;

  /**
   * Gets 0x7f0c0464. The inline item_get_help_ticket_way_item before it is 0x462, so 0x463 has no
   * field.
   */
  public static final int item_home_compass_lock;

  public static final int item_invite_ask_layout = 0x7f0c0466;

  public static final int item_invite_teacher_title_layout = 0x7f0c0467;

  /**
   * Set to 0x7f0c0468. This is the first of seven consecutive blank finals, 0x468 to 0x46e, ending
   * at item_lijichi_rv_title.
   */
  public static final int item_jiajv_bazhai;

  public static final int item_jiajv_yiji_buju;

  public static final int item_jinnang_content;

  public static final int item_lijichi_history_record;

  public static final int item_lijichi_introduction_banner;

  public static final int item_lijichi_introduction_compass_rv;

  public static final int item_lijichi_rv_title;

  public static final int item_message_list = 0x7f0c046f;

  public static final int item_my_question_list = 0x7f0c0470;

  /**
   * Assigned 0x7f0c0473, with item_pay_finish_daoliu at 0x474. Both are static-block values, next
   * to the inline item_praise_tea_info at 0x475.
   */
  public static final int item_pay_finish_coupon;

  public static final int item_pay_finish_daoliu;

  public static final int item_praise_tea_info = 0x7f0c0475;

  public static final int item_praise_tea_job_title_info = 0x7f0c0476;

  public static final int item_praise_tea_other_tag_info = 0x7f0c0477;

  /**
   * 问答详情
   */
  public static final int item_question_detail_answer_title = 0x7f0c0478;

  /**
   * 问答详情
   */
  public static final int item_question_detail_finished_tip = 0x7f0c0479;

  /**
   * 问答详情
   */
  public static final int item_question_detail_he_pan = 0x7f0c047a;

  public static final int item_question_detail_he_pan_archive_info = 0x7f0c047b;

  /**
   * 问答详情
   */
  public static final int item_question_detail_info = 0x7f0c047c;

  /**
   * 问答详情
   */
  public static final int item_question_detail_normal_archive_info = 0x7f0c047d;

  /**
   * 问答详情
   */
  public static final int item_question_detail_pai_pan = 0x7f0c047e;

  /**
   * 问答详情
   */
  public static final int item_question_detail_single_answer = 0x7f0c047f;

  /**
   * 问答详情
   */
  public static final int item_question_detail_single_answer_single_reply = 0x7f0c0480;

  public static final int item_question_detail_unknown_archive_info = 0x7f0c0481;

  public static final int item_relation_archvie_list_archive = 0x7f0c0482;

  public static final int item_sanhe_data_select_dialog = 0x7f0c0483;

  public static final int item_sanhe_full_selector_view = 0x7f0c0484;

  /**
   * Gets 0x7f0c0485. It starts three blank finals, 0x485 to 0x487, between the inline 0x484 and
   * 0x488.
   */
  public static final int item_shijing_compass_lock;

  public static final int item_smart_compass_info;

  public static final int item_smart_compass_tip;

  public static final int item_user_info_center_question = 0x7f0c0488;

  public static final int item_withdrawal_record = 0x7f0c0489;

  public static final int item_withdrawal_total = 0x7f0c048a;

  public static final int item_yuanbao_order_list = 0x7f0c048b;

  public static final int item_yuanbao_price_list = 0x7f0c048c;

  /**
   * Begins 35 consecutive blank finals, 0x7f0c048d to 0x7f0c04af. The inline jz_dialog_brightness
   * then continues at 0x4b0.
   */
  public static final int jiajv_activity_jiajv_result;

  public static final int jiajv_activity_login_tip_dialog;

  public static final int jiajv_activity_zhaizhu_fenxi_new;

  public static final int jiajv_bazi_mingpan_layout;

  public static final int jiajv_dashijianyi_layout;

  public static final int jiajv_dialog_buy_jiajv;

  public static final int jiajv_fenshuijianyi_item_layout;

  public static final int jiajv_fragment_jiajv_result;

  public static final int jiajv_guapan_layout;

  public static final int jiajv_item_jiajv_choose;

  public static final int jiajv_item_jiajv_guide;

  public static final int jiajv_item_jiajv_list;

  public static final int jiajv_item_jiajv_other;

  public static final int jiajv_item_jiajv_product;

  public static final int jiajv_item_jiajv_record;

  public static final int jiajv_kaiyunjianyi_layout;

  public static final int jiajv_layout_dialog_recordsave;

  public static final int jiajv_layout_jiajv_body;

  public static final int jiajv_layout_jiajv_header;

  public static final int jiajv_layout_jiajv_lock_btn;

  public static final int jiajv_layout_jiajv_other_analysis;

  public static final int jiajv_loadstatus_view;

  public static final int jiajv_mingguapan_center_layout;

  public static final int jiajv_mingguapan_layout;

  public static final int jiajv_mingpan_qidayun_layout;

  public static final int jiajv_person_new_one;

  public static final int jiajv_person_update;

  public static final int jiajv_person_update_item;

  public static final int jiajv_qidayun_item_layout;

  public static final int jiajv_quanji_or_quanxiong_layout;

  public static final int jiajv_record_bar;

  public static final int jiajv_view_consult_more;

  public static final int jiajv_zhaizhu_jianyi_layout;

  public static final int jiajv_zhaizhu_zuoxiangfenxi_layout;

  /**
   * Last jiajv_ value, 0x7f0c04af. Any field added between these names needs a matching assignment
   * in the static block, or the class fails to compile.
   */
  public static final int jiajv_zhaizhufenxi_layout;

  public static final int jz_dialog_brightness = 0x7f0c04b0;

  public static final int jz_dialog_progress = 0x7f0c04b1;

  public static final int jz_dialog_volume = 0x7f0c04b2;

  /**
   * 自定义清晰选择
   */
  public static final int jz_layout_clarity = 0x7f0c04b3;

  /**
   * Item清晰度
   */
  public static final int jz_layout_clarity_item = 0x7f0c04b4;

  public static final int jz_layout_std = 0x7f0c04b5;

  public static final int layout_ag_video = 0x7f0c04b6;

  /**
   * Inline 0x7f0c04c9. The inline layout_ag_video before it is 0x4b6, so 0x4b7 through 0x4c8 are
   * not used here.
   */
  public static final int layout_no_luopan_dialog = 0x7f0c04c9;

  public static final int layout_shanyan_dialog_privacy = 0x7f0c04cb;

  public static final int layout_shanyan_dialog_privacy_land = 0x7f0c04cc;

  public static final int layout_shanyan_loading_item = 0x7f0c04cd;

  public static final int layout_shanyan_login = 0x7f0c04ce;

  public static final int layout_shanyan_navigationbar_item = 0x7f0c04cf;

  public static final int layout_shanyan_privacy = 0x7f0c04d0;

  public static final int layout_shanyan_privacy_item = 0x7f0c04d1;

  /**
   * Inline 0x7f0c04d5. The talvavan_ fields are declared between layout_shanyan_ and lingji_, out
   * of alphabetical order, yet their values still rise: 0x4d5 to 0x4f3, and lingji_ continues at
   * 0x4f4. Placement follows value, not name.
   */
  public static final int talvavan_bind_email_frag = 0x7f0c04d5;

  public static final int talvavan_bindphone_frag = 0x7f0c04d6;

  public static final int talvavan_cancellation_confirm_agreement_frag = 0x7f0c04d7;

  /**
   * 注销确认信息—注销账号
   */
  public static final int talvavan_cancellation_confirm_frag = 0x7f0c04d8;

  /**
   * 国家列表
   */
  public static final int talvavan_country_list_sheet_view = 0x7f0c04d9;

  public static final int talvavan_country_sheet_list_item = 0x7f0c04da;

  public static final int talvavan_crop_frag = 0x7f0c04db;

  public static final int talvavan_forget_email_frag = 0x7f0c04dc;

  public static final int talvavan_forget_frag = 0x7f0c04dd;

  /**
   * 隐私政策
   */
  public static final int talvavan_login_accept_privacy_layout = 0x7f0c04de;

  public static final int talvavan_login_base_act = 0x7f0c04df;

  public static final int talvavan_login_base_frag = 0x7f0c04e0;

  public static final int talvavan_login_confirm_btn_layout = 0x7f0c04e1;

  public static final int talvavan_login_frag = 0x7f0c04e2;

  public static final int talvavan_login_msg_verify_layout = 0x7f0c04e3;

  public static final int talvavan_login_number_layout = 0x7f0c04e4;

  public static final int talvavan_login_password_layout = 0x7f0c04e5;

  public static final int talvavan_login_pic_verify_layout = 0x7f0c04e6;

  public static final int talvavan_login_quick_frag = 0x7f0c04e7;

  public static final int talvavan_login_tab = 0x7f0c04e8;

  public static final int talvavan_modified_frag = 0x7f0c04e9;

  public static final int talvavan_personal_frag = 0x7f0c04ea;

  public static final int talvavan_phone_fragment = 0x7f0c04eb;

  /**
   * 隐私政策
   */
  public static final int talvavan_privacy_frag = 0x7f0c04ec;

  public static final int talvavan_profile_edit_nick_name_layout = 0x7f0c04ed;

  public static final int talvavan_profile_frag = 0x7f0c04ee;

  public static final int talvavan_profile_item = 0x7f0c04ef;

  public static final int talvavan_quick_login_dialog_layout = 0x7f0c04f0;

  public static final int talvavan_register_frag = 0x7f0c04f1;

  public static final int talvavan_senderror_frag = 0x7f0c04f2;

  public static final int talvavan_title_layout = 0x7f0c04f3;

  public static final int lingji_cangbaoge_youhuiquan_dialog = 0x7f0c04f4;

  public static final int lingji_dialog_logout_tip = 0x7f0c04f5;

  public static final int lingji_loading_layout = 0x7f0c04f6;

  public static final int lingji_qifutai_vip_view = 0x7f0c04f7;

  public static final int lingji_vip_back_dialog = 0x7f0c04f8;

  public static final int lingji_vip_join_view = 0x7f0c04f9;

  public static final int log_window_view = 0x7f0c04fa;

  /**
   * Blank final set to 0x7f0c04fb. This starts 11 consecutive static-block values up to 0x505, and
   * the inline m3_alert_dialog follows at 0x506.
   */
  public static final int luban_ruler_bottom_scale_item_layout;

  public static final int lubanchi_content_header_item_layout;

  public static final int lubanchi_explain_dialog;

  public static final int lubanchi_guide_dialog;

  public static final int lubanchi_header_item_layout;

  public static final int lubanchi_kedu_bottom_header_item_layout;

  public static final int lubanchi_pay_popupwindow;

  public static final int lubanchi_type_dialog;

  public static final int lubanruler_top_item_layout;

  public static final int lubanruler_top_kedu_item_layout;

  public static final int lubanwithdinglan_bottom_item_layout;

  /**
   * Inline 0x7f0c0506, right after the last luban value. From here the inline m3_, material_ and
   * mtrl_ names fill most values up to 0x7f0c0542.
   */
  public static final int m3_alert_dialog = 0x7f0c0506;

  public static final int m3_alert_dialog_actions = 0x7f0c0507;

  public static final int m3_alert_dialog_title = 0x7f0c0508;

  public static final int m3_auto_complete_simple_item = 0x7f0c0509;

  public static final int m3_side_sheet_dialog = 0x7f0c050a;

  public static final int material_chip_input_combo = 0x7f0c050b;

  public static final int material_clock_display = 0x7f0c050c;

  public static final int material_clock_display_divider = 0x7f0c050d;

  public static final int material_clock_period_toggle = 0x7f0c050e;

  public static final int material_clock_period_toggle_land = 0x7f0c050f;

  public static final int material_clockface_textview = 0x7f0c0510;

  public static final int material_clockface_view = 0x7f0c0511;

  public static final int material_radial_view_group = 0x7f0c0512;

  public static final int material_textinput_timepicker = 0x7f0c0513;

  public static final int material_time_chip = 0x7f0c0514;

  public static final int material_time_input = 0x7f0c0515;

  public static final int material_timepicker = 0x7f0c0516;

  public static final int material_timepicker_dialog = 0x7f0c0517;

  public static final int material_timepicker_textinput_display = 0x7f0c0518;

  public static final int md_buy_fragment = 0x7f0c0519;

  public static final int md_coupon_top_item = 0x7f0c051a;

  public static final int md_my_fragment = 0x7f0c051b;

  /**
   * Inline 0x7f0c051d. md_my_fragment before it is 0x51b, so 0x51c is skipped.
   */
  public static final int mingdeng_no_vip_guide_dialog = 0x7f0c051d;

  public static final int mingdeng_vip_get_coupon_dialog = 0x7f0c051e;

  public static final int mmc_launch_guide_layout = 0x7f0c051f;

  public static final int mmc_launch_guide_layout_dialog = 0x7f0c0520;

  public static final int modal = 0x7f0c0521;

  public static final int modal_portrait_inner = 0x7f0c0522;

  public static final int mtrl_alert_dialog = 0x7f0c0523;

  public static final int mtrl_alert_dialog_actions = 0x7f0c0524;

  public static final int mtrl_alert_dialog_title = 0x7f0c0525;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c0526;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c0527;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c0528;

  public static final int mtrl_auto_complete_simple_item = 0x7f0c0529;

  public static final int mtrl_calendar_day = 0x7f0c052a;

  public static final int mtrl_calendar_day_of_week = 0x7f0c052b;

  public static final int mtrl_calendar_days_of_week = 0x7f0c052c;

  public static final int mtrl_calendar_horizontal = 0x7f0c052d;

  public static final int mtrl_calendar_month = 0x7f0c052e;

  public static final int mtrl_calendar_month_labeled = 0x7f0c052f;

  public static final int mtrl_calendar_month_navigation = 0x7f0c0530;

  public static final int mtrl_calendar_months = 0x7f0c0531;

  public static final int mtrl_calendar_vertical = 0x7f0c0532;

  public static final int mtrl_calendar_year = 0x7f0c0533;

  public static final int mtrl_layout_snackbar = 0x7f0c0534;

  public static final int mtrl_layout_snackbar_include = 0x7f0c0535;

  public static final int mtrl_navigation_rail_item = 0x7f0c0536;

  public static final int mtrl_picker_actions = 0x7f0c0537;

  public static final int mtrl_picker_dialog = 0x7f0c0538;

  public static final int mtrl_picker_fullscreen = 0x7f0c0539;

  public static final int mtrl_picker_header_dialog = 0x7f0c053a;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c053b;

  public static final int mtrl_picker_header_selection_text = 0x7f0c053c;

  public static final int mtrl_picker_header_title_text = 0x7f0c053d;

  public static final int mtrl_picker_header_toggle = 0x7f0c053e;

  public static final int mtrl_picker_text_input_date = 0x7f0c053f;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c0540;

  public static final int mtrl_search_bar = 0x7f0c0541;

  public static final int mtrl_search_view = 0x7f0c0542;

  public static final int notification_action = 0x7f0c0543;

  public static final int notification_action_tombstone = 0x7f0c0544;

  public static final int notification_media_action = 0x7f0c0545;

  public static final int notification_media_cancel_action = 0x7f0c0546;

  public static final int notification_template_big_media = 0x7f0c0547;

  public static final int notification_template_big_media_custom = 0x7f0c0548;

  public static final int notification_template_big_media_narrow = 0x7f0c0549;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c054a;

  public static final int notification_template_custom_big = 0x7f0c054b;

  public static final int notification_template_icon_group = 0x7f0c054c;

  public static final int notification_template_lines_media = 0x7f0c054d;

  public static final int notification_template_media = 0x7f0c054e;

  public static final int notification_template_media_custom = 0x7f0c054f;

  public static final int notification_template_part_chronometer = 0x7f0c0550;

  public static final int notification_template_part_time = 0x7f0c0551;

  public static final int notification_view = 0x7f0c0552;

  public static final int oms_mmc_back_dialog = 0x7f0c0553;

  public static final int oms_mmc_base_layout = 0x7f0c0554;

  public static final int oms_mmc_base_layout_float_top = 0x7f0c0555;

  public static final int oms_mmc_base_timepicker = 0x7f0c0556;

  public static final int oms_mmc_bottom_bar_view = 0x7f0c0557;

  public static final int oms_mmc_bottom_item_button = 0x7f0c0558;

  public static final int oms_mmc_bottom_item_layout = 0x7f0c0559;

  public static final int oms_mmc_bottom_item_more_button = 0x7f0c055a;

  public static final int oms_mmc_bottom_more_layout = 0x7f0c055b;

  public static final int oms_mmc_date_time_layout = 0x7f0c055c;

  public static final int oms_mmc_date_time_layout_new = 0x7f0c055d;

  public static final int oms_mmc_date_time_sizhu_ganzhi_select_item = 0x7f0c055e;

  public static final int oms_mmc_date_time_sizhu_select = 0x7f0c055f;

  public static final int oms_mmc_date_time_sizhu_single_zhu = 0x7f0c0560;

  public static final int oms_mmc_date_wheel = 0x7f0c0561;

  public static final int oms_mmc_date_wheel_picker_dialog = 0x7f0c0562;

  public static final int oms_mmc_dialog_alert = 0x7f0c0563;

  public static final int oms_mmc_inland_dialog = 0x7f0c0564;

  public static final int oms_mmc_interstitiaad_layout = 0x7f0c0565;

  public static final int oms_mmc_load_more_default_footer = 0x7f0c0566;

  public static final int oms_mmc_lunar_date_layout = 0x7f0c0567;

  public static final int oms_mmc_lunar_date_layout_item = 0x7f0c0568;

  public static final int oms_mmc_lunar_date_picker_dialog = 0x7f0c0569;

  public static final int oms_mmc_multi_pay_layout = 0x7f0c056a;

  public static final int oms_mmc_multi_pay_layout_item = 0x7f0c056b;

  public static final int oms_mmc_network_dialog = 0x7f0c056c;

  public static final int oms_mmc_new_lingji_ad = 0x7f0c056d;

  public static final int oms_mmc_pay_prize = 0x7f0c056e;

  public static final int oms_mmc_prize_listview_item = 0x7f0c056f;

  public static final int oms_mmc_ptr_classic_default_header = 0x7f0c0570;

  public static final int oms_mmc_ptr_simple_loading = 0x7f0c0571;

  public static final int oms_mmc_pull_refresh_header = 0x7f0c0572;

  public static final int oms_mmc_push_download_notify_layout = 0x7f0c0573;

  public static final int oms_mmc_push_remind_info = 0x7f0c0574;

  public static final int oms_mmc_rotation_layout = 0x7f0c0575;

  public static final int oms_mmc_simple_top_popup_item = 0x7f0c0576;

  public static final int oms_mmc_single_pay_layout = 0x7f0c0577;

  public static final int oms_mmc_support_frame_layout = 0x7f0c0578;

  public static final int oms_mmc_top_popup_layout = 0x7f0c0579;

  public static final int oms_mmc_top_view = 0x7f0c057a;

  public static final int oms_mmc_webbrowser = 0x7f0c057b;

  public static final int oms_mmc_webbrowser_no_webview = 0x7f0c057c;

  public static final int oms_mmc_webbrowser_reload_layout = 0x7f0c057d;

  public static final int pay_coupon_fragment = 0x7f0c057e;

  public static final int pay_coupon_list_item = 0x7f0c057f;

  public static final int pay_dialog_loading = 0x7f0c0580;

  public static final int pay_dialog_sure_false = 0x7f0c0581;

  public static final int pay_footer_view = 0x7f0c0582;

  public static final int pay_fragment_gm_pay = 0x7f0c0583;

  public static final int pay_invoice_dialog = 0x7f0c0584;

  public static final int pay_invoice_success_dialog = 0x7f0c0585;

  public static final int pay_list_item = 0x7f0c0586;

  public static final int pay_list_item_header = 0x7f0c0587;

  public static final int pay_loadstatus_view = 0x7f0c0588;

  public static final int pay_loadstatus_view2 = 0x7f0c0589;

  public static final int pay_main_activity = 0x7f0c058a;

  public static final int pay_main_fragment = 0x7f0c058b;

  public static final int pay_paypal_main_activity = 0x7f0c058c;

  public static final int permission_dialog_layout = 0x7f0c058d;

  public static final int ps_activity_container = 0x7f0c058e;

  public static final int ps_album_folder_item = 0x7f0c058f;

  public static final int ps_alert_dialog = 0x7f0c0590;

  public static final int ps_bottom_nav_bar = 0x7f0c0591;

  public static final int ps_common_dialog = 0x7f0c0592;

  public static final int ps_complete_selected_layout = 0x7f0c0593;

  public static final int ps_custom_preview_image = 0x7f0c0594;

  public static final int ps_dialog_camera_selected = 0x7f0c0595;

  public static final int ps_empty = 0x7f0c0596;

  public static final int ps_fragment_preview = 0x7f0c0597;

  public static final int ps_fragment_selector = 0x7f0c0598;

  public static final int ps_item_grid_audio = 0x7f0c0599;

  public static final int ps_item_grid_camera = 0x7f0c059a;

  public static final int ps_item_grid_image = 0x7f0c059b;

  public static final int ps_item_grid_video = 0x7f0c059c;

  public static final int ps_preview_audio = 0x7f0c059d;

  public static final int ps_preview_gallery_item = 0x7f0c059e;

  public static final int ps_preview_image = 0x7f0c059f;

  public static final int ps_preview_video = 0x7f0c05a0;

  public static final int ps_remind_dialog = 0x7f0c05a1;

  public static final int ps_title_bar = 0x7f0c05a2;

  public static final int ps_window_folder = 0x7f0c05a3;

  public static final int qfmd_buy_lamp_item_group2 = 0x7f0c05a4;

  public static final int qfmd_buy_lamp_item_new = 0x7f0c05a5;

  public static final int qfmd_event_dialog = 0x7f0c05a6;

  public static final int qfmd_gongyi_dialog = 0x7f0c05a7;

  public static final int qfmd_gongyi_num_item = 0x7f0c05a8;

  public static final int qfmd_group_detail_activity = 0x7f0c05a9;

  public static final int qfmd_guide_layout_dialog = 0x7f0c05aa;

  public static final int qfmd_guide_layout_item = 0x7f0c05ab;

  public static final int qfmd_item_gongyi_title = 0x7f0c05ac;

  public static final int qfmd_lamp_detail_activity = 0x7f0c05ad;

  public static final int qfmd_layout_gongxiao = 0x7f0c05ae;

  public static final int qfmd_layout_title = 0x7f0c05af;

  public static final int qfmd_my_lamp_item = 0x7f0c05b0;

  public static final int qfmd_view_detail_gx_layout = 0x7f0c05b1;

  public static final int qfmd_view_detail_price = 0x7f0c05b2;

  public static final int qfmd_view_detail_price_item = 0x7f0c05b3;

  public static final int qfmd_view_detail_price_normal_rb = 0x7f0c05b4;

  public static final int qfmd_view_detail_price_vip_price = 0x7f0c05b5;

  public static final int qfmd_view_md_list_single_lamp = 0x7f0c05b6;

  public static final int qfmd_wish_content = 0x7f0c05b7;

  public static final int qfmd_wishgongyi_content = 0x7f0c05b8;

  /**
   * Inline 0x7f0c05c0. The qfmd_ run ends at 0x5b8, so 0x5b9 through 0x5bf belong to no field
   * here.
   */
  public static final int select_dialog_item_material = 0x7f0c05c0;

  public static final int select_dialog_multichoice_material = 0x7f0c05c1;

  public static final int select_dialog_singlechoice_material = 0x7f0c05c2;

  /**
   * Set to 0x7f0c05c3 in the static block. It is distinct from the inline
   * support_simple_spinner_dropdown_item at 0x5c6, despite the similar names.
   */
  public static final int simple_spinner_item;

  public static final int srl_classics_footer = 0x7f0c05c4;

  public static final int srl_classics_header = 0x7f0c05c5;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c05c6;

  public static final int toast_layout = 0x7f0c05c7;

  public static final int top_right_gold_coin_detail = 0x7f0c05c8;

  public static final int top_right_yuanbao_main = 0x7f0c05c9;

  /**
   * Inline 0x7f0c05ca. A two-letter name, it is still just one int in the shared namespace.
   */
  public static final int tv = 0x7f0c05ca;

  public static final int ucrop_activity_multiple = 0x7f0c05cb;

  public static final int ucrop_activity_photobox = 0x7f0c05cc;

  public static final int ucrop_aspect_ratio = 0x7f0c05cd;

  public static final int ucrop_controls = 0x7f0c05ce;

  public static final int ucrop_fragment_photobox = 0x7f0c05cf;

  public static final int ucrop_gallery_adapter_item = 0x7f0c05d0;

  public static final int ucrop_layout_rotate_wheel = 0x7f0c05d1;

  public static final int ucrop_layout_scale_wheel = 0x7f0c05d2;

  public static final int ucrop_view = 0x7f0c05d3;

  public static final int upush_notification_banner_layout = 0x7f0c05d4;

  public static final int view_bazi_hepan_archive_info = 0x7f0c05d7;

  public static final int view_bazi_hepan_layout = 0x7f0c05d8;

  public static final int view_bazi_hepan_line_info = 0x7f0c05d9;

  public static final int view_bazi_pan_dayun_layout = 0x7f0c05da;

  public static final int view_bazi_pan_ganzhi_line = 0x7f0c05db;

  public static final int view_bazi_pan_layout = 0x7f0c05dc;

  public static final int view_bazi_pan_line_liuyue_gz_layout = 0x7f0c05dd;

  public static final int view_bazi_pan_liunian_layout = 0x7f0c05de;

  public static final int view_bazi_pan_single_line = 0x7f0c05df;

  public static final int view_bc_drag = 0x7f0c05e0;

  public static final int view_bc_navigation = 0x7f0c05e1;

  public static final int view_bc_splash = 0x7f0c05e2;

  public static final int view_bounty_publish_hepan_info_layout = 0x7f0c05e3;

  public static final int view_bounty_publish_hepan_user_info_layout = 0x7f0c05e4;

  public static final int view_bounty_publish_user_info_layout = 0x7f0c05e5;

  public static final int view_bounty_question_detail_hepan_info_layout = 0x7f0c05e6;

  public static final int view_common_dayun_liunian = 0x7f0c05e8;

  /**
   * Assigned 0x7f0c05e9. The inline view_common_dayun_liunian before it is 0x5e8.
   */
  public static final int view_compass_xinggua_introduce_gejue;

  public static final int view_permission_tip = 0x7f0c05ee;

  public static final int view_question_detail_img_list = 0x7f0c05ef;

  public static final int view_question_detail_topbar_collect = 0x7f0c05f0;

  public static final int view_san_he_controller = 0x7f0c05f1;

  public static final int view_san_he_controller_single_type = 0x7f0c05f2;

  public static final int view_setting_common_item = 0x7f0c05f3;

  /**
   * Gets 0x7f0c05f4, and view_smart_compass_tip takes 0x5f5. These are the last pair in the
   * smart_compass_info/tip family, whose four pairs each sit on adjacent values.
   */
  public static final int view_smart_compass_info;

  public static final int view_smart_compass_tip;

  public static final int view_tab_layout_stub = 0x7f0c05f6;

  public static final int view_user_info_edit_single_label = 0x7f0c05f7;

  public static final int view_user_info_input = 0x7f0c05f8;

  public static final int view_vip_address_select = 0x7f0c05f9;

  /**
   * Set to 0x7f0c05fa, between the inline view_vip_address_select (0x5f9) and
   * view_ziwei_hepan_item_layout (0x5fb).
   */
  public static final int view_xinggua_top_right_menu;

  public static final int view_ziwei_hepan_item_layout = 0x7f0c05fb;

  public static final int view_ziwei_hepan_layout = 0x7f0c05fc;

  public static final int view_ziwei_hepan_ming_gong_layout = 0x7f0c05fd;

  public static final int yuanbao_list_empty_status_view = 0x7f0c0601;

  public static final int yuanbao_pay_list_item = 0x7f0c0602;

  public static final int yuanbao_pay_main_fragment = 0x7f0c0603;

  /**
   * Assigned 0x7f0c0604, which is 2131494404 in decimal and the highest value in the class. The
   * inline yuanbao_ fields just before it end at 0x603.
   */
  public static final int zhenzhairuler_item_layout;

  static {
    // First of the 145 assignments, one per blank final. Java runs them in textual order during
    // class initialization, and each field must be assigned exactly once. The order here matches
    // the declaration order above, but only the right-hand values matter: reordering these lines
    // changes no field's value.
    activity_choose_compass = 0x7f0c0037;
    activity_compass_setting = 0x7f0c0039;
    activity_compass_upgrade = 0x7f0c003a;
    activity_dimu_jiuxing = 0x7f0c003c;
    activity_ersi_tianxing = 0x7f0c003e;
    activity_fuxing_fangua = 0x7f0c003f;
    activity_jinnang_buy = 0x7f0c0045;
    activity_laigong_wuxing = 0x7f0c0046;
    activity_lubanchi = 0x7f0c0048;
    activity_make_luo_pan_correct = 0x7f0c0049;
    // 0x7f0c004d sits between the doc-commented activity_pan_setting at 0x4f and the inline
    // activity_mdmain at 0x4a, which keeps the ascending order of the declarations.
    activity_new_buy_compass = 0x7f0c004d;
    activity_pay_finish = 0x7f0c0050;
    activity_shier_changsheng = 0x7f0c0056;
    activity_shijing = 0x7f0c0057;
    activity_smart_compass = 0x7f0c0058;
    activity_smart_compass_info = 0x7f0c0059;
    activity_smart_compass_tip = 0x7f0c005a;
    activity_xinggua_introduce = 0x7f0c005f;
    activity_xunlong_pan = 0x7f0c0060;
    alc_luopan_correct_layout = 0x7f0c0079;
    // Assigns a field declared under an existing doc comment. Its 0x38a fits between activity
    // field neighbours 0x389 and 0x38b.
    dialog_buy_compass_select = 0x7f0c038a;
    dialog_choose_lijichi_compass = 0x7f0c038c;
    dialog_compass_upgrade = 0x7f0c038f;
    dialog_guide_to_course = 0x7f0c0396;
    dialog_luban_ruler_set_meal = 0x7f0c0398;
    dialog_map_search_list = 0x7f0c0399;
    dialog_request_record_error = 0x7f0c03a4;
    dialog_screen_horizontal_tip = 0x7f0c03a7;
    dialog_smart_compass_info = 0x7f0c03a8;
    dialog_smart_compass_tip = 0x7f0c03a9;
    dialog_subscribe_notify = 0x7f0c03ab;
    dinglanruler_item_layout = 0x7f0c03b1;
    fengshuiruler_item_layout = 0x7f0c03be;
    fragment_caiwei_luopan = 0x7f0c03c1;
    fragment_choose_compass = 0x7f0c03c3;
    fragment_hd_compass_introduce = 0x7f0c03c8;
    fragment_jinnang_detail = 0x7f0c03cd;
    fragment_level = 0x7f0c03ce;
    fragment_li_ji_chi_explanation = 0x7f0c03cf;
    fragment_lijichi_introduction = 0x7f0c03d1;
    fragment_lijichi_result = 0x7f0c03d2;
    fragment_shijing_compass = 0x7f0c03dd;
    fragment_shijing_first = 0x7f0c03de;
    fuderuler_item_layout = 0x7f0c03e8;
    // The three home_hunt_ values, 0x41a to 0x41c, are followed by 0x41f. Two values are left out
    // before the 27 house_ assignments that start on the next line.
    home_hunt_desc_dialog = 0x7f0c041a;
    home_hunt_fragment = 0x7f0c041b;
    home_hunt_msg_input_edit = 0x7f0c041c;
    house_activity_person_manager = 0x7f0c041f;
    house_activity_zhaizhu_add_record = 0x7f0c0420;
    house_activity_zhaizhu_analysis = 0x7f0c0421;
    house_activity_zhaizhu_desc = 0x7f0c0422;
    house_base_item_person_list = 0x7f0c0423;
    house_base_layout_add_person = 0x7f0c0424;
    house_dialog_zhai_zhu_buy = 0x7f0c0425;
    house_dialog_zhaizhu_wanliu = 0x7f0c0426;
    house_include_zhaizhu_info_bazipan_layout = 0x7f0c0427;
    house_include_zhaizhu_info_bazipan_top_layout = 0x7f0c0428;
    house_item_person_list = 0x7f0c0429;
    house_item_zhaizhu_info_layout = 0x7f0c042a;
    house_item_zhuzhai_fengshui_wenti_desc_layout = 0x7f0c042b;
    house_item_zhuzhai_fengshui_wenti_layout = 0x7f0c042c;
    house_item_zhuzhai_fenxi_layout = 0x7f0c042d;
    house_item_zhuzhai_fs_analysis_layout = 0x7f0c042e;
    house_item_zhuzhai_gaishan_fangfa_desc_layout = 0x7f0c042f;
    house_item_zhuzhai_gaishan_fangfa_layout = 0x7f0c0430;
    house_item_zhuzhai_info_mingguapan_center_layout = 0x7f0c0431;
    house_item_zhuzhai_info_mingguapan_layout = 0x7f0c0432;
    house_item_zhuzhai_jianyi_layout = 0x7f0c0433;
    house_item_zhuzhai_jiwei_liyong_desc_layout = 0x7f0c0434;
    house_item_zhuzhai_jiwei_liyong_layout = 0x7f0c0435;
    house_item_zhuzhai_pingan_fangfa_layout = 0x7f0c0436;
    house_item_zhuzhai_xiongwei_huajie_layout = 0x7f0c0437;
    house_layout_zhaizhu_lock_btn = 0x7f0c0438;
    house_view_consult_more = 0x7f0c0439;
    // These four item_compass_choose_ values, 0x457 to 0x45a, belong to fields that carry doc
    // comments. They are blank finals all the same and get their values only here.
    item_compass_choose_background = 0x7f0c0457;
    item_compass_choose_common_rv = 0x7f0c0458;
    item_compass_choose_hd_compass = 0x7f0c0459;
    item_compass_choose_title = 0x7f0c045a;
    item_compass_lock_and_unlock = 0x7f0c045b;
    item_fengshui_tools_ad_block = 0x7f0c045d;
    item_home_compass_lock = 0x7f0c0464;
    item_jiajv_bazhai = 0x7f0c0468;
    item_jiajv_yiji_buju = 0x7f0c0469;
    item_jinnang_content = 0x7f0c046a;
    item_lijichi_history_record = 0x7f0c046b;
    item_lijichi_introduction_banner = 0x7f0c046c;
    item_lijichi_introduction_compass_rv = 0x7f0c046d;
    item_lijichi_rv_title = 0x7f0c046e;
    item_pay_finish_coupon = 0x7f0c0473;
    item_pay_finish_daoliu = 0x7f0c0474;
    item_shijing_compass_lock = 0x7f0c0485;
    item_smart_compass_info = 0x7f0c0486;
    item_smart_compass_tip = 0x7f0c0487;
    jiajv_activity_jiajv_result = 0x7f0c048d;
    jiajv_activity_login_tip_dialog = 0x7f0c048e;
    jiajv_activity_zhaizhu_fenxi_new = 0x7f0c048f;
    jiajv_bazi_mingpan_layout = 0x7f0c0490;
    jiajv_dashijianyi_layout = 0x7f0c0491;
    jiajv_dialog_buy_jiajv = 0x7f0c0492;
    jiajv_fenshuijianyi_item_layout = 0x7f0c0493;
    jiajv_fragment_jiajv_result = 0x7f0c0494;
    jiajv_guapan_layout = 0x7f0c0495;
    jiajv_item_jiajv_choose = 0x7f0c0496;
    jiajv_item_jiajv_guide = 0x7f0c0497;
    jiajv_item_jiajv_list = 0x7f0c0498;
    jiajv_item_jiajv_other = 0x7f0c0499;
    jiajv_item_jiajv_product = 0x7f0c049a;
    jiajv_item_jiajv_record = 0x7f0c049b;
    jiajv_kaiyunjianyi_layout = 0x7f0c049c;
    jiajv_layout_dialog_recordsave = 0x7f0c049d;
    jiajv_layout_jiajv_body = 0x7f0c049e;
    jiajv_layout_jiajv_header = 0x7f0c049f;
    jiajv_layout_jiajv_lock_btn = 0x7f0c04a0;
    jiajv_layout_jiajv_other_analysis = 0x7f0c04a1;
    jiajv_loadstatus_view = 0x7f0c04a2;
    jiajv_mingguapan_center_layout = 0x7f0c04a3;
    jiajv_mingguapan_layout = 0x7f0c04a4;
    jiajv_mingpan_qidayun_layout = 0x7f0c04a5;
    jiajv_person_new_one = 0x7f0c04a6;
    jiajv_person_update = 0x7f0c04a7;
    jiajv_person_update_item = 0x7f0c04a8;
    jiajv_qidayun_item_layout = 0x7f0c04a9;
    jiajv_quanji_or_quanxiong_layout = 0x7f0c04aa;
    jiajv_record_bar = 0x7f0c04ab;
    jiajv_view_consult_more = 0x7f0c04ac;
    jiajv_zhaizhu_jianyi_layout = 0x7f0c04ad;
    jiajv_zhaizhu_zuoxiangfenxi_layout = 0x7f0c04ae;
    jiajv_zhaizhufenxi_layout = 0x7f0c04af;
    // The 11 luban assignments run from 0x4fb to 0x505 with no gap.
    luban_ruler_bottom_scale_item_layout = 0x7f0c04fb;
    lubanchi_content_header_item_layout = 0x7f0c04fc;
    lubanchi_explain_dialog = 0x7f0c04fd;
    lubanchi_guide_dialog = 0x7f0c04fe;
    lubanchi_header_item_layout = 0x7f0c04ff;
    lubanchi_kedu_bottom_header_item_layout = 0x7f0c0500;
    lubanchi_pay_popupwindow = 0x7f0c0501;
    lubanchi_type_dialog = 0x7f0c0502;
    lubanruler_top_item_layout = 0x7f0c0503;
    lubanruler_top_kedu_item_layout = 0x7f0c0504;
    lubanwithdinglan_bottom_item_layout = 0x7f0c0505;
    simple_spinner_item = 0x7f0c05c3;
    view_compass_xinggua_introduce_gejue = 0x7f0c05e9;
    view_smart_compass_info = 0x7f0c05f4;
    view_smart_compass_tip = 0x7f0c05f5;
    view_xinggua_top_right_menu = 0x7f0c05fa;
    // The last static-block assignment and the class maximum, 0x7f0c0604. After this line every
    // blank final has its value, and reads from other classes see 0x7f0c0604.
    zhenzhairuler_item_layout = 0x7f0c0604;
  }

  /**
   * The private constructor is the only one declared, so it stops any other class from calling new
   * R$layout(). Together with the final class modifier, it keeps the class a pure holder of static
   * constants.
   */
  private R$layout() {
  }
}
