/*
 * Wraps a layout whose root is a LinearLayout with one required TextView child, exposing both as
 * typed fields. Both inflate overloads end in bind, which finds the child by id and either builds
 * the binding or throws an exception that names the missing view.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersCompassActivityBxpage4Binding implements
        ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersCompassActivityBxpage4Binding(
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersCompassActivityBxpage4Binding inflate(
          @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersCompassActivityBxpage4Binding inflate(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, and the view is added below when attachToParent is true, so
        // parent must then be non-null or addView fails.
        View root = inflater.inflate(2131493251, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersCompassActivityBxpage4Binding bind(
          @NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block and skips the constructor, with id
        // still holding the id that was not found.
        missingId: {
            id = 2131299827;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout; any other view type throws
            // ClassCastException here.
            return new BaziOmsMmcFortunetellingGmpayEightcharactersCompassActivityBxpage4Binding((LinearLayout) rootView, textView);
        }
        // Turns the integer id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
