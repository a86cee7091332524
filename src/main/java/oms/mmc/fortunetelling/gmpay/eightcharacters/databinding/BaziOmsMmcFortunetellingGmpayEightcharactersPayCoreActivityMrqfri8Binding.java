/*
 * Gives typed access to a layout made of a LinearLayout root holding one TextView that the code
 * treats as mandatory. Inflation runs through the three-argument inflate, which builds the tree
 * and then hands its root to bind for the ID lookup and construction.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersPayCoreActivityMrqfri8Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Final and never null once constructed, because bind throws before construction if the lookup
     * fails.
     */
    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersPayCoreActivityMrqfri8Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersPayCoreActivityMrqfri8Binding bind(@NonNull View view) {
        // Looks for this ID among the views under the root, and the cast assumes whatever carries
        // the ID is a TextView.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131299763);
        if (textView != null) {
            return new BaziOmsMmcFortunetellingGmpayEightcharactersPayCoreActivityMrqfri8Binding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131299763)));
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersPayCoreActivityMrqfri8Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, whether it came from inflate or from
        // the caller.
        return this.rootView;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersPayCoreActivityMrqfri8Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493403, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
