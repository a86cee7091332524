/*
 * Gives typed access to an inflated layout made of a LinearLayout root and one TextView. inflate
 * creates the view tree and passes it to bind, and bind finds the TextView by ID before calling
 * the private constructor. An instance therefore exists only when that child was found, and
 * getRoot returns the same LinearLayout given to bind.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText12Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView resultText;

    private BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText12Binding(
            @NonNull LinearLayout rootView,
            @NonNull TextView resultText) {
        this.rootView = rootView;
        this.resultText = resultText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText12Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText12Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated view, not parent, which bind
        // needs as its root. Parent still shapes the layout params, and the addView below needs it
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(2131493516, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText12Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            // This view ID must match a child inside the inflated tree, or bind fails below.
            id = 2131299735;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            // rootView is cast without a check, so its top element must be a LinearLayout or a
            // ClassCastException is thrown.
            return new BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText12Binding((LinearLayout) rootView, resultText);
        }
        // The missing child's ID becomes a readable resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
