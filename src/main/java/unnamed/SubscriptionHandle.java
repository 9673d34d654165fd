/*
 * Base for a subscription that belongs to at most one SubscriptionOwner and is tracked by that
 * owner's mediator. setEnabled triggers a mediator update only when the value really changes and
 * an owner is set. unsubscribe removes the handle from the owner's handle set and from the
 * mediator's lists.
 */
package unnamed;

import java.util.List;

public abstract class SubscriptionHandle {
    public SubscriptionOwner owner;
    public boolean enabled;
    public UiToolkit handler;
    public List pending;
    public List listeners;

    public SubscriptionHandle(UiToolkit handler, boolean installOnActivation) {
        this.handler = handler;
        // Both lists start as the same EmptyItems instance, shared between the two fields.
        List emptyList = EmptyItems.INSTANCE;
        this.pending = emptyList;
        this.listeners = emptyList;
        this.enabled = installOnActivation;
    }

    public void onDeactivate() {
    }

    public void onChange(ChangeReport report) {
    }

    public void onAccept(ChangeReport report) {
        // getClass only forces a NullPointerException when the report is null.
        report.getClass();
    }

    public abstract void refresh();

    public final void setEnabled(boolean value) {
        if (this.enabled != value) {
            this.enabled = value;
            SubscriptionOwner model = this.owner;
            if (model != null) {
                model.mediator.update();
            }
        }
    }

    public final void unsubscribe() {
        SubscriptionOwner model = this.owner;
        // A handle with no owner, or one whose removal from the owner's set fails, is left
        // unchanged.
        if (model != null && model.handles.tryRemove(this)) {
            SubscriptionMediator mediator = model.mediator;
            if (equals(mediator.active)) {
                int i = mediator.state;
                // onDeactivate runs only when the mediator's state is -1 while this handle is
                // active; the reset below happens in either case.
                if (i == -1) {
                    onDeactivate();
                }
                mediator.active = null;
                mediator.state = 0;
                mediator.pendingResult = null;
            }
            mediator.primary.remove(this);
            mediator.secondary.remove(this);
            this.owner = null;
            mediator.update();
        }
    }
}
