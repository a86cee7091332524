/*
 * Binds the views of the fragment_master_info_center layout to typed fields so callers can reach
 * them without repeated id lookups. Either inflate overload creates the layout and hands its root
 * to bind. bind looks up fourteen child views by id in a fixed order, casts the root to
 * ConstraintLayout and passes everything to the private constructor. If any lookup returns null,
 * bind throws at once naming that id, so a returned binding always has every field set. The object
 * holds only these view references and keeps no other state.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentMasterInfoCenterBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, private and reachable only through getRoot; it is the view bind
   * received, narrowed to ConstraintLayout by a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor from the lookup of the id with the
   * same name; none can be null, because bind never constructs the object when a lookup fails.
   */
  @NonNull
  public final ConstraintLayout MasterInfoCenterClUserLayout;

  @NonNull
  public final TextView MasterInfoCenterFlReward;

  @NonNull
  public final ImageView MasterInfoCenterIvAvatar;

  @NonNull
  public final ImageView MasterInfoCenterIvEdit;

  @NonNull
  public final LinearLayout MasterInfoCenterLlNums;

  /**
   * Declared as RecyclerView, so the lookup result is cast on assignment: a view of another type
   * under this id fails in bind with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final RecyclerView MasterInfoCenterRlQuestionList;

  /**
   * TopBarView comes from the fastlist library; the layout must hold that class, or a subclass,
   * under this id for the typed lookup to succeed.
   */
  @NonNull
  public final TopBarView MasterInfoCenterTopBar;

  @NonNull
  public final TextView MasterInfoCenterTvCountAccept;

  @NonNull
  public final TextView MasterInfoCenterTvCountAnswer;

  @NonNull
  public final TextView MasterInfoCenterTvCountReward;

  @NonNull
  public final TextView MasterInfoCenterTvFollowBtn;

  @NonNull
  public final TextView MasterInfoCenterTvIntroduce;

  @NonNull
  public final TextView MasterInfoCenterTvQuestionListTip;

  @NonNull
  public final TextView MasterInfoCenterTvUserName;

  private FragmentMasterInfoCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout MasterInfoCenterClUserLayout,
      @NonNull TextView MasterInfoCenterFlReward, @NonNull ImageView MasterInfoCenterIvAvatar,
      @NonNull ImageView MasterInfoCenterIvEdit, @NonNull LinearLayout MasterInfoCenterLlNums,
      @NonNull RecyclerView MasterInfoCenterRlQuestionList,
      @NonNull TopBarView MasterInfoCenterTopBar, @NonNull TextView MasterInfoCenterTvCountAccept,
      @NonNull TextView MasterInfoCenterTvCountAnswer,
      @NonNull TextView MasterInfoCenterTvCountReward,
      @NonNull TextView MasterInfoCenterTvFollowBtn, @NonNull TextView MasterInfoCenterTvIntroduce,
      @NonNull TextView MasterInfoCenterTvQuestionListTip,
      @NonNull TextView MasterInfoCenterTvUserName) {
    this.rootView = rootView;
    this.MasterInfoCenterClUserLayout = MasterInfoCenterClUserLayout;
    this.MasterInfoCenterFlReward = MasterInfoCenterFlReward;
    this.MasterInfoCenterIvAvatar = MasterInfoCenterIvAvatar;
    this.MasterInfoCenterIvEdit = MasterInfoCenterIvEdit;
    this.MasterInfoCenterLlNums = MasterInfoCenterLlNums;
    this.MasterInfoCenterRlQuestionList = MasterInfoCenterRlQuestionList;
    this.MasterInfoCenterTopBar = MasterInfoCenterTopBar;
    this.MasterInfoCenterTvCountAccept = MasterInfoCenterTvCountAccept;
    this.MasterInfoCenterTvCountAnswer = MasterInfoCenterTvCountAnswer;
    this.MasterInfoCenterTvCountReward = MasterInfoCenterTvCountReward;
    this.MasterInfoCenterTvFollowBtn = MasterInfoCenterTvFollowBtn;
    this.MasterInfoCenterTvIntroduce = MasterInfoCenterTvIntroduce;
    this.MasterInfoCenterTvQuestionListTip = MasterInfoCenterTvQuestionListTip;
    this.MasterInfoCenterTvUserName = MasterInfoCenterTvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no layout params are built for the root and the
   * caller must place the returned root itself.
   */
  @NonNull
  public static FragmentMasterInfoCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentMasterInfoCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params for the
    // root, while inflate returns the layout's own root; passing true would return the parent
    // instead, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_master_info_center, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root stays
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must already hold the whole layout; bind creates no views and only looks ids up
   * beneath it, casting the root to ConstraintLayout after all fourteen lookups succeed.
   */
  @NonNull
  public static FragmentMasterInfoCenterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; reaching its end
    // without a break means every view was found, and the method returns from inside the block.
    missingId: {
      // The user layout is checked first, so when several views are missing the message names only
      // the earliest one in this order, not all of them.
      id = R.id.MasterInfoCenterClUserLayout;
      ConstraintLayout MasterInfoCenterClUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (MasterInfoCenterClUserLayout == null) {
        break missingId;
      }

      id = R.id.MasterInfoCenterFlReward;
      TextView MasterInfoCenterFlReward = ViewBindings.findChildViewById(rootView, id);
      if (MasterInfoCenterFlReward == null) {
        break missingId;
      }

      id = R.id.MasterInfoCenterIvAvatar;
      ImageView MasterInfoCenterIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (MasterInfoCenterIvAvatar == null) {
        break missingId;
      }

      id = R.id.MasterInfoCenterIvEdit;
      ImageView MasterInfoCenterIvEdit = ViewBindings.findChildViewById(rootView, id);
      if (MasterInfoCenterIvEdit == null) {
        break missingId;
      }

      id = R.id.MasterInfoCenterLlNums;
      LinearLayout MasterInfoCenterLlNums = ViewBindings.findChildViewById(rootView, id);
      if (MasterInfoCenterLlNums == null) {
        break missingId;
      }

      id = R.id.MasterInfoCenterRlQuestionList;
      RecyclerView MasterInfoCenterRlQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (MasterInfoCenterRlQuestionList == null) {
        break missingId;
      }

      id = R.id.MasterInfoCenterTopBar;
      TopBarView MasterInfoCenterTopBar = ViewBindings.findChildViewById(rootView, id);
      if (MasterInfoCenterTopBar == null) {
        break missingId;
      }

      id = R.id.MasterInfoCenterTvCountAccept;
      TextView MasterInfoCenterTvCountAccept = ViewBindings.findChildViewById(rootView, id);
      if (MasterInfoCenterTvCountAccept == null) {
        break missingId;
      }

      id = R.id.MasterInfoCenterTvCountAnswer;
      TextView MasterInfoCenterTvCountAnswer = ViewBindings.findChildViewById(rootView, id);
      if (MasterInfoCenterTvCountAnswer == null) {
        break missingId;
      }

      id = R.id.MasterInfoCenterTvCountReward;
      TextView MasterInfoCenterTvCountReward = ViewBindings.findChildViewById(rootView, id);
      if (MasterInfoCenterTvCountReward == null) {
        break missingId;
      }

      id = R.id.MasterInfoCenterTvFollowBtn;
      TextView MasterInfoCenterTvFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (MasterInfoCenterTvFollowBtn == null) {
        break missingId;
      }

      id = R.id.MasterInfoCenterTvIntroduce;
      TextView MasterInfoCenterTvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (MasterInfoCenterTvIntroduce == null) {
        break missingId;
      }

      id = R.id.MasterInfoCenterTvQuestionListTip;
      TextView MasterInfoCenterTvQuestionListTip = ViewBindings.findChildViewById(rootView, id);
      if (MasterInfoCenterTvQuestionListTip == null) {
        break missingId;
      }

      id = R.id.MasterInfoCenterTvUserName;
      TextView MasterInfoCenterTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (MasterInfoCenterTvUserName == null) {
        break missingId;
      }

      // The (ConstraintLayout) cast throws ClassCastException if the layout root is another view
      // type; this check comes last, after every child was found.
      return new FragmentMasterInfoCenterBinding((ConstraintLayout) rootView,
          MasterInfoCenterClUserLayout, MasterInfoCenterFlReward, MasterInfoCenterIvAvatar,
          MasterInfoCenterIvEdit, MasterInfoCenterLlNums, MasterInfoCenterRlQuestionList,
          MasterInfoCenterTopBar, MasterInfoCenterTvCountAccept, MasterInfoCenterTvCountAnswer,
          MasterInfoCenterTvCountReward, MasterInfoCenterTvFollowBtn, MasterInfoCenterTvIntroduce,
          MasterInfoCenterTvQuestionListTip, MasterInfoCenterTvUserName);
    }
    // getResourceName gives the package:type/entry form, so a missing top bar yields a message
    // ending in id/MasterInfoCenterTopBar instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and also escapes both inflate overloads, since each of them ends
    // in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
