package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Tells the screens that the stored membership changed. */
public final class SubscriptionState {
    public static final MutableLiveData<Boolean> updated = new MutableLiveData<>(false);

    private SubscriptionState() {
    }
}
