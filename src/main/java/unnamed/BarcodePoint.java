package unnamed;

import com.google.zxing.ResultPoint;

/**
 * A point of a found barcode, in pixels.
 */
public class BarcodePoint extends ResultPoint {

   public BarcodePoint(float x, float y) {
      super(x, y);
   }
}
