/*
 * Exposes a LinearLayout root and its required TextView child as typed fields. inflate creates the
 * view tree and hands it to bind, which resolves the child by id; a missing child stops
 * construction with an exception naming that resource.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersCommonCoreActivityJixzci8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, since bind throws rather than construct without it.
   */
  @NonNull
  public final TextView textView;

  private BaziOmsMmcFortunetellingGmpayEightcharactersCommonCoreActivityJixzci8Binding(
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
  public static BaziOmsMmcFortunetellingGmpayEightcharactersCommonCoreActivityJixzci8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersCommonCoreActivityJixzci8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493196, parent, false);
    if (attachToParent) {
      // Added after inflation only when requested, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziOmsMmcFortunetellingGmpayEightcharactersCommonCoreActivityJixzci8Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = 2131299301;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // Breaking out here keeps id set to the failed id for the error path.
        break missingId;
      }

      return new BaziOmsMmcFortunetellingGmpayEightcharactersCommonCoreActivityJixzci8Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resources.getResourceName throws its own exception if the id is unknown, before this message
    // is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
