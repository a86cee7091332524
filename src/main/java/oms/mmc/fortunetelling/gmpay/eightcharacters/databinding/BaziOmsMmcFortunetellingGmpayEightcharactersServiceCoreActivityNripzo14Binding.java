/*
 * Gives typed access to a LinearLayout root and the single TextView it must contain. Each inflate
 * overload hands the inflated root to bind. bind finds the TextView by id and only then builds the
 * wrapper through the private constructor, so a found instance always holds both views.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityNripzo14Binding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityNripzo14Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityNripzo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityNripzo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; the manual addView below performs any
    // attachment.
    View root = inflater.inflate(R.layout.bazi_oms_mmc_fortunetelling_gmpay_eightcharacters_service_core_activity_nripzo14, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityNripzo14Binding bind(
      @NonNull View rootView) {
    int id;
    // A lookup miss breaks out of the labeled block, and id is then used to name the missing view
    // in the exception.
    missingId: {
      id = 2131299536;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws if the root view is not a LinearLayout.
      return new BaziOmsMmcFortunetellingGmpayEightcharactersServiceCoreActivityNripzo14Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
