/*
 * Turns NetworkModule.provideCoachRequest into a Dagger Factory. Every get() pulls a Context from
 * the stored provider, builds a new CoachRequest and rejects null before returning it.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;

import unnamed.CoachRequest;

public final class NetworkModule_ProvideCoachRequestFactory implements Factory<CoachRequest> {
  private final Provider contextProvider;

  private NetworkModule_ProvideCoachRequestFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoachRequest get() {
    return provideCoachRequest((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideCoachRequestFactory create(Provider contextProvider) {
    return new NetworkModule_ProvideCoachRequestFactory(contextProvider);
  }

  /**
   * Usable without a factory instance; it shares the module call and null check with get(), so
   * both routes yield the same kind of object.
   */
  public static CoachRequest provideCoachRequest(Context context) {
    CoachRequest coachRequest = NetworkModule.INSTANCE.provideCoachRequest(context);
    Preconditions.checkNotNullFromProvides(coachRequest);
    return coachRequest;
  }
}
