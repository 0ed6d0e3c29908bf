package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * How long the annotated annotation type is kept.
 */
@Target(ElementType.ANNOTATION_TYPE)
public @interface RetentionLevel {
	RetentionKind value();
}
