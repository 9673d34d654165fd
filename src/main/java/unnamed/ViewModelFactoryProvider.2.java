package unnamed;

import com.bridaren.app.EditorActivity;

/**
 * Supplies the editor activity's default view model factory on each call.
 */
public final class ViewModelFactoryProvider implements oa3 {
    public final EditorActivity activity;

    public ViewModelFactoryProvider(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

}
