/*
 * Declares a persisted boolean flag for session stitching tokens, off by default.
 */
package unnamed;

public final class MeasurementFlags2 {

    public static final PersistedBooleanSetting SESSION_STITCHING_TOKEN_FLAG =
            FlagFactory.DEFAULT.booleanFlag("measurement.session_stitching_token_enabled", false);
}
