/*
 * Builds a binding over a layout made of a LinearLayout root and one TextView found by ID. The two
 * inflate overloads differ only in parent and attachment and both hand the inflated root to bind.
 * bind is the only place that checks the layout, throwing a NullPointerException with the resource
 * name when the TextView is missing.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityOknrwi8Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from bind's lookup; a binding never exists with this field null.
     */
    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityOknrwi8Binding(@NonNull LinearLayout rootView,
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityOknrwi8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityOknrwi8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated root rather than parent, which is
        // the view bind must receive.
        View root = inflater.inflate(2131493322, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityOknrwi8Binding bind(@NonNull View rootView) {
        int id;
        // break leaves this block when the TextView is absent, so control reaches the exception
        // with id set to 2131299281.
        missingId: {
            id = 2131299281;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityOknrwi8Binding((LinearLayout) rootView, textView);
        }
        // The numeric ID is resolved to its resource name so the message identifies which view was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
