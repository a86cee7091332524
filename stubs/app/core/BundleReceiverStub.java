package app.core;

import android.os.Bundle;

/**
 * Stand-in for Google Play services measurement's bundle receiver stub (play-services-measurement isn't
 * served): the receiving side that a measurement call answers its result bundle to.
 */
public abstract class BundleReceiverStub {
    public abstract void setResult(Bundle bundle);
}
