/*
 * Gives typed access to an inflated layout's LinearLayout root and its one required TextView.
 * inflate inflates the layout and passes the root to bind; bind is also open to views inflated by
 * other code. Only bind calls the private constructor and only after the child is found, so
 * neither field can be null.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityZwohzc2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityZwohzc2Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.textView = textView2;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityZwohzc2Binding bind(@NonNull View view) {
        // Null when the root holds no view with this id; the cast below expects the root itself to
        // be a LinearLayout.
        TextView textView2 = ViewBindings.findChildViewById(view, 2131299373);
        if (textView2 != null) {
            return new BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityZwohzc2Binding((LinearLayout) view, textView2);
        }
        // The message shows the missing id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131299373)));
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityZwohzc2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityZwohzc2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attach false returns the layout root, which bind needs, and leaves
        // attaching to the step below.
        View inflate = layoutInflater.inflate(2131493368, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
