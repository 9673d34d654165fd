/*
 * Holds one shared OwnerType constant named NO_OWNER.
 */
package unnamed;

public abstract class OwnerConstants {
    public static final OwnerType noOwner = new OwnerType("NO_OWNER", (byte) 8);
}
