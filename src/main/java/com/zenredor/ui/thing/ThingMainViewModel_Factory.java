/*
 * Dagger factory for ThingMainViewModel that needs only a thing use case and a dictionary. It
 * stores both providers and resolves them afresh on each get before calling newInstance.
 */
package com.zenredor.ui.thing;

import com.zenredor.commons.Dictionary;

import dagger.internal.Factory;

import events.grip.core.data.thing.ThingUseCase;

import javax.inject.Provider;

public final class ThingMainViewModel_Factory implements Factory<ThingMainViewModel> {
  private final Provider<ThingUseCase> thingUseCaseProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public ThingMainViewModel_Factory(Provider<ThingUseCase> thingUseCaseProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.thingUseCaseProvider = thingUseCaseProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public ThingMainViewModel get() {
    return newInstance(thingUseCaseProvider.get(), dictionaryProvider.get());
  }

  public static ThingMainViewModel_Factory create(Provider<ThingUseCase> thingUseCaseProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new ThingMainViewModel_Factory(thingUseCaseProvider, dictionaryProvider);
  }

  /**
   * Callable directly with dependencies already in hand, bypassing the providers.
   */
  public static ThingMainViewModel newInstance(ThingUseCase thingUseCase, Dictionary dictionary) {
    return new ThingMainViewModel(thingUseCase, dictionary);
  }
}
