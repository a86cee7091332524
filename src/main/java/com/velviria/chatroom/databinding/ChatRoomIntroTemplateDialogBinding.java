package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

/**
 * Views of the introduction template dialog: its close button.
 */
public final class ChatRoomIntroTemplateDialogBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView vIntroTemplateClose;

  private ChatRoomIntroTemplateDialogBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView vIntroTemplateClose) {
    this.rootView = rootView;
    this.vIntroTemplateClose = vIntroTemplateClose;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomIntroTemplateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomIntroTemplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_intro_template_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomIntroTemplateDialogBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.vIntroTemplateClose;
      androidx.appcompat.widget.AppCompatImageView vIntroTemplateClose = ViewBindings.findChildViewById(rootView, id);
      if (vIntroTemplateClose == null) {
        break missingId;
      }

      return new ChatRoomIntroTemplateDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, vIntroTemplateClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
