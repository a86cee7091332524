/*
 * Calls the Google certificates service over a Binder. Each method writes its arguments into a
 * parcel from obtainParcel, sends it through transactForReply under a fixed transaction code,
 * reads a boolean or zzr from the reply and recycles the reply. The codes 5, 6, 7 and 8 and the
 * order in which arguments are written must match what the remote service reads. Otherwise a call
 * reaches the wrong remote method or misreads its data.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzp;
import com.google.android.gms.common.zzr;
import com.google.android.gms.common.zzt;

public final class GoogleCertificatesApiProxy extends CommonBinderProxy implements CertificatesApi {
    GoogleCertificatesApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean verifyCertificate(zzt query, ObjectWrapperBinder wrapper) throws RemoteException {
        Parcel data = obtainParcel();
        CertificateParcels.writeParcelable(data, query);
        CertificateParcels.writeBinder(data, wrapper);
        Parcel reply = transactForReply(5, data);
        boolean result = CertificateParcels.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final zzr getGoogleCertificateInfo(zzp request) throws RemoteException {
        Parcel data = obtainParcel();
        CertificateParcels.writeParcelable(data, request);
        Parcel reply = transactForReply(6, data);
        zzr result = (zzr) CertificateParcels.readParcelable(reply, zzr.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final zzr fetchCertificates(zzp request) throws RemoteException {
        Parcel data = obtainParcel();
        CertificateParcels.writeParcelable(data, request);
        Parcel reply = transactForReply(8, data);
        zzr result = (zzr) CertificateParcels.readParcelable(reply, zzr.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean hasCertificates() throws RemoteException {
        Parcel reply = transactForReply(7, obtainParcel());
        boolean result = CertificateParcels.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
