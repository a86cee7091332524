/*
 * Wraps a FrameLayout panel with three text views: a title, a quanji text and a quanxiong text.
 * inflate creates the layout and passes its root to bind. bind looks the views up by id in that
 * order and returns a binding once all three exist. If one is absent, it throws a
 * NullPointerException naming the first missing id.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class JiajvQuanjiOrQuanxiongLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView quanjiText;

  @NonNull
  public final TextView quanxiongText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, with arguments in bind's lookup order (title, quanji, quanxiong). This differs from
   * the field order, and all three are TextViews, so the names must match.
   */
  private JiajvQuanjiOrQuanxiongLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleText, @NonNull TextView quanjiText, @NonNull TextView quanxiongText) {
    this.rootView = rootView;
    this.quanjiText = quanjiText;
    this.quanxiongText = quanxiongText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiajvQuanjiOrQuanxiongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiajvQuanjiOrQuanxiongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root, not parent. Attaching
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.jiajv_quanji_or_quanxiong_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiajvQuanjiOrQuanxiongLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The title is checked first. If it is missing, the quanji and quanxiong views are never
      // looked up, and only the title id is reported.
      id = R.id.fslp_quanji_quanxiong_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.zhaizhu_quanji_tv;
      TextView quanjiText = ViewBindings.findChildViewById(rootView, id);
      if (quanjiText == null) {
        break missingId;
      }

      id = R.id.zhaizhu_quanxiong_tv;
      TextView quanxiongText = ViewBindings.findChildViewById(rootView, id);
      if (quanxiongText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new JiajvQuanjiOrQuanxiongLayoutBinding((FrameLayout) rootView, titleText, quanjiText,
          quanxiongText);
    }
    // The message carries the full resource name, for example ending in id/zhaizhu_quanji_tv when
    // only the quanji text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
