/*
 * Holds two static LockImpl instances, readLock and writeLock, which are shared by everything that
 * uses this class.
 */
package unnamed;

public abstract class LockHolder {
    public static final LockImpl readLock = new LockImpl();
    public static final LockImpl writeLock = new LockImpl();
}
