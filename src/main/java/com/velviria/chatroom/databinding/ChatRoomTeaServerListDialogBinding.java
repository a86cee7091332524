/*
 * Gives typed access to the child views of the chat_room_tea_server_list_dialog layout. Inflation
 * always happens detached; adding the result to a parent is a separate optional step, and the root
 * is then handed to bind. bind looks up nine required child IDs one after another and constructs
 * the binding only when none is null. On the first miss it throws a NullPointerException carrying
 * that ID's resource name. The root view must be a ConstraintLayout, because bind casts it.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomTeaServerListDialogBinding implements ViewBinding {
  /**
   * The root view given to bind; getRoot returns this same view.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView vTeaServerSelectAgree;

  @NonNull
  public final ConstraintLayout vTeaServerSelectBottomL;

  @NonNull
  public final CheckBox vTeaServerSelectCheckBox;

  @NonNull
  public final AppCompatTextView vTeaServerSelectFavorable;

  @NonNull
  public final AppCompatTextView vTeaServerSelectGoOrder;

  @NonNull
  public final RecyclerView vTeaServerSelectRv;

  @NonNull
  public final AppCompatTextView vTeaServerSelectTotal;

  @NonNull
  public final AppCompatTextView vTeaServerSelectTotalText;

  @NonNull
  public final AppCompatTextView vTeaServerSelectYuanBao;

  /**
   * Only bind calls this constructor, so each field is guaranteed to hold a view that was found.
   */
  private ChatRoomTeaServerListDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView vTeaServerSelectAgree,
      @NonNull ConstraintLayout vTeaServerSelectBottomL,
      @NonNull CheckBox vTeaServerSelectCheckBox,
      @NonNull AppCompatTextView vTeaServerSelectFavorable,
      @NonNull AppCompatTextView vTeaServerSelectGoOrder, @NonNull RecyclerView vTeaServerSelectRv,
      @NonNull AppCompatTextView vTeaServerSelectTotal,
      @NonNull AppCompatTextView vTeaServerSelectTotalText,
      @NonNull AppCompatTextView vTeaServerSelectYuanBao) {
    this.rootLayout = rootLayout;
    this.vTeaServerSelectAgree = vTeaServerSelectAgree;
    this.vTeaServerSelectBottomL = vTeaServerSelectBottomL;
    this.vTeaServerSelectCheckBox = vTeaServerSelectCheckBox;
    this.vTeaServerSelectFavorable = vTeaServerSelectFavorable;
    this.vTeaServerSelectGoOrder = vTeaServerSelectGoOrder;
    this.vTeaServerSelectRv = vTeaServerSelectRv;
    this.vTeaServerSelectTotal = vTeaServerSelectTotal;
    this.vTeaServerSelectTotalText = vTeaServerSelectTotalText;
    this.vTeaServerSelectYuanBao = vTeaServerSelectYuanBao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatRoomTeaServerListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view: with a null parent, no LayoutParams are generated from the root's
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomTeaServerListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can use the parent for LayoutParams while
    // attaching is controlled by the flag below.
    View root = inflater.inflate(R.layout.chat_room_tea_server_list_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking for attachment
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomTeaServerListDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that after a break it still identifies the view that was
    // missing.
    int id;
    // Any break leaves this block, skips the constructor call and reaches the throw after it.
    missingId: {
      id = R.id.vTeaServerSelectAgree;
      // Returns null when no view below rootView has this ID; that null is what triggers the
      // break.
      AppCompatTextView vTeaServerSelectAgree = ViewBindings.findChildViewById(rootView, id);
      if (vTeaServerSelectAgree == null) {
        break missingId;
      }

      id = R.id.vTeaServerSelectBottomL;
      ConstraintLayout vTeaServerSelectBottomL = ViewBindings.findChildViewById(rootView, id);
      if (vTeaServerSelectBottomL == null) {
        break missingId;
      }

      id = R.id.vTeaServerSelectCheckBox;
      CheckBox vTeaServerSelectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (vTeaServerSelectCheckBox == null) {
        break missingId;
      }

      id = R.id.vTeaServerSelectFavorable;
      AppCompatTextView vTeaServerSelectFavorable = ViewBindings.findChildViewById(rootView, id);
      if (vTeaServerSelectFavorable == null) {
        break missingId;
      }

      id = R.id.vTeaServerSelectGoOrder;
      AppCompatTextView vTeaServerSelectGoOrder = ViewBindings.findChildViewById(rootView, id);
      if (vTeaServerSelectGoOrder == null) {
        break missingId;
      }

      id = R.id.vTeaServerSelectRv;
      RecyclerView vTeaServerSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (vTeaServerSelectRv == null) {
        break missingId;
      }

      id = R.id.vTeaServerSelectTotal;
      AppCompatTextView vTeaServerSelectTotal = ViewBindings.findChildViewById(rootView, id);
      if (vTeaServerSelectTotal == null) {
        break missingId;
      }

      id = R.id.vTeaServerSelectTotalText;
      AppCompatTextView vTeaServerSelectTotalText = ViewBindings.findChildViewById(rootView, id);
      if (vTeaServerSelectTotalText == null) {
        break missingId;
      }

      id = R.id.vTeaServerSelectYuanBao;
      AppCompatTextView vTeaServerSelectYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (vTeaServerSelectYuanBao == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. A root that is not a ConstraintLayout
      // causes a ClassCastException here.
      return new ChatRoomTeaServerListDialogBinding((ConstraintLayout) rootView,
          vTeaServerSelectAgree, vTeaServerSelectBottomL, vTeaServerSelectCheckBox,
          vTeaServerSelectFavorable, vTeaServerSelectGoOrder, vTeaServerSelectRv,
          vTeaServerSelectTotal, vTeaServerSelectTotalText, vTeaServerSelectYuanBao);
    }
    // getResourceName maps the failing int ID back to its package-qualified name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
