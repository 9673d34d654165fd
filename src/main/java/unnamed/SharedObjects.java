/*
 * Holds one shared PlatformTextStyle instance, created when the class is initialized.
 */
package unnamed;

public abstract class SharedObjects {
    public static final PlatformTextStyle INSTANCE = new PlatformTextStyle();
}
