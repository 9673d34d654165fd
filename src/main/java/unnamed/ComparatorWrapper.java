/*
 * Adapts one wrapped comparator into a Comparator over three element types, chosen by the kind
 * byte. Kind 0 compares Document pairs through DocumentSet.a, kind 1 compares Map.Entry pairs
 * through Util.c, and any other kind compares DocumentViewChange pairs through View.a. Each helper
 * gets the wrapped comparator as its first argument.
 */
package unnamed;

import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.core.View;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentSet;
import com.google.firebase.firestore.util.Util;

import java.util.Comparator;
import java.util.Map;

public final class ComparatorWrapper implements Comparator {

    public final byte kind;

    public final Comparator comparator;

    public ComparatorWrapper(Comparator docComparator, byte kind) {
        this.kind = kind;
        this.comparator = docComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to the type that the kind selects, so passing any other type
        // raises ClassCastException.
        switch (this.kind) {

            case 0:
                Document document = (Document) obj;
                Document document2 = (Document) obj2;
                return DocumentSet.a(this.comparator, document, document2);
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Map.Entry entry2 = (Map.Entry) obj2;
                return Util.c(this.comparator, entry, entry2);
            default:
                DocumentViewChange documentViewChange = (DocumentViewChange) obj;
                DocumentViewChange documentViewChange2 = (DocumentViewChange) obj2;
                return View.a(this.comparator, documentViewChange, documentViewChange2);
        }
    }
}
