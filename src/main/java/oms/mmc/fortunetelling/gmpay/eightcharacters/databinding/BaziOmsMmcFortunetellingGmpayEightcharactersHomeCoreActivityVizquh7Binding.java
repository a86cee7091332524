/*
 * Binds a layout made of a LinearLayout root and one required TextView. The inflate overloads
 * create the view tree and pass its root to bind, which looks up the TextView by ID. A successful
 * lookup yields a binding holding both views; a failed one throws a NullPointerException carrying
 * the missing view's resource name.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityVizquh7Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null on a built binding, because bind reaches the constructor only after the lookup
     * succeeds.
     */
    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityVizquh7Binding(@NonNull LinearLayout rootView,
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityVizquh7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityVizquh7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the inflated root; parent, if any, contributes
        // only layout parameters.
        View root = inflater.inflate(2131493326, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityVizquh7Binding bind(@NonNull View rootView) {
        int id;
        // When the TextView is absent, break skips the return and the code below reports id
        // 2131299787.
        missingId: {
            id = 2131299787;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Casting requires a LinearLayout root; any other root view throws ClassCastException.
            return new BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityVizquh7Binding((LinearLayout) rootView, textView);
        }
        // Converts the numeric ID to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
