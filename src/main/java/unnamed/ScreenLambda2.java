/*
 * Acts as one Function2 that takes a Composer and change flags and runs one of three composable
 * bodies, chosen by the constructor that built it. Each constructor fixes caseIndex and stores its
 * arguments in six untyped slots plus a boolean. invoke casts the slots back for that case. Case 0
 * builds a top app bar from three remembered content lambdas, case 1 renders the linked-account
 * screen, and case 2 the Pal screen.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.bridaren.app.AddonActivity;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

public final class ScreenLambda2 implements Function2 {
    /**
     * Set by the constructor: 0 for the top bar, 1 for the linked-account screen, 2 for the Pal
     * screen, which the default branch handles.
     */
    public final byte caseIndex;
    /**
     * A slot's type depends on which constructor ran, so invoke must cast it to match caseIndex.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Passed as the boolean argument in every case: to the actions lambda in case 0, as loaderFlag
     * in case 1 and as imeHandled in case 2.
     */
    public final boolean flag;

    /**
     * Field order differs from parameter order here: sharedState goes to third, actionState
     * to fourth, navController to fifth.
     */
    public ScreenLambda2(TopAppBarScrollBehavior scrollBehavior, MutableState titleState, NavHostController navController, MutableState sharedState, boolean flag, AddonActivity addonActivity, MutableState actionState) {
        this.caseIndex = 0;
        this.first = scrollBehavior;
        this.second = titleState;
        this.third = sharedState;
        this.flag = flag;
        this.fourth = actionState;
        this.fifth = navController;
        this.sixth = addonActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        switch (this.caseIndex) {
            case 0: {
                TopAppBarScrollBehavior scrollBehavior = (TopAppBarScrollBehavior) this.first;
                MutableState titleState = (MutableState) this.second;
                NavHostController navController = (NavHostController) this.fifth;
                MutableState sharedState = (MutableState) this.third;
                AddonActivity addonActivity = (AddonActivity) this.sixth;
                MutableState actionState = (MutableState) this.fourth;
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                // Only compose when the changed flags require it
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The same surface colour at elevation 2.0F is computed twice and passed as
                    // the first two colour arguments.
                    TopAppBarColors colors = ScreenLambda2Parts.appBarColors(ScreenLambda2Parts.surfaceAtElevation(MaterialTheme.INSTANCE.getColorScheme(composer, 0), 2.0F), ScreenLambda2Parts.surfaceAtElevation(MaterialTheme.INSTANCE.getColorScheme(composer, 0), 2.0F), 0L, 0L, composer, 0);
                    // Each of the three content lambdas is remembered under its own fixed integer
                    // key.
                    Function2 title = ComposableLambdaKt.rememberComposableLambda(1830188037, true, new StateContentLambda(titleState, (byte) 0), composer, 54);
                    Function2 navigationIcon = ComposableLambdaKt.rememberComposableLambda(-1310387833, true, new NavigationContentLambda(navController, sharedState, (byte) 0), composer, 54);
                    // sharedState is handed to both the navigation icon and the actions, so both
                    // read the same state.
                    Object actions = ComposableLambdaKt.rememberComposableLambda(-1688303120, true, new ActionsContentLambda(this.flag, addonActivity, sharedState, actionState, (byte) 0), composer, 54);
                    // actions is cast to Function3 here, because topBar takes it as a
                    // three-argument function.
                    ScreenLambda2Parts.topBar(title, Modifier.Companion, navigationIcon, (kotlin.jvm.functions.Function3) actions, 0.0F, colors, scrollBehavior, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 1:
                // changedArg is not used here, and the constructor's changed value is not stored;
                // the flags are always built from updateChangedFlags(1).
                LinkedAccountScreens.LinkedAccountScreen((FirebaseUserManager) this.first, (FragmentActivity) this.second, (LinkedAccountViewModel) this.third, (ApiService) this.fourth, this.flag, (DialogInterface.OnClickListener) this.fifth, (Function0) this.sixth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                result = Unit.INSTANCE;
                break;
            default:
                // The changed flags come from a fixed value passed through updateChangedFlags, not
                // from changedArg.
                PalScreens.renderPalScreen((PalViewModel) this.first, (PaddingValues) this.second, (Function2) this.third, (Function2) this.fourth, (Function2) this.fifth, (Function2) this.sixth, this.flag, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(224641));
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    /**
     * Sets up case 1, storing the arguments in slot order and loaderFlag as the flag.
     */
    public ScreenLambda2(FirebaseUserManager firebaseUserManager, FragmentActivity activity, LinkedAccountViewModel linkedAccountViewModel, ApiService apiService, boolean loaderFlag, DialogInterface.OnClickListener onClickListener, Function0 invokable, int changed) {
        this.caseIndex = 1;
        this.first = firebaseUserManager;
        this.second = activity;
        this.third = linkedAccountViewModel;
        this.fourth = apiService;
        this.flag = loaderFlag;
        this.fifth = onClickListener;
        this.sixth = invokable;
    }

    /**
     * Sets up case 2, storing the view model, the padding and the four slot lambdas in order, with
     * imeHandled as the flag.
     */
    public ScreenLambda2(PalViewModel palViewModel, PaddingValues padding, Function2 slotContent, Function2 slotContent2, Function2 slotContent3, Function2 slotContent4, boolean imeHandled, int changed) {
        this.caseIndex = 2;
        this.first = palViewModel;
        this.second = padding;
        this.third = slotContent;
        this.fourth = slotContent2;
        this.fifth = slotContent3;
        this.sixth = slotContent4;
        this.flag = imeHandled;
    }
}
