/*
 * Connects NetworkModule.provideOdysseyApiService to Dagger as a Factory. The stored Context
 * provider is queried on each get(), and the result is a new OdysseyApiService that is checked for
 * null before being returned.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;

import com.bridaren.app.mvvm.service.OdysseyApiService;


public final class NetworkModule_ProvideOdysseyApiServiceFactory implements Factory<OdysseyApiService> {
  private final Provider contextProvider;

  private NetworkModule_ProvideOdysseyApiServiceFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OdysseyApiService get() {
    return provideOdysseyApiService((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideOdysseyApiServiceFactory create(Provider contextProvider) {
    return new NetworkModule_ProvideOdysseyApiServiceFactory(contextProvider);
  }

  public static OdysseyApiService provideOdysseyApiService(Context context) {
    OdysseyApiService service = NetworkModule.INSTANCE.provideOdysseyApiService(context);
    // A null from the module method becomes a NullPointerException here instead of being handed to
    // the caller.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
