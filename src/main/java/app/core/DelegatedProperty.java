/*
 * A Kotlin property read from two receivers, D and E, that can also be called as a two-argument
 * function.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public interface DelegatedProperty<D, E, V> extends KProperty<V>, Function2<D, E, V> {
   Object getDelegate(D first, E second);

   DelegatedProperty.Getter<D, E, V> getGetter();

   interface Getter<D, E, V> extends KProperty.Getter<V>, Function2<D, E, V> {
   }
}
