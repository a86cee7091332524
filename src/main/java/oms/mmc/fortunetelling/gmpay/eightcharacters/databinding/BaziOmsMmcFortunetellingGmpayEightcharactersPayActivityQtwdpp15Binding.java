/*
 * Gives typed access to a view tree made of a LinearLayout root and one required TextView. Both
 * inflate overloads build the tree and pass it to bind, which finds the TextView under the root
 * and throws if it is missing. bind also works on a tree inflated elsewhere. The fields are final
 * and set once, so a binding keeps the same views for its whole life.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersPayActivityQtwdpp15Binding
    implements ViewBinding {
  /**
   * Same object that bind received, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersPayActivityQtwdpp15Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersPayActivityQtwdpp15Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersPayActivityQtwdpp15Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets it supply the root's layout params; attaching happens
    // in the next step.
    View root = inflater.inflate(2131493381, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersPayActivityQtwdpp15Binding bind(
      @NonNull View rootView) {
    // Leaves the block and reports the missing view when the lookup fails.
    int id;
    missingId: {
      id = 2131299627;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new BaziOmsMmcFortunetellingGmpayEightcharactersPayActivityQtwdpp15Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
