package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.velviria.bountycommunity.R;

/**
 * Backgrounds of the three-tab segmented bar of the offer-a-reward pager: the first tab has its
 * left corners rounded, the last its right corners; the selected tab is white, the others grey.
 */
public final class TabStyleHelper {
    public static final TabStyleHelper INSTANCE = new TabStyleHelper();

    private static final int LAST_INDEX = 2;

    private TabStyleHelper() {
    }

    public final Drawable getDrawable(int index, boolean selected) {
        float r = ResourceUtils.dpToPx(15.0F);
        float left = index == 0 ? r : 0F;
        float right = index == LAST_INDEX ? r : 0F;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
        drawable.setColor(selected ? 0xFFFFFFFF : ResourceUtils.getColor(R.color.community_color_eee));
        return drawable;
    }

    /** Marks the tab at position as selected (its text colour follows) and gives each tab its background. */
    public final void updateTabs(int position, TextView tab0, TextView tab1, TextView tab2,
                                 Drawable tab0UnSelected, Drawable tab0Selected,
                                 Drawable tab1UnSelected, Drawable tab1Selected,
                                 Drawable tab2UnSelected, Drawable tab2Selected) {
        apply(tab0, position == 0, tab0UnSelected, tab0Selected);
        apply(tab1, position == 1, tab1UnSelected, tab1Selected);
        apply(tab2, position == 2, tab2UnSelected, tab2Selected);
    }

    private static void apply(TextView tab, boolean selected, Drawable unSelected, Drawable selectedDrawable) {
        if (tab == null) {
            return;
        }
        tab.setSelected(selected);
        tab.setBackground(selected ? selectedDrawable : unSelected);
    }
}
