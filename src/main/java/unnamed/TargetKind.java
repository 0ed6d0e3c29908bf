package unnamed;

/**
 * Kinds of declaration that AllowedTargets can name.
 */
public enum TargetKind {
	CLASS, FUNCTION, CONSTRUCTOR, PROPERTY_GETTER, PROPERTY_SETTER
}
