/*
 * Wraps a layout whose root LinearLayout holds a single required TextView. The inflate overloads
 * both finish in bind. bind finds the TextView by resource ID and returns an immutable binding, or
 * throws naming the missing view.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersBaseRepositoryActivitySnekuo14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersBaseRepositoryActivitySnekuo14Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersBaseRepositoryActivitySnekuo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersBaseRepositoryActivitySnekuo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns its own root, not the parent. A true
    // attachToParent requires a non-null parent, to which the view is then added.
    View root = inflater.inflate(2131493106, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersBaseRepositoryActivitySnekuo14Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      int id2 = 2131299444;
      TextView textView = ViewBindings.findChildViewById(rootView, id2);
      // A missing TextView breaks out of the block, skipping the constructor and passing its ID on
      // to the error.
      if (textView == null) {
        id = id2;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BaziOmsMmcFortunetellingGmpayEightcharactersBaseRepositoryActivitySnekuo14Binding((LinearLayout) rootView, textView);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    // getResourceName converts the ID to package:type/entry so the exception identifies the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
