/*
 * Wraps a FrameLayout panel with a door-location image and four text views: a summary title, a
 * jiwei text, a title and a xiongwei text. inflate creates the layout and passes its root to bind.
 * bind resolves the five ids in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws naming the first one missing. Each field is final, so the binding always
 * points at the views found during that one bind call.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class JiajvZhaizhuJianyiLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView doorLocationImage;

  @NonNull
  public final TextView jiweiText;

  @NonNull
  public final TextView summaryTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView xiongweiText;

  /**
   * Parameters follow bind's lookup order: image, summary title, jiwei, title, xiongwei. The four
   * TextView arguments share a type, so only their positions tie each one to the right field.
   */
  private JiajvZhaizhuJianyiLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView doorLocationImage, @NonNull TextView summaryTitleText,
      @NonNull TextView jiweiText, @NonNull TextView titleText, @NonNull TextView xiongweiText) {
    this.rootView = rootView;
    this.doorLocationImage = doorLocationImage;
    this.jiweiText = jiweiText;
    this.summaryTitleText = summaryTitleText;
    this.titleText = titleText;
    this.xiongweiText = xiongweiText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiajvZhaizhuJianyiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiajvZhaizhuJianyiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root is what bind receives. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.jiajv_zhaizhu_jianyi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiajvZhaizhuJianyiLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image lookup runs first. A missing image is reported before any text view is checked.
      id = R.id.fslp_zhaizhujianyi_door_location;
      ImageView doorLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (doorLocationImage == null) {
        break missingId;
      }

      id = R.id.fslp_zhuzhaiqingkuang_title;
      TextView summaryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitleText == null) {
        break missingId;
      }

      id = R.id.zhaizhu_jianyi_jiwei_tv;
      TextView jiweiText = ViewBindings.findChildViewById(rootView, id);
      if (jiweiText == null) {
        break missingId;
      }

      // For example, if the title and xiongwei views are both absent, the block is left here with
      // id set to zhaizhu_jianyi_title_tv. The xiongwei lookup never runs.
      id = R.id.zhaizhu_jianyi_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.zhaizhu_jianyi_xiongwei_tv;
      TextView xiongweiText = ViewBindings.findChildViewById(rootView, id);
      if (xiongweiText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all five
      // lookups.
      return new JiajvZhaizhuJianyiLayoutBinding((FrameLayout) rootView, doorLocationImage,
          summaryTitleText, jiweiText, titleText, xiongweiText);
    }
    // The message uses the full resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
