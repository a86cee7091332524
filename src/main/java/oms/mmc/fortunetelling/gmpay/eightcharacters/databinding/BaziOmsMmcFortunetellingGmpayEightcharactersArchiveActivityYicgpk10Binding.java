/*
 * Holds typed references to a LinearLayout root and the one TextView it must contain. Every
 * inflate path ends in bind, which is the only place instances are constructed. bind finds the
 * child by its ID, then returns a holder with both views or throws, so a returned binding never
 * carries a null textView.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityYicgpk10Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityYicgpk10Binding(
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityYicgpk10Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            id = 2131299416;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; a root of any other type fails here
            // with a ClassCastException.
            return new BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityYicgpk10Binding((LinearLayout) rootView,
                    textView);
        }
        // Reached only after the lookup returned null. The thrown message carries the missing ID's
        // resource name, which makes a layout without the child fail at bind time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityYicgpk10Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root takes no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityYicgpk10Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493028, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
