/*
 * Decodes one Codabar barcode from a single black-and-white row. setCounters turns the row into
 * run lengths starting with a white run, and findStartPattern finds a start character with enough
 * white space before it. decodeRow then reads characters through patternToChar every 8 runs until
 * a second start/end character appears. It checks the trailing gap and element widths with
 * validatePatternRanges, turns table indices into characters and returns the text with left and
 * right positions. decodeRow rewrites the result, counters and counterLength fields, so one
 * instance decodes one row at a time.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;

import java.util.Arrays;
import java.util.Map;

public final class CodaBarReader extends OneDReader {

   public static final float MAX_NARROW_RATIO = 2.0F;
   public static final float MIN_NARROW_RATIO = 1.5F;
   /**
    * ALPHABET and CHARACTER_ENCODINGS are parallel: the index patternToChar returns selects both a
    * width pattern and its character.
    */
   public static final String ALPHABET_STRING = "0123456789-$:/.+ABCD";
   public static final char[] ALPHABET = ALPHABET_STRING.toCharArray();
   /**
    * Each entry holds one bit per element, with the first element in bit 6 and the last in bit 0,
    * and a 1 meaning wide.
    */
   public static final int[] CHARACTER_ENCODINGS = new int[] { 0x003, 0x006, 0x009, 0x060, 0x012, 0x042, 0x021,
         0x024, 0x030, 0x048, 0x00c, 0x018, 0x045, 0x051, 0x054, 0x015, 0x01A, 0x029, 0x00B, 0x00E };
   public static final char[] START_END_CHARS = new char[] { 'A', 'B', 'C', 'D' };

   /**
    * decodeRow rejects any result of 3 or fewer characters counting start and end, so at least two
    * data characters must be present.
    */
   public static final int MIN_CHARS = 3;

   /**
    * Holds table indices stored as chars while decoding, then the decoded characters; it is
    * cleared at the start of each decodeRow.
    */
   public final StringBuilder result = new StringBuilder(20);
   /**
    * Run lengths of alternating colours, with even indices white and odd indices black; only the
    * first counterLength entries belong to the current row.
    */
   public int[] counters = new int[80];
   public int counterLength = 0;

   @Override
   public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException {
      Arrays.fill(counters, 0);
      setCounters(row);
      // Always odd, so each character begins on a black run.
      int startOffset = findStartPattern();
      int nextStart = startOffset;

      result.setLength(0);
      do {
         int charOffset = patternToChar(nextStart);
         if (charOffset == -1) {
            throw NotFoundException.getNotFoundInstance();
         }
         result.append((char) charOffset);
         // Seven elements plus the gap after them make 8 runs per character, which keeps nextStart
         // odd.
         nextStart += 8;
         // Stop as soon as we see the end character.
         if (result.length() > 1 && contains(START_END_CHARS, ALPHABET[charOffset])) {
            // The first character read is the start character itself, so stopping needs at least
            // two characters.
            break;
         }
      } while (nextStart < counterLength); // no fixed end pattern so keep on reading
                           // while data is available

      // Look for whitespace after pattern:
      int lastStart = counters[nextStart - 1];
      // Sums the seven elements of the last character, while lastStart holds the run just after
      // it.
      int whiteSpaceAfterEnd = 0;
      for (int i = -8; i < -1; i++) {
         whiteSpaceAfterEnd += counters[nextStart + i];
      }
      // If 50% of last pattern size, following last pattern, is not whitespace,
      // fail
      // (but if it's whitespace to the very end of the image, that's OK)
      if (nextStart < counterLength && lastStart < whiteSpaceAfterEnd / 2) {
         // Example: a last character 40 wide with a 15-wide gap after it fails, since 15 < 20;
         // when the character reached the last run, no gap is required.
         throw NotFoundException.getNotFoundInstance();
      }

      // Must run before the translation below, because it reads result entries as indices into
      // CHARACTER_ENCODINGS.
      validatePatternRanges(startOffset);

      // Translate character table offsets to actual characters.
      for (int i = 0; i < result.length(); i++) {
         result.setCharAt(i, ALPHABET[result.charAt(i)]);
      }
      // Ensure a valid start and end character
      char startchar = result.charAt(0);
      if (!contains(START_END_CHARS, startchar)) {
         throw NotFoundException.getNotFoundInstance();
      }
      char endchar = result.charAt(result.length() - 1);
      if (!contains(START_END_CHARS, endchar)) {
         throw NotFoundException.getNotFoundInstance();
      }

      // remove stop/start characters character and check if a long enough string is
      // contained
      if (result.length() <= MIN_CHARS) {
         // Almost surely a false positive ( start + stop + at least 1 character)
         throw NotFoundException.getNotFoundInstance();
      }

      // Only the presence of the hint key matters, not its value.
      if (hints == null || !hints.containsKey(DecodeHintType.RETURN_CODABAR_START_END)) {
         result.deleteCharAt(result.length() - 1);
         result.deleteCharAt(0);
      }

      int runningCount = 0;
      for (int i = 0; i < startOffset; i++) {
         runningCount += counters[i];
      }
      // left is the summed width of all runs before the start character, counted from the row's
      // first white pixel.
      float left = runningCount;
      for (int i = startOffset; i < nextStart - 1; i++) {
         runningCount += counters[i];
      }
      // right adds every run up to the last character's final bar, leaving out the gap after it.
      float right = runningCount;

      return new Result(result.toString(), null,
            new ResultPoint[] { new ResultPoint(left, rowNumber), new ResultPoint(right, rowNumber) },
            BarcodeFormat.CODABAR);
   }

   public final void addCounter(int counter) {
      // Writes first, then grows when the array is full, so the next call always has a free slot;
      // for example, the 80th call doubles 80 slots to 160.
      counters[counterLength] = counter;

      counterLength += 1;
      if (counterLength >= counters.length) {
         int[] temp = new int[counterLength << 1];
         System.arraycopy(counters, 0, temp, 0, counterLength);
         counters = temp;
      }
   }

   /**
    * @throws NotFoundException
    *           若无法识别出有效的起始模式
    */
   public final int findStartPattern() throws NotFoundException {
      // Only odd indices are tried because they are black runs; near the end of the counters,
      // patternToChar returns -1.
      for (int i = 1; i < counterLength; i += 2) {
         int charOffset = patternToChar(i);
         if (charOffset != -1 && contains(START_END_CHARS, ALPHABET[charOffset])) {
            int patternSize = 0;
            for (int j = i; j < i + 7; j++) {
               patternSize += counters[j];
            }
            // Make sure the beginning has enough white space to start with:
            if (i == 1 || counters[i - 1] >= patternSize / 2) {
               // A pattern is accepted when the white run before it is at least half its width,
               // for example 21 before a 42-wide pattern; the first black run is always accepted.
               return i;
            }
         }
      }
      throw NotFoundException.getNotFoundInstance();
   }

   public static boolean contains(char[] array, char key) {
      // A null array contains nothing.
      if (array != null) {
         for (char c : array) {
            if (c == key) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * 获取相邻黑白块的间隔数，元素i为counters[i]个黑/白像素。
    * counters中的每个元素值为具有相同颜色的连续像素的数量。
    *
    * @param row
    *           黑白图像中的一行
    * @throws NotFoundException
    *           若row中没有可用的起始位置
    */
   public final void setCounters(BitArray row) throws NotFoundException {
      // Only the length is reset; old values beyond counterLength stay in the array.
      counterLength = 0;
      // Start from the first white bit
      int i = row.getNextUnset(0);
      int end = row.getSize();
      // A row with no white pixel cannot be read.
      if (i >= end) {
         throw NotFoundException.getNotFoundInstance();
      }
      // 相邻颜色相同的块有几个
      int count = 0;
      // 色块从白色开始
      boolean isWhite = true;

      while (i < end) {
         // get returns true for black, so the XOR is true when the pixel matches the current run's
         // colour.
         if (row.get(i) ^ isWhite) { // that is, exactly one is true
            count++;
         } else {
            // A colour change closes the run and starts a new one of length 1.
            addCounter(count);
            count = 1;
            isWhite = !isWhite;
         }
         i++;
      }
      // The last run has no colour change after it, so it is added here.
      addCounter(count);
   }

   // 将counters[start...start+6]中的7个元素（4条 + 3空）转为字符表下标，无法识别时返回-1
   public final int patternToChar(int start) {
      // Needs the 7 elements and the gap after them, that is start + 7 < counterLength.
      if (start + 8 - 1 >= counterLength) {
         return -1;
      }
      int pattern = 0;

      // 寻找偶数位置元素的最小值和最大值
      int min = Integer.MAX_VALUE;
      int max = 0;
      // The bars sit at start, start+2, start+4 and start+6.
      for (int i = start; i < start + 8; i = i + 2) {
         int counter = counters[i];
         if (counter < min) {
            min = counter;
         }
         if (counter > max) {
            max = counter;
         }
      }
      // 偶数位置元素的阈值
      int barThreshold = (min + max) / 2;

      // 寻找奇数位置元素的最小值和最大值
      min = Integer.MAX_VALUE;
      max = 0;
      // These are the three spaces between the bars.
      for (int i = start + 1; i < start + 7; i = i + 2) {
         int counter = counters[i];
         if (counter < min) {
            min = counter;
         }
         if (counter > max) {
            max = counter;
         }
      }
      // 奇数位置元素的阈值
      int spaceThreshold = (min + max) / 2;

      // 按阈值生成7位模式（宽元素为1）
      for (int i = 0, bit = 0b10000000; i < 7; i++) {
         // An element is wide only when it is strictly above the midpoint for its kind. For
         // example, bars 2, 2, 6, 2 give threshold 4, so only the 6 is wide; equal widths give no
         // wide element.
         int threshold = (i & 1) == 0 ? barThreshold : spaceThreshold;
         // Shifting before use puts the first element in bit 6 and the last in bit 0.
         bit = bit >> 1;
         if (counters[start + i] > threshold) {
            pattern |= bit;
         }
      }

      // The first matching index is returned, and it also indexes ALPHABET.
      for (int i = 0; i < CHARACTER_ENCODINGS.length; i++) {
         if (CHARACTER_ENCODINGS[i] == pattern) {
            return i;
         }
      }
      return -1;
   }

   /**
    * 校验每个元素的宽度是否落在由各类平均宽度得到的范围内。
    */
   public final void validatePatternRanges(int start) throws NotFoundException {
      // to help calculate the thresholds
      int[] counts = new int[] { 0, 0, 0, 0 };
      int[] sizes = new int[] { 0, 0, 0, 0 };
      int i = 0;
      int pos = start;
      // This is the index of the last character, with start and end characters included.
      int end = result.length() - 1;
      while (true) {
         // Bits are consumed from the lowest, so k runs down from 6 to pair bit 0 with the seventh
         // element.
         int pattern = CHARACTER_ENCODINGS[result.charAt(i)];
         // 按条/空与窄/宽分为4类，累计每类的宽度与个数
         for (int k = 6; k >= 0; k--) {
            // The categories are 0 for a narrow bar, 1 for a narrow space, 2 for a wide bar and 3
            // for a wide space.
            int category = ((k & 1) + ((pattern & 1) << 1)); // 0,1为窄，2,3为宽
            sizes[category] += counters[pos + k];
            counts[category]++;
            pattern >>= 1;
         }
         if (i == end) {
            break;
         }
         i++;
         pos += 8;
      }
      float[] minWidths = new float[] { 0, 0, 0, 0 };
      float[] maxWidths = new float[] { 0, 0, 0, 0 };
      // Narrow elements may range from 0 to the midpoint of the narrow and wide averages. Wide
      // elements range from that midpoint to twice their total plus 1.5, divided by their count.
      for (int narrow = 0; narrow < 2; narrow++) {
         minWidths[narrow] = 0.0F;
         int wide = narrow + 2; // 对应的宽元素
         float narrowAverage = (float) sizes[narrow] / counts[narrow];
         float wideAverage = (float) sizes[wide] / counts[wide];
         float midpoint = (narrowAverage + wideAverage) / 2.0f;
         maxWidths[narrow] = midpoint;
         minWidths[wide] = midpoint;
         // Example: wide bars totalling 36 over 4, with narrow bars averaging 3, give midpoint 6
         // and an upper limit of (36 * 2 + 1.5) / 4 = 18.375.
         maxWidths[wide] = (sizes[wide] * MAX_NARROW_RATIO + MIN_NARROW_RATIO) / counts[wide];
      }

      i = 0;
      while (true) {
         int pattern = CHARACTER_ENCODINGS[result.charAt(i)];
         // 模式内部
         for (int k = 6; k >= 0; k--) {
            int category = ((k & 1) + ((pattern & 1) << 1)); // 0,1为窄，2,3为宽
            float patternThickness = counters[start + k];
            // Any element outside its category's range rejects the whole row.
            if (patternThickness < minWidths[category] || patternThickness > maxWidths[category]) {
               throw NotFoundException.getNotFoundInstance();
            }
            pattern >>= 1;
         }
         if (i == end) {
            break;
         }
         i++;
         // start is advanced here in step with i, as pos was in the first pass.
         start += 8;
      }
   }
}
