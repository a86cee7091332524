/*
 * Wraps an inflated layout, a LinearLayout root with one TextView child that must be present, as a
 * ViewBinding. Callers go through inflate, which inflates and optionally attaches before calling
 * bind, or call bind directly on an existing view; bind either returns a binding holding both
 * views or throws a NullPointerException naming the absent id.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersZiweiCoreActivityNsfjvq16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersZiweiCoreActivityNsfjvq16Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersZiweiCoreActivityNsfjvq16Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from one, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersZiweiCoreActivityNsfjvq16Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493603, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersZiweiCoreActivityNsfjvq16Binding bind(
      @NonNull View rootView) {
    // Leaves the block when the required view is missing and reports its resource name.
    int id;
    missingId: {
      id = 2131299782;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting requires the layout's root view to be a LinearLayout; any other root fails with a
      // ClassCastException.
      return new BaziOmsMmcFortunetellingGmpayEightcharactersZiweiCoreActivityNsfjvq16Binding((LinearLayout) rootView, textView);
    }
    // The resource name, in package:type/entry form, makes the message identify which id was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
