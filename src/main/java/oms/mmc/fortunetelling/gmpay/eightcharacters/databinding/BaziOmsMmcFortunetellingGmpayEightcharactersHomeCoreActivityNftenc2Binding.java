/*
 * Turns an inflated layout into a typed holder for its LinearLayout root and one required
 * TextView. Inflating always finishes in bind, so the single ID check lives in one place. If the
 * TextView is absent, no binding is created and a NullPointerException carrying the resource name
 * is thrown instead.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityNftenc2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always non-null, because bind throws before construction when the child lookup returns null.
     */
    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityNftenc2Binding(@NonNull LinearLayout rootView,
                                                                                       @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityNftenc2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityNftenc2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view equal to the layout root; a supplied parent
        // is used only for layout parameters.
        View root = inflater.inflate(2131493321, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityNftenc2Binding bind(@NonNull View rootView) {
        int id;
        // On a missing child the break skips the constructor call, and id still holds 2131299532
        // for the message.
        missingId: {
            id = 2131299532;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityNftenc2Binding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
