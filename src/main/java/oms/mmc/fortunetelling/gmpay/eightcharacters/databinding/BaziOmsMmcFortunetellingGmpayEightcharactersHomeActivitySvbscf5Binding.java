/*
 * Wraps one inflated layout, a LinearLayout root plus one required TextView, in a binding object.
 * The inflate overloads create the view tree and delegate to bind. bind finds the TextView by ID
 * among the root's descendants, then returns the binding or throws NullPointerException carrying
 * the missing ID's resource name.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersHomeActivitySvbscf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersHomeActivitySvbscf5Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeActivitySvbscf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeActivitySvbscf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it does not attach the view itself. Attaching happens just below
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(oms.mmc.fortunetelling.gmpay.eightcharacters.R.layout.bazi_oms_mmc_fortunetelling_gmpay_eightcharacters_home_activity_svbscf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeActivitySvbscf5Binding bind(
      @NonNull View rootView) {
    int id;
    // When the lookup returns null, control leaves this block and reaches the throw, and id still
    // holds the ID that was searched for.
    missingId: {
      id = oms.mmc.fortunetelling.gmpay.eightcharacters.R.id.pw_app_cp_id_svbscf5;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new BaziOmsMmcFortunetellingGmpayEightcharactersHomeActivitySvbscf5Binding((LinearLayout) rootView,
          textView);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
