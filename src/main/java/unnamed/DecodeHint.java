package unnamed;

/**
 * Keys of the hints passed to a reader.
 */
public enum DecodeHint {
   // Keep Codabar's start and stop characters in the text.
   RETURN_CODABAR_START_END
}
