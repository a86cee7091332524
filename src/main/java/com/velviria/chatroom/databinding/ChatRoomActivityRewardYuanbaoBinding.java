/*
 * Declares the reward screen's binding: eleven typed view references plus two bindable variables,
 * an RAdapter and a RewardYuanBaoViewModel, which subclasses store and apply. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout resource, so the data-binding runtime picks the concrete subclass that fills these
 * fields. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.viewModel.RewardYuanBaoViewModel;

import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fastlist.view.TopBarView;

public abstract class ChatRoomActivityRewardYuanbaoBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView QuestionDetailIvTopBg;

  @NonNull
  public final AppCompatEditText vRewardInputEt;

  @NonNull
  public final RecyclerView vRewardNoteRc;

  @NonNull
  public final AppCompatTextView vRewardNumTitle;

  @NonNull
  public final AppCompatImageView vRewardTeaAvatar;

  @NonNull
  public final AppCompatTextView vRewardTeaBtn;

  @NonNull
  public final AppCompatImageView vRewardTeaInfoBg;

  @NonNull
  public final AppCompatTextView vRewardTeaName;

  @NonNull
  public final AppCompatTextView vRewardThank;

  @NonNull
  public final AppCompatTextView vRewardThankText;

  @NonNull
  public final TopBarView vTopBarView;

  /**
   * Written only through the subclass setter. The subclass hands it to the note list RecyclerView
   * when executeBindings runs.
   */
  @Bindable
  protected RAdapter mAdapter;

  /**
   * Source of the list LiveData that the subclass observes and feeds to the note list. It may be
   * null, in which case the list is bound as null.
   */
  @Bindable
  protected RewardYuanBaoViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 1, for
   * the view model's list LiveData.
   */
  protected ChatRoomActivityRewardYuanbaoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView QuestionDetailIvTopBg,
      AppCompatEditText vRewardInputEt, RecyclerView vRewardNoteRc, AppCompatTextView vRewardNumTitle,
      AppCompatImageView vRewardTeaAvatar, AppCompatTextView vRewardTeaBtn,
      AppCompatImageView vRewardTeaInfoBg, AppCompatTextView vRewardTeaName,
      AppCompatTextView vRewardThank, AppCompatTextView vRewardThankText, TopBarView vTopBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.QuestionDetailIvTopBg = QuestionDetailIvTopBg;
    this.vRewardInputEt = vRewardInputEt;
    this.vRewardNoteRc = vRewardNoteRc;
    this.vRewardNumTitle = vRewardNumTitle;
    this.vRewardTeaAvatar = vRewardTeaAvatar;
    this.vRewardTeaBtn = vRewardTeaBtn;
    this.vRewardTeaInfoBg = vRewardTeaInfoBg;
    this.vRewardTeaName = vRewardTeaName;
    this.vRewardThank = vRewardThank;
    this.vRewardThankText = vRewardThankText;
    this.vTopBarView = vTopBarView;
  }

  @NonNull
  public static ChatRoomActivityRewardYuanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; unlike the quick-reply class,
    // attachToRoot is forwarded to inflateInternal instead of handled here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomActivityRewardYuanbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomActivityRewardYuanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and construction of the concrete binding both happen inside inflateInternal, keyed
    // by the layout resource.
    return ViewDataBinding.<ChatRoomActivityRewardYuanbaoBinding>inflateInternal(inflater, R.layout.chat_room_activity_reward_yuanbao, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatRoomActivityRewardYuanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false yields a detached view tree whose root the caller must place.
    return ViewDataBinding.<ChatRoomActivityRewardYuanbaoBinding>inflateInternal(inflater, R.layout.chat_room_activity_reward_yuanbao, null, false, component);
  }

  /**
   * Not marked NonNull, unlike inflate; it returns whatever the base bind returns for this view.
   */
  public static ChatRoomActivityRewardYuanbaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomActivityRewardYuanbaoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the base bind is keyed by this layout's
    // resource; the cast then narrows the result.
    return (ChatRoomActivityRewardYuanbaoBinding)bind(component, view, R.layout.chat_room_activity_reward_yuanbao);
  }
}
