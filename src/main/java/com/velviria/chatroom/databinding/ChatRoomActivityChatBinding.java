/*
 * Binds the chat screen layout to typed fields. inflate expands the layout and hands its root to
 * bind, which looks up each required child by id and builds the binding only when every one is
 * found. The first id that cannot be found ends the lookup and is reported by resource name in a
 * NullPointerException. The root must be a ConstraintLayout, since it is cast to one and stored
 * twice, as rootView for getRoot and as the public root field.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.chat.rv.MessageRecyclerView;
import com.velviria.chatroom.widget.CExpressionPanel;
import com.velviria.chatroom.widget.CMorePanel;
import com.velviria.chatroom.widget.CShortCutPanel;
import com.velviria.chatroom.widget.input.CInputPanel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fastlist.view.TopBarView;

public final class ChatRoomActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CInputPanel chatInputPanel;

  @NonNull
  public final CExpressionPanel expressionPanel;

  @NonNull
  public final CMorePanel morePanel;

  @NonNull
  public final MessageRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * Same object as rootView: it is the cast root itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CShortCutPanel shortcutPanel;

  @NonNull
  public final TopBarView vTopBarView;

  @NonNull
  public final AppCompatImageView QuestionDetailIvTopBg;

  private ChatRoomActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CInputPanel chatInputPanel, @NonNull CExpressionPanel expressionPanel,
      @NonNull CMorePanel morePanel, @NonNull MessageRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull ConstraintLayout root,
      @NonNull CShortCutPanel shortcutPanel, @NonNull TopBarView vTopBarView,
      @NonNull AppCompatImageView QuestionDetailIvTopBg) {
    this.rootView = rootView;
    this.chatInputPanel = chatInputPanel;
    this.expressionPanel = expressionPanel;
    this.morePanel = morePanel;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.root = root;
    this.shortcutPanel = shortcutPanel;
    this.vTopBarView = vTopBarView;
    this.QuestionDetailIvTopBg = QuestionDetailIvTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce LayoutParams from
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the layout's own
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.chat_room_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and breaks out of this
    // block, id still names the missing view for the message below.
    missingId: {
      id = R.id.QuestionDetailIvTopBg;
      // Lookups run in this fixed order, so with two views missing only the earlier one is
      // reported, e.g. QuestionDetailIvTopBg before chat_input_panel.
      AppCompatImageView QuestionDetailIvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (QuestionDetailIvTopBg == null) {
        break missingId;
      }

      id = R.id.chat_input_panel;
      CInputPanel chatInputPanel = ViewBindings.findChildViewById(rootView, id);
      if (chatInputPanel == null) {
        break missingId;
      }

      id = R.id.expression_panel;
      CExpressionPanel expressionPanel = ViewBindings.findChildViewById(rootView, id);
      if (expressionPanel == null) {
        break missingId;
      }

      id = R.id.more_panel;
      CMorePanel morePanel = ViewBindings.findChildViewById(rootView, id);
      if (morePanel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MessageRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.shortcut_panel;
      CShortCutPanel shortcutPanel = ViewBindings.findChildViewById(rootView, id);
      if (shortcutPanel == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView vTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarView == null) {
        break missingId;
      }

      return new ChatRoomActivityChatBinding((ConstraintLayout) rootView, chatInputPanel,
          expressionPanel, morePanel, recyclerView, refreshView, root, shortcutPanel, vTopBarView,
          QuestionDetailIvTopBg);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form, so a missing refresh_view is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
