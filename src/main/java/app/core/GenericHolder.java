/*
 * Final generic class implementing ValueEmitter without declaring any members itself.
 */
package app.core;

public final class GenericHolder<T> implements ValueEmitter {
}
