/*
 * Provides typed access to a view tree of a LinearLayout root with one required TextView. The
 * inflate overloads create the tree from a fixed layout and pass it to bind. Bind verifies the
 * child and alone calls the private constructor.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersCommonActivityHffynl11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersCommonActivityHffynl11Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersCommonActivityHffynl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root takes no layout parameters from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersCommonActivityHffynl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below, while parent still provides layout
    // parameters. attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(2131493174, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersCommonActivityHffynl11Binding bind(
      @NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw, and id is kept outside the block so the message can
    // name the missing view.
    missingId: {
      id = 2131299503;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new BaziOmsMmcFortunetellingGmpayEightcharactersCommonActivityHffynl11Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing view by resource name, not by its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
