/*
 * Holds typed references to a LinearLayout root and the single TextView it must contain. Both
 * inflate overloads end in bind, which is the only place instances are created. bind looks the
 * child up by its ID, then either returns a holder with both views or throws, so a returned
 * binding always has a non-null textView.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityNjctlh7Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityNjctlh7Binding(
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityNjctlh7Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            id = 2131299422;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout; any other view type
            // fails here with a ClassCastException.
            return new BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityNjctlh7Binding((LinearLayout) rootView,
                    textView);
        }
        // Reached only after the lookup returned null. The resource name of the missing ID goes
        // into the NullPointerException, so a layout that lacks the child fails at binding time
        // rather than on first use of the field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityNjctlh7Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The new root therefore gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityNjctlh7Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493021, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
