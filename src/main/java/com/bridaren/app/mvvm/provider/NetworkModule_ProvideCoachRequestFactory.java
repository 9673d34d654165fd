package com.bridaren.app.mvvm.provider;

import android.content.Context;

import unnamed.CoachRequest;
import unnamed.InjectionProvider;
import unnamed.NullChecks;

/**
 * Returns a new CoachRequest on every get(), asking contextProvider for the Context each time.
 */
public final class NetworkModule_ProvideCoachRequestFactory implements InjectionProvider {
  private final InjectionProvider contextProvider;

  private NetworkModule_ProvideCoachRequestFactory(InjectionProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoachRequest get() {
    // Throws ClassCastException if contextProvider yields something other than a Context.
    return provideCoachRequest((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideCoachRequestFactory create(InjectionProvider contextProvider) {
    return new NetworkModule_ProvideCoachRequestFactory(contextProvider);
  }

  /**
   * Static path usable without a factory instance. It goes through the same module method and null
   * check.
   */
  public static CoachRequest provideCoachRequest(Context context) {
    CoachRequest coachRequest = NetworkModule.INSTANCE.provideCoachRequest(context);
    NullChecks.checkNotNull(coachRequest);
    return coachRequest;
  }
}
