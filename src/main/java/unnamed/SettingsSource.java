/*
 * Titled source that also supplies an Orientation through getSettings.
 */
package unnamed;

public interface SettingsSource extends Titled {
    Orientation getSettings();
}
