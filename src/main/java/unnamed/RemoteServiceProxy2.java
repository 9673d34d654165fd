/*
 * A client proxy that encodes each call into a Parcel and sends it through the BinderBase
 * transaction helpers. Every request starts with an int header and string fields. Each Bundle
 * follows as a presence marker of 1 and then its contents, and a callback binder comes last where
 * one is given. Methods with results use transactForReply, read a Bundle or an int from the reply,
 * then recycle it. The notify methods send either one-way with no reply or through
 * transactChecked.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

// Static reads of Parcels.classMarker are kept for their class-initialization side effect.
public final class RemoteServiceProxy2 extends BinderBase implements RemoteServiceApi {

    /**
     * The remote binder, descriptor and switching byte are forwarded unchanged to BinderBase.
     */
    public RemoteServiceProxy2(IBinder remote, String descriptor, byte switching_fieldx) {
        super(remote, descriptor, switching_fieldx);
    }

    /**
     * The header is 3, followed by three strings and an explicit null string. The request
     * therefore carries four string slots, sent with transaction code 3.
     */
    public final Bundle fetchBundleFromStrings(String taskId, String operation, String payload) throws RemoteException {
        Parcel request = this.obtainData();
        request.writeInt(3);
        request.writeString(taskId);
        request.writeString(operation);
        request.writeString(payload);
        request.writeString(null);
        // The result must be read before the reply is recycled, since a recycled parcel can no
        // longer be read.
        Parcel reply = this.transactForReply(3, request);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) Parcels.readParcelable(reply);
        reply.recycle();
        return result;
    }

    /**
     * The header is supplied by the caller and the transaction code is 8. data must not be null:
     * its writeToParcel is called directly, so a null data throws NullPointerException before
     * anything is sent.
     */
    public final Bundle fetchBundleWithCode(int code, String taskId, String operation, String payload, Bundle data) throws RemoteException {
        Parcel request = this.obtainData();
        request.writeInt(code);
        request.writeString(taskId);
        request.writeString(operation);
        request.writeString(payload);
        request.writeString(null);
        int classMarker = Parcels.classMarker;
        // The 1 written just before a Bundle marks it as present, so the Bundle's contents follow.
        request.writeInt(1);
        data.writeToParcel(request, 0);
        Parcel reply = this.transactForReply(8, request);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) Parcels.readParcelable(reply);
        reply.recycle();
        return result;
    }

    /**
     * Unlike the previous method, the fourth string slot holds the caller's flag instead of null.
     * The transaction code is 11.
     */
    public final Bundle fetchBundleWithExtras(int code, String key, String value, String flag, Bundle extras) throws RemoteException {
        Parcel request = this.obtainData();
        request.writeInt(code);
        request.writeString(key);
        request.writeString(value);
        request.writeString(flag);
        int classMarker = Parcels.classMarker;
        request.writeInt(1);
        extras.writeToParcel(request, 0);
        Parcel reply = this.transactForReply(11, request);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) Parcels.readParcelable(reply);
        reply.recycle();
        return result;
    }

    /**
     * No Bundle is sent: just header 3, three strings and transaction code 4.
     */
    public final Bundle fetchBundleSimple(String key, String value, String name) throws RemoteException {
        Parcel request = this.obtainData();
        request.writeInt(3);
        request.writeString(key);
        request.writeString(value);
        request.writeString(name);
        Parcel reply = this.transactForReply(4, request);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) Parcels.readParcelable(reply);
        reply.recycle();
        return result;
    }

    /**
     * One-way transaction 1501 with header 21. No reply is read, and this method does not declare
     * RemoteException.
     */
    public final void notifyWithCallbackA(String key, Bundle extras, BundleTransactionStub callback) {
        Parcel request = this.obtainData();
        request.writeInt(21);
        request.writeString(key);
        int classMarker = Parcels.classMarker;
        request.writeInt(1);
        extras.writeToParcel(request, 0);
        Parcels.writeBinder(request, callback);
        this.transactOneWay(1501, request);
    }

    /**
     * Header 22, one-way transaction 1801. The callback binder is written after the Bundle.
     */
    public final void notifyWithCallbackB(String taskId, Bundle extra, ReplyCallback callback) {
        Parcel request = this.obtainData();
        request.writeInt(22);
        request.writeString(taskId);
        int classMarker = Parcels.classMarker;
        request.writeInt(1);
        extra.writeToParcel(request, 0);
        Parcels.writeBinder(request, callback);
        this.transactOneWay(1801, request);
    }

    /**
     * Header 21, one-way transaction 1601.
     */
    public final void notifyWithCallbackC(String taskId, Bundle data, StatusCallback callback) {
        Parcel request = this.obtainData();
        request.writeInt(21);
        request.writeString(taskId);
        int classMarker = Parcels.classMarker;
        request.writeInt(1);
        data.writeToParcel(request, 0);
        Parcels.writeBinder(request, callback);
        this.transactOneWay(1601, request);
    }

    /**
     * Unlike the one-way methods, this one sends through transactChecked with code 1301 and
     * declares RemoteException. It still returns nothing.
     */
    public final void notifyWithCallbackD(String taskId, Bundle data, ProgressCallback progressCallback) throws RemoteException {
        Parcel request = this.obtainData();
        request.writeInt(18);
        request.writeString(taskId);
        int classMarker = Parcels.classMarker;
        request.writeInt(1);
        data.writeToParcel(request, 0);
        Parcels.writeBinder(request, progressCallback);
        this.transactChecked(1301, request);
    }

    /**
     * Header 21, one-way transaction 1401, with resultCallback written as the binder.
     */
    public final void notifyWithCallbackE(String operation, Bundle payload, BundleBinderStub resultCallback) {
        Parcel request = this.obtainData();
        request.writeInt(21);
        request.writeString(operation);
        int classMarker = Parcels.classMarker;
        request.writeInt(1);
        payload.writeToParcel(request, 0);
        Parcels.writeBinder(request, resultCallback);
        this.transactOneWay(1401, request);
    }

    /**
     * Header 24, one-way transaction 1701.
     */
    public final void notifyWithCallbackF(String requestId, Bundle requestBundle, ErrorCallback errorCallback) {
        Parcel request = this.obtainData();
        request.writeInt(24);
        request.writeString(requestId);
        int classMarker = Parcels.classMarker;
        request.writeInt(1);
        requestBundle.writeToParcel(request, 0);
        Parcels.writeBinder(request, errorCallback);
        this.transactOneWay(1701, request);
    }

    /**
     * Header 12, sent through transactChecked with code 1201.
     */
    public final void notifyWithCallbackG(String event, Bundle details, DataCallback callback) throws RemoteException {
        Parcel request = this.obtainData();
        request.writeInt(12);
        request.writeString(event);
        int classMarker = Parcels.classMarker;
        request.writeInt(1);
        details.writeToParcel(request, 0);
        Parcels.writeBinder(request, callback);
        this.transactChecked(1201, request);
    }

    /**
     * Writes the same request as requestBundleAlt: header 9, hash, format and options. Only the
     * transaction code differs, 902 here against 12 there.
     */
    public final Bundle requestBundle(String hash, String format, Bundle options) throws RemoteException {
        Parcel request = this.obtainData();
        request.writeInt(9);
        request.writeString(hash);
        request.writeString(format);
        int classMarker = Parcels.classMarker;
        request.writeInt(1);
        options.writeToParcel(request, 0);
        Parcel reply = this.transactForReply(902, request);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) Parcels.readParcelable(reply);
        reply.recycle();
        return result;
    }

    public final Bundle requestBundleAlt(String hash, String format, Bundle options) throws RemoteException {
        Parcel request = this.obtainData();
        request.writeInt(9);
        request.writeString(hash);
        request.writeString(format);
        int classMarker = Parcels.classMarker;
        request.writeInt(1);
        options.writeToParcel(request, 0);
        Parcel reply = this.transactForReply(12, request);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) Parcels.readParcelable(reply);
        reply.recycle();
        return result;
    }

    /**
     * The reply is read as a single int rather than a Bundle. The transaction code is 10.
     */
    public final int sendIntWithBundle(int code, String key, String value, Bundle payload) throws RemoteException {
        Parcel request = this.obtainData();
        request.writeInt(code);
        request.writeString(key);
        request.writeString(value);
        int classMarker = Parcels.classMarker;
        request.writeInt(1);
        payload.writeToParcel(request, 0);
        Parcel reply = this.transactForReply(10, request);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    /**
     * Each of the two Bundles is preceded by its own presence marker, data first and then extras.
     * Both must be non-null. The transaction code is 901.
     */
    public final Bundle sendBundlePair(int code, String first, String second, Bundle data, Bundle extras) throws RemoteException {
        Parcel request = this.obtainData();
        request.writeInt(code);
        request.writeString(first);
        request.writeString(second);
        int classMarker = Parcels.classMarker;
        request.writeInt(1);
        data.writeToParcel(request, 0);
        request.writeInt(1);
        extras.writeToParcel(request, 0);
        Parcel reply = this.transactForReply(901, request);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) Parcels.readParcelable(reply);
        reply.recycle();
        return result;
    }
}
