/*
 * A runtime-retained annotation for classes that holds a JUnit MethodSorters value, DEFAULT unless
 * set, so it can be read by reflection.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.junit.runners.MethodSorters;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MethodOrder {
    MethodSorters value() default MethodSorters.DEFAULT;
}
