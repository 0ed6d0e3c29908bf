package unnamed;

/**
 * The version in which the annotated declaration first appeared.
 */
public @interface SinceVersion {
   String version();
}
