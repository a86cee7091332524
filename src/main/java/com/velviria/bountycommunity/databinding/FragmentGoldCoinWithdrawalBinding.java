/*
 * Gives typed access to eleven views of the gold-coin withdrawal layout. These include a refresh
 * container, a list, a status view and a top bar. The class has only bind, with no inflate
 * overloads. bind keeps the root as a plain View and does not cast it. bind looks up each required
 * child by id in a fixed order, and the first id not found ends the search and raises a
 * NullPointerException that names that id's resource.
 */
package com.velviria.bountycommunity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

public final class FragmentGoldCoinWithdrawalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView coinBannerImg;

  @NonNull
  public final ConstraintLayout coinLayout;

  @NonNull
  public final AppCompatTextView goWithdrawalTv;

  @NonNull
  public final AppCompatTextView incomeDescriptionTv;

  @NonNull
  public final AppCompatTextView incomeDetailTv;

  @NonNull
  public final AppCompatTextView myCoinCountTv;

  @NonNull
  public final AppCompatTextView myCoinTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBarView topBar;

  /**
   * Private, so instances come only from bind, once all eleven views have been found.
   */
  private FragmentGoldCoinWithdrawalBinding(@NonNull View rootView,
      @NonNull AppCompatImageView coinBannerImg, @NonNull ConstraintLayout coinLayout,
      @NonNull AppCompatTextView goWithdrawalTv, @NonNull AppCompatTextView incomeDescriptionTv,
      @NonNull AppCompatTextView incomeDetailTv, @NonNull AppCompatTextView myCoinCountTv,
      @NonNull AppCompatTextView myCoinTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull StatusView statusView,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.coinBannerImg = coinBannerImg;
    this.coinLayout = coinLayout;
    this.goWithdrawalTv = goWithdrawalTv;
    this.incomeDescriptionTv = incomeDescriptionTv;
    this.incomeDetailTv = incomeDetailTv;
    this.myCoinCountTv = myCoinCountTv;
    this.myCoinTitle = myCoinTitle;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.statusView = statusView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldCoinWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first missing id. If
    // vRecyclerView is absent, the seven earlier lookups have passed and the message names
    // vRecyclerView.
    missingId: {
      id = R.id.vCoinBannerImg;
      // The search covers only rootView's children and their descendants, so a match on rootView
      // itself is not found.
      AppCompatImageView coinBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (coinBannerImg == null) {
        break missingId;
      }

      id = R.id.vCoinLayout;
      ConstraintLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.vGoWithDrawalTv;
      AppCompatTextView goWithdrawalTv = ViewBindings.findChildViewById(rootView, id);
      if (goWithdrawalTv == null) {
        break missingId;
      }

      id = R.id.vIncomeDescriptionTv;
      AppCompatTextView incomeDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (incomeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.vIncomeDetailTv;
      AppCompatTextView incomeDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (incomeDetailTv == null) {
        break missingId;
      }

      id = R.id.vMyCoinCountTv;
      AppCompatTextView myCoinCountTv = ViewBindings.findChildViewById(rootView, id);
      if (myCoinCountTv == null) {
        break missingId;
      }

      id = R.id.vMyCoinTitle;
      AppCompatTextView myCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (myCoinTitle == null) {
        break missingId;
      }

      id = R.id.vRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vSmartRefresh;
      // The field type must match the view's real class, since findChildViewById returns it as the
      // declared type.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.vStatusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups came back null.
      return new FragmentGoldCoinWithdrawalBinding(rootView, coinBannerImg, coinLayout,
          goWithdrawalTv, incomeDescriptionTv, incomeDetailTv, myCoinCountTv, myCoinTitle,
          recyclerView, smartRefresh, statusView, topBar);
    }
    // Converts the numeric id left in id into its resource name, so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
