/*
 * Mirrors a remote list in a local ArrayList of item handles and keeps each handle's lifecycle in
 * step with that list. The constructor registers observers bound to this adapter with the remote
 * delegate, some through binder transactions carrying a listener stub and some through the
 * delegate's own setters. add, remove and move update the local list, attaching handles as they
 * are inserted and detaching them before removal. release sends one transaction, then releases and
 * clears every stored handle.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class RemoteListAdapter extends Base {
    public final MapHolder2 remoteDelegate;
    public final ListChangeCallback callbacks;
    public final ListListener listener;
    public final boolean notifyEnabled;
    /**
     * Holds ItemHandle objects in list order, and the positional methods index into it directly.
     */
    public final ArrayList items;

    public RemoteListAdapter(MapHolder2 remoteDelegate, ListChangeCallback callbacks, ListListener listener, boolean notifyEnabled) {
        super(MapRoot.INSTANCE);
        this.remoteDelegate = remoteDelegate;
        this.callbacks = callbacks;
        this.listener = listener;
        this.notifyEnabled = notifyEnabled;
        this.items = new ArrayList<>();
        ListObserver observer = new ListObserver(this);
        MapBinder binder = remoteDelegate.binder;
        // Each block writes a stub wrapping a fresh ListObserver into a parcel from obtainData and
        // sends it with its own transaction code, in the order 89, 83, 85, 87 and then 86 further
        // down.
        try {
            ListenerStub stub = new ListenerStub(remoteDelegate, observer);
            Parcel parcel = binder.obtainData();
            ParcelHelper.writeBinder(parcel, stub);
            binder.transact(89, parcel);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            // throw null makes the catch end abruptly even if rethrow returns, because throwing
            // null raises NullPointerException.
            throw null;
        }
        ListObserver observer1 = new ListObserver(this);
        try {
            ListenerStub stub = new ListenerStub(remoteDelegate, observer1, '\0');
            Parcel parcel = binder.obtainData();
            ParcelHelper.writeBinder(parcel, stub);
            binder.transact(83, parcel);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            throw null;
        }
        ListObserver observer2 = new ListObserver(this);
        try {
            ListenerStub stub = new ListenerStub(remoteDelegate, observer2, 0);
            Parcel parcel = binder.obtainData();
            ParcelHelper.writeBinder(parcel, stub);
            binder.transact(85, parcel);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            throw null;
        }
        ListObserver observer3 = new ListObserver(this);
        try {
            ListenerStub stub = new ListenerStub(remoteDelegate, observer3, (short) 0);
            Parcel parcel = binder.obtainData();
            ParcelHelper.writeBinder(parcel, stub);
            binder.transact(87, parcel);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            throw null;
        }
        remoteDelegate.addListener(new ListObserver(this));
        remoteDelegate.setListener(new ListObserver(this));
        ListObserver observer4 = new ListObserver(this);
        try {
            ListenerStub stub = new ListenerStub(remoteDelegate, observer4, (byte) 0);
            Parcel parcel = binder.obtainData();
            ParcelHelper.writeBinder(parcel, stub);
            binder.transact(86, parcel);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            throw null;
        }
        remoteDelegate.setObserver(new ListObserver(this));
        remoteDelegate.setItemListener(new DefaultItem(this, (byte) 0));
        DispatchingFunction dispatcher = new DispatchingFunction(this, (byte) 27);
        ObjectWrapper wrapper = new ObjectWrapper();
        wrapper.value = dispatcher;
        remoteDelegate.register(wrapper);
    }

    @Override
    public final void release() {
        MapHolder2 remoteDelegate = this.remoteDelegate;
        try {
            MapBinder binder = remoteDelegate.binder;
            // Transaction 14 is sent first; if it fails, the method returns after rethrow without
            // releasing or clearing the items.
            binder.transact(14, binder.obtainData());
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return;
        }
        for (Object element : items) {
            ((ItemHandle) element).release();
        }
        this.items.clear();
    }

    @Override
    public final void move(int from, int to, int count) {
        // When moving forward, the target index allows for the removed block: in [A,B,C,D],
        // move(0,3,1) gives target 2, removing A leaves [B,C,D], and inserting it gives [B,C,A,D].
        int target = from > to ? to : to - count;
        ArrayList items = this.items;
        if (count == 1) {
            // Neighbours are swapped in place: the inner set puts the from item at to and returns
            // the old item at to, which the outer set puts at from, so move(1,2,1) on [A,B,C,D]
            // gives [A,C,B,D].
            if (from != to + 1 && from != to - 1) {
                items.add(target, items.remove(from));
            } else {
                items.set(from, items.set(to, items.get(from)));
            }
        } else {
            int end = count + from;
            List moved = items.subList(from, end);
            // The block is copied before the sublist view is cleared, because clearing the view
            // removes those elements from items; move(0,4,2) on [A,B,C,D] gives target 2 and
            // [C,D,A,B].
            ArrayList copy = CollectionUtils.copy(moved);
            moved.clear();
            items.addAll(target, copy);
        }

    }

    @Override
    public final void remove(int index, int count) {
        int i = 0;

        while (true) {
            ArrayList items = this.items;
            // Every handle in the range is detached before any is removed; with a count of 0
            // nothing is detached and an empty sublist is cleared.
            if (i >= count) {
                if (count == 1) {
                    this.items.remove(index);
                } else {
                    List range = items.subList(index, index + count);
                    range.clear();
                }

                return;
            }

            ((ItemHandle) items.get(index + i)).detach();
            ++i;
        }
    }

    /**
     * Only calls getClass on the value, which throws NullPointerException for null; the list
     * itself is not changed.
     */
    @Override
    public final void set(int index, Object value) {
        ((ItemHandle) value).getClass();
    }

    @Override
    public final void add(int index, Object value) {
        ItemHandle handle = (ItemHandle) value;
        // getClass acts as a null check before insertion, and the handle is attached only once it
        // is in the list.
        handle.getClass();
        this.items.add(index, handle);
        handle.attach();
    }
}
