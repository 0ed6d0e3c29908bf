package unnamed;

/**
 * What a reader found: the text, its raw bytes if any, its end points and the barcode type.
 */
public class DecodeResult {
   public final String text;
   public final byte[] rawBytes;
   public final BarcodePoint[] points;
   public final BarcodeType type;

   public DecodeResult(String text, byte[] rawBytes, BarcodePoint[] points, BarcodeType type) {
      this.text = text;
      this.rawBytes = rawBytes;
      this.points = points;
      this.type = type;
   }
}
