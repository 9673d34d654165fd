package unnamed;

import com.bridaren.app.MainActivity;

public final class ViewModelFactoryProvider implements Action {
    public final MainActivity $activity;

    public ViewModelFactoryProvider(MainActivity mainActivity) {
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        return this.$activity.getDefaultViewModelProviderFactory();
    }
}
