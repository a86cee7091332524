/*
 * Container whose members are exposed as a set of EncodingFactory items.
 */
package app.core;

import java.util.Set;

public interface ItemSet extends ItemContainer {
    Set<EncodingFactory> getItems();
}
