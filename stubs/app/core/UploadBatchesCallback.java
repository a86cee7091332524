package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzoq;

/**
 * Stand-in for play-services-measurement's IUploadBatchesCallback (play-services-measurement isn't
 * served), under the code's name: receives the upload-batches parcel.
 */
public interface UploadBatchesCallback extends IInterface {
    void onUploadBatches(zzoq batches) throws RemoteException;
}
