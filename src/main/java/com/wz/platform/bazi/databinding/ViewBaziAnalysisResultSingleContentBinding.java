/*
 * Wraps an existing view tree and exposes the LinearLayout and TextView found under the ids
 * HuHunAnalysisContent_llContent and HuHunAnalysisContent_tvTitle. Unlike the other binding
 * classes here, it has no inflate, so the caller must create the root view and pass it to bind.
 */
package com.wz.platform.bazi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.bazi.R;

public final class ViewBaziAnalysisResultSingleContentBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts a root of any class and makes no cast, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout HuHunAnalysisContentLlContent;

  @NonNull
  public final TextView HuHunAnalysisContentTvTitle;

  private ViewBaziAnalysisResultSingleContentBinding(@NonNull View rootView,
      @NonNull LinearLayout HuHunAnalysisContentLlContent,
      @NonNull TextView HuHunAnalysisContentTvTitle) {
    this.rootView = rootView;
    this.HuHunAnalysisContentLlContent = HuHunAnalysisContentLlContent;
    this.HuHunAnalysisContentTvTitle = HuHunAnalysisContentTvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaziAnalysisResultSingleContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids contain an underscore that the field names drop, so a search by field
      // name will not find these ids. The title lookup runs second and appears in the error only
      // when the content LinearLayout was found.
      id = R.id.HuHunAnalysisContent_llContent;
      LinearLayout HuHunAnalysisContentLlContent = ViewBindings.findChildViewById(rootView, id);
      if (HuHunAnalysisContentLlContent == null) {
        break missingId;
      }

      id = R.id.HuHunAnalysisContent_tvTitle;
      TextView HuHunAnalysisContentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (HuHunAnalysisContentTvTitle == null) {
        break missingId;
      }

      return new ViewBaziAnalysisResultSingleContentBinding(rootView,
          HuHunAnalysisContentLlContent, HuHunAnalysisContentTvTitle);
    }
    // id still holds whichever of the two lookups failed, and its resource name is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
