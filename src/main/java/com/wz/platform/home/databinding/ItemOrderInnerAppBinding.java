/*
 * View binding for an order row. inflate builds item_order_inner_app, and bind finds its title,
 * order number, time and extra-info texts by ID. It wraps them with the FrameLayout root in an
 * immutable holder. A missing view stops binding with a NullPointerException naming its ID.
 */
package com.wz.platform.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.R;

public final class ItemOrderInnerAppBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so the layout root must be a FrameLayout or the cast in bind fails.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatTextView extraInfoText;

  @NonNull
  public final AppCompatTextView orderNoText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  private ItemOrderInnerAppBinding(@NonNull FrameLayout root,
      @NonNull AppCompatTextView extraInfoText, @NonNull AppCompatTextView orderNoText,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView titleText) {
    this.root = root;
    this.extraInfoText = extraInfoText;
    this.orderNoText = orderNoText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOrderInnerAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInnerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is attached to only by the explicit addView.
    // Passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_order_inner_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInnerAppBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out leaves id pointing at the first
    // missing view. None of the four views is optional.
    missingId: {
      id = R.id.ItemOrderInnerAppTvOrderExtraInfo;
      AppCompatTextView extraInfoText = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoText == null) {
        break missingId;
      }

      id = R.id.ItemOrderInnerAppTvOrderNo;
      AppCompatTextView orderNoText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.ItemOrderInnerAppTvOrderTimeValue;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.ItemOrderInnerAppTvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemOrderInnerAppBinding((FrameLayout) rootView, extraInfoText, orderNoText,
          timeText, titleText);
    }
    // Reached only after a break. The message uses the resource name of the missing ID rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
