/*
 * Paint node carrying a mutable label and its ItemDetails.
 */
package unnamed;

public final class LabeledItem extends AbstractPaintNode {
    public String label;

    public ItemDetails details;
}
