/*
 * Supplies a single SettingsData, created once together with the INSTANCE singleton and held in a
 * ValueHolder, so every get call returns that same object.
 */
package unnamed;

public final class SettingsDataProvider implements InstanceProvider {
    public static final SettingsDataProvider INSTANCE = new SettingsDataProvider();

    public final ValueHolder provider;

    public SettingsDataProvider() {
        SettingsData instance = new SettingsData();
        this.provider = new ValueHolder(instance);
    }

    @Override
    public final Object get() {
        return (SettingsData) this.provider.value;
    }
}
