/*
 * Declares builders for named subscribable stores whose PayloadTransformer maps T to bytes; the
 * deprecated one takes no EncodingFactory.
 */
package app.core;

public interface ByteStoreFactory {
  <T> Subscribable<T> createStore(
      String storeName,
      Class<T> legacyType,
      EncodingFactory evolvedType,
      PayloadTransformer<T, byte[]> handler);

  @Deprecated
  <T> Subscribable<T> createLegacyStore(
      String storeName, Class<T> type, PayloadTransformer<T, byte[]> handler);
}
