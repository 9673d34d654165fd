package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/** The composition locals and the key hash of a Layout node. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Sets the locals like Updater.set, and gives a new node its composite key hash (Updater.init). */
    public static void applyLocals(Composer composer, CompositionLocalMap locals, Function2 setter, int hash, Composer owner) {
        NodeUpdater.set(composer, setter, locals);
        if (owner.getInserting()) {
            owner.apply(hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        }
    }
}
