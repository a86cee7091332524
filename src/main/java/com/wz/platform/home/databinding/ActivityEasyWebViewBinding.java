/*
 * Binds the activity_easy_web_view layout. inflate builds the view tree and hands its root to
 * bind, which fetches the top bar and the WebView by id and returns them with the root as a
 * ConstraintLayout. A missing child stops bind with a NullPointerException that names the first
 * absent id.
 */
package com.wz.platform.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityEasyWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView EasyWebTopBar;

  @NonNull
  public final WebView EasyWebWebView;

  private ActivityEasyWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView EasyWebTopBar, @NonNull WebView EasyWebWebView) {
    this.rootView = rootView;
    this.EasyWebTopBar = EasyWebTopBar;
    this.EasyWebWebView = EasyWebWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params; the
    // view is added only in the step below, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_easy_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasyWebViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.EasyWeb_topBar;
      TopBarView EasyWebTopBar = ViewBindings.findChildViewById(rootView, id);
      if (EasyWebTopBar == null) {
        break missingId;
      }

      id = R.id.EasyWeb_webView;
      WebView EasyWebWebView = ViewBindings.findChildViewById(rootView, id);
      if (EasyWebWebView == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new ActivityEasyWebViewBinding((ConstraintLayout) rootView, EasyWebTopBar,
          EasyWebWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
