/*
 * Lets the user publish one journal entry, drawn with Compose through PublishContent. onCreate
 * takes the journal repository, API service and user manager from the activity's Hilt graph before
 * super.onCreate. It then loads the journal named by the JId extra, with its media and tag word
 * bags, and closes if none is found. publishServices starts empty, and hasMatchingUrl checks a URL
 * against whatever it holds.
 */
package com.bridaren.app;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.object.Journal;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import unnamed.ActivityComponentImpl;
import unnamed.ActivityViewModelSource;
import unnamed.AppViewModel;
import unnamed.BaseActivity;
import unnamed.FirebaseUserManager;
import unnamed.PublishContent;
import unnamed.RepositoryProvider;
import unnamed.ViewModelFactoryProvider;

public final class PublishActivity extends BaseActivity {
    public ApiService apiService;
    public static final int DEFAULT_INT = 0;
    public List publishServices = CollectionsKt.emptyList();
    public boolean isPublish;

    public final ViewModelLazy publishViewModelLazy;
    public Journal journal;

    public JournalRepository journalRepository;
    public ApiGson.PublishService publishService;
    public FirebaseUserManager firebaseHelper;

    public PublishActivity() {
        ViewModelFactoryProvider publishViewModelFactoryProducer = new ViewModelFactoryProvider(this);
        publishViewModelLazy = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(AppViewModel.class), new ActivityViewModelSource(this, (byte) 0), publishViewModelFactoryProducer, new ActivityViewModelSource(this, (byte) 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Hilt's injection of the repository, the backend service and the user manager, from the activity's graph.
        RepositoryProvider graph = ((ActivityComponentImpl) generatedComponent()).singletonComponent;
        journalRepository = graph.journalRepository();
        apiService = (ApiService) graph.apiServiceProvider.get();
        firebaseHelper = (FirebaseUserManager) graph.firebaseUserManagerProvider.get();
        super.onCreate(savedInstanceState);

        // With no extras at all, journal stays null and the screen is still shown. Only a present
        // bundle whose JId, read as "" when missing, finds no journal ends the activity before
        // setContent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // false when the key is missing.
            isPublish = bundle.getBoolean("isPublish");
            String jId = bundle.getString("JId", "");

            journal = journalRepository.getFullJournalObjectWithMediasAndTagWordBags(jId);
            if (journal == null) {
                finish();
                return;
            }
        }

        PublishContent content = new PublishContent(this, (byte) 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(147997906, true, content));
    }

    /**
     * Returns true at the first service whose URL equals url ignoring case, and false for an empty
     * list. Every element is cast to ApiGson.PublishService.
     */
    public final boolean hasMatchingUrl(final String url) {
        for (Object service : publishServices) {
            if (StringsKt.equals(((ApiGson.PublishService) service).getUrl(), url, true)) {
                return true;
            }
        }

        return false;
    }

    public final ApiService getApiService() {
        return apiService;
    }

    public final FirebaseUserManager getFirebaseHelper() {
        return firebaseHelper;
    }
}
