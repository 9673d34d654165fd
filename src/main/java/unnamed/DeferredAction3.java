/*
 * Runnable that performs one of two deferred actions, chosen by kind. Kind 0 passes argument to a
 * Units target's onStatusChanged. Any other kind takes a SideSheetBehavior's referenced view and
 * passes that view and argument to the behavior's y method.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class DeferredAction3 implements Runnable {

    public final byte kind;
    public final Object target;
    public final byte argument;

    public DeferredAction3(Object target, int argument, byte kind) {
        this.kind = kind;
        this.target = target;
        // Narrowed to byte, so only values from -128 to 127 survive unchanged; 200, for example,
        // becomes -56.
        this.argument = (byte) argument;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        byte argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Units) target).onStatusChanged(argument);
                break;
            default:
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                Reference viewReference = behavior.p;
                // Either the reference field or its referent may be null. In both cases nothing is
                // done.
                View uSideSheet = viewReference != null ? (View) viewReference.get() : null;
                if (uSideSheet != null) {
                    behavior.y(uSideSheet, argument, false);
                }
                break;
        }
    }
}
