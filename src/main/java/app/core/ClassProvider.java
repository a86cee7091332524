/*
 * Kotlin declaration container that also exposes an associated Java Class object.
 */
package app.core;

public interface ClassProvider extends kotlin.reflect.KDeclarationContainer {

    Class<?> getClassType();

}
