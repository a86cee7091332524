/*
 * Exposes a LinearLayout root and its single TextView as typed fields. The inflate paths create
 * the view tree and hand the root to bind; bind finds the TextView by id, and the labeled block
 * either returns the binding or falls through to throw, naming the missing id.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersCommonCoreActivityFancbb1Binding implements ViewBinding {
    /**
     * The layout root, returned by getRoot; bind stores it after casting to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersCommonCoreActivityFancbb1Binding(@NonNull LinearLayout rootView,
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersCommonCoreActivityFancbb1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersCommonCoreActivityFancbb1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                                                        boolean attachToParent) {
        View root = inflater.inflate(2131493195, parent, false);
        // Attaching happens here rather than in inflate so that root, not parent, is what gets
        // bound below.
        if (attachToParent) {
            // Requires a non-null parent, since addView is invoked on it whenever attachToParent
            // is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersCommonCoreActivityFancbb1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131299299;
            // Looks among rootView's descendants for the id; null means the layout lacks the
            // required TextView.
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new BaziOmsMmcFortunetellingGmpayEightcharactersCommonCoreActivityFancbb1Binding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Message is the fixed prefix joined with the resource name found for id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
