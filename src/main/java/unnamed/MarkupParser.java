/*
 * Holds the state of a markup parser. flushTag turns the pending tag, its name, optional attribute
 * text and collected attributes into an op4 added to titledItems, then resets the pending fields.
 */
package unnamed;

import java.util.ArrayList;

public final class MarkupParser {
    public StringBuilder tagBuilder;
    public String tagName;
    public char quoteChar;
    public StringBuilder attributeBuilder;
    public int state = 1;
    public final ArrayList nodes = new ArrayList<>();
    public final ArrayList titledItems = new ArrayList<>();
    public final ArrayList attributes = new ArrayList<>();
    public boolean hasTag = false;

    public final void flushTag() {
        if (!hasTag) {
            return;
        }
        String name = co2.c(tagName);
        StringBuilder attributeBuilder = this.attributeBuilder;
        String value = attributeBuilder != null ? co2.c(attributeBuilder.toString()) : null;
        String content = tagBuilder.toString();
        op4 item = new op4();
        item.g = content;
        item.h = name;
        item.i = value;
        ArrayList attributes = this.attributes;
        item.g(attributes);
        // The same attributes list is reused for the next tag, so it is emptied right after the
        // item receives it.
        attributes.clear();
        titledItems.add(item);
        tagBuilder = null;
        hasTag = false;
        tagName = null;
        this.attributeBuilder = null;
    }
}
