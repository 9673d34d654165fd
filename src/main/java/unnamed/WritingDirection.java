/*
 * Two-value enum, Ltr then Rtl, with ordinals 0 and 1.
 */
package unnamed;

public enum WritingDirection {

    Ltr,
    Rtl;

    WritingDirection() {
    }
}
