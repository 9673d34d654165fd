/*
 * Builds the app's network service objects and its FirebaseUserManager by direct construction,
 * with a new object on every call and nothing cached or shared between calls. The private
 * constructor leaves INSTANCE as the only module object. The factory classes in this package reach
 * these methods through INSTANCE and null-check what they return. The methods keep no state, so
 * they can be called in any order.
 */
package com.bridaren.app.mvvm.provider;

import android.content.Context;

import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TagRepository;
import com.bridaren.app.mvvm.models.repository.TagRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepository;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2;
import com.bridaren.app.mvvm.models.repository.ToBeDownloadedRepository;
import com.bridaren.app.mvvm.models.repository.TrashRepository;
import com.bridaren.app.mvvm.models.repository.TrashRepositoryV2;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.CheckoutApiService;
import com.bridaren.app.mvvm.service.OdysseyApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

import unnamed.CoachRequest;
import unnamed.FirebaseUserManager;

/**
 * Network and service dependencies (ApiService, SyncApiService, FirebaseUserManager, etc.).
 */
public final class NetworkModule {
    public static final int $stable = 0;
    /**
     * The one module object, the only one possible with the private constructor; every factory in
     * this package calls through it rather than making its own.
     */
    public static final NetworkModule INSTANCE = new NetworkModule();

    private NetworkModule() {}

    /**
     * Passes the Context straight into the constructor without keeping it, so two calls with the
     * same Context give two separate ApiService objects; the next four methods follow the same
     * pattern for their own types.
     */
    public final ApiService provideApiService(Context context) {
        return new ApiService(context);
    }

    public final CheckoutApiService provideCheckoutApiService(Context context) {
        return new CheckoutApiService(context);
    }

    public final OdysseyApiService provideOdysseyApiService(Context context) {
        return new OdysseyApiService(context);
    }

    public final SyncApiService provideSyncApiService(Context context) {
        return new SyncApiService(context);
    }

    /**
     * CoachRequest sits outside the service package but is built the same way, from the Context
     * alone.
     */
    public final CoachRequest provideCoachRequest(Context context) {
        return new CoachRequest(context);
    }

    /**
     * The fourteen parameters go to the FirebaseUserManager constructor in exactly this order.
     * NetworkModule_ProvideFirebaseHelperFactory feeds them positionally in the same order, so
     * reordering here means changing that factory too.
     */
    public final FirebaseUserManager provideFirebaseHelper(Context context,
            LinkedAccountRepository linkedAccountRepository,
            JournalRepository journalRepository,
            JournalRepositoryV2 journalRepositoryV2,
            MediaRepository mediaRepository,
            MediaRepositoryV2 mediaRepositoryV2,
            TagRepository tagRepository,
            TagRepositoryV2 tagRepositoryV2,
            TagWordBagRepository tagWordBagRepository,
            TagWordBagRepositoryV2 tagWordBagRepositoryV2,
            ToBeDownloadedRepository toBeDownloadedRepository,
            TrashRepository trashRepository,
            TrashRepositoryV2 trashRepositoryV2,
            ApiService apiService) {
        // Also returns a new FirebaseUserManager per call, built from exactly the objects passed in.
        return new FirebaseUserManager(context, linkedAccountRepository, journalRepository, journalRepositoryV2,
                mediaRepository, mediaRepositoryV2, tagRepository, tagRepositoryV2, tagWordBagRepository,
                tagWordBagRepositoryV2, toBeDownloadedRepository, trashRepository, trashRepositoryV2, apiService);
    }
}
