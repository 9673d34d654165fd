/*
 * Two distinct marker instances, told apart only by reference identity.
 */
package unnamed;

public final class InstanceHolder {

    public static final InstanceHolder INSTANCE_B = new InstanceHolder();

    public static final InstanceHolder INSTANCE_A = new InstanceHolder();

}
