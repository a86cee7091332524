/*
 * Holds typed references to 34 views of the activity_smart_compass layout, so callers reach them
 * through fields instead of repeated id lookups. A caller either inflates the layout through one
 * of the two inflate overloads or passes an already inflated root to bind. Both paths end in bind,
 * which looks up each required child view by id and hands them, with the root, to the private
 * constructor. No instance exists until every lookup has succeeded, so each public field is
 * non-null for the object's whole lifetime. The binding keeps no other state and never changes the
 * views it holds.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.MaskableImageView;
import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.common.view.CompassNestedScrollView;
import com.wz.platform.common.view.CompassView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.view.SmartCompassInfoView;
import com.wz.platform.compass.ui.view.CompassUpgradeNoticeView;

import oms.mmc.fastlist.view.TopBarView;

/**
 * The annotation silences all warnings across the class. The constructor is private, so the static
 * inflate and bind factories are the only way to obtain an instance.
 */
@SuppressWarnings("ALL")
public final class ActivitySmartCompassBinding implements ViewBinding {
  /**
   * The inflated layout's top view. It is private so callers reach it only through getRoot, which
   * returns it typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor. Its value comes from a
   * lookup that bind has already checked for null, so it never holds null.
   */
  @NonNull
  public final RecyclerView vCompassAdListView;

  @NonNull
  public final MaskableImageView vCompassAiAnalysis;

  @NonNull
  public final LinearLayoutCompat vCompassBottomBtnLayout;

  @NonNull
  public final AppCompatTextView vCompassBottomChange;

  /**
   * The bottom-prefixed fields and their unprefixed counterparts, such as vCompassBottomLock and
   * vCompassLock, are bound from distinct ids. Showing, hiding or listening on one therefore does
   * not touch the other.
   */
  @NonNull
  public final LinearLayoutCompat vCompassBottomLayout;

  @NonNull
  public final MaskableImageView vCompassBottomLock;

  @NonNull
  public final MaskableImageView vCompassBottomMode;

  @NonNull
  public final MaskableImageView vCompassBottomScaleBigger;

  @NonNull
  public final MaskableImageView vCompassBottomScaleSmaller;

  @NonNull
  public final AppCompatTextView vCompassBottomScreenshot;

  @NonNull
  public final MaskableImageView vCompassBottomSkyTen;

  @NonNull
  public final AppCompatTextView vCompassBottomTeacherAnalysis;

  @NonNull
  public final MaskableImageView vCompassChange;

  @NonNull
  public final MaskableImageView vCompassFullScreen;

  /**
   * Bound from the id v_compass_full_screen_exit. Unlike its neighbours, the layout id is written
   * in snake case while the field is camel case, so searching the layout for the field name will
   * not find it.
   */
  @NonNull
  public final WzPlatformFontTextView vCompassFullScreenExit;

  @NonNull
  public final SmartCompassInfoView vCompassInfoView;

  @NonNull
  public final MaskableImageView vCompassLock;

  @NonNull
  public final RecyclerView vCompassLockRv;

  /**
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View vCompassMeasureHelper;

  @NonNull
  public final MaskableImageView vCompassMode;

  @NonNull
  public final ConstraintLayout vCompassNeedHideLayoutWhenFullScreen;

  @NonNull
  public final LinearLayoutCompat vCompassOperationLlBottom;

  @NonNull
  public final LinearLayoutCompat vCompassOperationLlTop;

  @NonNull
  public final MaskableImageView vCompassSavePic;

  @NonNull
  public final MaskableImageView vCompassScaleBigger;

  @NonNull
  public final MaskableImageView vCompassScaleSmaller;

  @NonNull
  public final CompassNestedScrollView vCompassScrollView;

  @NonNull
  public final MaskableImageView vCompassSkyTen;

  /**
   * A Space draws nothing, so this reference is useful only for its size, position or visibility.
   */
  @NonNull
  public final Space vCompassSpace;

  @NonNull
  public final TopBarView vCompassTopBar;

  @NonNull
  public final CompassUpgradeNoticeView vCompassTopMarquee;

  @NonNull
  public final MaskableImageView vCompassUnlock;

  @NonNull
  public final CompassView vCompassView;

  @NonNull
  public final AppCompatImageView vCompassViewBg;

