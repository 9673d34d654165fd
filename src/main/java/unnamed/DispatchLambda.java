/*
 * A single two-argument function object that stands in for many render callbacks. kind picks the
 * target to call, first and second hold the values it captured, and intArg is either a flags value
 * or an item index. invoke treats p1 as the UI composer and returns unit for every kind.
 */
package unnamed;

import com.bridaren.app.MainActivity;

import java.util.List;

public final class DispatchLambda implements BinaryFunction {

    public final byte kind;
    public final Object first, second;
    public final int intArg;

    public DispatchLambda(byte b, int i, Object o1, Object o2) {
        this.kind = b;
        this.first = o1;
        this.second = o2;
        this.intArg = i;
    }

    /**
     * dummy is never stored; it only gives this constructor a signature distinct from the first
     * one, whose fields are the same.
     */
    public DispatchLambda(Object o1, int i, Object o2, int dummy, byte b) {
        this.kind = b;
        this.first = o1;
        this.intArg = i;
        this.second = o2;
    }

    /**
     * Always builds kind 8, the only kind that reads p2.
     */
    public DispatchLambda(int i, ItemContentProvider provider, Object arg) {
        this.kind = (byte) 8;
        this.first = provider;
        this.intArg = i;
        this.second = arg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = kind;
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.intArg;
        // For kinds 0, 1, 3, 4, 5, 6, 13 and the default, intArg serves as flags with its low bit
        // forced on before normalizing. Kinds 7, 9, 10, 11 and 12 instead pass intArg as an index
        // and normalize the constant 1.
        int changed = i | 1;
        Object o1 = this.first, o2 = this.second;
        switch (b) {
            case 0: {
                EventSource source = (EventSource) o1;
                List parameterSets = (List) o2;
                TextRenderer.render(source, parameterSets, (UiComposer) p1, ComposeFlags.normalize(changed));
                return unit;
            }
            case 1: {
                Modifier3 modifier = (Modifier3) o1;
                UnaryFunction content = (UnaryFunction) o2;
                LayerContent.render(modifier, content, (UiComposer) p1, ComposeFlags.normalize(changed));
                return unit;
            }
            case 2: {
                SlotContent slot = (SlotContent) o1;
                // Kind 2 differs from the others: it normalizes the raw intArg first and then sets
                // the low bit.
                slot.render(o2, (UiComposer) p1, ComposeFlags.normalize(i) | 1);
                return unit;
            }
            case 3: {
                LocalValue[] values = (LocalValue[]) o1;
                BinaryFunction content = (BinaryFunction) o2;
                LocalProviders.provideAll(values, content, (UiComposer) p1, ComposeFlags.normalize(changed));
                return unit;
            }
            case 4: {
                LocalValue value = (LocalValue) o1;
                BinaryFunction content = (BinaryFunction) o2;
                LocalProviders.provide(value, content, (UiComposer) p1, ComposeFlags.normalize(changed));
                return unit;
            }
            case 5: {
                DialogSpec spec = (DialogSpec) o1;
                DialogContent content = (DialogContent) o2;
                DialogComposables.render(spec, content, (UiComposer) p1, ComposeFlags.normalize(changed));
                return unit;
            }
            case 6: {
                FirebaseUserManager userManager = (FirebaseUserManager) o1;
                Invokable callback = (Invokable) o2;
                ChannelHelper.render(userManager, callback, (UiComposer) p1, ComposeFlags.normalize(changed));
                return unit;
            }
            case 7: {
                GridItemContent items = (GridItemContent) o1;
                items.renderItem(i, o2, (UiComposer) p1, ComposeFlags.normalize(1));
                return unit;
            }
            case 8: {
                ItemContentProvider provider = (ItemContentProvider) o1;
                // p2 must be an Integer here, or the cast fails. shouldRender receives the low bit
                // and whether the two low bits differ from binary 10. For example, flags 2 gives
                // (0, false) and flags 3 gives (1, true); when it returns false, the group is
                // skipped.
                int flags = (Integer) p2;
                UiComposerImpl composer = (UiComposerImpl) p1;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    Object arg = this.second;
                    // The item is rendered with flags 0, and intArg is used as its index.
                    provider.renderItem(i, arg, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 9: {
                ListItemContent items = (ListItemContent) o1;
                items.renderItem(i, o2, (UiComposer) p1, ComposeFlags.normalize(1));
                return unit;
            }
            case 10: {
                StaggeredItemContent items = (StaggeredItemContent) o1;
                items.renderItem(i, o2, (UiComposer) p1, ComposeFlags.normalize(1));
                return unit;
            }
            case 11: {
                MainActivity activity = (MainActivity) o1;
                ScreenContext context = (ScreenContext) o2;
                activity.renderScreen(i, context, (UiComposer) p1, ComposeFlags.normalize(1));
                return unit;
            }
            case 12: {
                PageItemContent items = (PageItemContent) o1;
                items.renderItem(i, o2, (UiComposer) p1, ComposeFlags.normalize(1));
                return unit;
            }
            case 13: {
                LayoutScope scope = (LayoutScope) o1;
                BinaryFunction content = (BinaryFunction) o2;
                TextComposable.render(scope, content, (UiComposer) p1, ComposeFlags.normalize(changed));
                return unit;
            }
            // Any kind above 13, or a negative one, falls through to this host render.
            default: {
                ComposableHost host = (ComposableHost) o1;
                Object initial = o2;
                host.render(initial, (UiComposer) p1, ComposeFlags.normalize(changed));
                return unit;
            }
        }
    }
}
