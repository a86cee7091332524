package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zzdf;

/**
 * Stand-in for Google Play services measurement's IAppMeasurementDynamiteService
 * (play-services-measurement isn't served): the calls the client's tasks make on the measurement
 * service. Nothing implements it here, since no measurement module exists to serve it.
 */
interface IAppMeasurementDynamiteService {
    void initialize(IObjectWrapper context, zzdd params, long timestamp) throws RemoteException;

    void onActivityPausedByScionActivityInfo(zzdf activity, long elapsedRealtime) throws RemoteException;

    void onActivityDestroyedByScionActivityInfo(zzdf activity, long elapsedRealtime) throws RemoteException;

    void setCurrentScreenByScionActivityInfo(zzdf activity, String screenName, String screenClass, long timestamp) throws RemoteException;

    void getCurrentScreenClass(ScreenClassCallback callback) throws RemoteException;

    void getGmpAppId(BundleResultHolder receiver) throws RemoteException;

    void registerOnMeasurementEventListener(MeasurementEventListener listener) throws RemoteException;

    void setConditionalUserProperty(Bundle property, long timestamp) throws RemoteException;
}
