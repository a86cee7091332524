/*
 * Binds one inflated layout to a LinearLayout root field and a required TextView field. Each
 * inflate overload inflates the layout and ends in bind, and bind can also be given a view
 * inflated by other means. Because bind checks the child before calling the private constructor,
 * an instance always holds both views.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityTqnpus18Binding implements ViewBinding {
    /**
     * The bound root, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityTqnpus18Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.textView = textView2;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityTqnpus18Binding bind(@NonNull View view) {
        // Null here means no view below the root has id 2131299440.
        TextView textView2 = ViewBindings.findChildViewById(view, 2131299440);
        if (textView2 != null) {
            return new BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityTqnpus18Binding((LinearLayout) view, textView2);
        }
        // A missing child throws, with the id's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131299440)));
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityTqnpus18Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHuangliCoreActivityTqnpus18Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attach false returns the inflated root, not the parent, so bind receives the view it
        // casts to LinearLayout.
        View inflate = layoutInflater.inflate(2131493364, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
