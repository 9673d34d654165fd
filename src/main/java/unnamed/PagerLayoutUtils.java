/*
 * Holds a default SliderUiState built when the class loads, plus two helpers. itemOffset turns an
 * item index into a non-negative offset using the state's sizes, padding and snapper.
 * rememberStateHolder caches a PageStateFactory in the composer, passes it with
 * PageStateHolder.saver to kn4.J, and then updates the resulting holder.
 */
package unnamed;

public abstract class PagerLayoutUtils {
    public static final LayoutProvider defaultProvider = new LayoutProvider((byte) 0);
    public static final SliderUiState defaultConfig;

    static {
        // Runs once at class load: every size and padding is zero, the orientation is horizontal,
        // the provider is the shared defaultProvider, the scope comes from EmptyContext, and the
        // constraints come from ConstraintsFactory.create.
        UtilityAdapter instance = UtilityAdapter.instance;
        StatelessLambda lambda = new StatelessLambda((byte) 3);
        ScopeHandle scope = CancellationHelper.scopeOf(EmptyContext.instance);
        long constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
        defaultConfig = new SliderUiState(0, 0, 0, b36.Horizontal, 0, 0, 0, instance, lambda, scope, defaultProvider, constraints);
    }

    public static final long itemOffset(SliderUiState sliderUiState, int i) {
        int spacing = sliderUiState.spacing;
        int startPadding = sliderUiState.startPadding;
        // Casting i to long first makes the multiplication run in long, so large indices cannot
        // overflow int.
        long offset = (long) i * (sliderUiState.itemSize + spacing) + (-startPadding) + sliderUiState.endPadding;
        // Horizontal orientation reads the high 32 bits of viewportSize, and any other orientation
        // reads the low 32 bits.
        int viewport = sliderUiState.orientation == b36.Horizontal ? (int) (sliderUiState.viewportSize() >> 32) : (int) (sliderUiState.viewportSize() & 4294967295L);
        int snapOffset = sliderUiState.snapper.offsetFor(viewport, sliderUiState.itemSize, -startPadding, sliderUiState.endPadding, i - 1, i);
        // Example: i 2, itemSize 100, spacing 10, startPadding 20 and endPadding 0 give offset
        // 200. With viewport 300 and snapOffset 300 the result is 200 - 10 - 0 = 190, and with
        // snapOffset 0 it is max(190 - 300, 0) = 0.
        return Math.max((offset - spacing) - (viewport - MathUtils.clamp(snapOffset, 0, viewport)), 0L);
    }

    public static final PageStateHolder rememberStateHolder(int i, Invokable invokable, id1 composer, int i2, int i3) {
        boolean z = true;
        // When bit 0 of i3 is set, i is replaced by 0 whatever the caller passed.
        if ((i3 & 1) != 0) {
            i = 0;
        }
        Object[] inputs = new Object[0];
        SaverSpec saver = PageStateHolder.saver;
        // changed combines the mask tests on i2 with e(i), d(0.0f) and g(invokable). When it is
        // true, or P() returns the sentinel, a new PageStateFactory replaces the cached one.
        boolean changed = ((((i2 & 14) ^ 6) > 4 && ((rc3) composer).e(i)) || (i2 & 6) == 4) | ((rc3) composer).d(0.0f)
                | ((((i2 & 896) ^ 384) <= 256 || !((rc3) composer).g(invokable)) && (i2 & 384) != 256 ? false : z);
        rc3 composerImpl = (rc3) composer;
        Object remembered = composerImpl.P();
        if (changed || remembered == ComposerConstants.empty) {
            remembered = new PageStateFactory(i, invokable, (byte) 2);
            composerImpl.l0(remembered);
        }
        PageStateHolder stateHolder = (PageStateHolder) kn4.J(inputs, saver, (Invokable) remembered, composerImpl, 0);
        ((xa8) stateHolder.pageCountState).setValue(invokable);
        return stateHolder;
    }
}
