/*
 * Gives typed access to 12 views of the activity_smart_compass_info layout. The inflate overloads
 * create the hierarchy and hand it to bind, which looks up each child by id and builds the binding
 * only when all are present. An instance therefore holds only non-null references, fixed at
 * construction, with the root available through getRoot.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.MaskableImageView;
import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.common.view.CompassView;
import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

/**
 * The constructor is private, so the factories are the only way in. The annotation turns off all
 * warnings for the class.
 */
@SuppressWarnings("ALL")
public final class ActivitySmartCompassInfoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View, so no subclass members are reachable on it without a cast.
   */
  @NonNull
  public final View vCompassBottom;

  @NonNull
  public final MaskableImageView vCompassChange;

  @NonNull
  public final AppCompatTextView vCompassInfoBaGua;

  @NonNull
  public final AppCompatTextView vCompassInfoGuaXiang;

  @NonNull
  public final LinearLayout vCompassInfoL;

  @NonNull
  public final AppCompatTextView vCompassInfoLoc;

  @NonNull
  public final AppCompatTextView vCompassInfoPos;

  @NonNull
  public final RecyclerView vCompassInfoRv;

  @NonNull
  public final WzPlatformFontTextView vCompassInfoTitle;

  @NonNull
  public final AppCompatImageView vCompassScreenshot;

  /**
   * Each binding instance holds the CompassView from its own inflated layout. Two inflations
   * therefore give two independent compass views.
   */
  @NonNull
  public final CompassView vCompassView;

  @NonNull
  public final TopBarView vTopBarView;

  /**
   * Parameter order mirrors the field order and the argument list in bind, so adding a view means
   * changing all three together.
   */
  private ActivitySmartCompassInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View vCompassBottom,
      @NonNull MaskableImageView vCompassChange, @NonNull AppCompatTextView vCompassInfoBaGua,
      @NonNull AppCompatTextView vCompassInfoGuaXiang,
      @NonNull LinearLayout vCompassInfoL, @NonNull AppCompatTextView vCompassInfoLoc,
      @NonNull AppCompatTextView vCompassInfoPos,
      @NonNull RecyclerView vCompassInfoRv, @NonNull WzPlatformFontTextView vCompassInfoTitle,
      @NonNull AppCompatImageView vCompassScreenshot,
      @NonNull CompassView vCompassView, @NonNull TopBarView vTopBarView) {
    this.rootView = rootView;
    this.vCompassBottom = vCompassBottom;
    this.vCompassChange = vCompassChange;
    this.vCompassInfoBaGua = vCompassInfoBaGua;
    this.vCompassInfoGuaXiang = vCompassInfoGuaXiang;
    this.vCompassInfoL = vCompassInfoL;
    this.vCompassInfoLoc = vCompassInfoLoc;
    this.vCompassInfoPos = vCompassInfoPos;
    this.vCompassInfoRv = vCompassInfoRv;
    this.vCompassInfoTitle = vCompassInfoTitle;
    this.vCompassScreenshot = vCompassScreenshot;
    this.vCompassView = vCompassView;
    this.vTopBarView = vTopBarView;
  }

  /**
   * The covariant ConstraintLayout return type lets callers use that type's methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCompassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCompassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false, so the parent serves only to build LayoutParams. The attach is done
    // by addView below, so bind receives the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_smart_compass_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Attaching happens before bind, so
      // a missing id throws after the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartCompassInfoBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a failed lookup it identifies the missing
    // view.
    int id;
    // A failed lookup breaks out of this block to the throw below. The constructor call at its end
    // runs only when all 12 lookups succeed.
    missingId: {
      // Lookups run in this order and stop at the first null, so only the first missing view in
      // this order is reported. The search covers the root's descendants, not the root itself.
      id = R.id.vCompassBottom;
      // A view found under this id but of a different class fails with ClassCastException at the
      // assignment, not through the missing-id path.
      View vCompassBottom = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBottom == null) {
        break missingId;
      }

      id = R.id.vCompassChange;
      MaskableImageView vCompassChange = ViewBindings.findChildViewById(rootView, id);
      if (vCompassChange == null) {
        break missingId;
      }

      id = R.id.vCompassInfoBaGua;
      AppCompatTextView vCompassInfoBaGua = ViewBindings.findChildViewById(rootView, id);
      if (vCompassInfoBaGua == null) {
        break missingId;
      }

      id = R.id.vCompassInfoGuaXiang;
      AppCompatTextView vCompassInfoGuaXiang = ViewBindings.findChildViewById(rootView, id);
      if (vCompassInfoGuaXiang == null) {
        break missingId;
      }

      id = R.id.vCompassInfoL;
      LinearLayout vCompassInfoL = ViewBindings.findChildViewById(rootView, id);
      if (vCompassInfoL == null) {
        break missingId;
      }

      id = R.id.vCompassInfoLoc;
      AppCompatTextView vCompassInfoLoc = ViewBindings.findChildViewById(rootView, id);
      if (vCompassInfoLoc == null) {
        break missingId;
      }

      id = R.id.vCompassInfoPos;
      AppCompatTextView vCompassInfoPos = ViewBindings.findChildViewById(rootView, id);
      if (vCompassInfoPos == null) {
        break missingId;
      }

      id = R.id.vCompassInfoRv;
      RecyclerView vCompassInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (vCompassInfoRv == null) {
        break missingId;
      }

      id = R.id.vCompassInfoTitle;
      WzPlatformFontTextView vCompassInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (vCompassInfoTitle == null) {
        break missingId;
      }

      id = R.id.vCompassScreenshot;
      AppCompatImageView vCompassScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (vCompassScreenshot == null) {
        break missingId;
      }

      id = R.id.vCompassView;
      CompassView vCompassView = ViewBindings.findChildViewById(rootView, id);
      if (vCompassView == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView vTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarView == null) {
        break missingId;
      }

      // The root is cast unchecked, so a non-ConstraintLayout root fails here after every child
      // lookup has passed.
      return new ActivitySmartCompassInfoBinding((ConstraintLayout) rootView, vCompassBottom,
          vCompassChange, vCompassInfoBaGua, vCompassInfoGuaXiang, vCompassInfoL, vCompassInfoLoc,
          vCompassInfoPos, vCompassInfoRv, vCompassInfoTitle, vCompassScreenshot, vCompassView,
          vTopBarView);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    // The unchecked exception then propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
