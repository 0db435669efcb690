/*
 * Wraps DataModule.provideProperties() as a Factory with no dependencies; get() simply forwards to
 * the static provideProperties.
 */
package com.zenredor.di;

import com.zenredor.util.Properties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Properties instance the module takes from Properties.getInstance().
 */
public final class DataModule_ProvidePropertiesFactory implements Factory<Properties> {
  /**
   * Set once and consulted on every get(); the factory holds no other state.
   */
  private final DataModule module;

  public DataModule_ProvidePropertiesFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Properties get() {
    // Nothing to resolve: each call asks the module again, and any caching is left to the
    // component.
    return provideProperties(module);
  }

  public static DataModule_ProvidePropertiesFactory create(DataModule module) {
    return new DataModule_ProvidePropertiesFactory(module);
  }

  /**
   * The single place the module is called, so either route fails here on a null Properties.
   */
  public static Properties provideProperties(DataModule module) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideProperties());
  }
}
