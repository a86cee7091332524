/*
 * Static accessor that returns whatever list ListSource.getAll supplies.
 */
package app.core;

import java.util.List;

public final class ListProvider {

    public static List<ListItem> getItems() {
        return ListSource.getAll();
    }
}
