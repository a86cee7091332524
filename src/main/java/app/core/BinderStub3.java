/*
 * Base Binder that is its own IInterface and routes incoming transactions to an overridable
 * onCustomTransact hook. Before the hook runs, user-range calls are checked for the interface
 * token.
 */
package app.core;

public class BinderStub3 extends android.os.Binder implements android.os.IInterface {
    protected BinderStub3(String descriptor) {
        // Registers this object under the descriptor, so queryLocalInterface with that descriptor
        // returns it for in-process callers.
        this.attachInterface(this, descriptor);
    }

    @Override
    public final android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply,
                                    int flags) throws android.os.RemoteException {

        // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder.onTransact.
        // If Binder.onTransact does not handle one, it still falls through to the hook.
        if (code > android.os.IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        }
        else {
            // Throws SecurityException when the parcel's interface token does not match the
            // attached descriptor.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        return onCustomTransact(code, data, reply, flags);
    }

    /**
     * 由子类重写这个方法，实现自定义的onTransact(...)调用
     */
    protected boolean onCustomTransact(int code, android.os.Parcel data, android.os.Parcel reply,
                                       int flags)
            throws android.os.RemoteException {
        return false;
    }
}
