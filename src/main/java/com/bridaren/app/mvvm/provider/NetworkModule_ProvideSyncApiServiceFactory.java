package com.bridaren.app.mvvm.provider;

import android.content.Context;

import com.bridaren.app.mvvm.service.SyncApiService;

import unnamed.InjectionProvider;
import unnamed.NullChecks;

/**
 * Returns a new SyncApiService on every get(), asking contextProvider for the Context on each
 * call.
 */
public final class NetworkModule_ProvideSyncApiServiceFactory implements InjectionProvider {
  private final InjectionProvider contextProvider;

  private NetworkModule_ProvideSyncApiServiceFactory(InjectionProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncApiService get() {
    // Throws ClassCastException if contextProvider yields something that is not a Context.
    return provideSyncApiService((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideSyncApiServiceFactory create(InjectionProvider contextProvider) {
    return new NetworkModule_ProvideSyncApiServiceFactory(contextProvider);
  }

  /**
   * Static path usable without a factory instance. It runs the same module method and null check
   * as get().
   */
  public static SyncApiService provideSyncApiService(Context context) {
    SyncApiService service = NetworkModule.INSTANCE.provideSyncApiService(context);
    NullChecks.checkNotNull(service);
    return service;
  }
}
