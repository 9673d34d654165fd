/*
 * Holds a document, its render options and a source kind. toString prints the document, followed
 * by a label chosen from sourceKind.
 */
package unnamed;

public final class DocumentSource {
    public DocumentModel document;
    public DefaultStyle renderOptions;
    public int sourceKind;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.document).append(" {...} (src=");
        int i = this.sourceKind;
        // sourceKind 1 prints "Document", 2 prints "RenderOptions", and any other value prints
        // "null".
        sb.append(i != 1 ? i != 2 ? "null" : "RenderOptions" : "Document").append(")");
        return sb.toString();
    }
}
