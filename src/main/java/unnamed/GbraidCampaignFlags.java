/*
 * Declares one boolean setting from the shared config, defaulting to false.
 */
package unnamed;

public final class GbraidCampaignFlags {

    public static final PersistedBooleanSetting stopLgclidFlag = FlagSource.config.booleanFlag("measurement.gbraid_campaign.stop_lgclid", false);
}
