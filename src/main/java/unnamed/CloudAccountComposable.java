/*
 * Renders one of two cloud-account screens from a navigation entry: variant 0 shows
 * CloudPrintComposable and any other variant shows CloudExportComposable. Both branches read a
 * "yes" argument from the entry's bundle and pull the current pair held in
 * screenState.linkedAccountState, with a LinkedAccount in slot a and an ApiGson.CloudService in
 * slot b. When the service has no id they render nothing. Otherwise they collect the settings,
 * user manager, sync service, linked account id and an optional passphrase from screenState. They
 * then build a modifier from sessionId and the passed modifier, and hand all of it to the screen's
 * Content together with a CloudAccountCallback whose byte matches the branch.
 */
package unnamed;

import android.os.BaseBundle;

import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.mvvm.service.SyncApiService;

public final class CloudAccountComposable implements ib3
{
    /**
     * Picks the branch in a: 0 for the print screen, any other value for export; the callback
     * built in each branch gets byte 0 or 1 to match.
     */
    public final byte variant;
    /**
     * Source of the linked account pair, settings, user manager and sync service; it is also one
     * of the two values checked with i before the cached callback is reused.
     */
    public final AtlasScreenState screenState;
    public final long sessionId;
    public final k86 modifier;
    public final br5 navigator;

    public CloudAccountComposable(AtlasScreenState screenState, long sessionId, k86 modifier, br5 navigator, byte variant)
    {
        this.variant = variant;
        this.screenState = screenState;
        this.sessionId = sessionId;
        this.modifier = modifier;
        this.navigator = navigator;
    }

