/*
 * Binds the item_pan_info_analysis_shen_list layout, whose FrameLayout root must contain a
 * TextView with id ItemPanInfoAnalysisTvValue. inflate builds the layout and hands its root to
 * bind. bind looks up that single view and either returns a binding holding it or throws a
 * NullPointerException naming the id, so the field is never null.
 */
package com.wz.platform.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.bazi.R;

public final class ItemPanInfoAnalysisShenListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ItemPanInfoAnalysisTvValue;

  private ItemPanInfoAnalysisShenListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ItemPanInfoAnalysisTvValue) {
    this.rootView = rootView;
    this.ItemPanInfoAnalysisTvValue = ItemPanInfoAnalysisTvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanInfoAnalysisShenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanInfoAnalysisShenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout itself, not the parent, reaches bind. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_pan_info_analysis_shen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanInfoAnalysisShenListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ItemPanInfoAnalysisTvValue;
      TextView ItemPanInfoAnalysisTvValue = ViewBindings.findChildViewById(rootView, id);
      if (ItemPanInfoAnalysisTvValue == null) {
        break missingId;
      }

      // Reached only when the TextView was found. The cast requires the root to be a FrameLayout,
      // and any other root class throws ClassCastException.
      return new ItemPanInfoAnalysisShenListBinding((FrameLayout) rootView,
          ItemPanInfoAnalysisTvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
