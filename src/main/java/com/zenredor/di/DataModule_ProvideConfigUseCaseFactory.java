/*
 * Builds a ConfigUseCase by passing the Properties from a Provider to
 * DataModule.provideConfigUseCase. get() and the static provideConfigUseCase share one path, and
 * that path rejects a null result.
 */
package com.zenredor.di;

import com.zenredor.data.usecase.ConfigUseCase;
import com.zenredor.util.Properties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideConfigUseCaseFactory implements Factory<ConfigUseCase> {
  private final DataModule module;

  private final Provider<Properties> propertiesProvider;

  public DataModule_ProvideConfigUseCaseFactory(
      DataModule module, Provider<Properties> propertiesProvider) {
    this.module = module;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public ConfigUseCase get() {
    // Properties are fetched from the provider on every call, since nothing is cached here.
    return provideConfigUseCase(module, propertiesProvider.get());
  }

  public static DataModule_ProvideConfigUseCaseFactory create(
      DataModule module, Provider<Properties> propertiesProvider) {
    return new DataModule_ProvideConfigUseCaseFactory(module, propertiesProvider);
  }

  public static ConfigUseCase provideConfigUseCase(DataModule module, Properties properties) {
    // Throws NullPointerException if the module returns null instead of a ConfigUseCase.
    return Preconditions.checkNotNullFromProvides(module.provideConfigUseCase(properties));
  }
}
