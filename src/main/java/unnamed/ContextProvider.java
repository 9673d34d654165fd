/*
 * Turns an arbitrary context object into a ContextHolder inside a composition, and reuses the
 * holder it built before while neither the object nor the current Android Context has changed. The
 * shared constants are a packed long built from four zero arguments and a local value that
 * defaults to Element2.DEFAULT.
 */
package unnamed;

import android.content.Context;

public abstract class ContextProvider {
    public static final long zeroConstraints = ConstraintsFactory.create(0, 0, 0, 0);
    public static final LocalValue defaultCache = new LocalValue(Element2.DEFAULT);

    public static final ContextHolder rememberContextObject(Object contextObject, Composer composer) {
        ComposerCore composerWrapper = (ComposerCore) composer;
        composerWrapper.startGroup(1087186730);

        // An existing holder is returned as it is, but the outer group must still be closed first
        // so that group starts and ends stay balanced.
        if (contextObject instanceof ContextHolder) {
            ContextHolder currentHolder = (ContextHolder) contextObject;
            composerWrapper.endGroup(false);
            return currentHolder;
        }

        Context androidContext = (Context) composerWrapper.consume(LocalContextKey.LocalSecond);

        composerWrapper.startGroup(-1245195153);
        // The non-short-circuit | makes both changed calls run on every pass, whatever the first
        // one returns.
        boolean cacheExists = composerWrapper.changed(androidContext) | composerWrapper.changed(contextObject);
        Object currentCache = composerWrapper.rememberedValue();

        // A new holder is built when either input changed or nothing has been remembered yet
        // (EMPTY), and it is stored for the next pass.
        if (cacheExists || currentCache == ComposerConstants.EMPTY) {
            ContextHolderBuilder cacheBuilder = new ContextHolderBuilder(androidContext);
            cacheBuilder.data = contextObject;
            Object cacheResult = cacheBuilder.build();
            currentCache = cacheResult;
            composerWrapper.updateRememberedValue(cacheResult);
        }

        ContextHolder finalHolder = (ContextHolder) currentCache;
        // Two endGroup calls close the inner group and then the outer group, in reverse order of
        // opening.
        composerWrapper.endGroup(false);
        composerWrapper.endGroup(false);

        return finalHolder;
    }
}
