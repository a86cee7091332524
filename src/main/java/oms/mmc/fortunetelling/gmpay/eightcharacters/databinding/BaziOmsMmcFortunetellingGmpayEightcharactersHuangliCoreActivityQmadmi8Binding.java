/*
 * Turns one inflated layout into a binding object with a LinearLayout root and one required
 * TextView. Callers reach it through inflate, which inflates and then calls bind, or through bind
 * on an existing view. The private constructor is reached only from bind, after the child lookup
 * succeeds, so both fields are set for every instance.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityQmadmi8Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityQmadmi8Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.textView = textView2;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityQmadmi8Binding bind(@NonNull View view) {
        // Finds the child by id; a null result leads to the exception below, and a root that is
        // not a LinearLayout fails at the cast.
        TextView textView2 = ViewBindings.findChildViewById(view, 2131299353);
        if (textView2 != null) {
            return new BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityQmadmi8Binding((LinearLayout) view, textView2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131299353)));
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityQmadmi8Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityQmadmi8Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attach false makes inflate return the new root instead of the parent; when z is set the
        // root is added to the parent afterwards.
        View inflate = layoutInflater.inflate(2131493363, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
