/*
 * Wraps a layout whose root is a LinearLayout and which must include one TextView, giving typed
 * access to both. inflate turns the layout resource into views and passes the root to bind. bind
 * can also be applied to an existing tree; it locates the TextView by ID and builds a holder whose
 * references never change.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityOozryg6Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityOozryg6Binding(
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityOozryg6Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            id = 2131299501;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind only succeeds on roots of that type.
            return new BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityOozryg6Binding((LinearLayout) rootView,
                    textView);
        }
        // Reached via the break when the required child is absent. The ID's resource name is added
        // to the message, and a NullPointerException ends the call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityOozryg6Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityOozryg6Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, if given, lends layout parameters during inflation. The root is added to it
        // only when attachToParent is true, and always before bind.
        View root = inflater.inflate(2131493024, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
