/*
 * Typed view over a PDF dictionary that holds three boolean entries: Marked, Suspects and
 * UserProperties. Getters read false when an entry is missing, and setters write PdfBoolean.TRUE
 * or FALSE. The no-argument constructor creates a new empty dictionary, while the other wraps the
 * given one, so writes change that shared dictionary.
 */
package unnamed;

public class UserMarkerState implements PdfObjectWrapper {

    private final PdfDictionary properties;

    public UserMarkerState() {
        properties = new PdfDictionary();
    }

    @Override
    public PdfDictionary getProperties() {
        return properties;
    }

    public boolean isMarked() {
        PdfDictionary dictionary = this.properties;
        // An entry that is absent reads as false, so a fresh dictionary reports unmarked.
        return dictionary.getBoolean(PdfName.of("Marked"), false);
    }

    public boolean isSuspect() {
        PdfDictionary dictionary = this.properties;
        // Reads the key "Suspects", the same key setSuspect writes.
        return dictionary.getBoolean(PdfName.of("Suspects"), false);
    }

    public void setMarked(boolean value) {
        PdfDictionary dictionary = this.properties;
        dictionary.setItem(PdfName.of("Marked"), value ? PdfBoolean.TRUE : PdfBoolean.FALSE);
    }

    public void setSuspect(boolean value) {
        PdfDictionary dictionary = this.properties;
        dictionary.setItem(PdfName.of("Suspects"), value ? PdfBoolean.TRUE : PdfBoolean.FALSE);
    }

    public void setUserProperties(boolean value) {
        PdfDictionary dictionary = this.properties;
        dictionary.setItem(PdfName.of("UserProperties"), value ? PdfBoolean.TRUE : PdfBoolean.FALSE);
    }

    public boolean hasUserProperties() {
        PdfDictionary dictionary = this.properties;
        return dictionary.getBoolean(PdfName.of("UserProperties"), false);
    }

    public UserMarkerState(PdfDictionary dictionary) {
        // The dictionary is kept by reference, not copied.
        this.properties = dictionary;
    }

}
