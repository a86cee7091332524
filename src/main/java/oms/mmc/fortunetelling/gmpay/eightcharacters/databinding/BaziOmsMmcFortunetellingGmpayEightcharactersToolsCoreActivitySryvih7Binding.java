/*
 * Binds an inflated layout rooted in a LinearLayout to its one required TextView. Inflating
 * through either overload ends in bind, which finds the child by id and returns a holder, or
 * throws if the child is missing.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivitySryvih7Binding implements ViewBinding {
  /**
   * Served by getRoot. bind casts the view it receives to LinearLayout, so a root of a different
   * type throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivitySryvih7Binding(
      @NonNull LinearLayout root, @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivitySryvih7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivitySryvih7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false in this call, a non-null parent only sets layout params. When
    // attachToParent is true, addView below attaches the view.
    View root = inflater.inflate(2131493524, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivitySryvih7Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = 2131299381;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // Jumping out of the labeled block keeps id at the value that was not found, which the
        // message below resolves to a resource name.
        break missingId;
      }

      return new BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivitySryvih7Binding((LinearLayout) rootView, textView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
