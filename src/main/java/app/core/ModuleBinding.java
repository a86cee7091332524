/*
 * Annotation kept at runtime and inherited, placed only on other annotation types, that names an
 * AnnotationValidator class through value.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleBinding {
    Class<? extends org.junit.validator.AnnotationValidator> value();
}
