/*
 * Holds typed references to a RecyclerView, a SmartRefreshLayout and a TopBarView in the
 * fragment_lijichi_introduction layout, whose root must be a LinearLayoutCompat. The inflate
 * overloads create the tree and delegate to bind, and bind can also take an existing tree. bind
 * looks up the three ids in a fixed order and builds the holder only when all are present. At the
 * first missing id it throws a NullPointerException that carries the resource name.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentLijichiIntroductionBinding implements ViewBinding {
  /**
   * Unlike the other holders here, the root is a LinearLayoutCompat, and bind casts to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView introductionList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopBarView topBar;

  /**
   * Private, so only bind creates instances, after its null checks pass.
   */
  private FragmentLijichiIntroductionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView introductionList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.introductionList = introductionList;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLijichiIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller places getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLijichiIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot false keeps the returned view the
    // layout's root, as bind requires.
    View root = inflater.inflate(R.layout.fragment_lijichi_introduction, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLijichiIntroductionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If vIntroductionRv exists but vRefreshLayouts does not, the block exits with id set to
    // vRefreshLayouts and never checks vTopBarView.
    missingId: {
      id = R.id.vIntroductionRv;
      RecyclerView introductionList = ViewBindings.findChildViewById(rootView, id);
      if (introductionList == null) {
        break missingId;
      }

      id = R.id.vRefreshLayouts;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // A root of any class other than LinearLayoutCompat throws ClassCastException here, even
      // when all three children were found.
      return new FragmentLijichiIntroductionBinding((LinearLayoutCompat) rootView, introductionList,
          refreshLayout, topBar);
    }
    // getResourceName yields the package:id/entry form, so the message ends in, for example,
    // id/vRefreshLayouts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
