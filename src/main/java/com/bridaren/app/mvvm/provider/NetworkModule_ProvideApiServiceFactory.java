package com.bridaren.app.mvvm.provider;

import android.content.Context;

import com.bridaren.app.mvvm.service.ApiService;

import unnamed.InjectionProvider;
import unnamed.NullChecks;

/**
 * Returns a new ApiService on every get(), asking contextProvider for the Context each time.
 */
public final class NetworkModule_ProvideApiServiceFactory implements InjectionProvider {
  private final InjectionProvider contextProvider;

  private NetworkModule_ProvideApiServiceFactory(InjectionProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiService get() {
    // Throws ClassCastException if contextProvider yields anything other than a Context.
    return provideApiService((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(InjectionProvider contextProvider) {
    return new NetworkModule_ProvideApiServiceFactory(contextProvider);
  }

  /**
   * Static path that works without a factory instance. It goes through the same module method and
   * null check as get().
   */
  public static ApiService provideApiService(Context context) {
    ApiService service = NetworkModule.INSTANCE.provideApiService(context);
    NullChecks.checkNotNull(service);
    return service;
  }
}
