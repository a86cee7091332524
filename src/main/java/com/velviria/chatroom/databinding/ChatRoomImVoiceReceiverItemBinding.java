/*
 * Binds the voice-receiver chat item layout: a ConstraintLayout root with four required
 * descendants. bind looks them up in order: the VoiceImageView, the red-dot view, the time text
 * and the LinearLayout holding the voice views. The first one not found stops binding with a
 * NullPointerException naming its id. inflate inflates the layout and feeds the root to bind, so
 * every instance it returns has all fields set.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;
import com.velviria.chatroom.widget.record.VoiceImageView;

public final class ChatRoomImVoiceReceiverItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VoiceImageView btnVoice;

  /**
   * Typed as plain View, so any view type carrying the redDot id satisfies the lookup.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout voiceLayout;

  private ChatRoomImVoiceReceiverItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull VoiceImageView btnVoice, @NonNull View redDot, @NonNull TextView time,
      @NonNull LinearLayout voiceLayout) {
    this.rootView = rootView;
    this.btnVoice = btnVoice;
    this.redDot = redDot;
    this.time = time;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomImVoiceReceiverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomImVoiceReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives the returned root layout params from parent without attaching it.
    // addView below attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_im_voice_receiver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomImVoiceReceiverItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out of the block and reports its id.
    int id;
    // Each lookup sets id first, so a null result leaves id naming that view. For example, a
    // missing time view stops the search with id equal to R.id.time, and voiceLayout is never
    // looked up.
    missingId: {
      // The resource id is btn_voice, while the field is named btnVoice.
      id = R.id.btn_voice;
      VoiceImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.redDot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ChatRoomImVoiceReceiverItemBinding((ConstraintLayout) rootView, btnVoice, redDot,
          time, voiceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
