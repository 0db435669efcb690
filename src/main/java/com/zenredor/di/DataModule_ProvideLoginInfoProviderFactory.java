/*
 * Turns DataModule.provideLoginInfoProvider(Properties) into a Factory: get() first resolves
 * Properties from its provider, then the static method passes them to the module and rejects a
 * null result.
 */
package com.zenredor.di;

import com.zenredor.ui.launcher.LoginInfoProvider;
import com.zenredor.util.Properties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the LoginInfoProvider over the app Properties, resolved lazily.
 */
public final class DataModule_ProvideLoginInfoProviderFactory
    implements Factory<LoginInfoProvider> {
  private final DataModule module;

  /**
   * A provider rather than the value, so Properties are fetched on each get() and not when the
   * factory is built.
   */
  private final Provider<Properties> propertiesProvider;

  public DataModule_ProvideLoginInfoProviderFactory(
      DataModule module, Provider<Properties> propertiesProvider) {
    this.module = module;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public LoginInfoProvider get() {
    // The providers are resolved on every call; this class adds no scoping of its own.
    return provideLoginInfoProvider(module, propertiesProvider.get());
  }

  public static DataModule_ProvideLoginInfoProviderFactory create(
      DataModule module, Provider<Properties> propertiesProvider) {
    return new DataModule_ProvideLoginInfoProviderFactory(module, propertiesProvider);
  }

  /**
   * Direct entry for callers already holding Properties; it skips the provider.
   */
  public static LoginInfoProvider provideLoginInfoProvider(
      DataModule module, Properties properties) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideLoginInfoProvider(properties));
  }
}
