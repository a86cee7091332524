/*
 * Holds an inflated LinearLayout root together with its required TextView child. Callers either
 * inflate through one of the two inflate methods or pass an existing view to bind, and both paths
 * end in the same ID lookup. A failed lookup throws instead of returning, so a constructed binding
 * always carries a non-null resultText.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText16Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView resultText;

    private BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText16Binding(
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText16Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText16Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the new view itself, which bind expects; a non-null
        // parent only contributes layout params. The manual addView that follows assumes parent is
        // non-null when attachToParent is true.
        View root = inflater.inflate(2131493514, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText16Binding bind(
            @NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path with id already
        // set.
        missingId: {
            id = 2131299746;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            // The unchecked cast requires the layout's top element to be a LinearLayout.
            return new BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText16Binding((LinearLayout) rootView, resultText);
        }
        // Turns the ID into its resource name so the thrown message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
