/*
 * Edits an ItemListNative instance through a builder. Every setter, add and remove calls
 * copyOnWrite before touching the instance, while the getters read the instance directly. It
 * exposes items, a label, a timestamp, a duration and enabled and locked flags, but only some of
 * these have setters.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListBuilder extends AbstractBuilder {
    public final List getItems() {
        // The list is wrapped in an unmodifiable view, so changes must go through addItem and
        // removeItemAt, which run copyOnWrite first.
        return Collections.unmodifiableList(((ItemListNative) this.instance).getItemList());
    }

    public final int getItemCount() {
        return ((ItemListNative) this.instance).getItemCount();
    }

    public final ItemRecord getItem(final int index) {
        return ((ItemListNative) this.instance).getItem(index);
    }

    public final void addItem(ItemRecord item) {
        this.copyOnWrite();
        ((ItemListNative) this.instance).addItem(item);
    }

    public final void addItemFrom(ItemBuilderArg builder) {
        // The argument is built first, so the builder's contents at this moment are added as an
        // ItemRecord.
        this.copyOnWrite();
        ((ItemListNative) this.instance).addItem((ItemRecord) builder.build());
    }

    public final void removeItemAt(final int index) {
        this.copyOnWrite();
        ((ItemListNative) this.instance).removeItem(index);
    }

    public final String getLabel() {
        String label = ((ItemListNative) this.instance).getLabel();
        return label;
    }

    public final void setLabel(final String label) {
        this.copyOnWrite();
        ((ItemListNative) this.instance).setLabel(label);
    }

    public final long getTimestamp() {
        long timestamp = ((ItemListNative) this.instance).getTimestamp();
        return timestamp;
    }

    public final void setTimestamp(final long timestamp) {
        this.copyOnWrite();
        ((ItemListNative) this.instance).setTimestamp(timestamp);
    }

    public final boolean isEnabled() {
        boolean enabled = ((ItemListNative) this.instance).isEnabled();
        return enabled;
    }

    public final void setDuration(final long duration) {
        this.copyOnWrite();
        ((ItemListNative) this.instance).setDuration(duration);
    }

    public final boolean isLocked() {
        boolean locked = ((ItemListNative) this.instance).isLocked();
        return locked;
    }

    public ListBuilder(final BaseBinding b) {
        super(b);
    }
}
