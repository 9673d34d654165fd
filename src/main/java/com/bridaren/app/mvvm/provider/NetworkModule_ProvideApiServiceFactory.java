/*
 * Adapts NetworkModule.provideApiService to Dagger's Factory interface. create() stores a Context
 * provider. Each get() asks it for a Context and returns a newly built, null-checked ApiService.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;

import com.bridaren.app.mvvm.service.ApiService;


public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider contextProvider;

  private NetworkModule_ProvideApiServiceFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiService get() {
    // The raw Provider hands back Object, so the cast is what turns it into a Context; anything
    // else fails here.
    return provideApiService((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(Provider contextProvider) {
    return new NetworkModule_ProvideApiServiceFactory(contextProvider);
  }

  public static ApiService provideApiService(Context context) {
    ApiService service = NetworkModule.INSTANCE.provideApiService(context);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
