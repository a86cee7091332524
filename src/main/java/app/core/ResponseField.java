package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks the common code / msg / tips fields of a response envelope (HttpBaseModel); it has no
 * members and nothing reads it at run time.
 */
@Target(ElementType.FIELD)
public @interface ResponseField {
}
