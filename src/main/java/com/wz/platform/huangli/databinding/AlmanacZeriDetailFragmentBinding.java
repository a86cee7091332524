/*
 * Binds the almanac_zeri_detail_fragment layout into typed fields rooted at a LinearLayout. Its
 * twelve child views include a TopBarView from the fastlist library and a WzPlatformFontTextView
 * from the platform base module. inflate creates the tree and passes its root to bind. bind checks
 * every child id in field order and throws NullPointerException naming the first one absent. Only
 * when all twelve are found does it call the private constructor.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.huangli.R;

import oms.mmc.fastlist.view.TopBarView;

public final class AlmanacZeriDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.ZeRiDetailTopBar, the first id bind checks, so a layout lacking it fails
   * before any other child is examined.
   */
  @NonNull
  public final TopBarView ZeRiDetailTopBar;

  @NonNull
  public final LinearLayout almanacZeriBottomBtns;

  @NonNull
  public final LinearLayout almanacZeriBottomContainer;

  @NonNull
  public final ImageView almanacZeriDetailJianyiIv;

  /**
   * bind assigns this lookup to a WzPlatformFontTextView local. The view under
   * almanac_zeri_detail_jianyi_tv must be that class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final WzPlatformFontTextView almanacZeriDetailJianyiTv;

  @NonNull
  public final TextView almanacZeriGongliTv;

  @NonNull
  public final Button almanacZeriMarryAskBtn;

  @NonNull
  public final Button almanacZeriMarryBtn;

  @NonNull
  public final TextView almanacZeriNongliTv;

  @NonNull
  public final Button almanacZeriScheduleBtn;

  @NonNull
  public final Button almanacZeriShareBtn;

  @NonNull
  public final TextView almanacZeriXiuTv;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and follow
   * field order, so a reordered parameter list would silently swap views of the same type, such as
   * the four Buttons.
   */
  private AlmanacZeriDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TopBarView ZeRiDetailTopBar, @NonNull LinearLayout almanacZeriBottomBtns,
      @NonNull LinearLayout almanacZeriBottomContainer, @NonNull ImageView almanacZeriDetailJianyiIv,
      @NonNull WzPlatformFontTextView almanacZeriDetailJianyiTv,
      @NonNull TextView almanacZeriGongliTv, @NonNull Button almanacZeriMarryAskBtn,
      @NonNull Button almanacZeriMarryBtn, @NonNull TextView almanacZeriNongliTv,
      @NonNull Button almanacZeriScheduleBtn, @NonNull Button almanacZeriShareBtn,
      @NonNull TextView almanacZeriXiuTv) {
    this.rootView = rootView;
    this.ZeRiDetailTopBar = ZeRiDetailTopBar;
    this.almanacZeriBottomBtns = almanacZeriBottomBtns;
    this.almanacZeriBottomContainer = almanacZeriBottomContainer;
    this.almanacZeriDetailJianyiIv = almanacZeriDetailJianyiIv;
    this.almanacZeriDetailJianyiTv = almanacZeriDetailJianyiTv;
    this.almanacZeriGongliTv = almanacZeriGongliTv;
    this.almanacZeriMarryAskBtn = almanacZeriMarryAskBtn;
    this.almanacZeriMarryBtn = almanacZeriMarryBtn;
    this.almanacZeriNongliTv = almanacZeriNongliTv;
    this.almanacZeriScheduleBtn = almanacZeriScheduleBtn;
    this.almanacZeriShareBtn = almanacZeriShareBtn;
    this.almanacZeriXiuTv = almanacZeriXiuTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacZeriDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; attaching, when requested,
    // happens after, and bind always searches the fragment's own root.
    View root = inflater.inflate(R.layout.almanac_zeri_detail_fragment, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    // Ids are checked in field order and the block is left at the first miss. For example, if
    // almanac_zeri_marry_btn and almanac_zeri_xiu_tv are both absent, the exception names
    // almanac_zeri_marry_btn, because the later lookup never runs.
    missingId: {
      id = R.id.ZeRiDetailTopBar;
      TopBarView ZeRiDetailTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ZeRiDetailTopBar == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_bottom_btns;
      LinearLayout almanacZeriBottomBtns = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriBottomBtns == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_bottom_container;
      LinearLayout almanacZeriBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriBottomContainer == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_detail_jianyi_iv;
      ImageView almanacZeriDetailJianyiIv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriDetailJianyiIv == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_detail_jianyi_tv;
      WzPlatformFontTextView almanacZeriDetailJianyiTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriDetailJianyiTv == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_gongli_tv;
      TextView almanacZeriGongliTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriGongliTv == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_marry_ask_btn;
      Button almanacZeriMarryAskBtn = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriMarryAskBtn == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_marry_btn;
      Button almanacZeriMarryBtn = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriMarryBtn == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_nongli_tv;
      TextView almanacZeriNongliTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriNongliTv == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_schedule_btn;
      Button almanacZeriScheduleBtn = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriScheduleBtn == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_share_btn;
      Button almanacZeriShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriShareBtn == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_xiu_tv;
      TextView almanacZeriXiuTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriXiuTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast then needs a LinearLayout root,
      // or it throws ClassCastException.
      return new AlmanacZeriDetailFragmentBinding((LinearLayout) rootView, ZeRiDetailTopBar,
          almanacZeriBottomBtns, almanacZeriBottomContainer, almanacZeriDetailJianyiIv,
          almanacZeriDetailJianyiTv, almanacZeriGongliTv, almanacZeriMarryAskBtn,
          almanacZeriMarryBtn, almanacZeriNongliTv, almanacZeriScheduleBtn, almanacZeriShareBtn,
          almanacZeriXiuTv);
    }
    // The numeric id is turned into its full resource name so the thrown message says which layout
    // id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
