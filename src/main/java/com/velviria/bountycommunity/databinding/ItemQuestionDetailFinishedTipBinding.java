/*
 * Gives typed access to a layout whose root view is itself a TextView. Both inflate methods end in
 * bind, which can also wrap a view that was inflated elsewhere.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.bountycommunity.R;

public final class ItemQuestionDetailFinishedTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemQuestionDetailFinishedTipBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionDetailFinishedTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailFinishedTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params come from it. Attaching is left to addView
    // below, so attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_question_detail_finished_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailFinishedTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast.
    return new ItemQuestionDetailFinishedTipBinding((TextView) rootView);
  }
}
