package app.core;

import android.view.View;

/**
 * Click on a list entry; type tells what was clicked (0 is a zeri type chosen from the tabs).
 */
public interface ItemClickListener {
    void onItemClick(int type, View view, Object item);
}
