/*
 * Wraps a LinearLayout item showing an age text, a year text, a background LinearLayout and a text
 * view. inflate creates the layout and passes its root to bind. bind resolves the four ids in the
 * order age, year, background, text, and builds the binding only if every one is found. If an id
 * is not found, the id variable still holds that id when the block is left, and it is turned into
 * a resource name for the exception.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class JiajvQidayunItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final LinearLayout ganzhiBackgroundLayout;

  @NonNull
  public final TextView ganzhiText;

  @NonNull
  public final TextView yearText;

  /**
   * Parameters follow bind's lookup order (age, year, background, text), not the field declaration
   * order. Because the three TextView arguments share a type, swapping two would still compile;
   * the assignments by name below are what keep each field on its view.
   */
  private JiajvQidayunItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ageText,
      @NonNull TextView yearText, @NonNull LinearLayout ganzhiBackgroundLayout,
      @NonNull TextView ganzhiText) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.ganzhiBackgroundLayout = ganzhiBackgroundLayout;
    this.ganzhiText = ganzhiText;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiajvQidayunItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiajvQidayunItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes layout params. Since attachToRoot is false, the returned view is
    // always the item root, which bind expects.
    View root = inflater.inflate(R.layout.jiajv_qidayun_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiajvQidayunItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fslp_qidanyun_age_tv;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.fslp_qidanyun_year_tv;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // The inferred generic type makes the assignment cast the found view to LinearLayout. So a
      // view of another type under this id throws ClassCastException instead of breaking out of
      // the block.
      id = R.id.fslp_qidayun_ganzhi_bg_layout;
      LinearLayout ganzhiBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (ganzhiBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.fslp_qidayun_ganzhi_tv;
      TextView ganzhiText = ViewBindings.findChildViewById(rootView, id);
      if (ganzhiText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new JiajvQidayunItemLayoutBinding((LinearLayout) rootView, ageText, yearText,
          ganzhiBackgroundLayout, ganzhiText);
    }
    // For example, if only the year view is missing, the id is still fslp_qidanyun_year_tv at this
    // point, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
