/*
 * Maps one inflated layout onto two fields: the LinearLayout root and a required TextView. inflate
 * produces the view hierarchy and then delegates to bind; bind checks that the child exists before
 * building the instance through the private constructor, so neither field is ever null. The
 * one-argument inflate inflates with no parent and no attachment.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityQctuxd3Binding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind casts the bound view to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityQctuxd3Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.textView = textView2;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityQctuxd3Binding bind(@NonNull View view) {
        // ViewBindings returns null when no view under the root carries this id.
        TextView textView2 = ViewBindings.findChildViewById(view, 2131299359);
        if (textView2 != null) {
            return new BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityQctuxd3Binding((LinearLayout) view, textView2);
        }
        // Fails with the resource name of the id rather than returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131299359)));
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityQctuxd3Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityQctuxd3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attach false keeps the returned view as the layout root for bind.
        View inflate = layoutInflater.inflate(2131493362, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
