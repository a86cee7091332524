/*
 * Wraps a layout whose root is a LinearLayout with one required TextView, giving typed access to
 * both. Both inflate overloads end in bind, and bind is the only place the private constructor is
 * called. bind looks up the TextView by its id and builds the wrapper only when that view is
 * found.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityHvbamn13Binding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityHvbamn13Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityHvbamn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityHvbamn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for root; attaching is
    // left false here and done by hand below.
    View root = inflater.inflate(R.layout.bazi_oms_mmc_fortunetelling_gmpay_eightcharacters_service_core_activity_hvbamn13, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityHvbamn13Binding bind(
      @NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block to the throw below; id is still set then,
    // so the message can name the absent view.
    missingId: {
      id = 2131299843;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast fails if the root view is not a LinearLayout.
      return new BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityHvbamn13Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
