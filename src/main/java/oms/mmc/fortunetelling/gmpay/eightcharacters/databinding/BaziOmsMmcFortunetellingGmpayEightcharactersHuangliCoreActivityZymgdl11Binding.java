/*
 * Binds an inflated layout to two fields, the LinearLayout root and one required TextView. Both
 * inflate overloads inflate the layout, add it to the parent when asked, and end in bind, which
 * also binds views inflated elsewhere. bind verifies the child before calling the private
 * constructor, so every instance holds both views.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityZymgdl11Binding implements ViewBinding {
    /**
     * Layout root, handed out by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityZymgdl11Binding(@NonNull LinearLayout rootView,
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityZymgdl11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityZymgdl11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the new root rather than the parent, so bind gets the
        // view it casts to LinearLayout.
        View root = inflater.inflate(2131493369, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityZymgdl11Binding bind(@NonNull View rootView) {

        TextView textView = ViewBindings.findChildViewById(rootView, 2131299290);
        // No view under the root has id 2131299290; throwing here keeps the binding from being
        // built with a null child.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131299290)));
        }

        return new BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityZymgdl11Binding((LinearLayout) rootView, textView);
    }

}
