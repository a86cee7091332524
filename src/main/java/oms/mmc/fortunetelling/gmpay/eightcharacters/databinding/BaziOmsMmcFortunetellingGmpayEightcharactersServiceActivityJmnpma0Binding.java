/*
 * Wraps one layout's LinearLayout root together with the TextView it must contain. The inflate
 * methods inflate the layout, add it to the parent only on request, and then call bind. bind can
 * also be called directly on a tree that is already inflated. bind either returns a complete
 * binding or throws.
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

/**
 * Every instance comes from bind, which builds it only after the TextView has been found.
 */
public final class BaziOmsMmcFortunetellingGmpayEightcharactersServiceActivityJmnpma0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersServiceActivityJmnpma0Binding(
            @NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceActivityJmnpma0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceActivityJmnpma0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout parameters come from the parent here; returning the root rather than the
        // parent is why attachToRoot stays false.
        View root = inflater.inflate(2131493417, parent, false);
        if (attachToParent) {
            // When this branch is taken, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceActivityJmnpma0Binding bind(@NonNull View rootView) {
        // Breaks out to the throw below when the required view is missing.
        int id;
        missingId: {
            id = 2131299699;
            // The lookup covers the root's descendants, so the TextView does not have to be a
            // direct child.
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new BaziOmsMmcFortunetellingGmpayEightcharactersServiceActivityJmnpma0Binding((LinearLayout) rootView, textView);
        }
        // The missing view is named by its resource name, so a renamed or removed view shows up
        // clearly in the error.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
