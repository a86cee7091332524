/*
 * Binds a LinearLayout-rooted layout that contains one required TextView, exposing the root
 * through getRoot and the child as a public final field. inflate creates the views from the layout
 * resource, optionally adds the root to a parent, and delegates to bind. bind either finds the
 * child by ID or stops with an exception.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityNrtghs18Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityNrtghs18Binding(
            @NonNull LinearLayout rootView,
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityNrtghs18Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            id = 2131299732;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityNrtghs18Binding((LinearLayout) rootView,
                    textView);
        }
        // Only the break path arrives here. The ID captured before the lookup is resolved to its
        // resource name so the error names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityNrtghs18Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityNrtghs18Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so inflation alone never attaches the root. The
        // parent only shapes its layout parameters, and the explicit addView below performs the
        // attach when requested.
        View root = inflater.inflate(2131493022, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
