package com.wz.platform.home;

/**
 * Drawable resource IDs for this module, one int per drawable. Each value follows the Android
 * 0xPPTTEEEE layout: package byte 0x7f (the app), type byte 0x08 (drawable here), then a 16-bit
 * entry index. For example, 0x7f080191 splits into package 0x7f, type 0x08 and entry 0x0191, which
 * is entry 401. The values must match the compiled resource table, so changing one by hand makes
 * lookups return a different drawable or fail.
 */
public final class R$drawable {
    /**
     * Entries are in name order and their indices rise with it. The indices skip numbers, for
     * example 0x7f0801a2 on line 22 followed by 0x7f0801a5 on line 23. The skipped indices belong
     * to drawables not listed in this class, so a missing number here does not mean an entry is
     * free.
     */
    public static final int bazi_fortune_direction_num=0x7f080191;
    public static final int bazi_fortune_direction_wealth=0x7f080192;
    public static final int bazi_fortune_guide_pay_caifu=0x7f080193;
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
    /**
     * The index jumps from 0x01b3 to 0x01b7 here. The three skipped IDs belong to other drawables,
     * so they must not be reused for new names.
     */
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
     * The thumb and track selectors switch between their _off and _on drawables. Each group of
     * three IDs is used together, and renaming one piece breaks the selector that refers to it.
     */
    public static final int bazi_pan_setting_switch_thumb_off=0x7f0801c1;
    public static final int bazi_pan_setting_switch_thumb_on=0x7f0801c2;
    public static final int bazi_pan_setting_switch_thumb_selector=0x7f0801c3;
    public static final int bazi_pan_setting_switch_track_off=0x7f0801c4;
    public static final int bazi_pan_setting_switch_track_on=0x7f0801c5;
    public static final int bazi_pan_setting_switch_track_selector=0x7f0801c6;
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
     * These _mtrl checkbox and radio drawables, including the animated transitions between states,
     * come from the AppCompat library. Their names must stay as they are, because that library
     * looks them up by these names.
     */
    public static final int btn_checkbox_checked_mtrl=0x7f0801f1;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0801f2;
    public static final int btn_checkbox_unchecked_mtrl=0x7f0801f3;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0801f4;
    public static final int btn_clear=0x7f0801f5;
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
     * The intro dialog pages are numbered 1 to 7, with separate pressed and unpressed
     * page-indicator dots. Paging code that builds the IDs in sequence relies on all seven being
     * present.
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
    public static final int cbg_taocan_choose_bg_normal=0x7f08023b;
    public static final int cbg_taocan_choose_bg_pressed=0x7f08023c;
    public static final int cbg_taocan_chose_bg=0x7f08023d;
    public static final int cbg_taocan_discount_tag=0x7f08023e;
    public static final int cbg_taocan_popwindow_bg=0x7f08023f;
    public static final int cbg_top_choice_qb=0x7f080240;
    public static final int cbg_top_choice_wy=0x7f080241;
    public static final int cbg_top_layout_right_bg=0x7f080242;
    public static final int cbg_toplayout_bg=0x7f080243;
    public static final int cbg_toplayout_bg_new=0x7f080244;
    public static final int cbg_wish_cancel_btn=0x7f080245;
    public static final int cbg_wish_edit_bg=0x7f080246;
    public static final int chat_arrow_down=0x7f080247;
    public static final int chat_ask_reward_teacher=0x7f080248;
    public static final int chat_ask_shutcut=0x7f080249;
    /**
     * The receiver and sender audio frames are numbered 1 to 3 in playback order. An animation
     * that steps through them depends on the IDs keeping that order.
     */
    public static final int chat_audio_animation_receiver_1=0x7f08024a;
    public static final int chat_audio_animation_receiver_2=0x7f08024b;
    public static final int chat_audio_animation_receiver_3=0x7f08024c;
    public static final int chat_audio_animation_sender_1=0x7f08024d;
    public static final int chat_audio_animation_sender_2=0x7f08024e;
    public static final int chat_audio_animation_sender_3=0x7f08024f;
    public static final int chat_back_icon=0x7f080250;
    public static final int chat_base_close_icon=0x7f080251;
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
    public static final int chat_voice_normal=0x7f080297;
    public static final int chat_voice_normal_icon=0x7f080298;
    public static final int chat_voice_play_anim_left=0x7f080299;
    public static final int chat_voice_play_anim_right=0x7f08029a;
    public static final int chat_voice_press=0x7f08029b;
    public static final int chat_voice_press_icon=0x7f08029c;
    /**
     * The voice volume levels run from 1 to 5. Code that picks a frame by loudness maps a level
     * onto one of these five IDs.
     */
    public static final int chat_voice_volume_1=0x7f08029d;
    public static final int chat_voice_volume_2=0x7f08029e;
    public static final int chat_voice_volume_3=0x7f08029f;
    public static final int chat_voice_volume_4=0x7f0802a0;
    public static final int chat_voice_volume_5=0x7f0802a1;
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
    public static final int common_archive_pay_by_coupon_dialog_bg=0x7f0802b4;
    public static final int common_btn_bg=0x7f0802b5;
    public static final int common_cb_bg=0x7f0802b6;
    public static final int common_cb_checked=0x7f0802b7;
    public static final int common_cb_normal=0x7f0802b8;
    public static final int common_compass_fangxiang_triangle=0x7f0802b9;
    public static final int common_full_open_on_phone=0x7f0802ba;
    /**
     * The common_google_signin_btn_* drawables come from the Google Sign-In library. Each has dark
     * and light variants, each with focused, normal and normal_background states, plus a disabled
     * form. The library resolves them by name, so these entries follow its naming and should not
     * be renamed.
     */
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
}
