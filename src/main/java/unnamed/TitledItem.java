/*
 * BlockVisitor subclass holding three mutable strings: caption, title and subtitle.
 */
package unnamed;

public final class TitledItem extends BlockVisitor {

    public String caption;
    public String title;
    public String subtitle;
}
