/*
 * Zero-argument action that picks a route string and passes it, with a null second argument, to
 * the stored BinaryFunction; it always returns Unit. The route is "login" unless the list is
 * non-null and non-empty. In that case kind 0 picks a settings route and any other kind picks
 * "cloudSync".
 */
package unnamed;

import java.util.List;

public final class NavigateAction implements Invokable {
    public final byte kind;
    public final BinaryFunction navigator;
    public final List template;

    public NavigateAction(BinaryFunction binaryFunction, List template, byte b) {
        this.kind = b;
        this.navigator = binaryFunction;
        this.template = template;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = "login";
        BinaryFunction helper = this.navigator;
        List scopes = this.template;
        switch (b) {
            case 0:
                // A null list counts the same as an empty one, so kind 0 with null or an empty
                // list still sends "login".
                if (scopes != null && !scopes.isEmpty()) {
                    str = "settings:menu_cloud_services";
                }
                helper.invoke(str, (Object) null);
                return unit;
            default:
                if (scopes != null && !scopes.isEmpty()) {
                    str = "cloudSync";
                }
                helper.invoke(str, (Object) null);
                return unit;
        }
    }
}
