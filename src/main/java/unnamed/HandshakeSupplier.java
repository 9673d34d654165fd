/*
 * Zero-argument action that picks its result by kind from the captured list. Kinds 0 to 2 return
 * the element at index 2 as an Integer, kinds 3 and 4 call Handshake.Companion methods with the
 * list, and all other kinds return the list size.
 */
package unnamed;

import com.bridaren.app.PreviewActivity;

import java.util.List;

import okhttp3.Handshake;

public final class HandshakeSupplier implements Action {
    public final List items;
    public final byte kind;

    public HandshakeSupplier(List list, byte kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        List list = this.items;
        switch (kind) {
            case 0:
                // Needs at least three elements: a shorter list throws IndexOutOfBoundsException,
                // a null element fails the getClass check, and a non-Integer element fails the
                // cast.
                Object value = list.get(2);
                value.getClass();
                return (Integer) value;
            case 1:
                Object value2 = list.get(2);
                value2.getClass();
                return (Integer) value2;
            case 2:
                Object value3 = list.get(2);
                value3.getClass();
                return (Integer) value3;
            case 3:
                return ((Handshake.Companion) null).b(list);
            case 4:
                return ((Handshake.Companion) null).a(list);
            case 5:
                return Integer.valueOf(list.size());
            case 6:
                int code = PreviewActivity.REQUEST_CODE;
                return Integer.valueOf(list.size());
            default:
                return Integer.valueOf(list.size());
        }
    }
}
