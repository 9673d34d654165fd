/*
 * Composable lambda bound to one LinkedAccount that takes a Composer and change flags. Variant 0
 * shows the account's display name as text. Every other variant draws an icon chosen from the
 * account's source string. Both paths call skipToGroupEnd instead of emitting content when S
 * returns false.
 */
package unnamed;

import com.bridaren.app.MainActivity;
import com.bridaren.app.R;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;

public final class LinkedAccountIcon implements BinaryFunction {
    public final byte variant;
    public final LinkedAccount account;

    public LinkedAccountIcon(LinkedAccount linkedAccount, byte variant) {
        this.variant = variant;
        this.account = linkedAccount;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        LinkedAccount linkedAccount = this.account;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                int defaultFlag = MainActivity.defaultFlag;
                // Only the low two bits matter: changed 2 gives false, while 0, 1 or 3 give true.
                // Bit 0 is passed on separately.
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(flags, parametersChanged)) {
                    String displayName = linkedAccount.getDisplayName();
                    // A null display name is shown as an empty string.
                    if (displayName == null) {
                        displayName = "";
                    }
                    TextComposable.Text(displayName, null, 0L,
                            0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                            null, composerImpl, 0,
                            24576, 245758);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed2 = (Integer) obj2;
                int defaultFlag2 = MainActivity.defaultFlag;
                boolean parametersChanged = (changed2 & 3) != 2;
                int flags = 1 & changed2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.S(flags, parametersChanged)) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                String src2 = linkedAccount.getSrc();
                int iconRes;
                if (src2 != null) {
                    // Each case matches the string's hash and then confirms with equals. If the
                    // hash matches but equals fails, control falls through to the later checks and
                    // ends at the default phone icon.
                    switch (src2.hashCode()) {
                        case 3526476:
                            if (src2.equals("self")) {
                                iconRes = R.drawable.ic_self_drive;
                                break;
                            }
                        case 3545755:
                            if (src2.equals("sync")) {
                                iconRes = R.drawable.ic_journey_cloud_sync_drive;
                                break;
                            }
                        case 95852938:
                            if (src2.equals("drive")) {
                                iconRes = R.drawable.google_drive_brand;
                                break;
                            }
                        default:
                            iconRes = R.drawable.ic_phone;
                            break;
                    }
                } else {
                    // A null source also gets the phone icon.
                    iconRes = R.drawable.ic_phone;
                }
                Painter rememberVectorPainter = ColorTokens.rememberVectorPainter(iconRes, 0, composerImpl);
                Modifier3 modifierPadding = Effects.padding(Colors.companion, 20.0f);
                long specific;
                // Intrinsics.areEqual accepts a null source, unlike the switch above, which needed
                // an explicit null check.
                if (Intrinsics
                        .areEqual(linkedAccount.getSrc(), "drive")) {
                    composerImpl.b0(-326934262);
                    composerImpl.q(false);
                    // Only the drive icon gets ItemKey.unspecifiedColor. Every other icon takes
                    // the color read from LocalContentColor in the else branch.
                    specific = ItemKey.unspecifiedColor;
                } else {
                    composerImpl.b0(-326933146);
                    specific = ((ItemKey) composerImpl.consume(LocalContentColor.instance)).value;
                    composerImpl.q(false);
                }
                ImageComposable.Image(rememberVectorPainter, null, modifierPadding, specific, composerImpl,
                        440, 0);
                return unit;
            }
        }
    }
}
