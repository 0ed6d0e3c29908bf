package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Names the kinds of declaration that the annotated annotation type may be put on.
 */
@Target(ElementType.ANNOTATION_TYPE)
public @interface AllowedTargets {
	TargetKind[] allowedTargets();
}
