/*
 * Binder interface for a cancellable future that can be polled across processes, with a Stub base
 * class that unpacks incoming calls. A server subclasses Stub and implements the four methods.
 * onTransact reads each call's arguments from data, calls the method, and writes a no-exception
 * marker followed by the result to reply. Booleans travel as ints, 1 for true and 0 for false.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import anetwork.channel.aidl.NetworkResponse;

public interface ParcelableFuture extends IInterface {
   boolean cancel(boolean mayInterrupt) throws RemoteException;

   NetworkResponse D(long timeout) throws RemoteException;

   boolean isCancelled() throws RemoteException;

   boolean isDone() throws RemoteException;

   public abstract static class Stub extends Binder implements ParcelableFuture {
      /**
       * Attaching this object under the descriptor lets queryLocalInterface in the same process
       * return it directly instead of going through a proxy.
       */
      public Stub() {
         this.attachInterface(this, "anetwork.channel.aidl.ParcelableFuture");
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         boolean handled;
         // Transaction codes are 1 for cancel, 2 for isCancelled, 3 for isDone and 4 for D. Any
         // other code except the descriptor query goes to Binder's own onTransact.
         if(code != 1) {
            if(code != 2) {
               if(code != 3) {
                  if(code != 4) {
                     // 1598968902 is the interface descriptor transaction
                     if(code != 1598968902) {
                        handled = super.onTransact(code, data, reply, flags);
                     } else {
                        reply.writeString("anetwork.channel.aidl.ParcelableFuture");
                        handled = true;
                     }
                  } else {
                     // enforceInterface throws SecurityException when the caller's interface token
                     // does not match the descriptor, so a mismatched caller fails before any
                     // method runs.
                     data.enforceInterface("anetwork.channel.aidl.ParcelableFuture");
                     NetworkResponse response = this.D(data.readLong());
                     // The no-exception marker must come before the result, because the calling
                     // side reads it first.
                     reply.writeNoException();
                     // A leading int marks presence: 1 followed by the response's fields, or only
                     // 0 for null, and the reading side must follow the same format. Flag 1 is
                     // PARCELABLE_WRITE_RETURN_VALUE.
                     if(response != null) {
                        reply.writeInt(1);
                        response.writeToParcel(reply, 1);
                     } else {
                        reply.writeInt(0);
                     }

                     handled = true;
                  }
               } else {
                  data.enforceInterface("anetwork.channel.aidl.ParcelableFuture");
                  boolean done = this.isDone();
                  reply.writeNoException();
                  reply.writeInt(done ? 1 : 0);
                  handled = true;
               }
            } else {
               data.enforceInterface("anetwork.channel.aidl.ParcelableFuture");
               boolean cancelled = this.isCancelled();
               reply.writeNoException();
               reply.writeInt(cancelled ? 1 : 0);
               handled = true;
            }
         } else {
            data.enforceInterface("anetwork.channel.aidl.ParcelableFuture");
            int interruptFlag = data.readInt();
            boolean mayInterrupt = false;
            // Any nonzero int means true, not only 1.
            if(interruptFlag != 0) {
               mayInterrupt = true;
            }

            boolean cancelled = this.cancel(mayInterrupt);
            reply.writeNoException();
            reply.writeInt(cancelled ? 1 : 0);
            handled = true;
         }

         return handled;
      }
   }
}
