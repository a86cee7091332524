/*
 * Wraps a LinearLayout root and one required TextView child for typed access. Inflating builds the
 * tree and may attach it to a parent, then hands it to bind; bind can also be called on an
 * existing root. The child is searched for by id under the root, and a missing child ends in a
 * NullPointerException naming its resource.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersPayCoreActivityPaqaka0Binding implements ViewBinding {
  /**
   * The layout's own root, which getRoot returns for adding to the screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersPayCoreActivityPaqaka0Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersPayCoreActivityPaqaka0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersPayCoreActivityPaqaka0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflated layout root, not the parent, is what bind receives.
    View root = inflater.inflate(2131493397, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersPayCoreActivityPaqaka0Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // Breaking out of this labelled block skips the return and leads to the throw with id still
      // set.
      id = 2131299588;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new BaziOmsMmcFortunetellingGmpayEightcharactersPayCoreActivityPaqaka0Binding((LinearLayout) rootView, textView);
    }
    // The id is converted to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
