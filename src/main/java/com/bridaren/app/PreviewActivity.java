package com.bridaren.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;

import androidx.compose.runtime.e;
import androidx.lifecycle.ViewModelLazy;

import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel;
import com.bridaren.app.mvvm.viewModel.PreviewViewModel;

import java.util.Objects;

import unnamed.AppFactoryProducer;
import unnamed.AppViewModel;
import unnamed.ComposeActivity;
import unnamed.LinkedAccountFactoryProducer;
import unnamed.OwnerProducer;
import unnamed.PreviewFactoryProducer;
import unnamed.PreviewScreen;
import unnamed.c77;
import unnamed.co5;
import unnamed.da1;
import unnamed.qa1;
import unnamed.xa8;

public final class PreviewActivity extends ComposeActivity implements Runnable {
    public static final int DEFAULT_INT = 0;
    public final co5 isSplashVisible;
    public final co5 isLoading;
    public final String TAG = "PreviewActivity";

    public final ViewModelLazy previewViewModel;
    public final ViewModelLazy linkedAccountViewModelLazy;
    public final ViewModelLazy previewViewModelLazy;

    public final Handler handler;

    public PreviewActivity() {
        AppFactoryProducer previewWithIdFactoryProducer = new AppFactoryProducer(this);
        previewViewModelLazy = new ViewModelLazy<>(c77.a(AppViewModel.class), new OwnerProducer(this, (byte) 0), previewWithIdFactoryProducer, new OwnerProducer(this, (byte) 1));

        LinkedAccountFactoryProducer linkedAccountViewModelFactoryProducer = new LinkedAccountFactoryProducer(this);
        linkedAccountViewModelLazy = new ViewModelLazy<>(c77.a(LinkedAccountViewModel.class), new OwnerProducer(this, (byte) 2), linkedAccountViewModelFactoryProducer, new OwnerProducer(this, (byte) 3));

        PreviewFactoryProducer previewViewModelFactoryProducer = new PreviewFactoryProducer(this);
        previewViewModel = new ViewModelLazy<>(c77.a(PreviewViewModel.class), new OwnerProducer(this, (byte) 4), previewViewModelFactoryProducer, new OwnerProducer(this, (byte) 5));

        handler = new Handler(Objects.requireNonNull(Looper.myLooper()));

        isSplashVisible = e.g(true);
        isLoading = e.g(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long mood = -1;
        if (getIntent() != null && getIntent().hasExtra("BUNDLE_MID_KEY")) {
            mood = getIntent().getLongExtra("BUNDLE_MID_KEY", -999);
        }

        String jId = "";
        if (getIntent() != null && getIntent().hasExtra("BUNDLE_JID_KEY")) {
            jId = getIntent().getStringExtra("BUNDLE_JID_KEY");
        }

        PreviewScreen screen = new PreviewScreen(this, jId, mood, (byte) 0);
        da1.a(this, new qa1(screen, 1432243378, true));
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
        handler.removeCallbacks(this);
        handler.postDelayed(this, 2_000);
    }

    @Override
    public final void run() {
        ((xa8) isSplashVisible).setValue(false);
        ((xa8) isLoading).setValue(false);
    }
}
