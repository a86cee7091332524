/*
 * Declares the service-intro screen's binding: a RecyclerView, three text views and a top bar,
 * plus three bindable variables for an item decoration, an RAdapter and a SerIntroViewModel. The
 * inflate and bind overloads all route to ViewDataBinding with the same layout resource. Those
 * without a component pass DataBindingUtil.getDefaultComponent(), and the subclass the runtime
 * selects fills the fields.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.viewModel.SerIntroViewModel;

import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fastlist.view.TopBarView;

public abstract class ChatRoomActivitySerIntroBinding extends ViewDataBinding {

  /**
   * Written only by the subclass setter and applied to recyclerView when its own dirty bit or
   * invalidateAll is set.
   */
  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  /**
   * Applied to the same recyclerView, under a separate dirty bit from the decoration.
   */
  @Bindable
  protected RAdapter mAdapter;

  /**
   * Supplies two observed LiveData values, a text shown in vSerIntroIntro and the item list for
   * recyclerView.
   */
  @Bindable
  protected SerIntroViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView vSerIntroFlowTitle;

  @NonNull
  public final AppCompatTextView vSerIntroIntro;

  @NonNull
  public final AppCompatTextView vSerIntroTitle;

  @NonNull
  public final TopBarView vTopBarView;

  /**
   * The subclass passes 2 for _localFieldCount, for its two observed LiveData values.
   */
  protected ChatRoomActivitySerIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView vSerIntroFlowTitle,
      AppCompatTextView vSerIntroIntro, AppCompatTextView vSerIntroTitle, TopBarView vTopBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.vSerIntroFlowTitle = vSerIntroFlowTitle;
    this.vSerIntroIntro = vSerIntroIntro;
    this.vSerIntroTitle = vSerIntroTitle;
    this.vTopBarView = vTopBarView;
  }

  @NonNull
  public static ChatRoomActivitySerIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomActivitySerIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomActivitySerIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and construction of the concrete binding both happen inside inflateInternal, keyed
    // by this layout resource.
    return ViewDataBinding.<ChatRoomActivitySerIntroBinding>inflateInternal(inflater, R.layout.chat_room_activity_ser_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatRoomActivitySerIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ChatRoomActivitySerIntroBinding>inflateInternal(inflater, R.layout.chat_room_activity_ser_intro, null, false, component);
  }

  public static ChatRoomActivitySerIntroBinding bind(@NonNull View view) {
    // Not marked NonNull; it returns whatever the base bind yields for this view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomActivitySerIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root, since the base bind is keyed by this layout's resource.
    return (ChatRoomActivitySerIntroBinding)bind(component, view, R.layout.chat_room_activity_ser_intro);
  }
}
