/*
 * Gives typed access to one inflated layout, a LinearLayout root plus a single required TextView.
 * The inflate overloads inflate the layout and route the root through bind, which callers may also
 * use on a view they inflated themselves. Only bind calls the private constructor, so an instance
 * never exists without both views; a missing child ends in an exception.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityPvdnua0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityPvdnua0Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.textView = textView2;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityPvdnua0Binding bind(@NonNull View view) {
        // Looks below the root for id 2131299314 and yields null if it is absent.
        TextView textView2 = ViewBindings.findChildViewById(view, 2131299314);
        if (textView2 != null) {
            return new BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityPvdnua0Binding((LinearLayout) view, textView2);
        }
        // The message carries the resource name of the missing id, not just its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131299314)));
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityPvdnua0Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityPvdnua0Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With attach false, inflate returns the inflated root itself, which bind casts to
        // LinearLayout; attaching happens next only when z is true.
        View inflate = layoutInflater.inflate(2131493361, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
