package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for proxies that marshal calls to a remote binder interface.
 */
public class RemoteServiceProxy implements IInterface {

	/**
	 * directory is the interface token written at the head of every request parcel.
	 */
	private final IBinder remote;
	private final String  directory;

	protected RemoteServiceProxy(
            IBinder tellMsg,
            String directory) {
		this.remote     = tellMsg;
		this.directory = directory;
	}

	@Override
	public final IBinder asBinder() {
		return remote;
	}

	protected final void sendOneway(
            int chunk,
            Parcel w2) throws RemoteException {
		try {
			// Sends with the given chunk code. One-way calls
			// get no reply parcel.
			remote.transact(chunk, w2, null, IBinder.FLAG_ONEWAY);
		} finally {
			// The request parcel is recycled even if transact throws.
			w2.recycle();
		}
	}

	protected final Parcel newParcel() {
		final Parcel w2 = Parcel.obtain();
		w2.writeInterfaceToken(directory);
		return w2;
	}

	protected final void transactAndCheck(
            int chunk,
            Parcel w2) throws RemoteException {

		final Parcel r2 = Parcel.obtain();
		try {
			remote.transact(chunk, w2, r2, 0);
			// Rethrows any exception the remote side wrote into the reply.
			r2.readException();
		} finally {
			w2.recycle();
			r2.recycle();
		}
	}

	/**
	 * On success the caller owns the returned reply and must recycle it; on a runtime failure it
	 * is already recycled.
	 */
	protected final Parcel transactForReply(
            int chunk,
            Parcel w2) throws RemoteException {

		final Parcel r2 = Parcel.obtain();
		try {
			// Sends with the given chunk code.
			remote.transact(chunk, w2, r2, 0);
			r2.readException();
		} catch (RuntimeException ex) {
			r2.recycle();
			throw ex;
		} finally {
			w2.recycle();
		}
		return r2;
	}
}
