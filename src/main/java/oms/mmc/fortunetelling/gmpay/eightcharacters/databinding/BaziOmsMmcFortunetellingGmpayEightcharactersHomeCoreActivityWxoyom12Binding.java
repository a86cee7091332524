/*
 * Turns one inflated layout into a holder for its LinearLayout root and required TextView. Both
 * inflate paths delegate to bind, which is where the child is found by ID. A missing TextView ends
 * in a NullPointerException that carries its resource name, so callers never receive a binding
 * with an empty field.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityWxoyom12Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null in a constructed binding, because bind throws first when the lookup fails.
     */
    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityWxoyom12Binding(@NonNull LinearLayout rootView,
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
     * No parent is given, so root layout parameters from XML are not resolved against a container.
     */
    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityWxoyom12Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityWxoyom12Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout's root; a given parent only
        // provides layout parameters.
        View root = inflater.inflate(2131493329, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityWxoyom12Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block past the return, with id still 2131299510 for
        // the message.
        missingId: {
            id = 2131299510;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityWxoyom12Binding((LinearLayout) rootView, textView);
        }
        // Resolves the numeric ID to its resource name so the error identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
