/*
 * Pairs a row's LinearLayout root with its single TextView, both fixed at construction. inflate
 * turns a fixed layout resource into a view tree, adds it to a parent when asked, and then calls
 * bind. bind is also public for trees built elsewhere. bind looks the TextView up by id and throws
 * when it is absent, so no binding has a null field.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersServiceImplActivityTextRow8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersServiceImplActivityTextRow8Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceImplActivityTextRow8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceImplActivityTextRow8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters during inflation, and addView attaches the root
    // afterwards. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(2131493480, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceImplActivityTextRow8Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = 2131299534;
      // On a null result, control breaks to the throw instead of creating the binding.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException follows.
      return new BaziOmsMmcFortunetellingGmpayEightcharactersServiceImplActivityTextRow8Binding((LinearLayout) rootView, textView);
    }
    // The break leads here; the id is turned into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
