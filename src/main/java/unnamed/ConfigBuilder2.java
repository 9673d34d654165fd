/*
 * Builder over a ConfigMessage. Each setter calls copyOnWrite before delegating to the message's
 * l, m or n setter, so every mutation passes through that step first.
 */
package unnamed;

public final class ConfigBuilder2
        extends fd3
        implements eg5 {
    public final void setConfig(PlacementOrder placementOrder) {
        this.copyOnWrite();
        ((ConfigMessage)this.instance).l(placementOrder);
    }

    public final void setName(String name) {
        this.copyOnWrite();
        ((ConfigMessage)this.instance).m(name);
    }

    public final void setIcon(IconData iconData) {
        this.copyOnWrite();
        ((ConfigMessage)this.instance).n(iconData);
    }

    public ConfigBuilder2(md3 defaultInstance) {
        super(defaultInstance);
    }
}
