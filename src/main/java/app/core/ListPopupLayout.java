/*
 * Full-size layout that shows a list panel anchored to the bottom of its area, with a blank region
 * above it that reacts to taps. The constructor builds the view tree in one pass: a RelativeLayout
 * holds the white content column at the bottom and the blank layout above it, and the column holds
 * a thin divider followed by a ListView backed by the given adapter. Item taps go to a
 * ListItemClickForwarder and blank-area taps to a ClickForwarder, both built with this layout,
 * while listeners added through addItemClickListener and addClickListener are kept in the two
 * lists.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public final class ListPopupLayout extends LinearLayout {

    private AdapterView.OnItemClickListener itemClickForwarder;
    private View.OnClickListener clickForwarder;

    private Context context;

    private SettingsListAdapter adapter;

    ArrayList<AdapterView.OnItemClickListener> itemClickListeners = new ArrayList<>();
    ArrayList<View.OnClickListener> clickListeners = new ArrayList<>();

    public ListPopupLayout(Context context, SettingsListAdapter adapter) {
        super(context);
        this.itemClickForwarder = new ListItemClickForwarder(this);
        this.clickForwarder = new ClickForwarder(this);

        this.context = context;
        this.adapter = adapter;

        RelativeLayout relativeLayout = new RelativeLayout(this.context);

        // MATCH_PARENT width and WRAP_CONTENT height; the rule added next (12,
        // ALIGN_PARENT_BOTTOM) pins the content column to the bottom.
        ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -2);
        ((RelativeLayout.LayoutParams)lp).addRule(12, -1);

        LinearLayout contentLayout = new LinearLayout(this.context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackgroundColor(-1);
        // An explicit id is needed because the blank layout's ABOVE rule refers to this view by
        // id, and the hash code serves as that id.
        contentLayout.setId(contentLayout.hashCode());
        relativeLayout.addView(contentLayout, lp);

        lp = new RelativeLayout.LayoutParams(-1, -1);

        // This view stretches from the top (rule 10, ALIGN_PARENT_TOP) down to the content column
        // (rule 2, ABOVE), so it covers exactly the space the list panel leaves free.
        LinearLayout blankLayout = new LinearLayout(this.context);
        ((RelativeLayout.LayoutParams)lp).addRule(10, -1);
        ((RelativeLayout.LayoutParams)lp).addRule(2, contentLayout.getId());
        relativeLayout.addView(blankLayout, lp);
        blankLayout.setOnClickListener(this.clickForwarder);

        // 1dp converted to pixels, used as the height of the divider line.
        int dividerHeight = ResourceUtils.dpToPx(this.context, 1.0F);

        LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(-1, -2);
        marginParams.topMargin = LayoutDimens.itemMargin;
        marginParams.bottomMargin = LayoutDimens.itemMargin;

        LinearLayout.LayoutParams lineContentParams = new LinearLayout.LayoutParams(-1, dividerHeight);
        LinearLayout lineCount = new LinearLayout(this.context);
        // -3355444 is the ARGB int 0xFFCCCCCC, an opaque light gray.
        lineCount.setBackgroundColor(-3355444);
        contentLayout.addView(lineCount, lineContentParams);

        lineContentParams = new LinearLayout.LayoutParams(-1, -2);
        ListView recyclerView = new ListView(this.context);
        recyclerView.setDivider(null);

        // Layout params must be set before limitListHeight runs, because it returns without
        // changes when the view has none.
        recyclerView.setLayoutParams(lineContentParams);
        // The height is measured against the adapter passed in, before that adapter is attached to
        // the view.
        limitListHeight(recyclerView, this.adapter);
        recyclerView.setAdapter(this.adapter);
        recyclerView.setCacheColorHint(-1);
        recyclerView.setOnItemClickListener(this.itemClickForwarder);

        lineContentParams = new LinearLayout.LayoutParams(-1, -2);
        contentLayout.addView(recyclerView);

        addView(relativeLayout);
    }

    /**
     * 限制ListView高度，使其不超过窗口可见区域的高度
     *
     * @param listView 需要设置高度的ListView
     * @param adapter  adapter
     */
    private void limitListHeight(ListView listView, ListAdapter adapter) {
        // Either null argument leaves the list at its WRAP_CONTENT height.
        if (listView == null || adapter == null)
            return;
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        if (layoutParams == null)
            return;
        // context must be an Activity, since the visible window frame is read from its decor view,
        // and that frame's height is the cap.
        Rect rect = new Rect();
        ((Activity)context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int maxHeight = rect.height();
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View setItem = adapter.getView(i, null, listView);
            // Each row is created fresh and measured with unspecified size (0, 0), which gives its
            // natural height.
            setItem.measure(0,0);
            height += setItem.getMeasuredHeight();
            // Stops as soon as the total passes the cap, e.g. a cap of 1000 with rows of 300 stops
            // after the fourth row at 1200, and the min below then sets 1000.
            if (height > maxHeight) {
                break;
            }
        }
        layoutParams.height = Math.min(height, maxHeight);
        listView.setLayoutParams(layoutParams);
    }

    /**
     * Listeners are only appended: duplicates are kept and none can be removed.
     */
    public final void addClickListener(View.OnClickListener listener) {
        clickListeners.add(listener);
    }

    public final void addItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListeners.add(listener);
    }

}
