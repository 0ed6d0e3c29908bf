package unnamed;

import com.google.zxing.NotFoundException;

import java.util.Map;

/**
 * A reader that decodes a barcode from one row of pixels.
 */
public abstract class LinearBarcodeReader {

   /**
    * @throws NotFoundException
    *           若该行中没有可识别的条码
    */
   public abstract DecodeResult decodeRow(int rowNumber, BitRow row, Map<DecodeHint, ?> hints)
         throws NotFoundException;
}
