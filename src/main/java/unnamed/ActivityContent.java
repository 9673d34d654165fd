package unnamed;

import androidx.compose.runtime.Composer;

import com.bridaren.app.SettingsActivity;
import com.bridaren.app.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The activities' Compose content, chosen by kind: the app's cases of the merged lambda LambdaDispatcher, whose other
 * cases are library lambdas. 10 is SettingsActivity's settings pages; 15 is SplashActivity's splash, which leads on
 * through openDestination.
 */
public final class ActivityContent implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final Object target;

    public ActivityContent(Object o, byte b1) {
        this.kind = b1;
        this.target = o;
    }

    @Override
    public final Unit invoke(Composer composer, Integer second) {
        if (kind == 10) {
            SettingsActivity settings = (SettingsActivity) this.target;
            if (composer.shouldExecute((second & 3) != 2, second & 1)) {
                settings.getPresenter().Content(composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        SplashActivity receiver = (SplashActivity) this.target;
        int intValue = second;
        boolean changed = (intValue & 3) != 2;
        int force = intValue & 1;
        if (composer.shouldExecute(changed, force)) {
            boolean receiverChanged = composer.changed(receiver);
            Object remembered = composer.rememberedValue();
            if (receiverChanged || remembered == Composer.Companion.getEmpty()) {
                BoundMethodReference reference = new BoundMethodReference(0, receiver, SplashActivity.class, "openDestination", "openDestination()V", 0,
                        (byte) 5);
                composer.updateRememberedValue(reference);
                remembered = reference;
            }
            SplashScreens.splashContent((Function0) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
