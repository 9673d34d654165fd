/*
 * Shows a preview screen in Compose for the media id and journal id passed as extras, with three
 * view models created lazily on first use. Two Compose states, isSplashVisible and isLoading,
 * start true. The activity itself is the Runnable that turns both false, posted 2000 ms after
 * onPostCreate on a handler bound to the creating thread's looper.
 */
package com.bridaren.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel;
import com.bridaren.app.mvvm.viewModel.PreviewViewModel;

import java.util.Objects;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;

import unnamed.ActivityViewModelSource;
import unnamed.AppViewModel;
import unnamed.BaseActivity;
import unnamed.PreviewScreen;
import unnamed.ViewModelFactoryProvider;

public final class PreviewActivity extends BaseActivity implements Runnable {
    public static final int DEFAULT_INT = 0;
    public final MutableState isSplashVisible;
    public final MutableState isLoading;
    public final String TAG = "PreviewActivity";

    public final ViewModelLazy previewViewModel;
    public final ViewModelLazy linkedAccountViewModelLazy;
    public final ViewModelLazy previewViewModelLazy;

    public final Handler handler;

    public PreviewActivity() {
        ViewModelFactoryProvider previewWithIdFactoryProducer = new ViewModelFactoryProvider(this);
        // Despite its name, this lazy holds an AppViewModel. Like the other two, it is created
        // only when first read, through the factory from ViewModelFactoryProvider.
        previewViewModelLazy = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(AppViewModel.class), new ActivityViewModelSource(this, (byte) 0), previewWithIdFactoryProducer, new ActivityViewModelSource(this, (byte) 1));

        ViewModelFactoryProvider linkedAccountViewModelFactoryProducer = new ViewModelFactoryProvider(this);
        linkedAccountViewModelLazy = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(LinkedAccountViewModel.class), new ActivityViewModelSource(this, (byte) 0), linkedAccountViewModelFactoryProducer, new ActivityViewModelSource(this, (byte) 1));

        ViewModelFactoryProvider previewViewModelFactoryProducer = new ViewModelFactoryProvider(this);
        previewViewModel = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(PreviewViewModel.class), new ActivityViewModelSource(this, (byte) 0), previewViewModelFactoryProducer, new ActivityViewModelSource(this, (byte) 1));

        // Looper.myLooper is taken at construction, so the handler runs on the thread that built
        // the activity; requireNonNull throws if that thread has no looper.
        handler = new Handler(Objects.requireNonNull(Looper.myLooper()));

        isSplashVisible = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        isLoading = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The id is -1 when the extra is absent, and -999 only when the key exists but does not
        // hold a long.
        long mediaId = -1;
        if (getIntent() != null && getIntent().hasExtra("BUNDLE_MID_KEY")) {
            mediaId = getIntent().getLongExtra("BUNDLE_MID_KEY", -999);
        }

        // The id is "" when the extra is absent. getStringExtra gives null when the key holds a
        // non-string, so jId can be null.
        String jId = "";
        if (getIntent() != null && getIntent().hasExtra("BUNDLE_JID_KEY")) {
            jId = getIntent().getStringExtra("BUNDLE_JID_KEY");
        }

        PreviewScreen screen = new PreviewScreen(this, jId, mediaId, (byte) 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1432243378, true, screen));
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
        // Removing first leaves a single pending run, so a repeated call restarts the 2000 ms wait
        // rather than queuing a second one.
        handler.removeCallbacks(this);
        handler.postDelayed(this, 2_000);
    }

    @Override
    public final void run() {
        // Both are Compose snapshot states, so setting them schedules recomposition of any
        // composition reading them.
        isSplashVisible.setValue(false);
        isLoading.setValue(false);
    }
}
