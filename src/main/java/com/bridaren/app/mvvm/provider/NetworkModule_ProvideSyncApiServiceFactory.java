/*
 * Dagger Factory over NetworkModule.provideSyncApiService. Every get() takes the current Context
 * from its provider and returns a new, non-null SyncApiService; create() is the only way to build
 * the factory.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;

import com.bridaren.app.mvvm.service.SyncApiService;


public final class NetworkModule_ProvideSyncApiServiceFactory implements Factory<SyncApiService> {
  private final Provider contextProvider;

  private NetworkModule_ProvideSyncApiServiceFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncApiService get() {
    return provideSyncApiService((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideSyncApiServiceFactory create(Provider contextProvider) {
    return new NetworkModule_ProvideSyncApiServiceFactory(contextProvider);
  }

  /**
   * Callers that already have a Context can build the service here directly and get the same null
   * check as get().
   */
  public static SyncApiService provideSyncApiService(Context context) {
    SyncApiService service = NetworkModule.INSTANCE.provideSyncApiService(context);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
