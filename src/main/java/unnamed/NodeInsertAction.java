/*
 * BiConsumer whose operation byte picks one fixed action on its two arguments: jsoup node
 * insertion around an Element, string joining, or a DaitchMokotoffSoundex call.
 */
package unnamed;

import java.util.List;
import java.util.function.BiConsumer;

import org.apache.commons.codec.language.DaitchMokotoffSoundex;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public final class NodeInsertAction implements BiConsumer {
    public final byte operation;

    public NodeInsertAction(byte operation) {
        this.operation = operation;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object object, Object object2) {
        // Codes: 0 passes a Character and a List to DaitchMokotoffSoundex.b, 1 prepends and 3
        // appends the node as a child, 2 inserts it after the element and 4 before it.
        switch (this.operation) {
            case 0:
                DaitchMokotoffSoundex.b((Character) object, (List) object2);
                return;
            case 1:
                ((Element) object).prependChild((Node) object2);
                return;
            case 2:
                ((Element) object).after((Node) object2);
                return;
            case 3:
                ((Element) object).appendChild((Node) object2);
                return;
            case 4:
                ((Element) object).before((Node) object2);
                return;
            // Any other code, e.g. 5, treats the arguments as a StringJoiner and a CharSequence to
            // add to it.
            default:
                ((StringUtil.StringJoiner) object).add((CharSequence) object2);
                return;
        }
    }
}
