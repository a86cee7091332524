/*
 * Maps each named array resource to an int ID held as a compile-time constant, so code can fetch
 * an array by constant rather than by name. The fields form one flat list ordered by rising value,
 * not strictly by name, and they run no code and share no state; the private constructor keeps the
 * class from being instantiated. Related arrays appear as separate constants with matching name
 * stems, such as key and value, names and names_local, or desc and label. Nothing in this class
 * ties one member of such a pair to the other.
 */
package com.wz.platform.compass;

public final class R$array {
   /**
    * The first value, 2130903042, is 0x7F030002 in hex, so the two lowest entries of this range
    * have no constant here. After that the IDs rise by one per field, except at the holes noted
    * below.
    */
   public static final int alc_data_feixing_desc = 2130903042;
   public static final int alc_data_feixing_desc2 = 2130903043;
   public static final int alc_data_ji_ext = 2130903044;
   public static final int alc_data_jinfujing = 2130903045;
   public static final int alc_data_jinfujing_desc = 2130903046;
   public static final int alc_data_liuyao = 2130903047;
   public static final int alc_data_liuyao_desc = 2130903048;
   public static final int alc_data_wuhou = 2130903049;
   public static final int alc_data_wuhou_desc = 2130903050;
   public static final int alc_data_yiji_auto = 2130903051;
   public static final int alc_data_yiji_ext = 2130903052;
   /**
    * Value 2130903053 is skipped between the field above and this one. The IDs therefore are not a
    * dense index, and one constant must not be computed by adding an offset to another.
    */
   public static final int alc_jieqi_urls = 2130903054;
   public static final int alc_jiri_type = 2130903055;
   public static final int alc_liteversion_ji_items = 2130903056;
   public static final int alc_liteversion_yiji_auto = 2130903057;
   public static final int alc_liteversion_yiji_ext = 2130903058;
   public static final int alc_luopan_fangwei = 2130903059;
   public static final int alc_luopan_fangwei_analysis = 2130903060;
   public static final int alc_luopan_fangxiang = 2130903061;
   public static final int alc_note_tab_title = 2130903062;
   public static final int alc_pz_gan_desc = 2130903063;
   public static final int alc_pz_gan_label = 2130903064;
   public static final int alc_pz_jianchu_desc = 2130903065;
   public static final int alc_pz_jianchu_label = 2130903066;
   public static final int alc_pz_zhi_desc = 2130903067;
   public static final int alc_pz_zhi_label = 2130903068;
   public static final int alc_shichen_chuxing = 2130903069;
   public static final int alc_shichen_to_time = 2130903070;
   public static final int alc_time_before = 2130903071;
   public static final int alc_week_long = 2130903072;
   public static final int alc_week_short = 2130903073;
   /**
    * 2130903074 is skipped just before this field, another hole in the sequence.
    */
   public static final int alc_yiji_ji_items = 2130903075;
   public static final int almanac_animal_items = 2130903076;
   public static final int almanac_caitu_ids_unlock = 2130903077;
   public static final int almanac_chongsha_fanwei = 2130903078;
   public static final int almanac_di_zhi = 2130903079;
   public static final int almanac_fanwei = 2130903080;
   public static final int almanac_fanwei_analysis = 2130903081;
   public static final int almanac_firstday_items = 2130903082;
   public static final int almanac_jianchu_analysis = 2130903083;
   /**
    * This key array and the value array on the next line get adjacent IDs, 2130903084 and
    * 2130903085. Any pairing of their elements by index has to be kept in the resource data, since
    * these constants only identify the two arrays.
    */
   public static final int almanac_jishen_yichu_key = 2130903084;
   public static final int almanac_jishen_yichu_value = 2130903085;
   public static final int almanac_language_items = 2130903086;
   public static final int almanac_month_en = 2130903087;
   public static final int almanac_region_items = 2130903088;
   public static final int almanac_taishen_key = 2130903089;
   public static final int almanac_taishen_value = 2130903090;
   public static final int almanac_week_cn = 2130903091;
   public static final int almanac_week_en = 2130903092;
   public static final int almanac_week_weather = 2130903093;
   public static final int almanac_xingxiu_analysis = 2130903094;
   public static final int almanac_xingxiu_key = 2130903095;
   public static final int almanac_xiongshen_yiji_key = 2130903096;
   public static final int almanac_xiongshen_yiji_value = 2130903097;
   public static final int almanac_yiji_analysis = 2130903098;
   public static final int almanac_yiji_analysis2 = 2130903099;
   public static final int almanac_yiji_list = 2130903100;
   public static final int almanac_yiji_list2 = 2130903101;
   public static final int almanac_zhirixingshen = 2130903102;
   public static final int almanac_zhirixingshen_analysis = 2130903103;
   public static final int almanac_zhirixingshen_dao = 2130903104;
   /**
    * Six values, 2130903105 through 2130903110, are skipped before this field, the widest gap in
    * the list.
    */
   public static final int bazi_panpan_title_array = 2130903111;
   public static final int changcheng_level_inner = 2130903112;
   public static final int changsheng_zuo_xiang = 2130903113;
   public static final int dimu_gua_array = 2130903114;
   public static final int dimu_zuo_xiang = 2130903115;
   public static final int dizhi_list = 2130903116;
   public static final int ersi_tianxing_yun_items = 2130903117;
   public static final int ersitianxing_level_data = 2130903118;
   public static final int fslp_fangxiangs = 2130903119;
   public static final int fslp_shijing_fangwei_1 = 2130903120;
   public static final int fslp_shijing_fangwei_2 = 2130903121;
   /**
    * Each lingfu kind has a names array followed by a names_local array with the next ID, here
    * 2130903122 and 2130903123. The types array at 2130903138 falls inside this run because it
    * sorts there by name.
    */
   public static final int fy_dade_lingfu_anjiazhenzhai_names = 2130903122;
   public static final int fy_dade_lingfu_anjiazhenzhai_names_local = 2130903123;
   public static final int fy_dade_lingfu_bihuozhensha_names = 2130903124;
   public static final int fy_dade_lingfu_bihuozhensha_names_local = 2130903125;
   public static final int fy_dade_lingfu_hushen_names = 2130903126;
   public static final int fy_dade_lingfu_hushen_names_local = 2130903127;
   public static final int fy_dade_lingfu_jinqiancaiyun_names = 2130903128;
   public static final int fy_dade_lingfu_jinqiancaiyun_names_local = 2130903129;
   public static final int fy_dade_lingfu_pinganhushen_names = 2130903130;
   public static final int fy_dade_lingfu_pinganhushen_names_local = 2130903131;
   public static final int fy_dade_lingfu_songzitianding_names = 2130903132;
   public static final int fy_dade_lingfu_songzitianding_names_local = 2130903133;
   public static final int fy_dade_lingfu_taisui_names = 2130903134;
   public static final int fy_dade_lingfu_taisui_names_local = 2130903135;
   public static final int fy_dade_lingfu_taohuayinyuan_names = 2130903136;
   public static final int fy_dade_lingfu_taohuayinyuan_names_local = 2130903137;
   public static final int fy_dade_lingfu_types = 2130903138;
   public static final int fy_dade_lingfu_wenchangguanyun_names = 2130903139;
   public static final int fy_dade_lingfu_wenchangguanyun_names_local = 2130903140;
   public static final int fy_lingfu_anjiazhenzhai_desc_items = 2130903141;
   public static final int fy_lingfu_anjiazhenzhai_gongxiao = 2130903142;
   public static final int fy_lingfu_bihuozhensha_desc_items = 2130903143;
   public static final int fy_lingfu_bihuozhensha_gongxiao = 2130903144;
   public static final int fy_lingfu_data_items = 2130903145;
   public static final int fy_lingfu_hushen_desc_items = 2130903146;
   public static final int fy_lingfu_hushen_gongxiao = 2130903147;
   public static final int fy_lingfu_jinqiancaiyun_desc_items = 2130903148;
   public static final int fy_lingfu_jinqiancaiyun_gongxiao = 2130903149;
   public static final int fy_lingfu_pinganhushen_desc_items = 2130903150;
   public static final int fy_lingfu_pinganhushen_gongxiao = 2130903151;
   public static final int fy_lingfu_songzitianding_desc_items = 2130903152;
   public static final int fy_lingfu_songzitianding_gongxiao = 2130903153;
   public static final int fy_lingfu_taisui_desc_items = 2130903154;
   public static final int fy_lingfu_taisui_gongxiao = 2130903155;
   public static final int fy_lingfu_taohuayinyuan_desc_items = 2130903156;
   public static final int fy_lingfu_taohuayinyuan_gongxiao = 2130903157;
   public static final int fy_lingfu_wenchangguanyun_desc_items = 2130903158;
   public static final int fy_lingfu_wenchangguanyun_gongxiao = 2130903159;
   /**
    * Each lingfu kind also has a desc_items array and a gongxiao array with consecutive IDs,
    * ending here with 2130903159 before this field takes 2130903160.
    */
   public static final int fy_push_daojiao = 2130903160;
   public static final int house_chao_xiang_array = 2130903161;
   public static final int house_zuo_xiang_array = 2130903162;
   public static final int huangli_shengxiao = 2130903163;
   public static final int jiajv_fangwei_desc = 2130903164;
   public static final int jiajv_fangxiang = 2130903165;
   public static final int laigong_wuxing_level1 = 2130903166;
   public static final int laigong_wuxing_level2 = 2130903167;
   /**
    * The talvavan entries take 2130903168 through 2130903177 and so sit between laigong and
    * luopan. Declaration order follows the numbers, not the alphabet, so a field should not be
    * looked for by name order alone.
    */
   public static final int talvavan_forgot_pass_array = 2130903168;
   public static final int talvavan_login_country_array = 2130903169;
   /**
    * The country, country number and country show arrays have IDs 2130903169 to 2130903171. Each
    * is fetched on its own, and nothing here checks that their lengths or element orders agree.
    */
   public static final int talvavan_login_country_num_array = 2130903170;
   public static final int talvavan_login_country_show_array = 2130903171;
   public static final int talvavan_login_marry_array = 2130903172;
   public static final int talvavan_login_other_packs = 2130903173;
   public static final int talvavan_login_other_packs_name = 2130903174;
   public static final int talvavan_login_sex_array = 2130903175;
   public static final int talvavan_login_work_array = 2130903176;
   public static final int talvavan_profile_change_img_array = 2130903177;
   public static final int luopan_buy_title = 2130903178;
   public static final int luopan_position_detail = 2130903179;
   public static final int luopan_position_sub = 2130903180;
   /**
    * 2130903181 is skipped just before this field. The camel-case name stands as declared and,
    * like the others, matters only through its value.
    */
   public static final int moonInfoArray = 2130903182;
   /**
    * The oms_mmc arrays form a dense block of 18 IDs, 2130903183 through 2130903200, with no
    * holes.
    */
   public static final int oms_mmc_animals = 2130903183;
   public static final int oms_mmc_calendar_month = 2130903184;
   public static final int oms_mmc_date_type = 2130903185;
   public static final int oms_mmc_di_zhi = 2130903186;
   public static final int oms_mmc_jieqi = 2130903187;
   public static final int oms_mmc_leap_month = 2130903188;
   public static final int oms_mmc_lunar_day = 2130903189;
   public static final int oms_mmc_lunar_month = 2130903190;
   public static final int oms_mmc_nannu = 2130903191;
   public static final int oms_mmc_nayin_wuxing = 2130903192;
   public static final int oms_mmc_rigan_wuxing = 2130903193;
   public static final int oms_mmc_rizhi_wuxing = 2130903194;
   public static final int oms_mmc_shishen = 2130903195;
   public static final int oms_mmc_tian_gan = 2130903196;
   public static final int oms_mmc_time = 2130903197;
   public static final int oms_mmc_time2 = 2130903198;
   public static final int oms_mmc_time3 = 2130903199;
   public static final int oms_mmc_yinyang = 2130903200;
   public static final int pan_base_12_gong_location = 2130903201;
   public static final int sheng_xiao_array = 2130903202;
   public static final int sihua_level_str = 2130903203;
   /**
    * The last field, 2130903205, comes after a skip of 2130903204, and no constant here has a
    * higher value.
    */
   public static final int xunlong_level_1 = 2130903205;

   /**
    * Private and empty, so no instance can be made; the class only groups the constants. Being
    * static final ints, they are copied into callers at compile time, so callers must be
    * recompiled after any value here changes.
    */
   private R$array() {
   }
}
