/*
 * Holds a LinearLayout root and one required TextView from a single layout. Both inflate overloads
 * create the views and delegate to bind, which is the one place the child is looked up and
 * checked. When the lookup fails, bind throws a NullPointerException with the resource name of the
 * missing ID instead of returning a binding.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityUgenfd3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Guaranteed non-null on any instance, because the constructor is reached only after a
     * successful lookup.
     */
    @NonNull
    public final TextView textView;

    private BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityUgenfd3Binding(@NonNull LinearLayout rootView,
                                                                                       @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root's XML layout parameters are not applied against a
     * container.
     */
    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityUgenfd3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityUgenfd3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root itself, which bind requires; attachment to
        // parent is done separately below.
        View root = inflater.inflate(2131493324, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityUgenfd3Binding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block, skipping construction, with id left at
        // 2131299509 for the message.
        missingId: {
            id = 2131299509;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new BaziOmsMmcFortunetellingGmpayEightcharactersHomeCoreActivityUgenfd3Binding((LinearLayout) rootView, textView);
        }
        // Resolves the numeric ID to a resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
