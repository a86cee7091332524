/*
 * Provides typed references to a LinearLayout root and its one required TextView. Both inflate
 * overloads feed the new root into bind, which is the single place an instance is built. bind
 * searches the root for the child's ID and either returns the holder or throws, so textView is
 * never null on a returned binding.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityRbgttf5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityRbgttf5Binding(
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityRbgttf5Binding bind(
            @NonNull View rootView) {
        // The ID is kept outside the labelled block so the failure path after it can name the view
        // it looked for.
        int id;
        missingId: {
            id = 2131299612;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityRbgttf5Binding((LinearLayout) rootView,
                    textView);
        }
        // Runs only when the lookup failed. Converting the ID to its resource name makes the
        // thrown message identify the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityRbgttf5Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the root without layout parameters
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityRbgttf5Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493025, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
