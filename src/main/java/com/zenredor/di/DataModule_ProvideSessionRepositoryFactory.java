/*
 * Turns DataModule.provideSessionRepository(RestApi) into a Factory: get() asks restApiProvider
 * for a RestApi, then the static method hands it to the module and throws if the module returns
 * null.
 */
package com.zenredor.di;

import at.intros.api.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.session.SessionRepository;

import javax.inject.Provider;

/**
 * Builds a SessionRepository over the RestApi, calling the module on each get().
 */
public final class DataModule_ProvideSessionRepositoryFactory
    implements Factory<SessionRepository> {
  private final DataModule module;

  /**
   * Not read in the constructor, so the RestApi is first requested by get().
   */
  private final Provider<RestApi> restApiProvider;

  public DataModule_ProvideSessionRepositoryFactory(
      DataModule module, Provider<RestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public SessionRepository get() {
    // The providers are resolved on every call; this class adds no scoping of its own.
    return provideSessionRepository(module, restApiProvider.get());
  }

  /**
   * Stores the module and the provider as given; neither is called here.
   */
  public static DataModule_ProvideSessionRepositoryFactory create(
      DataModule module, Provider<RestApi> restApiProvider) {
    return new DataModule_ProvideSessionRepositoryFactory(module, restApiProvider);
  }

  /**
   * Usable without a factory instance when a RestApi is already at hand.
   */
  public static SessionRepository provideSessionRepository(DataModule module, RestApi restApi) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideSessionRepository(restApi));
  }
}
