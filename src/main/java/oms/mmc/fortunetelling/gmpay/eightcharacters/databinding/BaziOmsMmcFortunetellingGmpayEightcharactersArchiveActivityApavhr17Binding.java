/*
 * Wraps one inflated layout whose root is a LinearLayout holding a single required TextView. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up the TextView by ID and
 * throws an exception naming the missing ID if it is absent; otherwise it returns an object
 * exposing the root and that text view.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityApavhr17Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only after bind's lookup succeeds, so it is never null on a constructed instance.
     */
    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityApavhr17Binding(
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityApavhr17Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityApavhr17Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493010, parent, false);
        // The inflater is always told not to attach, and the view is added here instead. A true
        // flag therefore needs a non-null parent, or this call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityApavhr17Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131299562;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityApavhr17Binding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
