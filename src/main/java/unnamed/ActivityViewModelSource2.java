package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityViewModelSource2 implements Invokable {
    public final byte kind;
    public final HostFragment owner;

    public ActivityViewModelSource2(HostFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        androidx.fragment.app.p owner = this.owner;
        switch (kind) {
            case 0:
                ViewModelStore viewModelStore = owner.requireActivity().getViewModelStore();
                viewModelStore.getClass();
                return viewModelStore;
            default:
                CreationExtras defaultViewModelCreationExtras = owner.requireActivity().getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                return defaultViewModelCreationExtras;
        }
    }
}
