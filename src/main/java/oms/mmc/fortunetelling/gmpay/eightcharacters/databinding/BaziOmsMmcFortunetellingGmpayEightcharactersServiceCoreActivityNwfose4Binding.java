/*
 * Wraps one layout, a LinearLayout root with one required TextView, as typed fields. Inflating
 * through either overload ends in bind. bind locates the TextView by id, returning the wrapper
 * from the private constructor when it exists and throwing with the resource name when it does
 * not.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityNwfose4Binding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityNwfose4Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityNwfose4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityNwfose4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent supplied but attach false, root gets parent-suited layout params and is
    // attached, if requested, only by the line below.
    View root = inflater.inflate(R.layout.bazi_oms_mmc_fortunetelling_gmpay_eightcharacters_service_core_activity_nwfose4, parent, false);
    if (attachToParent) {
      // This fails when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityNwfose4Binding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block routes a failed lookup to the throw after it, keeping id for the message.
    missingId: {
      id = 2131299785;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Root must be a LinearLayout for this cast to succeed.
      return new BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityNwfose4Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
