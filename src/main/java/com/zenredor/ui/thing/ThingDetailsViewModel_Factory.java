/*
 * Supplies ThingDetailsViewModel instances to Dagger from a thing use case, a meeting use case and
 * a dictionary. The providers are stored untouched until get, which resolves each one and passes
 * the results to newInstance. The static newInstance can also be called directly with ready-made
 * dependencies.
 */
package com.zenredor.ui.thing;

import com.zenredor.commons.Dictionary;

import dagger.internal.Factory;

import events.grip.core.data.meeting.MeetingUseCase;
import events.grip.core.data.thing.ThingUseCase;

import javax.inject.Provider;

public final class ThingDetailsViewModel_Factory implements Factory<ThingDetailsViewModel> {
  private final Provider<ThingUseCase> thingUseCaseProvider;

  private final Provider<MeetingUseCase> meetingUseCaseProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public ThingDetailsViewModel_Factory(Provider<ThingUseCase> thingUseCaseProvider,
      Provider<MeetingUseCase> meetingUseCaseProvider, Provider<Dictionary> dictionaryProvider) {
    this.thingUseCaseProvider = thingUseCaseProvider;
    this.meetingUseCaseProvider = meetingUseCaseProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public ThingDetailsViewModel get() {
    // Nothing is cached, so each get returns a separate view model. If a provider throws while
    // resolving, the exception leaves get before the constructor runs.
    return newInstance(thingUseCaseProvider.get(), meetingUseCaseProvider.get(), dictionaryProvider.get());
  }

  public static ThingDetailsViewModel_Factory create(Provider<ThingUseCase> thingUseCaseProvider,
      Provider<MeetingUseCase> meetingUseCaseProvider, Provider<Dictionary> dictionaryProvider) {
    return new ThingDetailsViewModel_Factory(thingUseCaseProvider, meetingUseCaseProvider, dictionaryProvider);
  }

  public static ThingDetailsViewModel newInstance(ThingUseCase thingUseCase,
      MeetingUseCase meetingUseCase, Dictionary dictionary) {
    return new ThingDetailsViewModel(thingUseCase, meetingUseCase, dictionary);
  }
}
