/*
 * Compose callback reporting whether the signed-in Firebase user owns the account held in
 * accountState. invoke requires the state value and its owner to be non-null, then compares the
 * owner's uid with the current user's uid through Intrinsics.areEqual. Mode 1 also requires the
 * owner's primary flag to be Boolean.TRUE. Mode 0 and any other value do only the uid comparison.
 * The result is returned as a boxed Boolean.
 */
package unnamed;

import com.google.firebase.auth.FirebaseUser;
import com.bridaren.app.mvvm.service.SyncApiGson;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerMatchCheck implements Function0 {
    /**
     * 1 selects the primary-owner check; every other value selects the plain owner check.
     */
    public final byte mode;
    public final MutableState accountState;
    public final FirebaseUserManager userManager;

    public OwnerMatchCheck(FirebaseUserManager userManager, MutableState accountState, byte mode) {
        this.mode = mode;
        this.userManager = userManager;
        this.accountState = accountState;
    }

    @Override
    public final Object invoke() {
        boolean matches = false;
        // str is never assigned, so a missing user compares as a null uid.
        String str = null;

        switch(mode) {
            case 0: {
                SyncApiGson.AccountResponseGson account = (SyncApiGson.AccountResponseGson) this.accountState.getValue();

                // With no account or no owner the result is false, and the user is never looked
                // at.
                if ((account != null ? account.getOwner() : null) != null) {
                    SyncApiGson.AccountResponseGson latest = (SyncApiGson.AccountResponseGson) this.accountState.getValue();
                    SyncApiGson.UserResponseGson owner;
                    String ownerUid;
                    if (latest != null && (owner = latest.getOwner()) != null) {
                        ownerUid = owner.getUid();
                    } else {
                        ownerUid = null;
                    }
                    FirebaseUser user = this.userManager.getCurrentUser().getValue();

                    // areEqual treats two nulls as equal, so an owner whose uid is null matches
                    // when no user is signed in.
                    if (Intrinsics.areEqual(ownerUid, (user != null ? user.getUid() : str))) {
                        matches = true;
                    }
                }

                break;
            }
            case 1: {
                SyncApiGson.AccountResponseGson account = (SyncApiGson.AccountResponseGson) this.accountState.getValue();

                if ((account != null ? account.getOwner() : null) != null) {
                    SyncApiGson.AccountResponseGson latest = (SyncApiGson.AccountResponseGson) this.accountState.getValue();
                    SyncApiGson.UserResponseGson owner;
                    boolean primary;
                    if (latest != null && (owner = latest.getOwner()) != null) {
                        // A null or FALSE primary flag counts as not primary and gives false.
                        primary = Intrinsics.areEqual(owner.getPrimary(), Boolean.TRUE);
                    } else {
                        primary = false;
                    }

                    if (primary) {
                        SyncApiGson.AccountResponseGson current = (SyncApiGson.AccountResponseGson) this.accountState.getValue();
                        SyncApiGson.UserResponseGson currentOwner;
                        String uid;
                        if (current != null && (currentOwner = current.getOwner()) != null) {
                            uid = currentOwner.getUid();
                        } else {
                            uid = null;
                        }
                        FirebaseUser user = this.userManager.getCurrentUser().getValue();

                        if (Intrinsics.areEqual(uid, (user != null ? user.getUid() : str))) {
                            matches = true;
                        }
                    }
                }
                break;
            }
            // Performs the same comparison as mode 0.
            default: {
                SyncApiGson.AccountResponseGson account = (SyncApiGson.AccountResponseGson) this.accountState.getValue();

                if ((account != null ? account.getOwner() : null) != null) {
                    SyncApiGson.AccountResponseGson latest = (SyncApiGson.AccountResponseGson) this.accountState.getValue();
                    SyncApiGson.UserResponseGson owner;
                    String ownerUid;
                    if (latest != null && (owner = latest.getOwner()) != null) {
                        ownerUid = owner.getUid();
                    } else {
                        ownerUid = null;
                    }
                    FirebaseUser user = this.userManager.getCurrentUser().getValue();

                    if (Intrinsics.areEqual(ownerUid, (user != null ? user.getUid() : str))) {
                        matches = true;
                    }
                }
            }
        }

        return matches;
    }
}
