/*
 * Base binding for the reward info layout: it holds the laid-out text views and a bindable reward
 * string. Subclasses supply setRewardText and the work of writing that string into the views. The
 * static inflate and bind helpers go through the data binding library. The library creates the
 * concrete binding for this layout id, and the result is cast to this type.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.chatroom.R;

public abstract class ChatRoomOrderServerRewardInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView rewardIntroText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView serverNameText;

  @Bindable
  protected String rewardText;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the view arguments arrive
   * already cast from the mapped bindings array.
   */
  protected ChatRoomOrderServerRewardInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView rewardIntroText, ConstraintLayout rootLayout,
      AppCompatTextView serverNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardIntroText = rewardIntroText;
    this.rootLayout = rootLayout;
    this.serverNameText = serverNameText;
  }

  /**
   * Must store the value, mark it dirty and request a rebind, so that the string reaches the views
   * on the next pass.
   */
  public abstract void setRewardText(@Nullable String rewardText);

  @NonNull
  public static ChatRoomOrderServerRewardInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomOrderServerRewardInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomOrderServerRewardInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding the library creates
    // for that layout.
    return ViewDataBinding.<ChatRoomOrderServerRewardInfoViewBinding>inflateInternal(inflater, R.layout.chat_room_order_server_reward_info_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRoomOrderServerRewardInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the view is returned detached.
    return ViewDataBinding.<ChatRoomOrderServerRewardInfoViewBinding>inflateInternal(inflater, R.layout.chat_room_order_server_reward_info_view, null, false, component);
  }

  public static ChatRoomOrderServerRewardInfoViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomOrderServerRewardInfoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind checks the view against this layout id and builds the binding; the cast
    // assumes the view was inflated from this layout.
    return (ChatRoomOrderServerRewardInfoViewBinding)bind(component, view, R.layout.chat_room_order_server_reward_info_view);
  }
}
