package app.core;

/**
 * Property with two receivers that exposes its delegate and a matching getter.
 */
public interface DelegatedProperty<D, E, V> extends PropertyBase<V>, ComposableFunction<D, E, V> {
   Object getDelegate(D first, E second);

   DelegatedProperty.Getter<D, E, V> getGetter();

   interface Getter<D, E, V> extends PropertyBase.Getter<V>, ComposableFunction<D, E, V> {
   }
}
