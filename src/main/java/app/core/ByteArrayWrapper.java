package app.core;

/**
 * A MarkerInterface2 implementation built from a byte array, with no members of its own.
 */
final class ByteArrayWrapper implements MarkerInterface2 {
  ByteArrayWrapper(byte[] bytes) {
  }
}
