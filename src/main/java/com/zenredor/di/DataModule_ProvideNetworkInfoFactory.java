/*
 * Wraps DataModule.provideNetworkInfo() as a Factory with no dependencies; get() and the static
 * provideNetworkInfo return the same module result after a null check.
 */
package com.zenredor.di;

import at.intros.api.NetworkInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the NetworkInfo the module takes from RetrofitApiWrapper.
 */
public final class DataModule_ProvideNetworkInfoFactory implements Factory<NetworkInfo> {
  /**
   * Set once by the constructor and the only input to each get().
   */
  private final DataModule module;

  public DataModule_ProvideNetworkInfoFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public NetworkInfo get() {
    // Nothing to resolve: each call asks the module again, and any caching is left to the
    // component.
    return provideNetworkInfo(module);
  }

  /**
   * Static so the component can build the factory from just the module.
   */
  public static DataModule_ProvideNetworkInfoFactory create(DataModule module) {
    return new DataModule_ProvideNetworkInfoFactory(module);
  }

  public static NetworkInfo provideNetworkInfo(DataModule module) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideNetworkInfo());
  }
}
