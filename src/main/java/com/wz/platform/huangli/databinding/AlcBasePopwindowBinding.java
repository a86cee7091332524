/*
 * Wraps the alc_base_popwindow layout, a FrameLayout root with no bound children, so the binding
 * holds only the root. The inflate overloads pass the inflated root to bind.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wz.platform.huangli.R;

public final class AlcBasePopwindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only state is the root, so callers reach its contents through getRoot.
   */
  private AlcBasePopwindowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBasePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBasePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_base_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBasePopwindowBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check left is for a null root, reported under the name
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new AlcBasePopwindowBinding((FrameLayout) rootView);
  }
}
