/*
 * Returns the linked-account activity's default view model provider factory, read from the
 * activity on every invoke call.
 */
package unnamed;

public final class ViewModelFactoryGetter implements oa3 {
    public final LinkedAccountActivity owner;

    public ViewModelFactoryGetter(LinkedAccountActivity linkedAccountActivity) {
        this.owner = linkedAccountActivity;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
