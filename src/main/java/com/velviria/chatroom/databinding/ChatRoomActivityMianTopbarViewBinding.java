/*
 * Binds a top bar's views, looked up by ids prefixed vTopBar, to shorter field names such as
 * leftContainer and titleView. Only bind exists, so the caller supplies the inflated root. The
 * five children are looked up in order and the binding is built only when all are found; the first
 * missing one is named in a NullPointerException.
 */
package com.velviria.chatroom.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomActivityMianTopbarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  /**
   * Typed as a plain View, so any view carrying that id satisfies the lookup.
   */
  @NonNull
  public final View statusHeight;

  @NonNull
  public final AppCompatTextView timerView;

  @NonNull
  public final AppCompatTextView titleView;

  private ChatRoomActivityMianTopbarViewBinding(@NonNull View rootView,
      @NonNull LinearLayout leftContainer, @NonNull LinearLayout rightContainer,
      @NonNull View statusHeight, @NonNull AppCompatTextView timerView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.statusHeight = statusHeight;
    this.timerView = timerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivityMianTopbarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Field names differ from ids here: leftContainer comes from vTopBarLeftContainer, so search
      // by id, not field name, when changing the layout.
      id = R.id.vTopBarLeftContainer;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.vTopBarRightContainer;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.vTopBarStatusHeight;
      View statusHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusHeight == null) {
        break missingId;
      }

      id = R.id.vTopBarTimer;
      AppCompatTextView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.vTopBarTitle;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views, so every field is set.
      return new ChatRoomActivityMianTopbarViewBinding(rootView, leftContainer, rightContainer,
          statusHeight, timerView, titleView);
    }
    // Reached only by a break; with vTopBarTimer missing, id still holds that id and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
