/*
 * Three ordered loading phases: Initial, then Main, then Final.
 */
package unnamed;

public enum LoadPhase {
    Initial,
    Main,
    Final
}
