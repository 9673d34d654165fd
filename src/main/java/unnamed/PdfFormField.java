/*
 * Gives typed access to a form field's PDF dictionary entries: name, value, formatted value and
 * hidden flag. Each setter compares the old and new value and calls owner.onPropertyChanged before
 * it writes, and only when they differ. Equality and hashing extend the superclass's with the
 * owner.
 */
package unnamed;

public class PdfFormField extends DictionaryWrapper {
    private final PropertyOwner owner;

    public PdfFormField(PropertyOwner owner) {
        this.owner = owner;
    }

    /**
     * Null-safe: two nulls are equal, and otherwise equals on the old value decides.
     */
    private boolean isDifferent(Object d, Object other) {
        if (d == null) {
            return other != null;
        }
        return false == d.equals(other);
    }

    /**
     * The notification runs before the write, so the owner still sees the old dictionary contents
     * when it is called.
     */
    private void notifyIfChanged(Object d, Object other) {
        if (isDifferent(d, other)) {
            owner.onPropertyChanged(this);
        }
    }

    public String getFormattedValue() {
        return getDictionary().getString(PdfName.FORMATTED_VALUE);
    }

    public String getName() {
        return getDictionary().getName(PdfName.NAME);
    }

    public PdfObject getValue() {
        return getDictionary().getItem(PdfName.VALUE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The superclass check runs first, so a mismatch there never reaches the class or owner
        // checks.
        if (!super.equals(o)) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        PdfFormField other = (PdfFormField) o;
        if (owner == null) {
            if (other.owner != null) {
                return false;
            }
        } else if (!owner.equals(other.owner)) {
            return false;
        }
        return true;
    }

    public boolean isHidden() {
        return getDictionary().getBoolean(PdfName.HIDDEN, false);
    }

    /**
     * Includes owner so that hashCode agrees with equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (owner == null ? 0 : owner.hashCode());
        return result;
    }

    public void setFormattedValue(String formattedValue) {
        notifyIfChanged(getFormattedValue(), formattedValue);
        getDictionary().setString(PdfName.FORMATTED_VALUE, formattedValue);
    }

    /**
     * The booleans are boxed and compared with equals, so repeating the current value does not
     * notify. The entry is still rewritten as PdfBoolean.TRUE or FALSE.
     */
    public void setHidden(boolean hidden) {
        notifyIfChanged(isHidden(), hidden);
        getDictionary().setItem(PdfName.HIDDEN, hidden ? PdfBoolean.TRUE : PdfBoolean.FALSE);
    }

    public void setName(String name) {
        notifyIfChanged(getName(), name);
        getDictionary().setName(PdfName.NAME, name);
    }

    /**
     * A change is decided by the PdfObject's own equals.
     */
    public void setValue(PdfObject value) {
        notifyIfChanged(getValue(), value);
        getDictionary().setItem(PdfName.VALUE, value);
    }

    @Override
    public String toString() {
        return "Name=" + getName() + ", Value=" + getValue() + ", FormattedValue=" + getFormattedValue() + ", Hidden="
                + isHidden();
    }

    public PdfFormField(PdfDictionary dictionary, PropertyOwner owner) {
        super(dictionary);
        this.owner = owner;
    }
}
