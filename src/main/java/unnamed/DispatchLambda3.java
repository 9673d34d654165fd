/*
 * Packages the arguments of one of three composable calls so they can be replayed later through a
 * two-argument invoke. Each constructor records a kind of 0, 1 or 2 and spreads its arguments over
 * shared untyped slots. invoke switches on that kind, casts the slots back and calls
 * PasswordInput, PalTotemsPanel or DiaryWritingScreen. The first invoke argument is forwarded to
 * the composable, and the stored changed mask is passed on with bit 0 set.
 */
package unnamed;

import com.bridaren.app.mvvm.viewModel.PalViewModel;

public final class DispatchLambda3 implements BinaryFunction {
    /**
     * Selects the call in invoke and is set only by the constructors; any value other than 0 or 1
     * takes the DiaryWritingScreen path.
     */
    public final byte kind;
    /**
     * Every kind reuses these slots with different meanings. For kind 1, second holds thirdAction
     * and fourth holds palBlockAction, so the casts in invoke must mirror each constructor's
     * assignments exactly or a ClassCastException follows.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Changed mask from the original call; invoke sets bit 0 on it before passing it through
     * wg3.N.
     */
    public final int changed;

    /**
     * Kind 0 holds the password input arguments, and flag carries passwordVisible.
     */
    public DispatchLambda3(InputState inputState, Invokable action, StyleSpec strokeStyle, StyleSpec visualTransformation, Modifier3 modifier, boolean passwordVisible, ColorPalette4 themeType, int changed) {
        this.kind = 0;
        this.first = inputState;
        this.third = action;
        this.fourth = strokeStyle;
        this.fifth = visualTransformation;
        this.second = modifier;
        this.flag = passwordVisible;
        this.sixth = themeType;
        this.changed = changed;
    }

    /**
     * Kind 1 holds the totem panel arguments; flag carries enableClicks and sixth holds goTo.
     */
    public DispatchLambda3(PalViewModel palViewModel, ToggleCountState palBlockAction, boolean enableClicks, Invokable firstAction, Invokable secondAction, Invokable thirdAction, qa3 goTo, int changed) {
        this.kind = 1;
        this.first = palViewModel;
        this.fourth = palBlockAction;
        this.flag = enableClicks;
        this.third = firstAction;
        this.fifth = secondAction;
        this.second = thirdAction;
        this.sixth = goTo;
        this.changed = changed;
    }

    /**
     * Kind 2 holds the diary writing screen arguments, with the slots filled in the same order as
     * the parameters.
     */
    public DispatchLambda3(ModelHolder modelHolder, Modifier3 modifier, boolean enableClicks, ScreenSettings screenConfig, EventLogger logger, SlotContent diaryWritingTopBar, SlotContent diaryWritingList, int changed) {
        this.kind = 2;
        this.first = modelHolder;
        this.second = modifier;
        this.flag = enableClicks;
        this.third = screenConfig;
        this.fourth = logger;
        this.fifth = diaryWritingTopBar;
        this.sixth = diaryWritingList;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        ie9 unit = ie9.a;
        int changed = this.changed;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                InputState inputState = (InputState) first;
                Invokable action = (Invokable) third;
                StyleSpec strokeStyle = (StyleSpec) fourth;
                StyleSpec visualTransformation = (StyleSpec) fifth;
                Modifier3 inputModifier = (Modifier3) second;
                ColorPalette4 themeType = (ColorPalette4) sixth;
                // The second argument is only unboxed as a Number, and anything else throws
                // ClassCastException.
                id1 composer = (id1) p1;
                ((Number) p2).intValue();
                // The stored mask gets bit 0 set whatever it held, so 6 becomes 7 before wg3.N.
                int changedNext = wg3.N(changed | 1);
                ComposableLambdaFactory.PasswordInput(inputState, action, strokeStyle, visualTransformation, inputModifier, this.flag, themeType, composer, changedNext);
                return unit;
            case 1:
                PalViewModel palViewModel = (PalViewModel) first;
                ToggleCountState palBlockAction = (ToggleCountState) fourth;
                Invokable firstAction = (Invokable) third;
                Invokable secondAction = (Invokable) fifth;
                Invokable thirdAction = (Invokable) second;
                qa3 goTo = (qa3) sixth;
                id1 composer2 = (id1) p1;
                ((Number) p2).intValue();
                int changedNext2 = wg3.N(changed | 1);
                PalComposables.PalTotemsPanel(palViewModel, palBlockAction, this.flag, firstAction, secondAction, thirdAction, goTo, composer2, changedNext2);
                return unit;
            // Reached for kind 2, the only other value a constructor sets.
            default:
                ModelHolder modelHolder = (ModelHolder) first;
                Modifier3 modifier = (Modifier3) second;
                ScreenSettings screenConfig = (ScreenSettings) third;
                EventLogger logger = (EventLogger) fourth;
                SlotContent diaryWritingTopBar = (SlotContent) fifth;
                SlotContent diaryWritingList = (SlotContent) sixth;
                id1 composer3 = (id1) p1;
                ((Number) p2).intValue();
                int changedNext3 = wg3.N(changed | 1);
                DiaryWritingComposables.DiaryWritingScreen(modelHolder, modifier, this.flag, screenConfig, logger, diaryWritingTopBar, diaryWritingList, composer3, changedNext3);
                return unit;
        }
    }
}
