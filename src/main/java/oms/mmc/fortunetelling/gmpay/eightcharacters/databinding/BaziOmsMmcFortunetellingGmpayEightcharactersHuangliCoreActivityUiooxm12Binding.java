/*
 * Exposes an inflated layout through two fields, the LinearLayout root and one required TextView.
 * Inflation and binding are split: inflate builds the views, optionally adds the root to a parent,
 * then hands it to bind, which is the only caller of the private constructor. A root lacking the
 * child causes an exception, so fields are never null.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityUiooxm12Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityUiooxm12Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.textView = textView2;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityUiooxm12Binding bind(@NonNull View view) {
        // Searches under the root for the child id; the result is null if it is absent.
        TextView textView2 = ViewBindings.findChildViewById(view, 2131299368);
        if (textView2 != null) {
            return new BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityUiooxm12Binding((LinearLayout) view, textView2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131299368)));
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityUiooxm12Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent, so the root is neither attached nor given parent layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityUiooxm12Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attach false returns the root itself rather than the parent.
        View inflate = layoutInflater.inflate(2131493365, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
