/*
 * Holds the views of the chat_room_reward_yuanbao_item layout and a bindable RewardInfoResult
 * variable. A concrete subclass decides how that variable reaches the views through setRewardInfo.
 * Each inflate overload funnels into ViewDataBinding.inflateInternal with this layout id, and
 * supplies DataBindingUtil's default component when none is passed. bind wraps a view that is
 * already inflated. Callers inflate or bind first, then call setRewardInfo so the next binding
 * pass can fill the views.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.pay.model.RewardInfoResult;

public abstract class ChatRoomRewardYuanbaoItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView rewardInfoBg;

  @NonNull
  public final AppCompatImageView rewardInfoIcon;

  @NonNull
  public final AppCompatTextView rewardNumber;

  @NonNull
  public final AppCompatTextView rewardText;

  /**
   * Last value given to setRewardInfo. It may be null.
   */
  @Bindable
  protected RewardInfoResult rewardInfo;

  /**
   * Stores the four child views as given. The super call records the root and how many observable
   * fields the subclass tracks.
   */
  protected ChatRoomRewardYuanbaoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView rewardInfoBg, AppCompatImageView rewardInfoIcon,
      AppCompatTextView rewardNumber, AppCompatTextView rewardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardInfoBg = rewardInfoBg;
    this.rewardInfoIcon = rewardInfoIcon;
    this.rewardNumber = rewardNumber;
    this.rewardText = rewardText;
  }

  /**
   * Implementations store the value and schedule a rebind, then read it back during their binding
   * pass.
   */
  public abstract void setRewardInfo(@Nullable RewardInfoResult rewardInfo);

  @NonNull
  public static ChatRoomRewardYuanbaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomRewardYuanbaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomRewardYuanbaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. The fixed layout id makes the returned binding always match
    // chat_room_reward_yuanbao_item.
    return ViewDataBinding.<ChatRoomRewardYuanbaoItemBinding>inflateInternal(inflater, R.layout.chat_room_reward_yuanbao_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRoomRewardYuanbaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ChatRoomRewardYuanbaoItemBinding>inflateInternal(inflater, R.layout.chat_room_reward_yuanbao_item, null, false, component);
  }

  public static ChatRoomRewardYuanbaoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomRewardYuanbaoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout. The cast assumes the view
    // really came from chat_room_reward_yuanbao_item.
    return (ChatRoomRewardYuanbaoItemBinding)bind(component, view, R.layout.chat_room_reward_yuanbao_item);
  }
}
