/*
 * Wraps a layout whose root is a LinearLayout, exposing the single TextView it holds. inflate
 * produces the view tree and hands it to bind, the only place the private constructor is used;
 * bind looks up the TextView by id. On a failed lookup bind throws a NullPointerException
 * containing the missing id's resource name rather than returning an incomplete binding.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersZiweiActivityOrhbwq16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersZiweiActivityOrhbwq16Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersZiweiActivityOrhbwq16Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersZiweiActivityOrhbwq16Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that and needs a non-null parent
    // whenever attachToParent is true, while a given parent also provides layout params here.
    View root = inflater.inflate(2131493581, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersZiweiActivityOrhbwq16Binding bind(
      @NonNull View rootView) {
    int id;
    // A null lookup breaks from this labeled block to the error path that follows.
    missingId: {
      id = 2131299839;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast only succeeds for a LinearLayout root; another root type throws
      // ClassCastException.
      return new BaziOmsMmcFortunetellingGmpayEightcharactersZiweiActivityOrhbwq16Binding((LinearLayout) rootView, textView);
    }
    // Resolves the int id back to a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
