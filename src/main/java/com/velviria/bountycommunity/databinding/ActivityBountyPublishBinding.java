/*
 * Typed view holder for the activity_bounty_publish layout, built on the data binding library's
 * ViewDataBinding. The static inflate and bind factories all funnel into inflateInternal or the
 * base bind with that layout id, returning an instance whose final fields hold the layout's views,
 * including two nested include bindings. Three @Bindable variables carry the view model, a list
 * adapter and an item decoration for the layout's expressions to read.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.velviria.bountycommunity.R;

public abstract class ActivityBountyPublishBinding extends androidx.databinding.ViewDataBinding {
  /**
   * View references are assigned once in the constructor and marked non-null, so callers can use
   * them directly without findViewById lookups.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText contentEditText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView firstTextView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondTextView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView thirdTextView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fourthTextView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fifthTextView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sixthTextView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView seventhTextView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView eighthTextView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ninthTextView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tenthTextView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView firstRecyclerView;
  /**
   * Binding of an included layout rather than a plain view, so its inner views are reached through
   * this object's own fields.
   */
  @NonNull
  public final com.velviria.bountycommunity.databinding.ViewBountyPublishHepanInfoLayoutBinding hepanInfoLayout;
  /**
   * Constraint groups let the layout show or hide several views together by setting one
   * visibility.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group firstGroup;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
  @NonNull
  public final androidx.constraintlayout.widget.Group secondGroup;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView thirdRecyclerView;
  @NonNull
  public final com.velviria.bountycommunity.databinding.ViewBountyPublishUserInfoLayoutBinding userInfoLayout;
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;
  @NonNull
  public final oms.mmc.fastlist.view.TopBarView topBarView;
  @Bindable
  protected com.velviria.bountycommunity.question.viewmodel.BountyPublishViewModel mViewModel;
  /**
   * Adapter and item decoration are held here for the layout to apply to its lists; like the view
   * model, they start null.
   */
  @Bindable
  protected oms.mmc.fast.multitype.RAdapter mAdapter;
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.ItemDecoration mDecor;
  /**
   * _localFieldCount tells the base class how many observable fields to track; every remaining
   * argument is stored in the field of the same name.
   */
  protected ActivityBountyPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatEditText contentEditText,
      androidx.appcompat.widget.AppCompatImageView imageView,
      androidx.appcompat.widget.AppCompatTextView firstTextView,
      androidx.appcompat.widget.AppCompatTextView secondTextView,
      androidx.appcompat.widget.AppCompatTextView thirdTextView,
      androidx.appcompat.widget.AppCompatTextView fourthTextView,
      androidx.appcompat.widget.AppCompatTextView fifthTextView,
      androidx.appcompat.widget.AppCompatTextView sixthTextView,
      androidx.appcompat.widget.AppCompatTextView seventhTextView,
      androidx.appcompat.widget.AppCompatTextView eighthTextView,
      androidx.appcompat.widget.AppCompatTextView ninthTextView,
      androidx.appcompat.widget.AppCompatTextView tenthTextView,
      androidx.recyclerview.widget.RecyclerView firstRecyclerView,
      com.velviria.bountycommunity.databinding.ViewBountyPublishHepanInfoLayoutBinding hepanInfoLayout,
      androidx.constraintlayout.widget.Group firstGroup,
      androidx.recyclerview.widget.RecyclerView secondRecyclerView,
      androidx.constraintlayout.widget.Group secondGroup,
      androidx.recyclerview.widget.RecyclerView thirdRecyclerView,
      com.velviria.bountycommunity.databinding.ViewBountyPublishUserInfoLayoutBinding userInfoLayout,
      androidx.core.widget.NestedScrollView scrollView,
      oms.mmc.fastlist.view.TopBarView topBarView) {
    // The base constructor must run first, as Java requires, and takes the binding component, root
    // view and tracked-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEditText = contentEditText;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.firstRecyclerView = firstRecyclerView;
    this.hepanInfoLayout = hepanInfoLayout;
    this.firstGroup = firstGroup;
    this.secondRecyclerView = secondRecyclerView;
    this.secondGroup = secondGroup;
    this.thirdRecyclerView = thirdRecyclerView;
    this.userInfoLayout = userInfoLayout;
    this.scrollView = scrollView;
    this.topBarView = topBarView;
  }

  /**
   * Uses the default DataBindingComponent so callers need not pass one; with attachToRoot true the
   * inflated view is added to root.
   */
  @NonNull
  public static ActivityBountyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the XML root's layout params are not resolved against a
   * container and the view is not attached.
   */
  @NonNull
  public static ActivityBountyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for an explicit component; passes a null root and attachToRoot false to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityBountyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityBountyPublishBinding>inflateInternal(inflater, R.layout.activity_bounty_publish, null, false, component);
  }

  /**
   * Each inflate path ends here or in the root-less variant, both naming
   * R.layout.activity_bounty_publish so the layout matches this binding type.
   */
  @Deprecated
  @NonNull
  public static ActivityBountyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityBountyPublishBinding>inflateInternal(inflater, R.layout.activity_bounty_publish, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one, again with the default
   * component.
   */
  public static ActivityBountyPublishBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of an activity_bounty_publish layout, since the
   * base bind resolves the binding by that layout id.
   */
  @Deprecated
  public static ActivityBountyPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBountyPublishBinding)bind(component, view, R.layout.activity_bounty_publish);
  }
}
