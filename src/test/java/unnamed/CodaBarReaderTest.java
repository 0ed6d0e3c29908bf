/*
 * Draws Codabar rows with zxing's CodaBarWriter and checks that CodaBarReader decodes them,
 * reports where the bars lie, follows the start/end hint and refuses rows it cannot read.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.CodaBarWriter;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class CodaBarReaderTest {

   /**
    * Width in modules of the blank margin on each side of the drawn bars.
    */
   static final int QUIET = 10;

   // zxing's writer draws the bars; a white quiet zone goes on each side.
   static BitArray draw(String contents) {
      boolean[] bars = new CodaBarWriter().encode(contents);
      // A new BitArray is all white, so only the black modules are set, each shifted right by
      // QUIET.
      BitArray row = new BitArray(bars.length + 2 * QUIET);
      for (int i = 0; i < bars.length; i++) {
         if (bars[i]) {
            row.set(QUIET + i);
         }
      }
      return row;
   }

   @Test
   public void decodesRowWithAndWithoutStartStop() throws NotFoundException {
      BitArray row = draw("A40156B");
      CodaBarReader reader = new CodaBarReader();

      // Row number 7 becomes the y of both result points; with null hints the A and B start/stop
      // characters are left out of the text.
      Result result = reader.decodeRow(7, row, null);
      assertEquals("40156", result.getText());
      assertEquals(BarcodeFormat.CODABAR, result.getBarcodeFormat());
      // The right point lies one past the last bar: with n bar modules it is 10 + n, the row size
      // minus the right margin.
      float right = row.getSize() - QUIET;
      ResultPoint[] points = result.getResultPoints();
      assertArrayEquals(new float[] { QUIET, 7, right, 7 }, new float[] { points[0].getX(), points[0].getY(),
            points[1].getX(), points[1].getY() }, 0f);

      Map<DecodeHintType, ?> hints = Collections.singletonMap(DecodeHintType.RETURN_CODABAR_START_END, Boolean.TRUE);
      assertEquals("A40156B", reader.decodeRow(7, row, hints).getText());
   }

   @Test
   public void refusesTooShortCodeAndRowWithoutStart() {
      CodaBarReader reader = new CodaBarReader();
      // A1B holds a single data character, which the reader refuses as too short.
      assertThrows(NotFoundException.class, () -> reader.decodeRow(0, draw("A1B"), null));
      // An all-white 100-module row has no start pattern to find.
      assertThrows(NotFoundException.class, () -> reader.decodeRow(0, new BitArray(100), null));
   }
}
