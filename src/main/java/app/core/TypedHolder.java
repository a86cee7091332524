/*
 * A Provider type that adds no methods of its own.
 */
package app.core;

import javax.inject.Provider;

public interface TypedHolder<T> extends Provider<T> {}
