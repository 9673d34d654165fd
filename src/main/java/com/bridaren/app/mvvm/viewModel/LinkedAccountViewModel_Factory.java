package com.bridaren.app.mvvm.viewModel;

import android.content.Context;

import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository;

import unnamed.InjectionProvider;

/**
 * Builds a new LinkedAccountViewModel on each get(). All three providers are queried on every
 * call.
 */
public final class LinkedAccountViewModel_Factory implements InjectionProvider {
    private final InjectionProvider contextProvider;

    private final InjectionProvider linkedAccountRepositoryProvider;

    private final InjectionProvider journalRepositoryProvider;

    /**
     * Providers are stored uncalled. Because all three share one type, their order must match
     * newInstance's parameters.
     */
    private LinkedAccountViewModel_Factory(InjectionProvider contextProvider,
            InjectionProvider linkedAccountRepositoryProvider,
            InjectionProvider journalRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.linkedAccountRepositoryProvider = linkedAccountRepositoryProvider;
        this.journalRepositoryProvider = journalRepositoryProvider;
    }

    @Override
    public LinkedAccountViewModel get() {
        // A provider returning the wrong type fails here with ClassCastException.
        return newInstance((Context) contextProvider.get(), (LinkedAccountRepository) linkedAccountRepositoryProvider.get(), (JournalRepository) journalRepositoryProvider.get());
    }

    public static LinkedAccountViewModel_Factory create(InjectionProvider contextProvider,
            InjectionProvider linkedAccountRepositoryProvider,
            InjectionProvider journalRepositoryProvider) {
        return new LinkedAccountViewModel_Factory(contextProvider, linkedAccountRepositoryProvider, journalRepositoryProvider);
    }

    public static LinkedAccountViewModel newInstance(Context context,
            LinkedAccountRepository linkedAccountRepository,
            JournalRepository journalRepository) {
        return new LinkedAccountViewModel(context, linkedAccountRepository, journalRepository);
    }
}
