/*
 * Provides typed access to a LinearLayout root and its single mandatory TextView. Inflating builds
 * the views and hands the root to bind, which finds the TextView by ID and returns a binding of
 * root and child, or throws with the missing ID's resource name when the lookup fails.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersArchiveCoreActivityKxldie4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only in bind after a successful lookup, so it is never null.
     */
    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersArchiveCoreActivityKxldie4Binding(
            @NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveCoreActivityKxldie4Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveCoreActivityKxldie4Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the root can join the parent only through the addView
        // call below.
        View root = inflater.inflate(2131493039, parent, false);
        if (attachToParent) {
            // Needs parent to be non-null, since this runs only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveCoreActivityKxldie4Binding bind(
            @NonNull View rootView) {
        int id;
                missingId: {
            id = 2131299615;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; otherwise the cast fails.
            return new BaziOmsMmcFortunetellingGmpayEightcharactersArchiveCoreActivityKxldie4Binding((LinearLayout) rootView,
                    textView);
        }
        // Gets the resource name of the missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
