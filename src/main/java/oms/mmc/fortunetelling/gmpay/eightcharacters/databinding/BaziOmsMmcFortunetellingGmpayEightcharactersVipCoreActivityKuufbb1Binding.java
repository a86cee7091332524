/*
 * Binds a layout with a LinearLayout root and one required TextView to typed fields. Both inflate
 * overloads produce the view tree and send it to bind, which finds the child by id and returns the
 * binding or throws.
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

/**
 * The private constructor is called only from bind, and only after the TextView lookup has
 * succeeded.
 */
public final class BaziOmsMmcFortunetellingGmpayEightcharactersVipCoreActivityKuufbb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersVipCoreActivityKuufbb1Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersVipCoreActivityKuufbb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersVipCoreActivityKuufbb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The add in the next step runs only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(2131493560, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersVipCoreActivityKuufbb1Binding bind(
      @NonNull View rootView) {
    // Leaves the block to report the missing id when the required child view is absent.
    int id;
    missingId: {
      id = 2131299609;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting works only if the layout root is a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new BaziOmsMmcFortunetellingGmpayEightcharactersVipCoreActivityKuufbb1Binding((LinearLayout) rootView, textView);
    }
    // Converts the id to its resource name so the exception reports which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
