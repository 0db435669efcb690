/*
 * Turns DataModule.provideOnboardingRepository(RestApi) into a Factory: get() takes a RestApi from
 * its provider, then the static method hands it to the module and throws if the result is null.
 */
package com.zenredor.di;

import at.intros.api.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.onboarding.OnboardingRepository;

import javax.inject.Provider;

/**
 * Builds an OnboardingRepository over the RestApi, calling the module on each get().
 */
public final class DataModule_ProvideOnboardingRepositoryFactory
    implements Factory<OnboardingRepository> {
  private final DataModule module;

  /**
   * Held as a Provider so the RestApi is requested on each get() and never while the factory is
   * built.
   */
  private final Provider<RestApi> restApiProvider;

  public DataModule_ProvideOnboardingRepositoryFactory(
      DataModule module, Provider<RestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public OnboardingRepository get() {
    // The providers are resolved on every call; this class adds no scoping of its own.
    return provideOnboardingRepository(module, restApiProvider.get());
  }

  public static DataModule_ProvideOnboardingRepositoryFactory create(
      DataModule module, Provider<RestApi> restApiProvider) {
    return new DataModule_ProvideOnboardingRepositoryFactory(module, restApiProvider);
  }

  /**
   * Direct route for a caller that already holds a RestApi; no provider is involved.
   */
  public static OnboardingRepository provideOnboardingRepository(
      DataModule module, RestApi restApi) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideOnboardingRepository(restApi));
  }
}
