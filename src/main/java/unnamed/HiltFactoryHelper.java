/*
 * Builds, and remembers across recompositions, a ViewModelProvider.Factory tied to the current
 * activity: it reads the context from composition locals, walks ContextWrapper base contexts until
 * one is a ComponentHost, and wraps the given factory through HiltFactories.create.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFactoryHelper {
    public static final ViewModelProvider.Factory createHiltFactory(ViewModelProvider.Factory factory, ComposerHandle composer) {
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        Context remember = (Context) composerImpl.consume(LocalContextKey.CONTEXT);
        // Both changed calls always run because | does not short-circuit; a new factory is made
        // only if the context or factory differs or the slot is still empty.
        boolean changed = composerImpl.changed(remember) | composerImpl.changed(factory);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == RememberMarker.EMPTY) {
            remember.getClass();
            factory.getClass();
            Context context = remember;
            // E.g. for a ContextThemeWrapper around an activity, the wrapper is not a
            // ComponentHost, so getBaseContext yields the activity, which matches if it implements
            // ComponentHost; reaching a non-wrapper context calls Preconditions3.fail and returns
            // null.
            while (true) {
                if (!(context instanceof ContextWrapper)) {
                    Preconditions3.fail(context, "Expected an activity context for creating a HiltViewModelFactory but instead found: ");
                    return null;
                }
                if (context instanceof ComponentHost) {
                    rememberedValue = HiltFactories.create((ComponentHost) context, factory);
                    composerImpl.updateRememberedValue(rememberedValue);
                    break;
                }
                Context context2 = ((ContextWrapper) context).getBaseContext();
                context2.getClass();
                context = context2;
            }
        }
        return (ViewModelProvider.Factory) rememberedValue;
    }
}
