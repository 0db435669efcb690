/*
 * Builds BarcodeViewModel instances from a Dictionary provider and a BarcodeUseCase provider. The
 * static create method wraps both providers in a factory. Each get call asks the dictionary
 * provider for a value, then the use-case provider, and passes both to newInstance. newInstance
 * can also be called directly when both dependencies are already at hand.
 */
package com.zenredor.ui.barcode;

import com.zenredor.commons.Dictionary;

import dagger.internal.Factory;

import events.grip.core.data.barcode.BarcodeUseCase;

import javax.inject.Provider;

/**
 * Dagger factory for {@link BarcodeViewModel}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarcodeViewModel_Factory implements Factory<BarcodeViewModel> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<BarcodeUseCase> useCaseProvider;

  public BarcodeViewModel_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<BarcodeUseCase> useCaseProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BarcodeViewModel get() {
    // The providers are asked on every get call, so whether two view models share a dependency is
    // decided by the providers.
    return newInstance(dictionaryProvider.get(), useCaseProvider.get());
  }

  public static BarcodeViewModel_Factory create(Provider<Dictionary> dictionaryProvider,
      Provider<BarcodeUseCase> useCaseProvider) {
    return new BarcodeViewModel_Factory(dictionaryProvider, useCaseProvider);
  }

  public static BarcodeViewModel newInstance(Dictionary dictionary, BarcodeUseCase useCase) {
    return new BarcodeViewModel(dictionary, useCase);
  }
}
