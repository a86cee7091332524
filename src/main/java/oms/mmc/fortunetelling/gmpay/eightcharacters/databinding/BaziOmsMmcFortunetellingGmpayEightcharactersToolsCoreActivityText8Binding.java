/*
 * Binds a LinearLayout-rooted layout to its single required TextView, found once by ID and stored
 * in a final field. inflate builds the view tree and delegates to bind. bind either returns a
 * complete instance or throws, so the private constructor never receives a null child.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText8Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView resultText;

    private BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText8Binding(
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText8Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText8Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the result is the inflated view itself rather than parent, and a
        // non-null parent still supplies layout params. Attaching is done below, which throws if
        // attachToParent is true but parent is null.
        View root = inflater.inflate(2131493520, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText8Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            // The labeled block lets a failed lookup jump straight to the error path, with id
            // still holding this value for the message.
            id = 2131299527;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, since the cast
            // is unchecked.
            return new BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText8Binding((LinearLayout) rootView, resultText);
        }
        // Converts the ID to its resource name so the exception states which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
