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

/**
 * One class backs three different two-argument callbacks; caseIndex picks which, and each
 * constructor stores its arguments into the shared fields in its own order.
 */
public final class ScreenLambda2 implements Function2 {
    public final byte caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final boolean flag;

    /**
     * Field order differs from parameter order here: the second live data goes to third, the third
     * to fourth, navController to fifth.
     */
    public ScreenLambda2(TopAppBarScrollBehavior rm2Var, MutableState mutableLiveData2, NavHostController navController, MutableState mutableLiveData22, boolean z, AddonActivity addonActivity, MutableState mutableLiveData23) {
        this.caseIndex = 0;
        this.first = rm2Var;
        this.second = mutableLiveData2;
        this.third = mutableLiveData22;
        this.flag = z;
        this.fourth = mutableLiveData23;
        this.fifth = navController;
        this.sixth = addonActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        switch (this.caseIndex) {
            // Arguments arrive as (composer, changed flags); the fields are cast back to the types
            // the first constructor stored.
            case 0: {
                TopAppBarScrollBehavior scrollBehavior = (TopAppBarScrollBehavior) this.first;
                MutableState titleState = (MutableState) this.second;
                NavHostController navController = (NavHostController) this.fifth;
                MutableState sharedState = (MutableState) this.third;
                AddonActivity addonActivity = (AddonActivity) this.sixth;
                MutableState actionState = (MutableState) this.fourth;
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                // Only compose when the changed flags require it
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Both colour slots use the same surface tone at elevation 2.0, so the bar has
                    // one fill whether or not content is scrolled beneath it.
                    TopAppBarColors colors = ScreenLambda2Parts.appBarColors(ScreenLambda2Parts.surfaceAtElevation(MaterialTheme.INSTANCE.getColorScheme(composer, 0), 2.0F), ScreenLambda2Parts.surfaceAtElevation(MaterialTheme.INSTANCE.getColorScheme(composer, 0), 2.0F), 0L, 0L, composer, 0);
                    // The integer keys identify each remembered lambda; changing one makes the
                    // composer treat it as new content.
                    Function2 title = ComposableLambdaKt.rememberComposableLambda(1830188037, true, new StateContentLambda(titleState, (byte) 0), composer, 54);
                    Function2 navigationIcon = ComposableLambdaKt.rememberComposableLambda(-1310387833, true, new NavigationContentLambda(navController, sharedState, (byte) 0), composer, 54);
                    // sharedState is handed to both the navigation icon and the actions, so both
                    // read the same state.
                    Object actions = ComposableLambdaKt.rememberComposableLambda(-1688303120, true, new ActionsContentLambda(this.flag, addonActivity, sharedState, actionState, (byte) 0), composer, 54);
                    ScreenLambda2Parts.topBar(title, Modifier.Companion, navigationIcon, (kotlin.jvm.functions.Function3) actions, 0.0F, colors, scrollBehavior, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                obj3 = Unit.INSTANCE;
                break;
            }
            case 1:
                // The incoming changed value is ignored here; the screen is always called with
                // updateChangedFlags(1).
                LinkedAccountScreens.LinkedAccountScreen((FirebaseUserManager) this.first, (FragmentActivity) this.second, (LinkedAccountViewModel) this.third, (ApiService) this.fourth, this.flag, (DialogInterface.OnClickListener) this.fifth, (Function0) this.sixth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            default:
                // Likewise a fixed flag value, 224641, is passed on rather than the caller's.
                PalScreens.renderPalScreen((PalViewModel) this.first, (PaddingValues) this.second, (Function2) this.third, (Function2) this.fourth, (Function2) this.fifth, (Function2) this.sixth, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(224641));
                obj3 = Unit.INSTANCE;
                break;
        }
        return obj3;
    }

    /**
     * The trailing int is accepted but not stored.
     */
    public ScreenLambda2(FirebaseUserManager firebaseUserManager, FragmentActivity uVar, LinkedAccountViewModel linkedAccountViewModel, ApiService apiService, boolean z, DialogInterface.OnClickListener onClickListener, Function0 invokable, int i) {
        this.caseIndex = 1;
        this.first = firebaseUserManager;
        this.second = uVar;
        this.third = linkedAccountViewModel;
        this.fourth = apiService;
        this.flag = z;
        this.fifth = onClickListener;
        this.sixth = invokable;
    }

    /**
     * The trailing int is accepted but not stored.
     */
    public ScreenLambda2(PalViewModel palViewModel, PaddingValues paddingValues2, Function2 slotContent, Function2 slotContent2, Function2 slotContent3, Function2 slotContent4, boolean z, int i) {
        this.caseIndex = 2;
        this.first = palViewModel;
        this.second = paddingValues2;
        this.third = slotContent;
        this.fourth = slotContent2;
        this.fifth = slotContent3;
        this.sixth = slotContent4;
        this.flag = z;
    }
}
