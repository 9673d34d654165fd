/*
 * Builder for a ListSetting message; each setter calls copyOnWrite before writing through
 * instance, which must be a ListSetting or the cast throws.
 */
package unnamed;

import java.util.List;

public final class ListSettingBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {
    public ListSettingBuilder(LiteMessage m) {
        super(m);
    }

    public final void setList(List list) {
        copyOnWrite();
        ((ListSetting) instance).setListValue(list);
    }

    public final void setEnabled(boolean bl) {
        copyOnWrite();
        ((ListSetting) instance).setEnabledValue(bl);
    }

}
