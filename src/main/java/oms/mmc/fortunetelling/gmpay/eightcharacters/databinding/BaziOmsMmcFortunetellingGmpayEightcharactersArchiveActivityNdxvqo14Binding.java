/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView.
 * inflate builds the view tree from the layout resource and hands its root to bind. bind can also
 * be called on a tree that already exists: it finds the TextView by ID and stores both views in a
 * holder whose fields never change afterwards.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityNdxvqo14Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityNdxvqo14Binding(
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityNdxvqo14Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            id = 2131299806;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityNdxvqo14Binding((LinearLayout) rootView,
                    textView);
        }
        // Reached only through the break, when no child carries the ID. The ID is declared outside
        // the labelled block, so it is still in scope here and is turned into its resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityNdxvqo14Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersArchiveActivityNdxvqo14Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent is passed only so it can supply layout parameters. The root is added to
        // it by hand when attachToParent is true, and that happens before bind runs.
        View root = inflater.inflate(2131493020, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
