/*
 * Wraps the chat_room_tea_info_content_item layout: a ConstraintLayout root with an edit icon, a
 * guarantee image, a title and an introduction text. inflate creates the view without attaching
 * it, adds it to the parent when asked, then calls bind. bind looks up the four children in a
 * fixed order and stops at the first one missing, so every field of a returned binding is
 * non-null.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomTeaInfoContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView guaranteeImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView introduceText;

  private ChatRoomTeaInfoContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView editIcon, @NonNull AppCompatImageView guaranteeImage,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView introduceText) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.guaranteeImage = guaranteeImage;
    this.titleText = titleText;
    this.introduceText = introduceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomTeaInfoContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomTeaInfoContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attachment follows the flag, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_tea_info_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomTeaInfoContentItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup so the message after a break names the failing view.
      id = R.id.vTeaInfoEditIcon;
      AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      // Looked up only after the edit icon is found. A missing icon hides whether later views
      // exist.
      id = R.id.vTeaInfoGuaranteeImg;
      AppCompatImageView guaranteeImage = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeImage == null) {
        break missingId;
      }

      id = R.id.vTeaInfoTitleTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vTeaIntroduce;
      AppCompatTextView introduceText = ViewBindings.findChildViewById(rootView, id);
      if (introduceText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ChatRoomTeaInfoContentItemBinding((ConstraintLayout) rootView, editIcon,
          guaranteeImage, titleText, introduceText);
    }
    // Example: if vTeaInfoTitleTitle is absent, id still holds that id and the exception names it,
    // while vTeaIntroduce is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
