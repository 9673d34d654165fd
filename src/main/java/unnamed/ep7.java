/*
 * Enumerates three secure-flag choices: Inherit, SecureOn and SecureOff.
 */
package unnamed;

public enum ep7 {
    Inherit,
    SecureOn,
    SecureOff
}
