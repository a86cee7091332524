/*
 * Binds a layout whose root is a LinearLayout to its one required TextView, looked up once and
 * kept in a final field. Both inflate overloads end in bind. The constructor is private, so bind
 * is the only way to get an instance, and every instance has a non-null resultText.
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

public final class BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView resultText;

    private BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText0Binding(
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
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText0Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText0Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the inflated view rather than parent, while a given
        // parent still supplies layout params. The addView below then attaches it by hand, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(2131493517, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText0Binding bind(
            @NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and reaches the error path with id
        // still holding the looked-up ID.
        missingId: {
            id = 2131299338;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            // The cast is unchecked, so a root that is not a LinearLayout throws
            // ClassCastException here.
            return new BaziOmsMmcFortunetellingGmpayEightcharactersToolsCoreActivityText0Binding((LinearLayout) rootView, resultText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
