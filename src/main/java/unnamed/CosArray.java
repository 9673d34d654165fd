/*
 * Ordered PDF array backed by an ArrayList, with raw accessors plus helpers that follow references
 * and convert numbers; getObjectAt is the resolving read that toFloatArray builds on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CosArray extends PdfObject implements Iterable {
    public final ArrayList items = new ArrayList();

    public final void addItem(PdfObject item) {
        this.items.add(item);
    }

    public final PdfObject getItem(int index) {
        return (PdfObject) this.items.get(index);
    }

    /**
     * High out-of-range indexes and non-number items give defaultValue; references are not
     * followed here, and a negative index still throws from the list.
     */
    public final int getIntAt(int index, int defaultValue) {
        if (index >= this.items.size()) {
            return defaultValue;
        }
        Object item = this.items.get(index);
        if (item instanceof PdfNumber) {
            return ((PdfNumber) item).intValue();
        }
        return defaultValue;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }

    // Resolves a reference to its target; the null object is returned as null.
    public final PdfObject getObjectAt(int index) {
        PdfObject item = (PdfObject) this.items.get(index);
        if (item instanceof PdfReference) {
            item = ((PdfReference) item).value;
        }
        return item instanceof PdfNull ? null : item;
    }

    public final PdfObject removeAt(int index) {
        return (PdfObject) this.items.remove(index);
    }

    /**
     * Removes only the first element equal to object, as ArrayList.remove(Object) does.
     */
    public final boolean removeItem(PdfObject object) {
        return this.items.remove(object);
    }

    public final void setItem(int index, PdfObject object) {
        this.items.set(index, object);
    }

    /**
     * Each slot goes through getObjectAt, so references are resolved and anything that is not a
     * number, including null, becomes 0.0f; for example [1, name, ref to 2.5] gives {1.0, 0.0,
     * 2.5}.
     */
    public final float[] toFloatArray() {
        int size = this.items.size();
        float[] result = new float[size];
        for (int i = 0; i < size; i++) {
            PdfObject item = getObjectAt(i);
            if (item instanceof PdfNumber) {
                result[i] = ((PdfNumber) item).floatValue();
            } else {
                result[i] = 0.0f;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return "COSArray{" + this.items + "}";
    }
}
