/*
 * A marker annotation for parameters, methods and fields. It keeps the default class retention, so
 * runtime reflection does not see it.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface TargetMarker {
}
