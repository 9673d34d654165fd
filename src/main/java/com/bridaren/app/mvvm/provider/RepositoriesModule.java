/*
 * Supplies GiftRepository through a stateless method on the single INSTANCE, returning a new
 * repository each time it is called.
 */
package com.bridaren.app.mvvm.provider;

import com.bridaren.app.mvvm.models.repository.GiftRepository;

/**
 * Domain repositories.
 */
public final class RepositoriesModule {
    public static final int $stable = 0;
    public static final RepositoriesModule INSTANCE = new RepositoriesModule();

    private RepositoriesModule() {}

    public final GiftRepository provideGiftRepository() {
        return new GiftRepository();
    }
}
