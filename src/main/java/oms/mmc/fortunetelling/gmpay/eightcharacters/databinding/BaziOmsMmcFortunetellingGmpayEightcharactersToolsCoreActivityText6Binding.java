/*
 * Ties an inflated LinearLayout root to its one TextView child so callers skip manual lookups.
 * Both inflate overloads hand the new view to bind, and bind checks for the child by ID before
 * constructing. A missing child causes a NullPointerException rather than a half-filled binding,
 * and the private constructor keeps bind as the sole entry point.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText6Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView resultText;

    private BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText6Binding(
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText6Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText6Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is asked not to attach, so it returns the inflated view, the root bind
        // expects, and a non-null parent only lends layout params. The addView that follows
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(2131493512, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText6Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            // This view ID is looked up inside rootView's tree. A null result triggers the labeled
            // break.
            id = 2131299597;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            // No type check precedes this cast, so the root must be a LinearLayout.
            return new BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText6Binding((LinearLayout) rootView, resultText);
        }
        // Resolves the ID to a resource name so the error identifies the absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
