package app.core;

import java.util.ListIterator;

/**
 * Read-only list iterator over the values of a StringSource, starting at the given index.
 */
final class StringListIterator implements ListIterator<String> {
   final ListIterator iterator;

   StringListIterator(StringSource source, int index) {
      this.iterator = StringSource.unwrap(source).listIterator(index);
   }

   public boolean hasNext() {
      return this.iterator.hasNext();
   }

   public String next() {
      return (String) this.iterator.next();
   }

   public boolean hasPrevious() {
      return this.iterator.hasPrevious();
   }

   public String previous() {
      return (String) this.iterator.previous();
   }

   public int nextIndex() {
      return this.iterator.nextIndex();
   }

   public int previousIndex() {
      return this.iterator.previousIndex();
   }

   public void remove() {
      throw new UnsupportedOperationException();
   }

   public void set(String value) {
      throw new UnsupportedOperationException();
   }

   public void add(String value) {
      throw new UnsupportedOperationException();
   }
}
