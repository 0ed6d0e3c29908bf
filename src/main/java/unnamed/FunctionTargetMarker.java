package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source retention only, so the marker is dropped at compile time and cannot be read by
 * reflection.
 */
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@AllowedTargets(allowedTargets = {TargetKind.FUNCTION, TargetKind.CONSTRUCTOR, TargetKind.PROPERTY_GETTER, TargetKind.PROPERTY_SETTER, TargetKind.CLASS})
@Retention(RetentionPolicy.SOURCE)
@RetentionLevel(RetentionKind.SOURCE)
@Documented
@DocumentedMarker
public @interface FunctionTargetMarker {

}
