/*
 * Read-only string iterator over the collection unwrapped from a StringSource, casting each
 * element to String as it is returned.
 */
package app.core;

import java.util.Iterator;

final class StringSetIterator implements Iterator<String> {
   final StringSource owner;
   final Iterator iterator;

   StringSetIterator(StringSource source) {
      this.owner = source;
      this.iterator = StringSource.unwrap(this.owner).iterator();
   }

   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   public final String next() {
      return (String)this.iterator.next();
   }

   /**
    * Removal always throws, so the source is never changed through this iterator.
    */
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
