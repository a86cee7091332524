/*
 * Interface for looking up one annotation by type, or all annotations.
 */
package app.core;

import java.lang.annotation.Annotation;

public interface AnnotationHolder {
    <T extends Annotation> T getAnnotation(Class<T> annotationClass);
    Annotation[] getAnnotations();
}
