package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Stand-in for play-services-measurement's ITriggerUrisCallback (play-services-measurement isn't
 * served), under the code's name: receives the list of trigger URIs.
 */
public interface ItemsCallback extends IInterface {
    void deliverItems(List items) throws RemoteException;
}
