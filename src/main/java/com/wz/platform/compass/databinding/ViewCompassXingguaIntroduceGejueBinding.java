/*
 * Binds a ConstraintLayout root holding a TextView for content and a WzPlatformFontTextView for
 * the title. inflate inflates the layout, optionally attaches it, and hands the root to bind. bind
 * resolves both children by id and builds the binding only when both exist. Otherwise it throws
 * with the resource name of the first one missing.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;

public final class ViewCompassXingguaIntroduceGejueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * The field's declared type makes bind cast the looked-up view to WzPlatformFontTextView. A view
   * of another class under this id throws a ClassCastException there.
   */
  @NonNull
  public final WzPlatformFontTextView tvTitle;

  private ViewCompassXingguaIntroduceGejueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull WzPlatformFontTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompassXingguaIntroduceGejueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompassXingguaIntroduceGejueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and it must be non-null if attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.view_compass_xinggua_introduce_gejue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompassXingguaIntroduceGejueBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Content is resolved before title, so if both are absent the exception names
    // XingGuaGeJue_tvContent.
    missingId: {
      id = R.id.XingGuaGeJue_tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.XingGuaGeJue_tvTitle;
      WzPlatformFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ViewCompassXingguaIntroduceGejueBinding((ConstraintLayout) rootView, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
