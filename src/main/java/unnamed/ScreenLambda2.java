package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.HostActivity;

import com.bridaren.app.AddonActivity;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

/**
 * One class backs three different two-argument callbacks; caseIndex picks which, and each
 * constructor stores its arguments into the shared fields in its own order.
 */
public final class ScreenLambda2 implements BinaryFunction {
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
    public ScreenLambda2(rm2 rm2Var, MutableLiveData2 mutableLiveData2, NavigationController navController, MutableLiveData2 mutableLiveData22, boolean z, AddonActivity addonActivity, MutableLiveData2 mutableLiveData23) {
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
                AppBarScrollBehavior scrollBehavior = (AppBarScrollBehavior) this.first;
                MutableLiveData2 titleState = (MutableLiveData2) this.second;
                NavigationController navController = (NavigationController) this.fifth;
                MutableLiveData2 sharedState = (MutableLiveData2) this.third;
                AddonActivity addonActivity = (AddonActivity) this.sixth;
                MutableLiveData2 actionState = (MutableLiveData2) this.fourth;
                int changed = (Integer) obj2;
                DefaultComposer composer = (DefaultComposer) obj;
                // Only compose when the changed flags require it
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ProvidedLocal colorSchemeLocal = ColorSchemeSupport.localColorScheme;
                    // Both colour slots use the same surface tone at elevation 2.0, so the bar has
                    // one fill whether or not content is scrolled beneath it.
                    AppBarColors colors = AppBarDefaults.appBarColors(ColorSchemeSupport.surfaceAtElevation((AppColorScheme) composer.consume(colorSchemeLocal), 2.0F), ColorSchemeSupport.surfaceAtElevation((AppColorScheme) composer.consume(colorSchemeLocal), 2.0F), 0L, 0L, composer, 60);
                    // The integer keys identify each remembered lambda; changing one makes the
                    // composer treat it as new content.
                    SlotContent title = ComposableLambdaFactory.rememberComposableLambda(1830188037, new StateContentLambda(titleState, (byte) 0), composer);
                    SlotContent navigationIcon = ComposableLambdaFactory.rememberComposableLambda(-1310387833, new NavigationContentLambda(navController, sharedState, (byte) 0), composer);
                    // sharedState is handed to both the navigation icon and the actions, so both
                    // read the same live data.
                    SlotContent actions = ComposableLambdaFactory.rememberComposableLambda(-1688303120, new ActionsContentLambda(this.flag, addonActivity, sharedState, actionState, (byte) 0), composer);
                    AppBars.topBar(title, BaseModifier.EMPTY, navigationIcon, actions, 0.0F, null, colors, scrollBehavior, composer, 3510, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                obj3 = EmptyResult.INSTANCE;
                break;
            }
            case 1:
                // The incoming changed value is ignored here; the screen is always called with
                // updateChangedFlags(1).
                LinkedAccountScreens.LinkedAccountScreen((FirebaseUserManager) this.first, (HostActivity) this.second, (LinkedAccountViewModel) this.third, (ApiService) this.fourth, this.flag, (DialogInterface.OnClickListener) this.fifth, (Invokable) this.sixth, (ComposerHandle) obj, IntUtils.updateChangedFlags(1));
                obj3 = EmptyResult.INSTANCE;
                break;
            default:
                // Likewise a fixed flag value, 224641, is passed on rather than the caller's.
                PalScreens.renderPalScreen((PalViewModel) this.first, (PaddingValues2) this.second, (SlotContent) this.third, (SlotContent) this.fourth, (SlotContent) this.fifth, (SlotContent) this.sixth, this.flag, (ComposerHandle) obj, IntUtils.updateChangedFlags(224641));
                obj3 = EmptyResult.INSTANCE;
                break;
        }
        return obj3;
    }

    /**
     * The trailing int is accepted but not stored.
     */
    public ScreenLambda2(FirebaseUserManager firebaseUserManager, HostActivity uVar, LinkedAccountViewModel linkedAccountViewModel, ApiService apiService, boolean z, DialogInterface.OnClickListener onClickListener, Invokable invokable, int i) {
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
    public ScreenLambda2(PalViewModel palViewModel, PaddingValues2 paddingValues2, SlotContent slotContent, SlotContent slotContent2, SlotContent slotContent3, SlotContent slotContent4, boolean z, int i) {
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
