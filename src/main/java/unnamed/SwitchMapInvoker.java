/*
 * Adapts a MediatorLiveData into a one-argument function: each invoke passes that live data and
 * the received source to one of two Transformations helpers, chosen by the mode fixed at
 * construction, and any nonzero mode takes the second.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.Transformations$switchMap$2;

public final class SwitchMapInvoker implements UnaryFunction {
    public final byte mode; // 0 = e, otherwise a
    public final MediatorLiveData liveData;

    public SwitchMapInvoker(MediatorLiveData liveData, byte mode) {
        this.mode = mode;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object source) {
        switch (this.mode) {
            case 0:
                return Transformations.e(this.liveData, source);
            default:
                return Transformations$switchMap$2.a(this.liveData, source);
        }
    }
}
