package app.core;

/**
 * The bytes passed in are not stored.
 */
final class ByteArrayWrapper implements MarkerInterface {
  ByteArrayWrapper(byte[] bytes) {
  }
}
