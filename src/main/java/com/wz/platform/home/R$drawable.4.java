package com.wz.platform.home;

/**
 * Generated drawable resource identifiers.
 */
public final class R$drawable {
	/**
	 * Each value packs three fields: the top byte 0x7f is the application package, the next byte
	 * 0x08 is the drawable type, and the low 16 bits are the entry index. So 0x7f080448 is entry
	 * 0x0448 of type 0x08 in package 0x7f. Code that passes these to Resources must keep all 32
	 * bits and never cut them to a short.
	 */
	public static final int fy_dade_qing = 0x7f080448;
	/**
	 * Entries are indexed in name order, so each name sorting just after another gets the next
	 * number: fy_dade_qing is 0x...448 and fy_dade_title is 0x...449. Adding or removing any
	 * drawable shifts the numbers of every name that sorts after it.
	 */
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
	 * The order is by string, not by number, so fy_fire_10 through fy_fire_19 (0x...459 to
	 * 0x...462) come before fy_fire_2 (0x...463). Code that walks the frame sequence by adding to
	 * fy_fire_1 would show frames out of order. Look up each frame by name instead.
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
	/**
	 * fy_fire_2 sits between fy_fire_19 and fy_fire_20 because of the string ordering above. The
	 * numeric suffix gives no position in the id range.
	 */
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
	 * These six entrance frames have one-digit suffixes, so here name order matches number order
	 * and the ids run upward in step (0x...472 to 0x...477). This holds only while the set stays
	 * at nine or fewer; a tenth frame would sort right after animation1.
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
	public static final int fy_huafu_light_anim = 0x7f08049a;
	/**
	 * The frames _1 to _5 follow the base fy_huafu_light_anim (0x...49a), so frame n here is
	 * 0x...49a + n. Like the sequence above, this holds only while suffixes stay single digits.
	 */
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
	 * The nine intro dialog frames run 0x...4b2 to 0x...4ba in suffix order. A tenth would sort
	 * after _1 and renumber _2 onward.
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
	/**
	 * The three flewin frames have consecutive ids in suffix order.
	 */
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
	/**
	 * Because these are static final ints set to constants, javac copies the literal into every
	 * class that reads them. A class compiled against an older copy of this file keeps the old
	 * number until it is rebuilt, so rebuild the users together with this class.
	 */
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
	/**
	 * Selector entries like this are separate resources from the normal and pressed images they
	 * may refer to (see fy_top_back_normal and fy_top_back_pressed further down). Each has its own
	 * id, so replacing the image does not change the selector's id.
	 */
	public static final int fy_selector_top_back = 0x7f0804ee;
	public static final int fy_selector_top_menu = 0x7f0804ef;
	public static final int fy_selector_top_recover = 0x7f0804f0;
	public static final int fy_selector_top_shuoming = 0x7f0804f1;
	public static final int fy_setting_about = 0x7f0804f2;
	public static final int fy_shape_circle = 0x7f0804f3;
	public static final int fy_shape_transparent = 0x7f0804f4;
	public static final int fy_taisui_baopen_fire = 0x7f0804f5;
	public static final int fy_top_back_normal = 0x7f0804f6;
	/**
	 * The normal and pressed variants are kept apart by name, and the ids are in string order.
	 */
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
	 * Names outside the fy_ prefix share the same numbering run. Ids keep rising across prefix
	 * boundaries: fy_zhaocaifu4 is 0x...509 and this entry is 0x...50a.
	 */
	public static final int get_help_ticket_way_title_bg = 0x7f08050a;
	public static final int gold_coin_banner = 0x7f08050b;
	public static final int golden_bean_exchange_calravio = 0x7f08050c;
	public static final int golden_bean_exchange_fail;
	public static final int golden_bean_exchange_get_more = 0x7f08050e;
	public static final int golden_bean_exchange_md = 0x7f08050f;
	public static final int golden_bean_exchange_mpjs = 0x7f080510;
	public static final int golden_bean_exchange_offer_reward;
	public static final int golden_bean_exchange_success;
	public static final int golden_bean_exchange_top_bg = 0x7f080513;
	/**
	 * These googleg_ entries share the package byte 0x7f and type 0x08 with the app's own
	 * drawables, since library resources merged into the app are numbered in the same table.
	 */
	public static final int googleg_disabled_color_18 = 0x7f080514;
	public static final int googleg_standard_color_18 = 0x7f080515;
	public static final int guide_add_archive_dialog_bg;
	public static final int guide_add_archive_dialog_title_arrow;
	public static final int guide_add_archvie_top_content;
	public static final int guide_arrow = 0x7f080519;
	public static final int guide_check_box = 0x7f08051a;
	public static final int guide_check_nor = 0x7f08051b;
	public static final int guide_check_sel = 0x7f08051c;
	public static final int guide_click;
	public static final int guide_daotong_bounty_b = 0x7f08051e;
	public static final int guide_daotong_consulting_room_c = 0x7f08051f;
	public static final int guide_daotong_qifu_a = 0x7f080520;
	public static final int guide_daotong_shance_a = 0x7f080521;
	public static final int guide_daotong_shance_b = 0x7f080522;
	public static final int guide_daotong_zixun_a = 0x7f080523;
	public static final int guide_like = 0x7f080524;
	public static final int guide_line = 0x7f080525;
	public static final int guide_line_medium = 0x7f080526;
	public static final int guide_line_short;
	public static final int guide_month_fortune_pay_dialog_bg;
	public static final int guide_month_fortune_pay_dialog_item_caiyun;
	public static final int guide_month_fortune_pay_dialog_item_ganqing;
	public static final int guide_month_fortune_pay_dialog_item_shiye;
	public static final int guide_pay_dialog_btn_arrow;
	public static final int guide_pay_dialog_btn_bg;
	public static final int guide_point_nor = 0x7f08052e;
	public static final int guide_point_sel = 0x7f08052f;
	public static final int guide_qfmd = 0x7f080530;
	public static final int guide_shunli = 0x7f080531;
	public static final int guide_text_next_bg = 0x7f080532;
	public static final int hehun_analysis_score_bg = 0x7f080533;
	public static final int hepan_archive_item_add = 0x7f080534;
	public static final int hepan_content_bg = 0x7f080535;
	public static final int home_archive_detail_type_bazi_normal;
	public static final int home_archive_detail_type_bazi_selected;
	public static final int home_archive_detail_type_ziwei_normal;
	public static final int home_archive_detail_type_ziwei_selected;
	public static final int home_archive_info_binder_icon_change;
	public static final int home_archive_info_binder_icon_example_tip;
	public static final int home_bounty_ask_too_arrow = 0x7f08053c;
	public static final int home_bounty_message_unread_count_bg = 0x7f08053d;
	public static final int home_course_guide_wechat_top_bg;
	public static final int home_draw_prize_bg;
	public static final int home_draw_prize_button;
	public static final int home_draw_prize_ic = 0x7f080541;
	public static final int home_draw_prize_indicator;
	public static final int home_draw_prize_more;
	public static final int home_draw_prize_results_bg;
	public static final int home_draw_prize_rule_ic;
	public static final int home_draw_prize_turntable;
	public static final int home_fortune_total_top_bg = 0x7f080547;
	public static final int home_fortune_user_info_arrow_zw;
	public static final int home_hunt_arrow = 0x7f080549;
	public static final int home_hunt_desc_bg = 0x7f08054a;
	public static final int home_hunt_desc_btn_bg = 0x7f08054b;
	public static final int home_hunt_ripple = 0x7f08054c;
	public static final int home_index_title_top_bg = 0x7f08054d;
	public static final int home_index_top_bg = 0x7f08054e;
	public static final int home_index_top_bg_a = 0x7f08054f;
	public static final int home_index_top_bg_b;
	public static final int home_index_top_bg_c = 0x7f080551;
	public static final int home_index_top_logo = 0x7f080552;
	public static final int home_input_no_send_bg = 0x7f080553;
	public static final int home_mine_avatar;
	public static final int home_mine_info_arrow = 0x7f080555;
	public static final int home_mine_signstatus_normal;
	public static final int home_mine_signstatus_signed;
	public static final int home_month_sub_upgrade_arrow;
	public static final int home_month_sub_upgrade_btn_bg;
	public static final int home_month_sub_upgrade_title;
	public static final int home_prize_certificate;
	public static final int home_prize_jindou = 0x7f08055c;
	public static final int home_prize_jindou_dialog;
	public static final int home_prize_thanks_participating;
	public static final int home_recommend_bugua_card_bg;
	public static final int home_recommend_fortune_more_arrow = 0x7f080560;
	public static final int home_recommend_huangli_arrow = 0x7f080561;
	public static final int home_recommend_huangli_card_arrow = 0x7f080562;
	public static final int home_recommend_huangli_card_bg = 0x7f080563;
	public static final int home_recommend_huangli_card_content_bg = 0x7f080564;
	public static final int home_recommend_huangli_lingqian_pick = 0x7f080565;
	public static final int home_recommend_lingqian_card_bg;
	public static final int home_recommend_mazu_card_bg;
	public static final int home_recommend_qifu_icon_tips;
	public static final int home_recommend_rank_more = 0x7f080569;
	/**
	 * Three rank badges hold consecutive ids, 0x...56a to 0x...56c, in suffix order. Single-digit
	 * suffixes keep the name order and number order in step.
	 */
	public static final int home_recommend_rank_num1 = 0x7f08056a;
	public static final int home_recommend_rank_num2 = 0x7f08056b;
	public static final int home_recommend_rank_num3 = 0x7f08056c;
	public static final int home_recommend_shance_title = 0x7f08056d;
	public static final int home_recommend_tz_rank_bg = 0x7f08056e;
	public static final int home_recommend_tz_teacher_flag_bg = 0x7f08056f;
	public static final int home_recommend_zwbz_bz_caiyun;
	public static final int home_recommend_zwbz_bz_ganqing;
	public static final int home_recommend_zwbz_bz_shiye;
	public static final int home_recommend_zwbz_bz_xingge;
	public static final int home_recommend_zwbz_bz_zixun;
	public static final int home_recommend_zwbz_zw_caiyun;
	public static final int home_recommend_zwbz_zw_fumu;
	public static final int home_recommend_zwbz_zw_ganqing;
	public static final int home_recommend_zwbz_zw_shiye;
	public static final int home_recommend_zwbz_zw_zishen;
	public static final int home_reommend_zwbz_tab_left;
	public static final int home_reommend_zwbz_tab_right;
	public static final int home_shance_card_change_list_bg = 0x7f08057c;
	public static final int home_shance_card_top_bg = 0x7f08057d;
	public static final int home_sign_in_ic;
	/**
	 * Each tab icon has its own checked and normal drawables as separate ids. "checked" sorts
	 * before "normal", so the checked id is always the lower of each pair here, for example
	 * 0x...57f against 0x...580.
	 */
	public static final int home_tab_bazipaipan_checked = 0x7f08057f;
	public static final int home_tab_bazipaipan_normal = 0x7f080580;
	public static final int home_tab_bg;
	public static final int home_tab_icon_bazipaipan;
	public static final int home_tab_icon_index;
	public static final int home_tab_icon_message = 0x7f080584;
	public static final int home_tab_icon_mine;
	public static final int home_tab_icon_service;
	public static final int home_tab_icon_vip;
	public static final int home_tab_icon_ziweidoushu;
	public static final int home_tab_index_checked = 0x7f080589;
	public static final int home_tab_index_normal = 0x7f08058a;
	public static final int home_tab_message_checked = 0x7f08058b;
	public static final int home_tab_message_normal = 0x7f08058c;
	public static final int home_tab_mine_checked = 0x7f08058d;
	public static final int home_tab_mine_normal = 0x7f08058e;
	public static final int home_tab_service_checked = 0x7f08058f;
	public static final int home_tab_service_normal = 0x7f080590;
	public static final int home_tab_vip_checked = 0x7f080591;
	public static final int home_tab_vip_normal = 0x7f080592;
	public static final int home_tab_ziweidoushu_checked = 0x7f080593;
	public static final int home_tab_ziweidoushu_normal = 0x7f080594;
	public static final int home_teacher_tab_selector = 0x7f080595;
	public static final int home_tools_archive_menu_add;
	public static final int home_tools_archive_menu_manager;
	public static final int home_tools_archive_menu_search;
	public static final int home_top_menu_caishen;
	public static final int home_zwbz_analysis_enter_bz_caiyun;
	public static final int home_zwbz_analysis_enter_bz_fortune;
	public static final int home_zwbz_analysis_enter_bz_ganqing;
	public static final int home_zwbz_analysis_enter_bz_mingpan;
	public static final int home_zwbz_analysis_enter_bz_shiye;
	public static final int home_zwbz_analysis_enter_zw_caiyun;
	public static final int home_zwbz_analysis_enter_zw_fortune;
	public static final int home_zwbz_analysis_enter_zw_hepan;
	public static final int home_zwbz_analysis_enter_zw_mingpan;
	public static final int home_zwbz_analysis_enter_zw_shiye;
	/**
	 * The final class has only static constants and no members that create objects. Its values are
	 * read directly as int literals, for example in setImageResource or getDrawable calls.
	 */
	public static final int house_add_person_btn_bg = 0x7f0805a4;
	public static final int house_add_person_content_bg = 0x7f0805a5;
	public static final int house_add_person_female = 0x7f0805a6;
	public static final int house_add_person_female_sel = 0x7f0805a7;
	public static final int house_add_person_gray_btn_bg = 0x7f0805a8;
	public static final int house_add_person_male = 0x7f0805a9;
	public static final int house_add_person_male_sel = 0x7f0805aa;
	public static final int house_add_person_select_date_more = 0x7f0805ab;
	public static final int house_add_person_sex_normal_bg = 0x7f0805ac;
	public static final int house_add_person_sex_select_bg = 0x7f0805ad;
	public static final int house_add_person_top_title_bg = 0x7f0805ae;
	public static final int house_add_record_analysis_btn_bg = 0x7f0805af;
	public static final int house_add_record_normal_btn_bg = 0x7f0805b0;
	public static final int house_add_record_select_btn_bg = 0x7f0805b1;
	public static final int house_analysis_info_bg = 0x7f0805b2;
	public static final int house_buy_info_btn_bg = 0x7f0805b3;
	public static final int house_consult_more_banner = 0x7f0805b4;
	public static final int house_consult_more_btn = 0x7f0805b5;
	public static final int house_consult_more_close = 0x7f0805b6;
}
