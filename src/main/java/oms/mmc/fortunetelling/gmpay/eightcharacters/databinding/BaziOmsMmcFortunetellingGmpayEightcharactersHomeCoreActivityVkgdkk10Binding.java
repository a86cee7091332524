/*
 * Wraps a layout whose root LinearLayout contains one required TextView. Inflation always finishes
 * in bind, which performs the single ID lookup for the whole class. If the TextView is found, a
 * binding holding both views is returned; otherwise a NullPointerException with the missing
 * resource name is thrown and no binding exists.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityVkgdkk10Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null on every instance, because construction only follows a successful lookup in bind.
     */
    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityVkgdkk10Binding(@NonNull LinearLayout rootView,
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
     * Inflates without a parent, so the root's layout parameters from XML are not resolved.
     */
    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityVkgdkk10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityVkgdkk10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so the returned view is the layout itself, the view bind
        // expects.
        View root = inflater.inflate(2131493327, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityVkgdkk10Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves this labeled block, so id still holds 2131299660 when the error
        // is built.
        missingId: {
            id = 2131299660;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityVkgdkk10Binding((LinearLayout) rootView, textView);
        }
        // The resource name replaces the raw ID so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
