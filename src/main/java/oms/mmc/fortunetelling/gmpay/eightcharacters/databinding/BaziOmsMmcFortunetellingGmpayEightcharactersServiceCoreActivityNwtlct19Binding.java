/*
 * Provides typed fields for a LinearLayout root and its one required TextView. Both inflate
 * overloads delegate to bind after inflating. bind resolves the TextView by id and builds the
 * wrapper through the private constructor, or throws naming the id when the view is absent.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityNwtlct19Binding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityNwtlct19Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityNwtlct19Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityNwtlct19Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build matching layout params; the view is attached separately
    // below, if at all.
    View root = inflater.inflate(R.layout.bazi_oms_mmc_fortunetelling_gmpay_eightcharacters_service_core_activity_nwtlct19, parent, false);
    if (attachToParent) {
      // A null parent here fails whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityNwtlct19Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out on a missing child jumps to the error path while id still identifies the view
    // that was sought.
    missingId: {
      id = 2131299557;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast throws unless the root view is a LinearLayout.
      return new BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityNwtlct19Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