    /**
     * Always returns ie9.a; content and arg3 are not read, navBackStackEntry must be an hq5 and
     * composer an rc3, or the casts throw ClassCastException.
     */
    @Override
    public final Object a(Object content, Object navBackStackEntry, Object composer, Object arg3)
    {
        // Starts empty, so a missing bundle or argument leaves canPrint or canExport false further
        // down.
        String flag = "";
        switch (this.variant) {
            case 0:
                {
                    hq5 entry = (hq5) navBackStackEntry;
                    BaseBundle arguments = entry.a();
                    if (arguments != null) {
                        String returnTo = arguments.getString("canPrint", "");
                        if (returnTo != null) {
                            flag = returnTo;
                        }
                    }
                    xa8 mutableState = (xa8) this.screenState.linkedAccountState;
                    x96 pair = (x96) mutableState.getValue();
                    ApiGson.CloudService cloudService;
                    String id;
                    // The CloudService sits in slot b of the pair; without a pair, a service or an
                    // id, id stays null and no screen is rendered.
                    if (pair != null && (cloudService = (ApiGson.CloudService) pair.b) != null) {
                        id = cloudService.getId();
                    } else {
                        id = null;
                    }
                    rc3 composer2 = (rc3) composer;
                    // Each path calls b0 once with its own key and ends with q(false), so any new
                    // path needs the same pairing.
                    if (id == null) {
                        composer2.b0(1822156186);
                        composer2.q(false);
                    } else {
                        composer2.b0(1822156187);
                        PreferencesViewModel preferencesViewModel = this.screenState.settings;
                        FirebaseUserManager firebaseUserManager = this.screenState.context.getUserManager();
                        SyncApiService syncApiService = this.screenState.syncApiService;
                        // The state is read again for each field rather than reusing pair; a
                        // missing pair, service or linked account id yields an empty string, so
                        // linkedAccountId is never null.
                        x96 pair2 = (x96) mutableState.getValue();
                        ApiGson.CloudService cloudService2;
                        String linkedAccountId;
                        if (pair2 == null || (cloudService2 = (ApiGson.CloudService) pair2.b) == null
                                || (linkedAccountId = cloudService2.getLinkedAccountId()) == null) {
                            linkedAccountId = "";
                        }
                        // A passphrase is only passed on for accounts with an encrypted private key
                        x96 pair3 = (x96) mutableState.getValue();
                        LinkedAccount linkedAccount;
                        String hasKey;
                        String passphrase;
                        // Passphrase stays null when the LinkedAccount in slot a is missing, its
                        // encrypted key is null, or tj8.D0 returns true for that key.
                        if (pair3 != null && (linkedAccount = (LinkedAccount) pair3.a) != null
                                && (hasKey = linkedAccount.getEncryptedPrivateKey()) != null
                                && !tj8.D0(hasKey)) {
                            x96 pair4 = (x96) mutableState.getValue();
                            LinkedAccount linkedAccount2;
                            if (pair4 == null || (linkedAccount2 = (LinkedAccount) pair4.a) == null
                                    || (passphrase = linkedAccount2.getPassphrase()) == null) {
                                // With a key present but no stored passphrase, the fixed
                                // placeholder "----" is passed, so this case gives a non-null
                                // value unlike the no-key case.
                                passphrase = "----";
                            }
                        } else {
                            passphrase = null;
                        }
                        // Exact, case-sensitive match: "yes" gives true, while "Yes", "true", ""
                        // or a missing argument give false.
                        boolean canPrint = flag.equals("yes");
                        ui5 modifier3 = h34.X(b78.d(vv9.v(ri5.a, this.sessionId, voa.u), 1.0F), this.modifier);
                        // The non-short-circuit | makes both i calls run on every pass, even when
                        // the first one already returns true.
                        boolean changed = composer2.i(this.navigator) | composer2.i(this.screenState);
                        Object callback = composer2.P();
                        // The object from P is reused as the callback unless a change was reported
                        // or P returned hd1.a; in that case a fresh CloudAccountCallback with byte
                        // 0 is built and handed to l0.
                        if (changed || callback == hd1.a) {
                            callback = new CloudAccountCallback(this.navigator, this.screenState, (byte) 0);
                            composer2.l0(callback);
                        }
                        // passphrase may be null here, while linkedAccountId and id are non-null
                        // at this point.
                        CloudPrintComposable.Content(preferencesViewModel, firebaseUserManager, syncApiService, linkedAccountId, id, passphrase, canPrint, modifier3, null, (qa3) callback, composer2, 0);
                        composer2.q(false);
                    }
                    return ie9.a;
                }
            // Same flow as the print branch, but it reads "canExport", uses other b0 keys, passes
            // byte 1 to the callback and renders CloudExportComposable.
            default:
                {
                    hq5 entry = (hq5) navBackStackEntry;
                    BaseBundle arguments = entry.a();
                    if (arguments != null) {
                        String returnTo = arguments.getString("canExport", "");
                        if (returnTo != null) {
                            flag = returnTo;
                        }
                    }
                    xa8 mutableState = (xa8) this.screenState.linkedAccountState;
                    x96 pair = (x96) mutableState.getValue();
                    ApiGson.CloudService cloudService;
                    String id;
                    if (pair != null && (cloudService = (ApiGson.CloudService) pair.b) != null) {
                        id = cloudService.getId();
                    } else {
                        id = null;
                    }
                    if (id == null) {
                        rc3 composer4 = (rc3) composer;
                        composer4.b0(-952540493);
                        composer4.q(false);
                    } else {
                        rc3 composer4 = (rc3) composer;
                        composer4.b0(-952540492);
                        PreferencesViewModel preferencesViewModel = this.screenState.settings;
                        FirebaseUserManager firebaseUserManager = this.screenState.context.getUserManager();
                        SyncApiService syncApiService = this.screenState.syncApiService;
                        x96 pair2 = (x96) mutableState.getValue();
                        ApiGson.CloudService cloudService2;
                        String linkedAccountId;
                        if (pair2 == null || (cloudService2 = (ApiGson.CloudService) pair2.b) == null
                                || (linkedAccountId = cloudService2.getLinkedAccountId()) == null) {
                            linkedAccountId = "";
                        }
                        // A passphrase is only passed on for accounts with an encrypted private key
                        x96 pair3 = (x96) mutableState.getValue();
                        LinkedAccount linkedAccount;
                        String hasKey;
                        String passphrase;
                        if (pair3 != null && (linkedAccount = (LinkedAccount) pair3.a) != null
                                && (hasKey = linkedAccount.getEncryptedPrivateKey()) != null
                                && !tj8.D0(hasKey)) {
                            x96 pair4 = (x96) mutableState.getValue();
                            LinkedAccount linkedAccount2;
                            if (pair4 == null || (linkedAccount2 = (LinkedAccount) pair4.a) == null
                                    || (passphrase = linkedAccount2.getPassphrase()) == null) {
                                passphrase = "----";
                            }
                        } else {
                            passphrase = null;
                        }
                        // Only the exact string "yes" enables export, as with canPrint.
                        boolean canExport = flag.equals("yes");
                        ui5 modifier3 = h34.X(b78.d(vv9.v(ri5.a, this.sessionId, voa.u), 1.0F), this.modifier);
                        boolean changed = composer4.i(this.navigator) | composer4.i(this.screenState);
                        Object callback = composer4.P();
                        if (changed || callback == hd1.a) {
                            callback = new CloudAccountCallback(this.navigator, this.screenState, (byte) 1);
                            composer4.l0(callback);
                        }
                        CloudExportComposable.Content(preferencesViewModel, firebaseUserManager, syncApiService, linkedAccountId, id, passphrase, canExport, modifier3, null, (qa3) callback, composer4, 0);
                        composer4.q(false);
                    }
                    return ie9.a;
                }
        }
    }
}
