/*
 * Raw Iterator that also offers nextByte for reading one primitive byte.
 */
package app.core;

import java.util.Iterator;

public interface ByteStreamIterator extends Iterator {
    byte nextByte();
}
