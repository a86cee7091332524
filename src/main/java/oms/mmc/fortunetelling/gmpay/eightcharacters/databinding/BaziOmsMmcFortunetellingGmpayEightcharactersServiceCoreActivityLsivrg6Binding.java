/*
 * Holds a LinearLayout root and its one required TextView for a single layout. Callers reach an
 * instance through an inflate overload or through bind directly, since the constructor is private.
 * bind looks up the TextView by id and either returns the wrapper or throws naming the missing id.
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

import oms.mmc.fortunetelling.gmpay.eightcharacters.R;

public final class BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityLsivrg6Binding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityLsivrg6Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityLsivrg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityLsivrg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size root to the parent while the
    // addView below decides attachment.
    View root = inflater.inflate(R.layout.bazi_oms_mmc_fortunetelling_gmpay_eightcharacters_service_core_activity_lsivrg6, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityLsivrg6Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking from this labeled block skips construction and leads to the exception, with id
    // still holding the id that was searched.
    missingId: {
      id = 2131299686;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityLsivrg6Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
