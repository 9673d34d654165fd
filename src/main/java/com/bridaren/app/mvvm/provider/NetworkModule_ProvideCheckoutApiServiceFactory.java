/*
 * Wraps the checkout service constructor in a Dagger Factory that builds a new CheckoutApiService
 * from a fresh Context lookup on each get(); the static method offers the same path to callers
 * that already hold a Context.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;

import com.bridaren.app.mvvm.service.CheckoutApiService;


public final class NetworkModule_ProvideCheckoutApiServiceFactory implements Factory<CheckoutApiService> {
  private final Provider contextProvider;

  private NetworkModule_ProvideCheckoutApiServiceFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckoutApiService get() {
    return provideCheckoutApiService((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideCheckoutApiServiceFactory create(Provider contextProvider) {
    return new NetworkModule_ProvideCheckoutApiServiceFactory(contextProvider);
  }

  public static CheckoutApiService provideCheckoutApiService(Context context) {
    CheckoutApiService service = NetworkModule.INSTANCE.provideCheckoutApiService(context);
    // Dagger's checkNotNullFromProvides throws NullPointerException on a null result and otherwise
    // passes the value through, so callers never receive null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
