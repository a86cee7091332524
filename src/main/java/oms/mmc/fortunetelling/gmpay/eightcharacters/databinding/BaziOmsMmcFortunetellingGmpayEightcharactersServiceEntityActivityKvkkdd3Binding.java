/*
 * Holds a LinearLayout root and the one TextView it has to contain, as typed fields. The inflate
 * overloads inflate the layout and call bind, and bind checks for the TextView before it builds
 * the holder. A missing TextView produces a NullPointerException that names the id, and no holder
 * is returned.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersServiceEntityActivityKvkkdd3Binding
        implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersServiceEntityActivityKvkkdd3Binding(
            @NonNull LinearLayout rootView,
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceEntityActivityKvkkdd3Binding inflate(
            @NonNull LayoutInflater inflater) {
        // This overload suits callers without a container. The root comes back unattached, without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceEntityActivityKvkkdd3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given so that its layout params reach the root. Attaching is left to the
        // addView below, which runs only when attachToParent is true.
        View root = inflater.inflate(2131493460, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersServiceEntityActivityKvkkdd3Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            // When no view under rootView has this id, the lookup returns null. bind then saves
            // the id and breaks to the throw, which reports the id by its resource name.
            TextView textView = ViewBindings.findChildViewById(rootView, 2131299326);
            if (textView == null) {
                id = 2131299326;
                break missingId;
            }

            return new BaziOmsMmcFortunetellingGmpayEightcharactersServiceEntityActivityKvkkdd3Binding((LinearLayout) rootView,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
