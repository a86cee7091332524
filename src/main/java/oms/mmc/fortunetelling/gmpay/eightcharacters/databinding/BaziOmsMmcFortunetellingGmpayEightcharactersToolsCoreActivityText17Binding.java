/*
 * Binds one LinearLayout-rooted layout to its required TextView so code reads resultText directly.
 * The one-argument inflate delegates with no parent, the three-argument inflate builds the view,
 * and bind does the single child lookup. The private constructor is reached only from bind, after
 * the child was found, so no instance holds a null field.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText17Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView resultText;

    private BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText17Binding(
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText17Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText17Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False here keeps the returned view the inflated one rather than parent, while parent
        // still provides layout params. Attachment then happens manually, and a null parent with
        // attachToParent true would throw at addView.
        View root = inflater.inflate(2131493511, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText17Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            id = 2131299277;
            // Searches rootView's tree for the child; null means the layout lacks it, and control
            // breaks to the exception.
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            // Casting without a check means a root other than LinearLayout throws
            // ClassCastException.
            return new BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText17Binding((LinearLayout) rootView, resultText);
        }
        // The numeric ID is resolved to its resource name for a clear failure message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
