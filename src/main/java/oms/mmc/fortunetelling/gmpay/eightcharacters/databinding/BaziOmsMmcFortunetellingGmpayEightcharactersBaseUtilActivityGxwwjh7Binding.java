/*
 * Holds the inflated root LinearLayout and its single TextView for one layout. Callers use inflate
 * to create the views, or bind to wrap views already inflated elsewhere. Bind rejects a tree
 * without the required child by throwing, so the constructor only ever receives found views.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersBaseUtilActivityGxwwjh7Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersBaseUtilActivityGxwwjh7Binding(@NonNull LinearLayout rootView,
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersBaseUtilActivityGxwwjh7Binding inflate(
            @NonNull LayoutInflater inflater) {
        // This overload inflates without a parent, so the caller is responsible for placing
        // getRoot() into a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersBaseUtilActivityGxwwjh7Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493115, parent, false);
        if (attachToParent) {
            // This call runs only when attachToParent is true, and it then requires a non-null
            // parent. The root was inflated unattached, so it is added exactly once here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersBaseUtilActivityGxwwjh7Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is stored before the lookup so the failure path can resolve it into a name
            // after the break.
            id = 2131299549;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131299549);
            if (textView == null) {
                break missingId;
            }

            return new BaziOmsMmcFortunetellingGmpayEightcharactersBaseUtilActivityGxwwjh7Binding((LinearLayout) rootView,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Report the missing view by its resource name instead of returning null, so the failure
        // shows up where the layout and the binding disagree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
