package app.core;

import java.util.Iterator;

/**
 * Raw Iterator that adds nextByte, which returns elements as primitive bytes rather than as
 * objects from next.
 */
public interface RawByteIterator extends Iterator {
   byte nextByte();
}
