/*
 * Inflates a layout whose root is a LinearLayout holding one required TextView, and keeps both
 * views in final fields. Both inflate overloads end in bind, which looks up the TextView by ID. It
 * either returns a fully filled holder or throws, so callers never receive a holder with a missing
 * view.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersArchiveCoreActivityHeapdo14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersArchiveCoreActivityHeapdo14Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveCoreActivityHeapdo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveCoreActivityHeapdo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses the parent only for layout parameters and never
    // attaches the view itself; attachment happens only in the branch below. For that reason,
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(2131493040, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveCoreActivityHeapdo14Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required child view is missing.
    int id;
    missingId: {
      id = 2131299742;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a LinearLayout; a layout with any other root type
      // fails here with ClassCastException instead of returning a holder.
      return new BaziOmsMmcFortunetellingGmpayEightcharactersArchiveCoreActivityHeapdo14Binding((LinearLayout) rootView, textView);
    }
    // The message uses the resource name of the ID whose lookup failed, which identifies the
    // missing child more clearly than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
