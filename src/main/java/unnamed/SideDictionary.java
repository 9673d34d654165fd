/*
 * Typed view of a document dictionary of the side type: it reads BOUNDS as a rectangle, reads NAME
 * and CONTENTS as name strings, and answers whether a side name is listed in the SIDES array. The
 * four is methods each call hasSide with a fixed name.
 */
package unnamed;

import java.util.ArrayList;

public class SideDictionary extends DictionaryWrapper {
    public SideDictionary(CosDictionary CosDocLock) {
        super(CosName.SIDE_TYPE, CosDocLock);
    }

    /**
     * Scans SIDES for a name item equal to destination; non-name items become null and never
     * match, and a missing array gives false.
     */
    private boolean hasSide(String destination) {
        CosArray d = (CosArray) this.getDictionary().getItem(CosName.SIDES);

        if (d != null) {
            ArrayList j = d.items;

            for (int i = 0; i < j.size(); i = i + 1) {
                String b = null;
                if (i < j.size()) {
                    Object get = j.get(i);

                    if (get instanceof CosName) {
                        b = ((CosName) get).name;
                    }
                }
                // Calling equals on destination keeps null entries from throwing.
                if (destination.equals(b)) {
                    return true;
                }
            }
        }
        return false;
    }

    public CosRectangle getBounds() {
        CosArray nPDFFormVariableBorderPaint = (CosArray) this.getDictionary().getItem(CosName.BOUNDS);

        // An absent BOUNDS entry yields null, not an empty rectangle.
        if (nPDFFormVariableBorderPaint != null) {
            return new CosRectangle(nPDFFormVariableBorderPaint);
        }
        return null;
    }

    public String getName() {
        CosDictionary d = this.getDictionary();

        CosName MainActivity = CosName.NAME;
        return d.getNameString(MainActivity);
    }

    public String getContents() {
        CosDictionary d = this.getDictionary();

        CosName appDatabase = CosName.CONTENTS;
        return d.getNameString(appDatabase);
    }

    public boolean isBottom() {
        return this.hasSide("Bottom");
    }

    public boolean isLeft() {
        return this.hasSide("Left");
    }

    public boolean isRight() {
        return this.hasSide("Right");
    }

    public boolean isTop() {
        return this.hasSide("Top");
    }
}
