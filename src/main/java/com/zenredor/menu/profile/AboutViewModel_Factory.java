/*
 * Dagger factory that builds AboutViewModel. The static create wraps a Dictionary provider, and
 * newInstance calls the constructor directly.
 */
package com.zenredor.menu.profile;

import com.zenredor.commons.Dictionary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<Dictionary> dictionaryProvider;

  public AboutViewModel_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public AboutViewModel get() {
    // A new AboutViewModel is built on every get(), using whatever Dictionary the provider returns
    // at that moment.
    return newInstance(dictionaryProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<Dictionary> dictionaryProvider) {
    return new AboutViewModel_Factory(dictionaryProvider);
  }

  public static AboutViewModel newInstance(Dictionary dictionary) {
    return new AboutViewModel(dictionary);
  }
}
