/*
 * Wraps an already-inflated shortcut panel view and holds typed references to its title, add and
 * edit text views, divider line and list. The only entry point is bind. It looks up each child by
 * id in a fixed order and builds the binding once all five are found. Otherwise it throws, naming
 * the first id that was missing. No inflate method is offered, so the caller must supply the view.
 */
package com.velviria.chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomLayoutShortcutPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView addTextView;

  @NonNull
  public final AppCompatTextView editTextView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ChatRoomLayoutShortcutPanelBinding(@NonNull View rootView,
      @NonNull AppCompatTextView addTextView, @NonNull AppCompatTextView editTextView,
      @NonNull View lineView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.addTextView = addTextView;
    this.editTextView = editTextView;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomLayoutShortcutPanelBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it still names the one that
    // failed.
    int id;
    missingId: {
      id = R.id.add_text_view;
      AppCompatTextView addTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTextView == null) {
        break missingId;
      }

      id = R.id.edit_text_view;
      AppCompatTextView editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new ChatRoomLayoutShortcutPanelBinding(rootView, addTextView, editTextView, lineView,
          recyclerView, titleTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
