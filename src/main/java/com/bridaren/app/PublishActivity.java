package com.bridaren.app;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.object.Journal;

import java.util.List;

import unnamed.AppViewModel;
import unnamed.FirebaseHelper;
import unnamed.PublishContent;
import unnamed.PublishFactoryProducer;
import unnamed.PublishOwnerProducer;
import unnamed.ViewModelActivity;
import unnamed.ak8;
import unnamed.c77;
import unnamed.da1;
import unnamed.qa1;
import unnamed.wk2;

public final class PublishActivity extends ViewModelActivity {
    public ApiService apiService;
    public static final int DEFAULT_INT = 0;
    public List publishServices = wk2.a;
    public boolean isPublish;

    public final ViewModelLazy publishViewModelLazy;
    public Journal journal;

    public JournalRepository journalRepository;
    public ApiGson.PublishService publishService;
    public FirebaseHelper firebaseHelper;

    public PublishActivity() {
        PublishFactoryProducer publishViewModelFactoryProducer = new PublishFactoryProducer(this);
        publishViewModelLazy = new ViewModelLazy<>(c77.a(AppViewModel.class), new PublishOwnerProducer(this, (byte) 0), publishViewModelFactoryProducer, new PublishOwnerProducer(this, (byte) 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isPublish = bundle.getBoolean("isPublish");
            String jId = bundle.getString("JId", "");

            journal = journalRepository.getFullJournalObjectWithMediasAndTagWordBags(jId);
            if (journal == null) {
                finish();
                return;
            }
        }

        PublishContent content = new PublishContent(this, (byte) 0);
        da1.a(this, new qa1(content, 147997906, true));
    }

    public final boolean hasMatchingUrl(final String url) {
        for (Object service : publishServices) {
            if (ak8.i0(((ApiGson.PublishService) service).getUrl(), url, true)) {
                return true;
            }
        }

        return false;
    }

    public final ApiService getApiService() {
        return apiService;
    }

    public final FirebaseHelper getFirebaseHelper() {
        return firebaseHelper;
    }
}
