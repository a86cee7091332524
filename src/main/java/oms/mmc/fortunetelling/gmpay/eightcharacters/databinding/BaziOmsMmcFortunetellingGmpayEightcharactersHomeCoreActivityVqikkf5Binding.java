/*
 * Exposes a layout's LinearLayout root and its single required TextView through typed fields. Each
 * inflate overload inflates the layout, optionally attaches it, and passes the root to bind. bind
 * finds the TextView by ID and either builds the binding or throws a NullPointerException naming
 * the missing resource, so a returned binding always holds both views.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityVqikkf5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always set to a found view, since bind throws instead of constructing with a missing one.
     */
    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityVqikkf5Binding(@NonNull LinearLayout rootView,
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityVqikkf5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityVqikkf5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view equal to the inflated root, leaving
        // attachment to the step below.
        View root = inflater.inflate(2131493328, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityVqikkf5Binding bind(@NonNull View rootView) {
        int id;
        // break skips construction when the lookup returns null, so the error path sees id
        // 2131299706.
        missingId: {
            id = 2131299706;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root view must be a LinearLayout here, or the cast throws ClassCastException.
            return new BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityVqikkf5Binding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
