/*
 * Bundles an ejection config, an error reporter and a kind byte, checking at construction that
 * kind 1 comes with a success-rate ejection setting.
 */
package unnamed;

public final class EjectionConfigHolder {
  public final EjectionConfig config;
  public final ErrorReporter stats;
  public final byte kind;

  public EjectionConfigHolder(EjectionConfig config, ErrorReporter stats, byte kind) {
    byte selectedKind;
    EjectionConfig checkedConfig;
    selectedKind = kind;
    // Only kind 1 is checked: a null successRateEjection fails the state check, so no holder is
    // built.
    switch (selectedKind) {
      default:
        checkedConfig = config;
        this.config = checkedConfig;
        this.stats = stats;
        break;
      case 1:
        Preconditions2.checkState("success rate ejection config is null", (config.successRateEjection != null));
        checkedConfig = config;
        this.config = checkedConfig;
        this.stats = stats;
        break;
    }
    this.kind = kind;
  }
}
