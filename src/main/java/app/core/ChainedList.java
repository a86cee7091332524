/*
 * Raw List that copies itself and exposes its backing list and items.
 */
package app.core;

import java.util.List;

public interface ChainedList extends List {
    ChainedList copyList();

    List getBackingList();

    Object getItemAt(int i);
}
