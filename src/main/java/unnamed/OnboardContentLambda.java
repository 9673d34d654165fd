/*
 * Two-argument composable callback for the onboarding activity, dispatched by kind. Kind 2, which
 * the single-argument constructor sets, renders a caption themed by dark mode. Kinds 0, 1 and 3
 * render the first three pages, and any other kind renders the fourth. The composer always arrives
 * as the first argument.
 */
package unnamed;

import com.bridaren.app.OnboardActivity;

import java.util.List;

public final class OnboardContentLambda implements Function2 {
    public final OnboardActivity activity;
    public final byte kind;

    public OnboardContentLambda(OnboardActivity onboardActivity, int i, byte kind) {
        this.kind = kind;
        this.activity = onboardActivity;
    }

    public OnboardContentLambda(OnboardActivity onboardActivity) {
        this.kind = 2;
        this.activity = onboardActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 2: {
                // The second argument carries the change flags; the caption body is skipped unless
                // shouldExecute asks for it.
                int l = ((Integer) obj2).intValue();
                List list = OnboardActivity.screens;
                OnboardActivity onboardActivity = this.activity;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(l & 1, (l & 3) != 2)) {
                    // Dark mode is read once and passed to both the caption and its content
                    // lambda, so the two always agree.
                    boolean z = IntUtils.isDarkMode(composer);
                    TextCaption.render(z, ComposableLambdaFactory.create(-1505017610, new CaptionLambda(onboardActivity, z, (byte) 3), composer), composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            }

            case 0: {
                List list2 = OnboardActivity.screens;
                // Page calls ignore the second argument and pass flags computed by
                // IntUtils.interleaveBits(1).
                this.activity.FirstPage((Composer) obj, IntUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 1: {
                List list3 = OnboardActivity.screens;
                this.activity.SecondPage((Composer) obj, IntUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }

            case 3: {
                List list3 = OnboardActivity.screens;
                this.activity.ThirdPage((Composer) obj, IntUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }

            default: {
                List list3 = OnboardActivity.screens;
                this.activity.FourthPage((Composer) obj, IntUtils.interleaveBits(1));
                return Unit.INSTANCE;

            }
        }

    }

}
