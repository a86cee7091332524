/*
 * Provides typed access to a layout made of a LinearLayout root and a single required TextView.
 * The two inflate methods create the view and pass it to bind, which performs the only child
 * lookup. The constructor is private and called only after a successful lookup, so every binding
 * has a non-null resultText.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView resultText;

    private BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText4Binding(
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText4Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText4Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated view rather than parent, while
        // parent, if given, supplies layout params. The manual attach below needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(2131493518, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText4Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            // The child with this ID is required. If findChildViewById returns null, the break
            // sends control to the exception.
            id = 2131299427;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            // The cast to LinearLayout is unchecked, so a differently rooted layout throws
            // ClassCastException.
            return new BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText4Binding((LinearLayout) rootView, resultText);
        }
        // The ID's resource name goes into the message, naming the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
