/*
 * Pairs a layout's LinearLayout root with its one required TextView. Inflate turns the layout
 * resource into views and calls bind. Bind, also usable on a pre-inflated tree, verifies that the
 * text view is present before constructing the holder, and throws otherwise.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersCommonUtilActivityHiblwl11Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersCommonUtilActivityHiblwl11Binding(
            @NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersCommonUtilActivityHiblwl11Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience form for callers with no container; the result is detached until the caller
        // adds getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersCommonUtilActivityHiblwl11Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493235, parent, false);
        if (attachToParent) {
            // Runs only when the caller asked for attachment, and it runs after inflation so that
            // the inflater itself never attaches the view.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersCommonUtilActivityHiblwl11Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            id = 2131299767;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new BaziOmsMmcFortunetellingGmpayEightcharactersCommonUtilActivityHiblwl11Binding((LinearLayout) rootView, textView);
        }
        // The message is built from the resource name of the missing id, which makes a layout
        // mismatch easy to trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
