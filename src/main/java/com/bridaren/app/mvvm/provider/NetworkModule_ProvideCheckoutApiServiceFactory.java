package com.bridaren.app.mvvm.provider;

import android.content.Context;

import com.bridaren.app.mvvm.service.CheckoutApiService;

import unnamed.InjectionProvider;
import unnamed.NullChecks;

/**
 * Returns a new CheckoutApiService on every get(), and the Context is fetched again on each call.
 */
public final class NetworkModule_ProvideCheckoutApiServiceFactory implements InjectionProvider {
  private final InjectionProvider contextProvider;

  private NetworkModule_ProvideCheckoutApiServiceFactory(InjectionProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckoutApiService get() {
    // Throws ClassCastException if contextProvider yields something that is not a Context.
    return provideCheckoutApiService((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideCheckoutApiServiceFactory create(InjectionProvider contextProvider) {
    return new NetworkModule_ProvideCheckoutApiServiceFactory(contextProvider);
  }

  /**
   * Static path shared with get(), so both routes end in the same module call and null check.
   */
  public static CheckoutApiService provideCheckoutApiService(Context context) {
    CheckoutApiService service = NetworkModule.INSTANCE.provideCheckoutApiService(context);
    NullChecks.checkNotNull(service);
    return service;
  }
}
