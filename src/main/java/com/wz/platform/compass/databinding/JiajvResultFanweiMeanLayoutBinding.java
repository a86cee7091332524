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
 * The meanings of the directions, with the lock cover shown while unpaid.
 */
public final class JiajvResultFanweiMeanLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.LinearLayout jiaJvFanweiMeanLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView jiaJvFanweiMeanList;

  @NonNull
  public final android.view.View jiaJvFanweiMeanBlur;

  @NonNull
  public final android.view.View jiaJvFanweiMeanLock;

  private JiajvResultFanweiMeanLayoutBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.LinearLayout jiaJvFanweiMeanLayout, @NonNull androidx.recyclerview.widget.RecyclerView jiaJvFanweiMeanList, @NonNull android.view.View jiaJvFanweiMeanBlur, @NonNull android.view.View jiaJvFanweiMeanLock) {
    this.rootView = rootView;
    this.jiaJvFanweiMeanLayout = jiaJvFanweiMeanLayout;
    this.jiaJvFanweiMeanList = jiaJvFanweiMeanList;
    this.jiaJvFanweiMeanBlur = jiaJvFanweiMeanBlur;
    this.jiaJvFanweiMeanLock = jiaJvFanweiMeanLock;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiajvResultFanweiMeanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiajvResultFanweiMeanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jiajv_result_fanwei_mean_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiajvResultFanweiMeanLayoutBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.jiaJvFanweiMeanLayout;
      android.widget.LinearLayout jiaJvFanweiMeanLayout = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvFanweiMeanLayout == null) {
        break missingId;
      }

      id = R.id.jiaJvFanweiMeanList;
      androidx.recyclerview.widget.RecyclerView jiaJvFanweiMeanList = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvFanweiMeanList == null) {
        break missingId;
      }

      id = R.id.jiaJvFanweiMeanBlur;
      android.view.View jiaJvFanweiMeanBlur = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvFanweiMeanBlur == null) {
        break missingId;
      }

      id = R.id.jiaJvFanweiMeanLock;
      android.view.View jiaJvFanweiMeanLock = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvFanweiMeanLock == null) {
        break missingId;
      }

      return new JiajvResultFanweiMeanLayoutBinding((android.widget.FrameLayout) rootView, jiaJvFanweiMeanLayout, jiaJvFanweiMeanList, jiaJvFanweiMeanBlur, jiaJvFanweiMeanLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
