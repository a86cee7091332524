/*
 * Remote IInterface for logging an event with params and timestamp, and reading an instance id;
 * both calls may throw RemoteException.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteMeasurementService extends IInterface {

    void logEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException;

    int getInstanceId() throws RemoteException;

}
