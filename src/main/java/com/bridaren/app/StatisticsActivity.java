/*
 * Shows the statistics screen in Compose, backed by a shared preferences view model that is scoped
 * to this activity and created on first access to viewModel.
 */
package com.bridaren.app;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import com.bridaren.app.helper.SharedPreferencesViewModel;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import unnamed.ActivityViewModelSource;
import unnamed.BaseActivity;
import unnamed.StatisticsContent;
import unnamed.ViewModelFactoryProvider;

public final class StatisticsActivity extends BaseActivity {
    public final ViewModelLazy viewModel =
            new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(SharedPreferencesViewModel.class), new ActivityViewModelSource(this, (byte) 0),
                    new ViewModelFactoryProvider(this), new ActivityViewModelSource(this, (byte) 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-515230146, true, new StatisticsContent(this, (byte) 0)));
    }
}
