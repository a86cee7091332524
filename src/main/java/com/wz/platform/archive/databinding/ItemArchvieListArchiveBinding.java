/*
 * Binds the views of one row built from the item_archvie_list_archive layout: a FrameLayout root
 * holding three image views, one LinearLayout and twelve text views. inflate creates the row and
 * passes its root to bind; bind checks the sixteen ids in a fixed order and builds the holder or
 * throws naming the first missing one. Each field keeps the view it was bound to, so a holder
 * stays tied to one inflated row for as long as it is used.
 */
package com.wz.platform.archive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.archive.R;

/**
 * Only bind creates instances, since the constructor is private, so every field refers to a view
 * whose lookup succeeded.
 */
public final class ItemArchvieListArchiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast makes a root that is not a FrameLayout fail with
   * ClassCastException before any holder exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ArchiveListItemIvManagerStatus;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the lookup in bind fails with
   * ClassCastException if the layout holds a plain ImageView under this id.
   */
  @NonNull
  public final AppCompatImageView ArchiveListItemIvRealTimeFlag;

  @NonNull
  public final ImageView ArchiveListItemIvShengXiao;

  @NonNull
  public final LinearLayout ArchiveListItemLlBaZi;

  @NonNull
  public final TextView ArchiveListItemTvBaZiDay;

  @NonNull
  public final TextView ArchiveListItemTvBaZiHour;

  @NonNull
  public final TextView ArchiveListItemTvBaZiMonth;

  @NonNull
  public final TextView ArchiveListItemTvBaZiYear;

  @NonNull
  public final TextView ArchiveListItemTvExampleFlag;

  @NonNull
  public final TextView ArchiveListItemTvExtraContent;

  @NonNull
  public final TextView ArchiveListItemTvExtraTip;

  @NonNull
  public final TextView ArchiveListItemTvGender;

  @NonNull
  public final TextView ArchiveListItemTvLunarBirth;

  @NonNull
  public final TextView ArchiveListItemTvName;

  @NonNull
  public final TextView ArchiveListItemTvSelectedStatus;

  @NonNull
  public final TextView ArchiveListItemTvSolarBirth;

  /**
   * Stores the sixteen views in the order bind passes them; it adds no checks, so the non-null
   * promise on each field depends on bind.
   */
  private ItemArchvieListArchiveBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ArchiveListItemIvManagerStatus,
      @NonNull AppCompatImageView ArchiveListItemIvRealTimeFlag,
      @NonNull ImageView ArchiveListItemIvShengXiao, @NonNull LinearLayout ArchiveListItemLlBaZi,
      @NonNull TextView ArchiveListItemTvBaZiDay, @NonNull TextView ArchiveListItemTvBaZiHour,
      @NonNull TextView ArchiveListItemTvBaZiMonth, @NonNull TextView ArchiveListItemTvBaZiYear,
      @NonNull TextView ArchiveListItemTvExampleFlag, @NonNull TextView ArchiveListItemTvExtraContent,
      @NonNull TextView ArchiveListItemTvExtraTip, @NonNull TextView ArchiveListItemTvGender,
      @NonNull TextView ArchiveListItemTvLunarBirth, @NonNull TextView ArchiveListItemTvName,
      @NonNull TextView ArchiveListItemTvSelectedStatus,
      @NonNull TextView ArchiveListItemTvSolarBirth) {
    this.rootView = rootView;
    this.ArchiveListItemIvManagerStatus = ArchiveListItemIvManagerStatus;
    this.ArchiveListItemIvRealTimeFlag = ArchiveListItemIvRealTimeFlag;
    this.ArchiveListItemIvShengXiao = ArchiveListItemIvShengXiao;
    this.ArchiveListItemLlBaZi = ArchiveListItemLlBaZi;
    this.ArchiveListItemTvBaZiDay = ArchiveListItemTvBaZiDay;
    this.ArchiveListItemTvBaZiHour = ArchiveListItemTvBaZiHour;
    this.ArchiveListItemTvBaZiMonth = ArchiveListItemTvBaZiMonth;
    this.ArchiveListItemTvBaZiYear = ArchiveListItemTvBaZiYear;
    this.ArchiveListItemTvExampleFlag = ArchiveListItemTvExampleFlag;
    this.ArchiveListItemTvExtraContent = ArchiveListItemTvExtraContent;
    this.ArchiveListItemTvExtraTip = ArchiveListItemTvExtraTip;
    this.ArchiveListItemTvGender = ArchiveListItemTvGender;
    this.ArchiveListItemTvLunarBirth = ArchiveListItemTvLunarBirth;
    this.ArchiveListItemTvName = ArchiveListItemTvName;
    this.ArchiveListItemTvSelectedStatus = ArchiveListItemTvSelectedStatus;
    this.ArchiveListItemTvSolarBirth = ArchiveListItemTvSolarBirth;
  }

  /**
   * Returns the FrameLayout type instead of a plain View, so callers can use FrameLayout methods
   * on the row root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the row's layout_ attributes produce no layout params, and the row is left
   * detached for the caller to add.
   */
  @NonNull
  public static ItemArchvieListArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the row is added through
   * parent.addView.
   */
  @NonNull
  public static ItemArchvieListArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while keeping attach false builds the root's layout params from parent but
    // returns the row itself rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_archvie_list_archive, parent, false);
    // When attaching, the row is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy contains all sixteen ids, so an already inflated row can be
   * bound again without inflating.
   */
  @NonNull
  public static ItemArchvieListArchiveBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that after a break it still names the lookup that failed.
    int id;
    // Any path that finds all sixteen views returns inside this block; falling out of it always
    // means one lookup returned null.
    missingId: {
      // Example: if the first three image views are found but the LinearLayout is not, id holds
      // the LinearLayout's id at the break, and the error names it even if later text views are
      // missing as well.
      id = R.id.ArchiveListItemIvManagerStatus;
      // Assigning to a typed local means a view of another class under this id fails with
      // ClassCastException here rather than reaching the missing-id path.
      ImageView ArchiveListItemIvManagerStatus = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListItemIvManagerStatus == null) {
        break missingId;
      }

      id = R.id.ArchiveListItemIvRealTimeFlag;
      AppCompatImageView ArchiveListItemIvRealTimeFlag = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListItemIvRealTimeFlag == null) {
        break missingId;
      }

      id = R.id.ArchiveListItemIvShengXiao;
      ImageView ArchiveListItemIvShengXiao = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListItemIvShengXiao == null) {
        break missingId;
      }

      id = R.id.ArchiveListItemLlBaZi;
      LinearLayout ArchiveListItemLlBaZi = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListItemLlBaZi == null) {
        break missingId;
      }

      id = R.id.ArchiveListItemTvBaZiDay;
      TextView ArchiveListItemTvBaZiDay = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListItemTvBaZiDay == null) {
        break missingId;
      }

      id = R.id.ArchiveListItemTvBaZiHour;
      TextView ArchiveListItemTvBaZiHour = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListItemTvBaZiHour == null) {
        break missingId;
      }

      id = R.id.ArchiveListItemTvBaZiMonth;
      TextView ArchiveListItemTvBaZiMonth = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListItemTvBaZiMonth == null) {
        break missingId;
      }

      id = R.id.ArchiveListItemTvBaZiYear;
      TextView ArchiveListItemTvBaZiYear = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListItemTvBaZiYear == null) {
        break missingId;
      }

      id = R.id.ArchiveListItemTvExampleFlag;
      TextView ArchiveListItemTvExampleFlag = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListItemTvExampleFlag == null) {
        break missingId;
      }

      id = R.id.ArchiveListItemTvExtraContent;
      TextView ArchiveListItemTvExtraContent = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListItemTvExtraContent == null) {
        break missingId;
      }

      id = R.id.ArchiveListItemTvExtraTip;
      TextView ArchiveListItemTvExtraTip = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListItemTvExtraTip == null) {
        break missingId;
      }

      id = R.id.ArchiveListItemTvGender;
      TextView ArchiveListItemTvGender = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListItemTvGender == null) {
        break missingId;
      }

      id = R.id.ArchiveListItemTvLunarBirth;
      TextView ArchiveListItemTvLunarBirth = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListItemTvLunarBirth == null) {
        break missingId;
      }

      id = R.id.ArchiveListItemTvName;
      TextView ArchiveListItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListItemTvName == null) {
        break missingId;
      }

      id = R.id.ArchiveListItemTvSelectedStatus;
      TextView ArchiveListItemTvSelectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListItemTvSelectedStatus == null) {
        break missingId;
      }

      id = R.id.ArchiveListItemTvSolarBirth;
      TextView ArchiveListItemTvSolarBirth = ViewBindings.findChildViewById(rootView, id);
      if (ArchiveListItemTvSolarBirth == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast then requires the row root to be
      // a FrameLayout.
      return new ItemArchvieListArchiveBinding((FrameLayout) rootView,
          ArchiveListItemIvManagerStatus, ArchiveListItemIvRealTimeFlag,
          ArchiveListItemIvShengXiao, ArchiveListItemLlBaZi, ArchiveListItemTvBaZiDay,
          ArchiveListItemTvBaZiHour, ArchiveListItemTvBaZiMonth, ArchiveListItemTvBaZiYear,
          ArchiveListItemTvExampleFlag, ArchiveListItemTvExtraContent, ArchiveListItemTvExtraTip,
          ArchiveListItemTvGender, ArchiveListItemTvLunarBirth, ArchiveListItemTvName,
          ArchiveListItemTvSelectedStatus, ArchiveListItemTvSolarBirth);
    }
    // Turns the stored id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, consistent with the non-null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
