/*
 * Holds one persisted boolean flag, created by the default factory under a fixed id and defaulting
 * to false.
 */
package unnamed;

public final class ExperimentFlags {
    public static final PersistedBooleanSetting experimentFlag = FlagFactory.DEFAULT.booleanFlag("45825363", false);
}
