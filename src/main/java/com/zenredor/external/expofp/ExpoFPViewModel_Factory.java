/*
 * Dagger factory that builds an ExpoFPViewModel from a Dictionary, a ConfigUseCase and a
 * SharedPref. The constructor stores the three providers. Each get() call asks every provider
 * again and hands the results to newInstance, so whether instances are shared depends on the
 * providers' own scoping. create wraps the constructor, and newInstance builds directly from
 * values the caller already holds.
 */
package com.zenredor.external.expofp;

import com.zenredor.commons.Dictionary;
import com.zenredor.commons.SharedPref;
import com.zenredor.data.usecase.ConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpoFPViewModel_Factory implements Factory<ExpoFPViewModel> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<SharedPref> sharedPreferencesProvider;

  public ExpoFPViewModel_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<SharedPref> sharedPreferencesProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ExpoFPViewModel get() {
    // Provider order fixes the constructor arguments: the dictionary first, then the config use
    // case, then the shared preferences.
    return newInstance(dictionaryProvider.get(), configUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static ExpoFPViewModel_Factory create(Provider<Dictionary> dictionaryProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<SharedPref> sharedPreferencesProvider) {
    return new ExpoFPViewModel_Factory(dictionaryProvider, configUseCaseProvider, sharedPreferencesProvider);
  }

  public static ExpoFPViewModel newInstance(Dictionary dictionary, ConfigUseCase configUseCase,
      SharedPref sharedPreferences) {
    return new ExpoFPViewModel(dictionary, configUseCase, sharedPreferences);
  }
}
