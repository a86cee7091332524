/*
 * Provides a typed holder for a LinearLayout root with one required TextView child. The inflate
 * methods create and optionally attach the tree. bind performs the single child lookup and builds
 * the holder.
 */
package oms.mmc.fortunetelling.gmpay.eightcharacters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaziOmsMmcFortunetellingGmpayEightcharactersCompassCoreActivityKeftsj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersCompassCoreActivityKeftsj9Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersCompassCoreActivityKeftsj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes null and false, so the result is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersCompassCoreActivityKeftsj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding manually keeps root pointing at the inflated layout for
    // bind. Passing parent still yields matching layout params.
    View root = inflater.inflate(2131493276, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing TextView throws even though the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersCompassCoreActivityKeftsj9Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = 2131299736;
      // Only this one child ID is checked, and a null result sends control to the throw below.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new BaziOmsMmcFortunetellingGmpayEightcharactersCompassCoreActivityKeftsj9Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name through a NullPointerException; no partial binding
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
