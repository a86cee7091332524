/*
 * Holds typed references to the views of the alc_zeri_result_item_base layout so callers reach
 * each child without their own findViewById calls. Both inflate overloads build that layout and
 * pass its root to bind. bind looks up eighteen child ids in field order. It stops at the first
 * one not found with a NullPointerException naming that id. Otherwise it builds the binding
 * through the private constructor. A binding carries no state beyond its final view references,
 * and its root must be a RelativeLayout because bind casts it to one.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.huangli.R;
import com.wz.platform.huangli.customview.ZeriItemDateView;

public final class AlcZeriResultItemBaseBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the view it receives to RelativeLayout only
   * after every child lookup has succeeded, so a root of another type fails with
   * ClassCastException at that last step.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once in the constructor. Only bind calls the constructor, and
   * only after checking every lookup for null, so no field of a constructed binding is null.
   */
  @NonNull
  public final ImageView alcZeriResultGuidePayBg;

  @NonNull
  public final TextView alcZeriResultGuidePayBtn;

  @NonNull
  public final TextView alcZeriResultItemAboutMonth;

  @NonNull
  public final TextView alcZeriResultItemAboutMonthDesc;

  /**
   * The lookup result is assigned to a ZeriItemDateView local in bind. The view under
   * alc_zeri_result_item_day_text must therefore be that class or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ZeriItemDateView alcZeriResultItemDayText;

  @NonNull
  public final TextView alcZeriResultItemHuibi;

  @NonNull
  public final TextView alcZeriResultItemHuibiDesc;

  @NonNull
  public final TextView alcZeriResultItemJi;

  @NonNull
  public final TextView alcZeriResultItemJiDesc;

  @NonNull
  public final ConstraintLayout alcZeriResultItemRlGuidePay;

  @NonNull
  public final RelativeLayout alcZeriResultItemRlNormal;

  @NonNull
  public final LinearLayout almanacZeriItemButton;

  @NonNull
  public final Button almanacZeriItemCommit;

  @NonNull
  public final Button almanacZeriItemMarryask;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout statusPanel1;

  @NonNull
  public final LinearLayout statusPanel2;

  @NonNull
  public final LinearLayout statusPanel3;

  /**
   * Private, so instances come only from bind, which passes the views positionally in field order.
   * Adding a view means adding a field, a parameter here and a matching lookup in bind, all in the
   * same position.
   */
  private AlcZeriResultItemBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alcZeriResultGuidePayBg, @NonNull TextView alcZeriResultGuidePayBtn,
      @NonNull TextView alcZeriResultItemAboutMonth,
      @NonNull TextView alcZeriResultItemAboutMonthDesc,
      @NonNull ZeriItemDateView alcZeriResultItemDayText, @NonNull TextView alcZeriResultItemHuibi,
      @NonNull TextView alcZeriResultItemHuibiDesc, @NonNull TextView alcZeriResultItemJi,
      @NonNull TextView alcZeriResultItemJiDesc,
      @NonNull ConstraintLayout alcZeriResultItemRlGuidePay,
      @NonNull RelativeLayout alcZeriResultItemRlNormal,
      @NonNull LinearLayout almanacZeriItemButton, @NonNull Button almanacZeriItemCommit,
      @NonNull Button almanacZeriItemMarryask, @NonNull View bottomLine,
      @NonNull LinearLayout statusPanel1, @NonNull LinearLayout statusPanel2,
      @NonNull LinearLayout statusPanel3) {
    this.rootView = rootView;
    this.alcZeriResultGuidePayBg = alcZeriResultGuidePayBg;
    this.alcZeriResultGuidePayBtn = alcZeriResultGuidePayBtn;
    this.alcZeriResultItemAboutMonth = alcZeriResultItemAboutMonth;
    this.alcZeriResultItemAboutMonthDesc = alcZeriResultItemAboutMonthDesc;
    this.alcZeriResultItemDayText = alcZeriResultItemDayText;
    this.alcZeriResultItemHuibi = alcZeriResultItemHuibi;
    this.alcZeriResultItemHuibiDesc = alcZeriResultItemHuibiDesc;
    this.alcZeriResultItemJi = alcZeriResultItemJi;
    this.alcZeriResultItemJiDesc = alcZeriResultItemJiDesc;
    this.alcZeriResultItemRlGuidePay = alcZeriResultItemRlGuidePay;
    this.alcZeriResultItemRlNormal = alcZeriResultItemRlNormal;
    this.almanacZeriItemButton = almanacZeriItemButton;
    this.almanacZeriItemCommit = almanacZeriItemCommit;
    this.almanacZeriItemMarryask = almanacZeriItemMarryask;
    this.bottomLine = bottomLine;
    this.statusPanel1 = statusPanel1;
    this.statusPanel2 = statusPanel2;
    this.statusPanel3 = statusPanel3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AlcZeriResultItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriResultItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. Here the parent only
    // supplies layout parameters, and attaching is done below. This matters because inflate with
    // true would return the parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.alc_zeri_result_item_base, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcZeriResultItemBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    // Lookups run in field order and leave the block at the first miss. For example, if both
    // alc_zeri_result_guide_pay_btn and status_panel3 are absent, id still holds the guide pay
    // button's id when the block is left, so the exception names only that one.
    missingId: {
      id = R.id.alc_zeri_result_guide_pay_bg;
      ImageView alcZeriResultGuidePayBg = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultGuidePayBg == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_guide_pay_btn;
      TextView alcZeriResultGuidePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultGuidePayBtn == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_about_month;
      TextView alcZeriResultItemAboutMonth = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemAboutMonth == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_about_month_desc;
      TextView alcZeriResultItemAboutMonthDesc = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemAboutMonthDesc == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_day_text;
      ZeriItemDateView alcZeriResultItemDayText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemDayText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_huibi;
      TextView alcZeriResultItemHuibi = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemHuibi == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_huibi_desc;
      TextView alcZeriResultItemHuibiDesc = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemHuibiDesc == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_ji;
      TextView alcZeriResultItemJi = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemJi == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_ji_desc;
      TextView alcZeriResultItemJiDesc = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemJiDesc == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_rl_guide_pay;
      ConstraintLayout alcZeriResultItemRlGuidePay = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemRlGuidePay == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_rl_normal;
      RelativeLayout alcZeriResultItemRlNormal = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemRlNormal == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_item_button;
      LinearLayout almanacZeriItemButton = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriItemButton == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_item_commit;
      Button almanacZeriItemCommit = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriItemCommit == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_item_marryask;
      Button almanacZeriItemMarryask = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriItemMarryask == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.status_panel1;
      LinearLayout statusPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel1 == null) {
        break missingId;
      }

      id = R.id.status_panel2;
      LinearLayout statusPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel2 == null) {
        break missingId;
      }

      id = R.id.status_panel3;
      LinearLayout statusPanel3 = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel3 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new AlcZeriResultItemBaseBinding((RelativeLayout) rootView, alcZeriResultGuidePayBg,
          alcZeriResultGuidePayBtn, alcZeriResultItemAboutMonth, alcZeriResultItemAboutMonthDesc,
          alcZeriResultItemDayText, alcZeriResultItemHuibi, alcZeriResultItemHuibiDesc,
          alcZeriResultItemJi, alcZeriResultItemJiDesc, alcZeriResultItemRlGuidePay,
          alcZeriResultItemRlNormal, almanacZeriItemButton, almanacZeriItemCommit,
          almanacZeriItemMarryask, bottomLine, statusPanel1, statusPanel2, statusPanel3);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // exception names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, never by returning null, so callers cannot receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
