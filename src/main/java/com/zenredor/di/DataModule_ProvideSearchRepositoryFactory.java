/*
 * Turns DataModule.provideSearchRepository(RestApi) into a Factory: get() resolves a RestApi
 * through its provider and the static method passes it to the module, throwing on a null result.
 */
package com.zenredor.di;

import at.intros.api.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.search.SearchRepository;

import javax.inject.Provider;

/**
 * Builds a SearchRepository over the RestApi, calling the module on each get().
 */
public final class DataModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final DataModule module;

  /**
   * Kept as a Provider so the RestApi is requested per get() and not while the factory is built.
   */
  private final Provider<RestApi> restApiProvider;

  public DataModule_ProvideSearchRepositoryFactory(
      DataModule module, Provider<RestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public SearchRepository get() {
    // The providers are resolved on every call; this class adds no scoping of its own.
    return provideSearchRepository(module, restApiProvider.get());
  }

  /**
   * Only stores the arguments and calls neither of them.
   */
  public static DataModule_ProvideSearchRepositoryFactory create(
      DataModule module, Provider<RestApi> restApiProvider) {
    return new DataModule_ProvideSearchRepositoryFactory(module, restApiProvider);
  }

  /**
   * Direct route for a caller already holding a RestApi.
   */
  public static SearchRepository provideSearchRepository(DataModule module, RestApi restApi) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideSearchRepository(restApi));
  }
}
