/*
 * A Kotlin function type that also reports its parameter count through getArity.
 */
package app.core;

public interface FunctionWithArity<R> extends kotlin.Function<R> {
    int getArity();
}
