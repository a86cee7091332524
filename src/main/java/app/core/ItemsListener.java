/*
 * A callback told of a change in item lists, receiving an int and two string lists.
 */
package app.core;

import java.util.List;

public interface ItemsListener {
    void onItemsChanged(int i, List<String> list, List<String> otherList);
}
