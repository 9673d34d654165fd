/*
 * Base for Binder client proxies. Each helper sends a Parcel through the wrapped IBinder and
 * recycles the request parcel in a finally block, so callers must not reuse data after a call.
 * Two-way helpers call readException so that an exception written by the remote side is rethrown
 * here. Helpers that return the reply hand its ownership to the caller, who must recycle it.
 * Requests should come from obtainRequest or newRequestParcel so the interface token matches the
 * descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MapBinder implements IInterface {
    public final IBinder binder;
    public final byte type;
    public final String descriptor;

    public MapBinder(IBinder binder, String descriptor, byte type) {
        this.type = type;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        byte type = this.type;
        return this.binder;
    }

    /**
     * Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting, and no reply parcel exists.
     */
    public void transactOneway(int code, Parcel data) throws RemoteException {
        try {
            binder.transact(code, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    /**
     * Same as transactOneway, with the transaction code fixed at 1.
     */
    public void sendOneway(Parcel data) throws RemoteException {
        try {
            binder.transact(1, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    public void transactVoid(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Rethrowing through sneakyThrow lets a RemoteException leave this method without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public Parcel transactForReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public Parcel transactAndReadReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * The reply is always recycled, so the caller learns only whether the call succeeded or threw.
     */
    public void transactVoidReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Both type branches obtain a parcel and write the descriptor as its interface token, which
     * the receiving stub checks before reading arguments.
     */
    public Parcel obtainRequest() {
        byte type = this.type;
        String descriptor = this.descriptor;

        switch (type) {
            case 3:
                Parcel request = Parcel.obtain();
                request.writeInterfaceToken(descriptor);
                return request;
            default:
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(descriptor);
                return data;
        }
    }

    /**
     * Behaves like transactForReply, but checked exceptions pass through sneakyThrow, so no throws
     * clause is needed.
     */
    public Parcel transactAndReturnReply(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(code, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends a two-way call, checks for a remote exception and discards the reply; both parcels are
     * recycled on every exit.
     */
    public void transactAndDiscard(int code, Parcel data) {
        try {
            byte type = this.type;
            IBinder binder = this.binder;
            switch (type) {
                case 4: {
                    Parcel reply = Parcel.obtain();
                    try {
                        binder.transact(code, data, reply, 0);
                        reply.readException();
                        return;
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                }
                default: {
                    Parcel reply = Parcel.obtain();
                    try {
                        binder.transact(code, data, reply, 0);
                        reply.readException();
                        return;
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public Parcel transactForResult(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public void transactVoidWithReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * A one-way send whose checked exceptions escape undeclared, as in transactVoid.
     */
    public void transactOnewayWrapped(int code, Parcel data) {
        try {
            try {
                binder.transact(code, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }
}
