/*
 * Binds a layout consisting of a LinearLayout root and one TextView, with the root exposed through
 * getRoot and the child through a public final field. inflate creates the views from the layout
 * resource, adds the root to a parent when asked, and then calls bind. bind finds the TextView by
 * ID or throws if it is missing.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivitySeydap15Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivitySeydap15Binding(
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivitySeydap15Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            id = 2131299587;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // bind casts the root it receives to LinearLayout, so passing a root of another type
            // throws ClassCastException.
            return new BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivitySeydap15Binding((LinearLayout) rootView,
                    textView);
        }
        // Only the break leads here, meaning no child carried the ID. The resource name is placed
        // in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivitySeydap15Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivitySeydap15Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root by itself; the parent only supplies layout parameters.
        // addView performs the attach before the root reaches bind.
        View root = inflater.inflate(2131493026, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
