/*
 * Turns DataModule.provideThingRepository(RestApi) into a Factory: get() takes a RestApi from
 * restApiProvider, then the static method calls the module with it and throws if the result is
 * null.
 */
package com.zenredor.di;

import at.intros.api.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.thing.ThingRepository;

import javax.inject.Provider;

/**
 * Builds a ThingRepository over the RestApi, calling the module on each get().
 */
public final class DataModule_ProvideThingRepositoryFactory implements Factory<ThingRepository> {
  private final DataModule module;

  /**
   * Only read inside get(), so building the factory requests no RestApi.
   */
  private final Provider<RestApi> restApiProvider;

  public DataModule_ProvideThingRepositoryFactory(
      DataModule module, Provider<RestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public ThingRepository get() {
    // The providers are resolved on every call; this class adds no scoping of its own.
    return provideThingRepository(module, restApiProvider.get());
  }

  /**
   * Stores the module and the provider; neither is called here.
   */
  public static DataModule_ProvideThingRepositoryFactory create(
      DataModule module, Provider<RestApi> restApiProvider) {
    return new DataModule_ProvideThingRepositoryFactory(module, restApiProvider);
  }

  /**
   * Direct route for a caller that already has a RestApi.
   */
  public static ThingRepository provideThingRepository(DataModule module, RestApi restApi) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideThingRepository(restApi));
  }
}
