/*
 * Wraps a LinearLayout root along with its single required TextView child, looked up by id. Both
 * inflate overloads pass the new root to bind, which resolves the child once and builds the
 * holder, so textView is read directly afterwards.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityText15Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityText15Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityText15Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays unattached and carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityText15Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent passed here only supplies layout parameters; attaching is done manually next, so
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(2131493368, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityText15Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = 2131299552;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityText15Binding((LinearLayout) rootView, textView);
    }
    // Only the break above leads here; the id is turned into its resource name so the message
    // shows which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
