/*
 * A GenericViewModel subclass that loads one journal together with its media and tag word bags. It
 * picks between the two journal repositories based on the account id. The constructor forwards
 * every dependency to the superclass unchanged.
 */
package com.bridaren.app.mvvm.viewModel;

import android.content.Context;

import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

import kotlin.text.StringsKt;

import unnamed.FirebaseUserManager;
import unnamed.JournalWrapper;
import unnamed.LinkedAccountIdsKt;

public final class PreviewViewModel extends GenericViewModel {
    public PreviewViewModel(Context context, LinkedAccountRepository linkedAccountRepository, JournalRepository journalRepository, JournalRepositoryV2 journalRepositoryV2, MediaRepositoryV2 mediaRepositoryV2, FirebaseUserManager firebaseHelper, ApiService apiService, SyncApiService syncApiService) {
        super(context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepositoryV2, firebaseHelper, apiService, syncApiService);
    }

    /**
     * When isSyncOrSelfPrefix(accountId) is true, journalId must parse as a long and the V2
     * repository is queried with that number. Otherwise the first repository is queried with the
     * string id as given. For example, "42" becomes 42L on the V2 path.
     */
    public final JournalWrapper getFullJournalWithMediasAndTagWordBags(String accountId, String journalId) {
        if (LinkedAccountIdsKt.isSyncOrSelfPrefix(accountId)) {
            // toLongOrNull returns null for text that is not a number or falls outside the long
            // range, such as "abc", "" or "99999999999999999999".
            Number number = StringsKt.toLongOrNull(journalId);
            if (number != null) {
                long longValue = number.longValue();
                return this.getJournalRepositoryV2().getFullJournalWrapperWithMediasAndTagWordBags(longValue);
            }
        } else {
            return this.getJournalRepository().getFullJournalWrapperWithMediasAndTagWordBags(journalId);
        }
        // This is reached only on the V2 path when journalId does not parse, so callers must
        // handle a null result.
        return null;
    }
}
