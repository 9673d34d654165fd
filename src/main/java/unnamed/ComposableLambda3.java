/*
 * Captures seven constructor arguments and, when invoked with a composer and an Integer, passes
 * them on to ComposeUiHelpers.showActionCard and returns ie9.a.
 */
package unnamed;

public final class ComposableLambda3 implements eb3 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String url;
    public final pw3 config;
    public final qa3 provider;
    /**
     * The short cast keeps only the low 16 bits, while changedFlags keeps the full int that invoke
     * actually reads.
     */
    public final short flags;
    private final int changedFlags;

    public ComposableLambda3(String str, String str2, String str3, String str4, pw3 config, qa3 provider, int i) {
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.url = str4;
        this.config = config;
        this.provider = provider;
        this.flags = (short) i;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        // The Integer argument is only passed to getClass, which throws NullPointerException on
        // null; its value is otherwise ignored.
        id1 composer = (id1) object;
        ((Integer) obj).getClass();
        // Bit 0 is always set on changedFlags before it goes to wg3.N.
        ComposeUiHelpers.showActionCard(this.title, this.subtitle, this.description, this.url, this.config, this.provider, composer, wg3.N(this.changedFlags | 1));
        return ie9.a;
    }
}
