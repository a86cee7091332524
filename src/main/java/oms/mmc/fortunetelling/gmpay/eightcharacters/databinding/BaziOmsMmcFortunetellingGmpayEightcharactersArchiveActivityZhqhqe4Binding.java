/*
 * Binds a layout made of a LinearLayout root and one required TextView, exposing both through
 * typed fields. inflate turns the layout resource into views, optionally adds the root to a
 * parent, and then delegates to bind. bind looks the TextView up by its ID, and it either returns
 * an immutable holder or throws when the child is missing.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityZhqhqe4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityZhqhqe4Binding(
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityZhqhqe4Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            id = 2131299436;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityZhqhqe4Binding((LinearLayout) rootView,
                    textView);
        }
        // Only the break reaches this point. The ID captured before the lookup becomes its
        // resource name in the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityZhqhqe4Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityZhqhqe4Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument to inflate is always false. The parent, if any, only supplies layout
        // parameters, and addView below attaches the root when attachToParent is true.
        View root = inflater.inflate(2131493029, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
