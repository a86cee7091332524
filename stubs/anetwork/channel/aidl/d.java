// Stand-in for ANetwork's obfuscated anetwork.channel.aidl.d, its ParcelableNetworkListener
// (Alibaba's ANet network SDK isn't served): the client's listener for a response's headers,
// progress chunks and body stream.
package anetwork.channel.aidl;

import android.os.RemoteException;

public interface d {
    void be(int code, ParcelableHeader header) throws RemoteException;

    void bz(DefaultProgressEvent event) throws RemoteException;

    void z(ParcelableInputStream stream) throws RemoteException;
}
