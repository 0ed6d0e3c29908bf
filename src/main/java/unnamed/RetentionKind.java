package unnamed;

/**
 * Retention that RetentionLevel can name.
 */
public enum RetentionKind {
	SOURCE
}
