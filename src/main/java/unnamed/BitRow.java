package unnamed;

import com.google.zxing.common.BitArray;

/**
 * One row of pixels; a set bit is black.
 */
public final class BitRow {

   public final BitArray bits;

   public BitRow(int size) {
      bits = new BitArray(size);
   }

   public boolean get(int i) {
      return bits.get(i);
   }

   public void set(int i) {
      bits.set(i);
   }

   public int getSize() {
      return bits.getSize();
   }

   // Index of the first white pixel at or after from, or the size when there is none.
   public int getNextUnset(int from) {
      return bits.getNextUnset(from);
   }
}
