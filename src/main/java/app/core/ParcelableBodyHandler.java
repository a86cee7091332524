/*
 * Binder interface for pulling a body across processes in chunks: read fills a buffer and returns
 * a count, and isComplete reports whether the body is finished. Stub receives transactions on the
 * serving side and calls the implementation. Proxy writes the same descriptor token and codes on
 * the calling side. asInterface chooses between a local object and a Proxy.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ParcelableBodyHandler extends IInterface
{

	/**
	 * 读取数据
	 * @return 实际读取到的数据长度
	 * @throws RemoteException
	 */
	 int read(byte[] buffer) throws RemoteException;
	 
	 boolean isComplete() throws RemoteException;
 
	 public static abstract class Stub extends Binder implements ParcelableBodyHandler {
		public Stub() {
			// The descriptor string must match the token Proxy writes, or enforceInterface rejects
			// the call.
			this.attachInterface(this, "anetwork.channel.aidl.ParcelableBodyHandler");
		}

		public IBinder asBinder() { return this; }

		/**
		 * Codes: 1 is read (the buffer comes in and goes back after the count), 2 is isComplete
		 * (as int 1 or 0); each writes the no-exception header before its result.
		 */
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				case 1: {
					data.enforceInterface("anetwork.channel.aidl.ParcelableBodyHandler");
					// createByteArray gives a new array of the sent length, so the implementation
					// fills that copy, which is then sent back whole.
					byte[] buffer = data.createByteArray();
					int readCount = this.read(buffer);
					reply.writeNoException();
					reply.writeInt(readCount);
					reply.writeByteArray(buffer);
					return true;
				}
				case 2: {
					data.enforceInterface("anetwork.channel.aidl.ParcelableBodyHandler");
					boolean complete = this.isComplete();
					reply.writeNoException();
					reply.writeInt(complete ? 1 : 0);
					return true;
				}
				// 1598968902 is the interface descriptor transaction
				case 1598968902:
					reply.writeString("anetwork.channel.aidl.ParcelableBodyHandler");
					return true;
				default:
					return super.onTransact(code, data, reply, flags);
			}
		}

		private static class Proxy implements ParcelableBodyHandler {
			private IBinder remote;

			Proxy(IBinder iBinder) { this.remote = iBinder; }

			public IBinder asBinder() { return this.remote; }

			public int read(byte[] buffer) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("anetwork.channel.aidl.ParcelableBodyHandler");
					// The buffer goes out and the reply array is read back into the same buffer,
					// so its length must match what the serving side returns.
					data.writeByteArray(buffer);
					this.remote.transact(1, data, reply, 0);
					reply.readException();
					int readCount = reply.readInt();
					reply.readByteArray(buffer);
					return readCount;
				} finally {
					// The parcels are recycled in finally, even when transact or readException
					// throws.
					reply.recycle();
					data.recycle();
				}
			}

			public boolean isComplete() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("anetwork.channel.aidl.ParcelableBodyHandler");
					this.remote.transact(2, data, reply, 0);
					reply.readException();
					boolean complete = reply.readInt() != 0;
					return complete;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}

		public static ParcelableBodyHandler asInterface(IBinder iBinder) {
			if (iBinder == null) {
				return null;
			}
			// In the same process the local object is returned as is, and calls skip marshalling;
			// otherwise a Proxy wraps the binder.
			Object iIn = iBinder.queryLocalInterface("anetwork.channel.aidl.ParcelableBodyHandler");
			if ((iIn != null) && (iIn instanceof ParcelableBodyHandler)) {
				return (ParcelableBodyHandler)iIn;
			}
			return new Proxy(iBinder);
		}
	}
}
