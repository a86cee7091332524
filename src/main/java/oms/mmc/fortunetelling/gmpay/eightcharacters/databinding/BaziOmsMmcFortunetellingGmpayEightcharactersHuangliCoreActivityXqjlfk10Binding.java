/*
 * Wraps one inflated layout as a LinearLayout root and a single required TextView. The inflate
 * overloads inflate the layout, attach it on request, and finish in bind, which also accepts views
 * inflated elsewhere. bind tests the child lookup before it calls the private constructor, so no
 * instance exists without both views.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityXqjlfk10Binding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityXqjlfk10Binding(@NonNull LinearLayout rootView,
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityXqjlfk10Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityXqjlfk10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the inflated root instead of the parent, which bind
        // casts to LinearLayout.
        View root = inflater.inflate(2131493367, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityXqjlfk10Binding bind(@NonNull View rootView) {

        TextView textView = ViewBindings.findChildViewById(rootView, 2131299293);
        // A null lookup means no view under the root has id 2131299293; the binding is not built.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131299293)));
        }

        return new BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityXqjlfk10Binding((LinearLayout) rootView, textView);
    }

}