  /**
   * Only bind calls this constructor. The parameter order matches the field declaration order, so
   * adding a view means changing the parameter list, the assignments and the call in bind
   * together.
   */
  private ActivitySmartCompassBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView vCompassAdListView,
      @NonNull MaskableImageView vCompassAiAnalysis, @NonNull LinearLayoutCompat vCompassBottomBtnLayout,
      @NonNull AppCompatTextView vCompassBottomChange,
      @NonNull LinearLayoutCompat vCompassBottomLayout, @NonNull MaskableImageView vCompassBottomLock,
      @NonNull MaskableImageView vCompassBottomMode,
      @NonNull MaskableImageView vCompassBottomScaleBigger, @NonNull MaskableImageView vCompassBottomScaleSmaller,
      @NonNull AppCompatTextView vCompassBottomScreenshot,
      @NonNull MaskableImageView vCompassBottomSkyTen, @NonNull AppCompatTextView vCompassBottomTeacherAnalysis,
      @NonNull MaskableImageView vCompassChange,
      @NonNull MaskableImageView vCompassFullScreen, @NonNull WzPlatformFontTextView vCompassFullScreenExit,
      @NonNull SmartCompassInfoView vCompassInfoView, @NonNull MaskableImageView vCompassLock,
      @NonNull RecyclerView vCompassLockRv,
      @NonNull View vCompassMeasureHelper, @NonNull MaskableImageView vCompassMode,
      @NonNull ConstraintLayout vCompassNeedHideLayoutWhenFullScreen,
      @NonNull LinearLayoutCompat vCompassOperationLlBottom, @NonNull LinearLayoutCompat vCompassOperationLlTop,
      @NonNull MaskableImageView vCompassSavePic, @NonNull MaskableImageView vCompassScaleBigger,
      @NonNull MaskableImageView vCompassScaleSmaller, @NonNull CompassNestedScrollView vCompassScrollView,
      @NonNull MaskableImageView vCompassSkyTen, @NonNull Space vCompassSpace, @NonNull TopBarView vCompassTopBar,
      @NonNull CompassUpgradeNoticeView vCompassTopMarquee, @NonNull MaskableImageView vCompassUnlock,
      @NonNull CompassView vCompassView, @NonNull AppCompatImageView vCompassViewBg) {
    this.rootView = rootView;
    this.vCompassAdListView = vCompassAdListView;
    this.vCompassAiAnalysis = vCompassAiAnalysis;
    this.vCompassBottomBtnLayout = vCompassBottomBtnLayout;
    this.vCompassBottomChange = vCompassBottomChange;
    this.vCompassBottomLayout = vCompassBottomLayout;
    this.vCompassBottomLock = vCompassBottomLock;
    this.vCompassBottomMode = vCompassBottomMode;
    this.vCompassBottomScaleBigger = vCompassBottomScaleBigger;
    this.vCompassBottomScaleSmaller = vCompassBottomScaleSmaller;
    this.vCompassBottomScreenshot = vCompassBottomScreenshot;
    this.vCompassBottomSkyTen = vCompassBottomSkyTen;
    this.vCompassBottomTeacherAnalysis = vCompassBottomTeacherAnalysis;
    this.vCompassChange = vCompassChange;
    this.vCompassFullScreen = vCompassFullScreen;
    this.vCompassFullScreenExit = vCompassFullScreenExit;
    this.vCompassInfoView = vCompassInfoView;
    this.vCompassLock = vCompassLock;
    this.vCompassLockRv = vCompassLockRv;
    this.vCompassMeasureHelper = vCompassMeasureHelper;
    this.vCompassMode = vCompassMode;
    this.vCompassNeedHideLayoutWhenFullScreen = vCompassNeedHideLayoutWhenFullScreen;
    this.vCompassOperationLlBottom = vCompassOperationLlBottom;
    this.vCompassOperationLlTop = vCompassOperationLlTop;
    this.vCompassSavePic = vCompassSavePic;
    this.vCompassScaleBigger = vCompassScaleBigger;
    this.vCompassScaleSmaller = vCompassScaleSmaller;
    this.vCompassScrollView = vCompassScrollView;
    this.vCompassSkyTen = vCompassSkyTen;
    this.vCompassSpace = vCompassSpace;
    this.vCompassTopBar = vCompassTopBar;
    this.vCompassTopMarquee = vCompassTopMarquee;
    this.vCompassUnlock = vCompassUnlock;
    this.vCompassView = vCompassView;
    this.vCompassViewBg = vCompassViewBg;
  }

  /**
   * Satisfies ViewBinding. The covariant ConstraintLayout return type lets callers use that
   * class's methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams derived from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent is used
    // only to build the root's LayoutParams. The addView below then does the attaching. This keeps
    // the value passed to bind equal to the layout's own top view, not the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_smart_compass, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind. When an id is missing, the exception therefore comes after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Wraps an already inflated hierarchy. The rootView must be a ConstraintLayout and must contain
   * every required id below it; otherwise this throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivitySmartCompassBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, it still names the missing
    // view, and the code after the block uses it for the error message.
    int id;
    // Labeled block: any failed lookup breaks out of it, skipping the constructor call and falling
    // through to the throw. The return at its end is reached only when all 34 lookups succeed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if several views are
      // missing only the first in this order is reported. findChildViewById searches the root's
      // children and their descendants, never the root itself, and returns the first match it
      // finds.
      id = R.id.vCompassAdListView;
      // The result type is inferred from the declared local. A view with this id but of another
      // class therefore fails here with ClassCastException rather than taking the missing-id path.
      RecyclerView vCompassAdListView = ViewBindings.findChildViewById(rootView, id);
      if (vCompassAdListView == null) {
        break missingId;
      }

      id = R.id.vCompassAiAnalysis;
      MaskableImageView vCompassAiAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (vCompassAiAnalysis == null) {
        break missingId;
      }

      id = R.id.vCompassBottomBtnLayout;
      LinearLayoutCompat vCompassBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.vCompassBottomChange;
      AppCompatTextView vCompassBottomChange = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBottomChange == null) {
        break missingId;
      }

      id = R.id.vCompassBottomLayout;
      LinearLayoutCompat vCompassBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBottomLayout == null) {
        break missingId;
      }

      id = R.id.vCompassBottomLock;
      MaskableImageView vCompassBottomLock = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBottomLock == null) {
        break missingId;
      }

      id = R.id.vCompassBottomMode;
      MaskableImageView vCompassBottomMode = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBottomMode == null) {
        break missingId;
      }

      id = R.id.vCompassBottomScaleBigger;
      MaskableImageView vCompassBottomScaleBigger = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBottomScaleBigger == null) {
        break missingId;
      }

      id = R.id.vCompassBottomScaleSmaller;
      MaskableImageView vCompassBottomScaleSmaller = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBottomScaleSmaller == null) {
        break missingId;
      }

      id = R.id.vCompassBottomScreenshot;
      AppCompatTextView vCompassBottomScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBottomScreenshot == null) {
        break missingId;
      }

      id = R.id.vCompassBottomSkyTen;
      MaskableImageView vCompassBottomSkyTen = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBottomSkyTen == null) {
        break missingId;
      }

      id = R.id.vCompassBottomTeacherAnalysis;
      AppCompatTextView vCompassBottomTeacherAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (vCompassBottomTeacherAnalysis == null) {
        break missingId;
      }

      id = R.id.vCompassChange;
      MaskableImageView vCompassChange = ViewBindings.findChildViewById(rootView, id);
      if (vCompassChange == null) {
        break missingId;
      }

      id = R.id.vCompassFullScreen;
      MaskableImageView vCompassFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (vCompassFullScreen == null) {
        break missingId;
      }

      // Uses the snake case id that the field name does not mirror.
      id = R.id.v_compass_full_screen_exit;
      WzPlatformFontTextView vCompassFullScreenExit = ViewBindings.findChildViewById(rootView, id);
      if (vCompassFullScreenExit == null) {
        break missingId;
      }

      id = R.id.vCompassInfoView;
      SmartCompassInfoView vCompassInfoView = ViewBindings.findChildViewById(rootView, id);
      if (vCompassInfoView == null) {
        break missingId;
      }

      id = R.id.vCompassLock;
      MaskableImageView vCompassLock = ViewBindings.findChildViewById(rootView, id);
      if (vCompassLock == null) {
        break missingId;
      }

      id = R.id.vCompassLockRv;
      RecyclerView vCompassLockRv = ViewBindings.findChildViewById(rootView, id);
      if (vCompassLockRv == null) {
        break missingId;
      }

      id = R.id.vCompassMeasureHelper;
      // Looked up as plain View, so a view of any class with this id passes.
      View vCompassMeasureHelper = ViewBindings.findChildViewById(rootView, id);
      if (vCompassMeasureHelper == null) {
        break missingId;
      }

      id = R.id.vCompassMode;
      MaskableImageView vCompassMode = ViewBindings.findChildViewById(rootView, id);
      if (vCompassMode == null) {
        break missingId;
      }

      id = R.id.vCompassNeedHideLayoutWhenFullScreen;
      ConstraintLayout vCompassNeedHideLayoutWhenFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (vCompassNeedHideLayoutWhenFullScreen == null) {
        break missingId;
      }

      id = R.id.vCompassOperationLlBottom;
      LinearLayoutCompat vCompassOperationLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (vCompassOperationLlBottom == null) {
        break missingId;
      }

      id = R.id.vCompassOperationLlTop;
      LinearLayoutCompat vCompassOperationLlTop = ViewBindings.findChildViewById(rootView, id);
      if (vCompassOperationLlTop == null) {
        break missingId;
      }

      id = R.id.vCompassSavePic;
      MaskableImageView vCompassSavePic = ViewBindings.findChildViewById(rootView, id);
      if (vCompassSavePic == null) {
        break missingId;
      }

      id = R.id.vCompassScaleBigger;
      MaskableImageView vCompassScaleBigger = ViewBindings.findChildViewById(rootView, id);
      if (vCompassScaleBigger == null) {
        break missingId;
      }

      id = R.id.vCompassScaleSmaller;
      MaskableImageView vCompassScaleSmaller = ViewBindings.findChildViewById(rootView, id);
      if (vCompassScaleSmaller == null) {
        break missingId;
      }

      id = R.id.vCompassScrollView;
      CompassNestedScrollView vCompassScrollView = ViewBindings.findChildViewById(rootView, id);
      if (vCompassScrollView == null) {
        break missingId;
      }

      id = R.id.vCompassSkyTen;
      MaskableImageView vCompassSkyTen = ViewBindings.findChildViewById(rootView, id);
      if (vCompassSkyTen == null) {
        break missingId;
      }

      id = R.id.vCompassSpace;
      Space vCompassSpace = ViewBindings.findChildViewById(rootView, id);
      if (vCompassSpace == null) {
        break missingId;
      }

      id = R.id.vCompassTopBar;
      TopBarView vCompassTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vCompassTopBar == null) {
        break missingId;
      }

      id = R.id.vCompassTopMarquee;
      CompassUpgradeNoticeView vCompassTopMarquee = ViewBindings.findChildViewById(rootView, id);
      if (vCompassTopMarquee == null) {
        break missingId;
      }

      id = R.id.vCompassUnlock;
      MaskableImageView vCompassUnlock = ViewBindings.findChildViewById(rootView, id);
      if (vCompassUnlock == null) {
        break missingId;
      }

      id = R.id.vCompassView;
      CompassView vCompassView = ViewBindings.findChildViewById(rootView, id);
      if (vCompassView == null) {
        break missingId;
      }

      id = R.id.vCompassViewBg;
      AppCompatImageView vCompassViewBg = ViewBindings.findChildViewById(rootView, id);
      if (vCompassViewBg == null) {
        break missingId;
      }

      // The root is cast without a check. If it is not a ConstraintLayout, this fails with
      // ClassCastException, and only after all child lookups have passed.
      return new ActivitySmartCompassBinding((ConstraintLayout) rootView, vCompassAdListView,
          vCompassAiAnalysis, vCompassBottomBtnLayout, vCompassBottomChange, vCompassBottomLayout,
          vCompassBottomLock, vCompassBottomMode, vCompassBottomScaleBigger, vCompassBottomScaleSmaller,
          vCompassBottomScreenshot, vCompassBottomSkyTen, vCompassBottomTeacherAnalysis,
          vCompassChange, vCompassFullScreen, vCompassFullScreenExit, vCompassInfoView,
          vCompassLock, vCompassLockRv, vCompassMeasureHelper, vCompassMode,
          vCompassNeedHideLayoutWhenFullScreen, vCompassOperationLlBottom, vCompassOperationLlTop,
          vCompassSavePic, vCompassScaleBigger, vCompassScaleSmaller, vCompassScrollView,
          vCompassSkyTen, vCompassSpace, vCompassTopBar, vCompassTopMarquee, vCompassUnlock,
          vCompassView, vCompassViewBg);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // turns that numeric id into its package:type/entry name, so a missing vCompassLock yields a
    // message ending in its id entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and the failure surfaces at
    // the point where the binding is first created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
