/*
 * Binds a layout whose root is a LinearLayout with one required TextView, and holds both as final
 * fields. The inflate paths finish in bind, which looks the TextView up by ID and then builds the
 * binding or throws naming the absent ID.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersBaseUtilActivityLabel2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersBaseUtilActivityLabel2Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersBaseUtilActivityLabel2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersBaseUtilActivityLabel2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root pick up the parent's layout params but
    // stay detached; it is added below only when asked.
    View root = inflater.inflate(2131493117, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersBaseUtilActivityLabel2Binding bind(
      @NonNull View rootView) {
    int id;
    // A null result breaks out to the throw below, skipping the constructor, and id still names
    // the view that was not found.
    missingId: {
      id = 2131299315;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BaziOmsMmcFortunetellingGmpayEightcharactersBaseUtilActivityLabel2Binding((LinearLayout) rootView, textView);
    }
    // The ID is turned into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
