/*
 * Wraps one inflated layout as typed fields: its LinearLayout root and a required TextView. Both
 * inflate overloads inflate the layout and pass the root to bind, which also serves views inflated
 * elsewhere. Since bind alone reaches the private constructor, every instance holds both views,
 * and a missing child throws instead of leaving a null field.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityOdkwhg6Binding implements ViewBinding {
    /**
     * Layout root, handed back by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityOdkwhg6Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.textView = textView2;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityOdkwhg6Binding bind(@NonNull View view) {
        // Null when nothing under the root has this id; the cast below assumes the root itself is
        // a LinearLayout.
        TextView textView2 = ViewBindings.findChildViewById(view, 2131299643);
        if (textView2 != null) {
            return new BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityOdkwhg6Binding((LinearLayout) view, textView2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131299643)));
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityOdkwhg6Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityOdkwhg6Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false makes inflate return the layout root, not the parent, which bind needs;
        // the parent only supplies layout params here.
        View inflate = layoutInflater.inflate(2131493360, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
