package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

/**
 * Views of the furniture fengshui result page: the scrolling content (head, body, direction meanings) and
 * the bottom pay bar.
 */
public final class JiajvFragmentJiajvResultBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.core.widget.NestedScrollView jiaJvScrollView;

  @NonNull
  public final JiajvResultHeaderLayoutBinding jiaJvHeader;

  @NonNull
  public final android.widget.LinearLayout jiaJvContent;

  @NonNull
  public final JiajvResultBodyLayoutBinding jiaJvBody;

  @NonNull
  public final JiajvResultFanweiMeanLayoutBinding jiaJvFanweiMean;

  @NonNull
  public final android.view.View jiaJvBottom;

  private JiajvFragmentJiajvResultBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.core.widget.NestedScrollView jiaJvScrollView, @NonNull JiajvResultHeaderLayoutBinding jiaJvHeader, @NonNull android.widget.LinearLayout jiaJvContent, @NonNull JiajvResultBodyLayoutBinding jiaJvBody, @NonNull JiajvResultFanweiMeanLayoutBinding jiaJvFanweiMean, @NonNull android.view.View jiaJvBottom) {
    this.rootView = rootView;
    this.jiaJvScrollView = jiaJvScrollView;
    this.jiaJvHeader = jiaJvHeader;
    this.jiaJvContent = jiaJvContent;
    this.jiaJvBody = jiaJvBody;
    this.jiaJvFanweiMean = jiaJvFanweiMean;
    this.jiaJvBottom = jiaJvBottom;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiajvFragmentJiajvResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiajvFragmentJiajvResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jiajv_fragment_jiajv_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiajvFragmentJiajvResultBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.jiaJvScrollView;
      androidx.core.widget.NestedScrollView jiaJvScrollView = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvScrollView == null) {
        break missingId;
      }

      id = R.id.jiaJvHeader;
      View jiaJvHeader = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvHeader == null) {
        break missingId;
      }
      JiajvResultHeaderLayoutBinding binding_jiaJvHeader = JiajvResultHeaderLayoutBinding.bind(jiaJvHeader);

      id = R.id.jiaJvContent;
      android.widget.LinearLayout jiaJvContent = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvContent == null) {
        break missingId;
      }

      id = R.id.jiaJvBody;
      View jiaJvBody = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvBody == null) {
        break missingId;
      }
      JiajvResultBodyLayoutBinding binding_jiaJvBody = JiajvResultBodyLayoutBinding.bind(jiaJvBody);

      id = R.id.jiaJvFanweiMean;
      View jiaJvFanweiMean = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvFanweiMean == null) {
        break missingId;
      }
      JiajvResultFanweiMeanLayoutBinding binding_jiaJvFanweiMean = JiajvResultFanweiMeanLayoutBinding.bind(jiaJvFanweiMean);

      id = R.id.jiaJvBottom;
      android.view.View jiaJvBottom = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvBottom == null) {
        break missingId;
      }

      return new JiajvFragmentJiajvResultBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, jiaJvScrollView, binding_jiaJvHeader, jiaJvContent, binding_jiaJvBody, binding_jiaJvFanweiMean, jiaJvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
