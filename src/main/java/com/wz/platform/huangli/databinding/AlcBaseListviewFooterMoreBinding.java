/*
 * Binds the alc_base_listview_footer_more layout, whose FrameLayout root holds a message TextView
 * and a ProgressBar. The inflate overloads create the view tree and pass its root to bind. bind
 * finds the text and the progress bar by id, while the progress container field is the root
 * itself. A missing child stops the lookups and raises a NullPointerException with its id.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.huangli.R;

public final class AlcBaseListviewFooterMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alcBaseListviewFooterMessageText;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final FrameLayout alcBaseListviewFooterProgressContainer;

  @NonNull
  public final ProgressBar alcBaseListviewFooterProgress;

  private AlcBaseListviewFooterMoreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alcBaseListviewFooterMessageText,
      @NonNull FrameLayout alcBaseListviewFooterProgressContainer,
      @NonNull ProgressBar alcBaseListviewFooterProgress) {
    this.rootView = rootView;
    this.alcBaseListviewFooterMessageText = alcBaseListviewFooterMessageText;
    this.alcBaseListviewFooterProgressContainer = alcBaseListviewFooterProgressContainer;
    this.alcBaseListviewFooterProgress = alcBaseListviewFooterProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBaseListviewFooterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBaseListviewFooterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate followed by a manual add, so bind works on the layout root instead of the
    // parent.
    View root = inflater.inflate(R.layout.alc_base_listview_footer_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBaseListviewFooterMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.alc_base_listview_footer_message_text;
      TextView alcBaseListviewFooterMessageText = ViewBindings.findChildViewById(rootView, id);
      if (alcBaseListviewFooterMessageText == null) {
        break missingId;
      }

      // Set by casting the root instead of searching for it, so no null check or id is needed for
      // this field.
      FrameLayout alcBaseListviewFooterProgressContainer = (FrameLayout) rootView;

      id = R.id.alc_base_listview_footer_progress;
      ProgressBar alcBaseListviewFooterProgress = ViewBindings.findChildViewById(rootView, id);
      if (alcBaseListviewFooterProgress == null) {
        break missingId;
      }

      // The root is cast twice, once above and once here, and both casts give the same
      // FrameLayout.
      return new AlcBaseListviewFooterMoreBinding((FrameLayout) rootView,
          alcBaseListviewFooterMessageText, alcBaseListviewFooterProgressContainer,
          alcBaseListviewFooterProgress);
    }
    // If the message text is missing, id names it and the progress bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
