/*
 * Holds ten int slots. One bitmask records which slots were set, and two more masks record bits 1
 * and 2 of each slot's type argument.
 */
package app.core;

public final class IndexedFlagSet {

   private int flags;

   private int type1Flags;

   private int type2Flags;

   private final int[] values = new int[10];

   public int getValue(int index) {
      // Does not check flags, so an unset slot reads 0.
      return this.values[index];
   }

   int getSecondValue() {
      return (this.flags & 2) != 0 ? this.values[1] : -1;
   }

   int getFifthValueOrDefault(int defaultValue) {
      return (this.flags & 32) != 0 ? this.values[5] : defaultValue;
   }

   public boolean hasFlag(int bitIndex) {
      return (this.flags >> bitIndex & 1) != 0;
   }

   /**
    * Indexes of 10 and above are ignored. For example, setValue(3, 2, 7) sets bit 8 in flags and
    * type2Flags, clears bit 8 in type1Flags, and stores 7 in slot 3.
    */
   public IndexedFlagSet setValue(int index, int type, int value) {
      if (index >= 10) {
         return this;
      } else {
         int bit = 1 << index;
         this.flags |= bit;
         if ((type & 1) != 0) {
            this.type1Flags |= bit;
         } else {
            this.type1Flags &= ~bit;
         }

         if ((type & 2) != 0) {
            this.type2Flags |= bit;
         } else {
            this.type2Flags &= ~bit;
         }

         this.values[index] = value;
         return this;
      }
   }

   int countFlags() {
      return Integer.bitCount(this.flags);
   }
}
