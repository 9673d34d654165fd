package com.bridaren.app;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import unnamed.ClassRefs;
import unnamed.ContentHost;
import unnamed.ContentLambda;
import unnamed.MainViewModel;
import unnamed.StatisticsActivityBase;
import unnamed.StatisticsContent;
import unnamed.StatisticsFactoryProducer;
import unnamed.StatisticsViewModelProducers;

/**
 * Statistics screen. Its MainViewModel is created lazily on first access, using this activity's
 * producers and factory.
 */
public final class StatisticsActivity extends StatisticsActivityBase {
    public final ViewModelLazy viewModel =
            new ViewModelLazy<>(ClassRefs.of(MainViewModel.class), new StatisticsViewModelProducers(this, (byte) 0),
                    new StatisticsFactoryProducer(this), new StatisticsViewModelProducers(this, (byte) 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentHost.setContent(this, new ContentLambda(new StatisticsContent(this, (byte) 0), -515230146, true));
    }
}
