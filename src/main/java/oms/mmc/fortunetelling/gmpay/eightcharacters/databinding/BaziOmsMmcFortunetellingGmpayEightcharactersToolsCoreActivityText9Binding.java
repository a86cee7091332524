/*
 * Wraps an inflated layout with a LinearLayout root and one TextView, giving callers direct field
 * access. Inflation and binding are split: inflate creates the view, and bind performs the child
 * lookup and constructs the binding. Because construction happens only after the child is found,
 * resultText is never null.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText9Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView resultText;

    private BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText9Binding(
            @NonNull LinearLayout rootView,
            @NonNull TextView resultText) {
        this.rootView = rootView;
        this.resultText = resultText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText9Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText9Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation returns the inflated view, not parent, while parent may
        // still supply layout params. The manual addView below assumes parent is non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(2131493513, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText9Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            // This child ID must exist in rootView's tree. Otherwise the break below routes to the
            // exception.
            id = 2131299311;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            // The cast is unchecked, so the root element must be a LinearLayout or a
            // ClassCastException follows.
            return new BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText9Binding((LinearLayout) rootView, resultText);
        }
        // Turns the missing ID into its resource name so the NullPointerException message names
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
