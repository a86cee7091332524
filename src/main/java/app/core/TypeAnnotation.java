/*
 * Runtime annotation for types or fields that names a class and carries a nullSafe flag, which
 * defaults to true.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeAnnotation {

    public Class<?> value();

    public boolean nullSafe() default true;
}
