package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.CodaBarWriter;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class CodaBarReaderTest {

   static final int QUIET = 10;

   // zxing's writer draws the bars; a white quiet zone goes on each side.
   static BitRow draw(String contents) {
      boolean[] bars = new CodaBarWriter().encode(contents);
      BitRow row = new BitRow(bars.length + 2 * QUIET);
      for (int i = 0; i < bars.length; i++) {
         if (bars[i]) {
            row.set(QUIET + i);
         }
      }
      return row;
   }

   @Test
   public void decodesRowWithAndWithoutStartStop() throws NotFoundException {
      BitRow row = draw("A40156B");
      CodaBarReader reader = new CodaBarReader();

      DecodeResult result = reader.decodeRow(7, row, null);
      assertEquals("40156", result.text);
      assertEquals(BarcodeType.CODABAR, result.type);
      float right = row.getSize() - QUIET;
      assertArrayEquals(new float[] { QUIET, 7, right, 7 }, new float[] { result.points[0].getX(),
            result.points[0].getY(), result.points[1].getX(), result.points[1].getY() }, 0f);

      Map<DecodeHint, ?> hints = Collections.singletonMap(DecodeHint.RETURN_CODABAR_START_END, Boolean.TRUE);
      assertEquals("A40156B", reader.decodeRow(7, row, hints).text);
   }

   @Test
   public void refusesTooShortCodeAndRowWithoutStart() {
      CodaBarReader reader = new CodaBarReader();
      assertThrows(NotFoundException.class, () -> reader.decodeRow(0, draw("A1B"), null));
      assertThrows(NotFoundException.class, () -> reader.decodeRow(0, new BitRow(100), null));
   }
}
