package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The node updates of Compose's inlined Layout (Updater is an inline class, whose members Java
 * cannot name).
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Updater.set: the setter runs when the node is new or the value differs from the last one. */
    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Updater.reconcile with the check that the node is not deactivated. */
    public static void applyPending(Composer composer) {
        Function1 check = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.apply(Unit.INSTANCE, (node, unit) -> {
            check.invoke(node);
            return Unit.INSTANCE;
        });
    }
}
