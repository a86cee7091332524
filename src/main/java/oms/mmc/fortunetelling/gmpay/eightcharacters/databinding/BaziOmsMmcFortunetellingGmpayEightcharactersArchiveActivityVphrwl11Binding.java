/*
 * Gives typed access to a layout whose LinearLayout root holds one required TextView. inflate
 * builds the views from the layout resource and hands the root to bind. bind can also be used on
 * an existing tree; it looks the TextView up by ID beneath the root and wraps both views, or
 * throws when the child is absent.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityVphrwl11Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityVphrwl11Binding(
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityVphrwl11Binding bind(
            @NonNull View rootView) {
        // The ID is declared before the labelled block so it remains in scope for the error path
        // that follows it.
        int id;
        missingId: {
            id = 2131299860;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityVphrwl11Binding((LinearLayout) rootView,
                    textView);
        }
        // Executed when findChildViewById returned null. The ID is resolved to its resource name
        // for the message, and the call ends with a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityVphrwl11Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityVphrwl11Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it shapes the root's layout parameters during inflation. The
        // root is added to the parent by hand only if attachToParent is true.
        View root = inflater.inflate(2131493027, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
