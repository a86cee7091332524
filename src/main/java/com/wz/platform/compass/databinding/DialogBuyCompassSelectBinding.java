/*
 * Binds R.layout.dialog_buy_compass_select. It holds the root LinearLayoutCompat, two nested
 * LinearLayoutCompat containers and two AppCompatTextViews, all found by id below the root. The
 * inflate overloads funnel into bind, which resolves the four ids in order. bind builds the
 * binding only if every id resolves. A missing id ends the call with a NullPointerException that
 * carries that id's resource name.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

public final class DialogBuyCompassSelectBinding implements ViewBinding {
  /**
   * The root has the same LinearLayoutCompat type as two of the public fields, but it is the
   * layout root that bind received, not one of the views looked up by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat compassSelectLayout;

  @NonNull
  public final AppCompatTextView compassSelectText;

  @NonNull
  public final AppCompatTextView compassSelectTitle;

  @NonNull
  public final LinearLayoutCompat vipSelectLayout;

  private DialogBuyCompassSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat compassSelectLayout,
      @NonNull AppCompatTextView compassSelectText, @NonNull AppCompatTextView compassSelectTitle,
      @NonNull LinearLayoutCompat vipSelectLayout) {
    this.rootView = rootView;
    this.compassSelectLayout = compassSelectLayout;
    this.compassSelectText = compassSelectText;
    this.compassSelectTitle = compassSelectTitle;
    this.vipSelectLayout = vipSelectLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyCompassSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyCompassSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Attaching follows separately, and
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_buy_compass_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyCompassSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out past the return to the throw, with id still naming that view.
    // If vCompassSelect and vCompassSelectText are found but vCompassSelectTitle is not, the error
    // names vCompassSelectTitle and vVipSelect is never looked up.
    missingId: {
      id = R.id.vCompassSelect;
      // The search covers only the descendants of rootView. A matching id on a view of another
      // class throws ClassCastException at this assignment.
      LinearLayoutCompat compassSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (compassSelectLayout == null) {
        break missingId;
      }

      id = R.id.vCompassSelectText;
      AppCompatTextView compassSelectText = ViewBindings.findChildViewById(rootView, id);
      if (compassSelectText == null) {
        break missingId;
      }

      id = R.id.vCompassSelectTitle;
      AppCompatTextView compassSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (compassSelectTitle == null) {
        break missingId;
      }

      id = R.id.vVipSelect;
      LinearLayoutCompat vipSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipSelectLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout with another root type fails here.
      return new DialogBuyCompassSelectBinding((LinearLayoutCompat) rootView, compassSelectLayout,
          compassSelectText, compassSelectTitle, vipSelectLayout);
    }
    // Names the missing view by its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
