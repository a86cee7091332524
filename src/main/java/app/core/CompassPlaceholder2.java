/*
 * Empty final subclass of JUnit's AnnotationValidator that adds no behavior of its own.
 */
package app.core;

public final class CompassPlaceholder2 extends org.junit.validator.AnnotationValidator {
}
