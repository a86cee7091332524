/*
 * Gives each animation name a fixed int identifier, so callers refer to an animation through a
 * named compile-time constant rather than a literal number. The values run without a gap from
 * 2130771968 at abc_fade_in to 2130772066 at v_fragment_pop_exit, one per field, so no two names
 * here share a value. Every field is a constant variable, so a class that reads one keeps the
 * number it was compiled with until that class is compiled again.
 */
package com.wz.platform.tools;

/**
 * Final, with only a private constructor, so it can be neither instantiated nor extended; every
 * member is reached statically, as in R$anim.fade_in.
 */
public final class R$anim {
    /**
     * Being a constant expression, this value and every other one in the class can serve as a case
     * label in a switch that dispatches on an identifier.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    /**
     * Paired names such as abc_popup_enter and abc_popup_exit sit on adjacent values, 2130771971
     * and 2130771972, but callers should name both fields rather than derive the exit value by
     * adding 1 to the enter value.
     */
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The four activity_scale_ fields take 2130771980 through 2130771983 in name order, down
     * before up and enter before exit, so the id order follows spelling and not any pairing of
     * use.
     */
    public static final int activity_scale_down_enter = 2130771980;
    public static final int activity_scale_down_exit = 2130771981;
    public static final int activity_scale_up_enter = 2130771982;
    public static final int activity_scale_up_exit = 2130771983;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771986;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;
    public static final int cbg_bottom_in = 2130771996;
    public static final int cbg_bottom_out = 2130771997;
    public static final int cbg_popwindow_in = 2130771998;
    public static final int cbg_popwindow_out = 2130771999;
    public static final int design_bottom_sheet_slide_in = 2130772000;
    public static final int design_bottom_sheet_slide_out = 2130772001;
    public static final int design_snackbar_in = 2130772002;
    public static final int design_snackbar_out = 2130772003;
    public static final int fade_in = 2130772004;
    public static final int fade_out = 2130772005;
    public static final int fragment_fast_out_extra_slow_in = 2130772006;
    public static final int fy_dade_bai = 2130772007;
    public static final int fy_dade_bottom_in = 2130772008;
    public static final int fy_dade_bottom_out = 2130772009;
    /**
     * The h_fragment_ group at 2130772010 to 2130772013 and the v_fragment_ group at 2130772063 to
     * 2130772066 use the same four suffixes in the same order; switching from one group to the
     * other means changing each reference, since the two runs are 53 apart.
     */
    public static final int h_fragment_enter = 2130772010;
    public static final int h_fragment_exit = 2130772011;
    public static final int h_fragment_pop_enter = 2130772012;
    public static final int h_fragment_pop_exit = 2130772013;
    public static final int left_out = 2130772014;
    public static final int linear_indeterminate_line1_head_interpolator = 2130772015;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130772016;
    public static final int linear_indeterminate_line2_head_interpolator = 2130772017;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130772018;
    public static final int m3_bottom_sheet_slide_in = 2130772019;
    public static final int m3_bottom_sheet_slide_out = 2130772020;
    public static final int m3_motion_fade_enter = 2130772021;
    public static final int m3_motion_fade_exit = 2130772022;
    public static final int m3_side_sheet_enter_from_left = 2130772023;
    public static final int m3_side_sheet_enter_from_right = 2130772024;
    public static final int m3_side_sheet_exit_to_left = 2130772025;
    public static final int m3_side_sheet_exit_to_right = 2130772026;
    public static final int mtrl_bottom_sheet_slide_in = 2130772027;
    public static final int mtrl_bottom_sheet_slide_out = 2130772028;
    public static final int mtrl_card_lowers_interpolator = 2130772029;
    /**
     * no_anim holds 2130772030, a nonzero value like every other field, so it is not
     * interchangeable with 0 where a caller treats 0 as a special case.
     */
    public static final int no_anim = 2130772030;
    public static final int oms_mmc_popup_in = 2130772031;
    public static final int oms_mmc_popup_out = 2130772032;
    /**
     * pop_exit_no_anim, 2130772033, is likewise an ordinary nonzero identifier and is three above
     * no_anim, not equal to it.
     */
    public static final int pop_exit_no_anim = 2130772033;
    public static final int pop_from_bottom_anim_in = 2130772034;
    public static final int pop_from_bottom_anim_out = 2130772035;
    public static final int ps_anim_album_dismiss = 2130772036;
    public static final int ps_anim_album_show = 2130772037;
    public static final int ps_anim_alpha_enter = 2130772038;
    public static final int ps_anim_alpha_exit = 2130772039;
    public static final int ps_anim_anticipate_interpolator = 2130772040;
    public static final int ps_anim_down_out = 2130772041;
    public static final int ps_anim_enter = 2130772042;
    public static final int ps_anim_exit = 2130772043;
    public static final int ps_anim_fade_in = 2130772044;
    public static final int ps_anim_fade_out = 2130772045;
    public static final int ps_anim_fall_enter = 2130772046;
    public static final int ps_anim_layout_fall_enter = 2130772047;
    public static final int ps_anim_modal_in = 2130772048;
    public static final int ps_anim_modal_out = 2130772049;
    public static final int ps_anim_overshoot_interpolator = 2130772050;
    public static final int ps_anim_up_in = 2130772051;
    public static final int push_up_in = 2130772052;
    public static final int push_up_out = 2130772053;
    public static final int qfmd_zhuguang_back2 = 2130772054;
    public static final int qfmd_zhuguang_back4 = 2130772055;
    public static final int right_in = 2130772056;
    public static final int slg_btn_click_anim = 2130772057;
    public static final int ucrop_item_animation_fall_down = 2130772058;
    public static final int ucrop_layout_animation_fall_down = 2130772059;
    public static final int ucrop_loader_circle_path = 2130772060;
    public static final int ucrop_loader_circle_scale = 2130772061;
    public static final int umcsdk_anim_loading = 2130772062;
    public static final int v_fragment_enter = 2130772063;
    public static final int v_fragment_exit = 2130772064;
    public static final int v_fragment_pop_enter = 2130772065;
    /**
     * Highest value in the class: 2130772066 is 98 above abc_fade_in, matching 99 fields in one
     * unbroken run.
     */
    public static final int v_fragment_pop_exit = 2130772066;

    /**
     * Private and empty so no code outside the class can create an instance, and nothing inside
     * creates one either.
     */
    private R$anim() {
    }
}
