/*
 * Binds a LinearLayout root and the one TextView it must contain, so callers get typed references
 * once the layout is built. Each inflate path turns a fixed layout resource into a view tree and
 * ends in bind, which checks for the TextView and returns a new wrapper. No other state is kept.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersServiceImplActivityOvcpla0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersServiceImplActivityOvcpla0Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceImplActivityOvcpla0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and the container it is later added to supplies
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceImplActivityOvcpla0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493482, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceImplActivityOvcpla0Binding bind(
      @NonNull View rootView) {
    int id;
    // Leaving this block means the required view is missing.
    missingId: {
      id = 2131299761;
      // The lookup runs under rootView; a null result breaks out of the labeled block, so no
      // binding is built with a missing field.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new BaziOmsMmcFortunetellingGmpayEightcharactersServiceImplActivityOvcpla0Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name rather than the raw int, which makes a
    // mismatch between layout and binding easy to spot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
