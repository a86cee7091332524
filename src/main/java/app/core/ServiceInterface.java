package app.core;

import android.os.IInterface;

/**
 * Extends IInterface and adds no methods of its own.
 */
public interface ServiceInterface extends IInterface {
}
