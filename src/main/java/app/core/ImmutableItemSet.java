/*
 * Compose-immutable item set built from an id and items, passing null as the base's third
 * argument.
 */
package app.core;

import androidx.compose.runtime.Immutable;

import java.util.Set;

@Immutable
public final class ImmutableItemSet extends ItemSetBase {
   public ImmutableItemSet(String id, Set<SetItem> items) {
      super(id, items, null);
   }
}
