/*
 * Wraps DataModule.provideRestApi() as a Factory with no dependencies for RestApi, the type the
 * repository factories in this package take through a Provider.
 */
package com.zenredor.di;

import at.intros.api.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the RestApi the module takes from RetrofitApiWrapper.
 */
public final class DataModule_ProvideRestApiFactory implements Factory<RestApi> {
  /**
   * Set once; every get() forwards to it.
   */
  private final DataModule module;

  public DataModule_ProvideRestApiFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public RestApi get() {
    // Nothing to resolve: each call asks the module again, and any caching is left to the
    // component.
    return provideRestApi(module);
  }

  public static DataModule_ProvideRestApiFactory create(DataModule module) {
    return new DataModule_ProvideRestApiFactory(module);
  }

  /**
   * Shared by both routes, so a null RestApi fails here before any repository can be built over
   * it.
   */
  public static RestApi provideRestApi(DataModule module) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideRestApi());
  }
}
