/*
 * Supplies a TranslationsLoader that the module builds from a RestApi and a Properties object. The
 * providers stay unresolved until get, which fetches both and delegates to the static
 * provideTranslationLoader. That method calls the module and throws NullPointerException if it
 * returns null.
 */
package com.zenredor.di;

import at.intros.api.RestApi;

import com.zenredor.ui.launcher.TranslationsLoader;
import com.zenredor.util.Properties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTranslationLoaderFactory
    implements Factory<TranslationsLoader> {
  private final DataModule module;

  private final Provider<RestApi> restApiProvider;

  private final Provider<Properties> propertiesProvider;

  public DataModule_ProvideTranslationLoaderFactory(
      DataModule module,
      Provider<RestApi> restApiProvider,
      Provider<Properties> propertiesProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public TranslationsLoader get() {
    // The RestApi is resolved before Properties, and each get call repeats both lookups and the
    // module call.
    return provideTranslationLoader(module, restApiProvider.get(), propertiesProvider.get());
  }

  public static DataModule_ProvideTranslationLoaderFactory create(
      DataModule module,
      Provider<RestApi> restApiProvider,
      Provider<Properties> propertiesProvider) {
    return new DataModule_ProvideTranslationLoaderFactory(
        module, restApiProvider, propertiesProvider);
  }

  public static TranslationsLoader provideTranslationLoader(
      DataModule module, RestApi restApi, Properties properties) {
    return Preconditions.checkNotNullFromProvides(
        module.provideTranslationLoader(restApi, properties));
  }
}
