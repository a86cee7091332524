/*
 * Inflates or wraps a layout made of a LinearLayout root with one TextView, producing a binding
 * that holds both views. All creation paths end in bind. bind finds the TextView by id and, when
 * it is absent, throws an exception whose message gives the id's resource name.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersCompassCoreActivitySxecqd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersCompassCoreActivitySxecqd3Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersCompassCoreActivitySxecqd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A convenience overload that leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersCompassCoreActivitySxecqd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since the inflater is told not to attach. The
    // addView below attaches the root only when requested, and then parent must not be null.
    View root = inflater.inflate(2131493286, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersCompassCoreActivitySxecqd3Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = 2131299342;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // When the child is missing, breaking out skips construction and leads to the throw after
        // the block.
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new BaziOmsMmcFortunetellingGmpayEightcharactersCompassCoreActivitySxecqd3Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
