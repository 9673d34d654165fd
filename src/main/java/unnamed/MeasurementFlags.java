/*
 * Holds one static persisted boolean setting, built once at class load from a flag key and false.
 */
package unnamed;

public final class MeasurementFlags {
   public static final PersistedBooleanSetting REMOVE_CONFLICTING_FIRST_PARTY_APIS;

   static {
      REMOVE_CONFLICTING_FIRST_PARTY_APIS = FlagRegistry.c.Q("measurement.remove_conflicting_first_party_apis.dev", false);
   }
}
