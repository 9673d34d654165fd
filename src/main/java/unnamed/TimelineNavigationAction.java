/*
 * No-argument action that calls onNavigate in one of two ways picked by $$caseIndex: case 0 hands
 * over the LoadedStories item itself, and any other value passes a route string built from the
 * item's ids.
 */
package unnamed;

public final class TimelineNavigationAction implements Invokable {
    public final byte $$caseIndex;

    public final Function1 onNavigate;
    public final LoadedStories item;

    public TimelineNavigationAction(Function1 onNavigate, LoadedStories item, byte caseIndex) {
        this.$$caseIndex = caseIndex;
        this.onNavigate = onNavigate;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        byte caseIndex = this.$$caseIndex;
        Unit unit = Unit.INSTANCE;
        LoadedStories item = this.item;
        Function1 onNavigate = this.onNavigate;
        switch (caseIndex) {
            case 0:
                onNavigate.invoke(item);
                return unit;
            // Journal id 7 and item id 3, for instance, produce timeline?jId=7&mId=3.
            default:
                // Navigates to the timeline route for this item.
                onNavigate.invoke("timeline?jId=" + item.getJournalId() + "&mId=" + item.getItemId());
                return unit;
        }
    }
}
