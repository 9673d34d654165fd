/*
 * Holds a single inline break whose kind (tab, line break or page) is set once in the constructor.
 */
package com.talmenix.superdocx;

public class BreakInline extends InlineElement {
    public enum BR_TYPE { TAB, BR, PAGE };

    public BreakInline(BR_TYPE type) {
        this.breakType  = type;
    }

    public BR_TYPE getBreakType() { return this.breakType; }

    private BR_TYPE breakType;
}
