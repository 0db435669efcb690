/*
 * Creates SwipeViewModel objects through Dagger's Factory interface from a swipe use case, a thing
 * use case and a dictionary. The constructor and create only store the three providers. get
 * resolves them and delegates to newInstance, the single place that calls the view model
 * constructor.
 */
package com.zenredor.ui.swipe;

import com.zenredor.commons.Dictionary;

import dagger.internal.Factory;

import events.grip.core.data.swipe.SwipeUseCase;
import events.grip.core.data.thing.ThingUseCase;

import javax.inject.Provider;

public final class SwipeViewModel_Factory implements Factory<SwipeViewModel> {
  private final Provider<SwipeUseCase> useCaseProvider;

  private final Provider<ThingUseCase> thingUseCaseProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public SwipeViewModel_Factory(Provider<SwipeUseCase> useCaseProvider,
      Provider<ThingUseCase> thingUseCaseProvider, Provider<Dictionary> dictionaryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.thingUseCaseProvider = thingUseCaseProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public SwipeViewModel get() {
    // Providers are read in the order swipe use case, thing use case, dictionary, which matches
    // the constructor's parameter order.
    return newInstance(useCaseProvider.get(), thingUseCaseProvider.get(), dictionaryProvider.get());
  }

  public static SwipeViewModel_Factory create(Provider<SwipeUseCase> useCaseProvider,
      Provider<ThingUseCase> thingUseCaseProvider, Provider<Dictionary> dictionaryProvider) {
    return new SwipeViewModel_Factory(useCaseProvider, thingUseCaseProvider, dictionaryProvider);
  }

  public static SwipeViewModel newInstance(SwipeUseCase useCase, ThingUseCase thingUseCase,
      Dictionary dictionary) {
    return new SwipeViewModel(useCase, thingUseCase, dictionary);
  }
}
