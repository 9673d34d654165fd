/*
 * Builds LinkedAccountViewModel instances from three raw providers: one for a Context, one for a
 * LinkedAccountRepository and one for a JournalRepository. create() stores the providers. Each
 * get() reads all three, casts them and forwards them to newInstance(), which calls the view
 * model's constructor with them in that order.
 */
package com.bridaren.app.mvvm.viewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository;


public final class LinkedAccountViewModel_Factory implements Factory {
    /**
     * Raw providers return Object, so a value of the wrong type fails with ClassCastException in
     * get().
     */
    private final Provider contextProvider;

    private final Provider linkedAccountRepositoryProvider;

    private final Provider journalRepositoryProvider;

    /**
     * Private, so instances come only from create().
     */
    private LinkedAccountViewModel_Factory(Provider contextProvider,
            Provider linkedAccountRepositoryProvider,
            Provider journalRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.linkedAccountRepositoryProvider = linkedAccountRepositoryProvider;
        this.journalRepositoryProvider = journalRepositoryProvider;
    }

    @Override
    public LinkedAccountViewModel get() {
        // All three providers are read on every call, and the factory keeps nothing between view
        // models.
        return newInstance((Context) contextProvider.get(), (LinkedAccountRepository) linkedAccountRepositoryProvider.get(), (JournalRepository) journalRepositoryProvider.get());
    }

    public static LinkedAccountViewModel_Factory create(Provider contextProvider,
            Provider linkedAccountRepositoryProvider,
            Provider journalRepositoryProvider) {
        return new LinkedAccountViewModel_Factory(contextProvider, linkedAccountRepositoryProvider, journalRepositoryProvider);
    }

    public static LinkedAccountViewModel newInstance(Context context,
            LinkedAccountRepository linkedAccountRepository,
            JournalRepository journalRepository) {
        return new LinkedAccountViewModel(context, linkedAccountRepository, journalRepository);
    }
}
