/*
 * Turns DataModule.provideSwipeRepository(RestApi) into a Factory: get() resolves a RestApi from
 * its provider and the static method passes it to the module, rejecting a null result.
 */
package com.zenredor.di;

import at.intros.api.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.swipe.SwipeRepository;

import javax.inject.Provider;

/**
 * Builds a SwipeRepository over the RestApi, calling the module on each get().
 */
public final class DataModule_ProvideSwipeRepositoryFactory implements Factory<SwipeRepository> {
  private final DataModule module;

  /**
   * A Provider so that the RestApi is requested in get() and not at construction.
   */
  private final Provider<RestApi> restApiProvider;

  public DataModule_ProvideSwipeRepositoryFactory(
      DataModule module, Provider<RestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public SwipeRepository get() {
    // The providers are resolved on every call; this class adds no scoping of its own.
    return provideSwipeRepository(module, restApiProvider.get());
  }

  /**
   * Stores the two arguments without calling either.
   */
  public static DataModule_ProvideSwipeRepositoryFactory create(
      DataModule module, Provider<RestApi> restApiProvider) {
    return new DataModule_ProvideSwipeRepositoryFactory(module, restApiProvider);
  }

  /**
   * Callers holding a RestApi can use this directly, with no factory instance.
   */
  public static SwipeRepository provideSwipeRepository(DataModule module, RestApi restApi) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideSwipeRepository(restApi));
  }
}
