/*
 * Holds typed references to a LinearLayout root and the single TextView it must contain. Inflating
 * a fixed layout leads into bind, which checks for that child, throws if it is missing, and
 * otherwise builds the binding through the private constructor.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersCommonActivityLinlxo14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersCommonActivityLinlxo14Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersCommonActivityLinlxo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Called without a parent, the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersCommonActivityLinlxo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False leaves attaching to the check below, while parent still supplies layout parameters. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(2131493178, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersCommonActivityLinlxo14Binding bind(
      @NonNull View rootView) {
    int id;
    // The break leaves this block on a failed lookup, skipping the return and keeping id for the
    // message.
    missingId: {
      id = 2131299836;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new BaziOmsMmcFortunetellingGmpayEightcharactersCommonActivityLinlxo14Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing view makes the error readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
