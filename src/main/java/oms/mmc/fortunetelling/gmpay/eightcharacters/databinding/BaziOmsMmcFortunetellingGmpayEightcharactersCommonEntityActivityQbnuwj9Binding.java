/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its required TextView as a
 * field. Both inflate overloads hand their root to bind, which performs one lookup by id and
 * returns the binding, or throws a NullPointerException carrying the missing id's resource name.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersCommonEntityActivityQbnuwj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersCommonEntityActivityQbnuwj9Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersCommonEntityActivityQbnuwj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersCommonEntityActivityQbnuwj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent can supply layout parameters, then added to parent
    // only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(2131493219, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersCommonEntityActivityQbnuwj9Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = 2131299715;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // A failed lookup breaks out of the labeled block, bypassing the return so control reaches
      // the throw with id set to the view that was not found.
      if (textView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is a
      // different view type.
      return new BaziOmsMmcFortunetellingGmpayEightcharactersCommonEntityActivityQbnuwj9Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
