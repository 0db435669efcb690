/*
 * Creates a MeetingUseCase by handing a MeetingRepository and the ApplicationSession, each
 * supplied by a Provider, to DataModule.provideMeetingUseCase. get() resolves the repository
 * before the session and delegates to the static provideMeetingUseCase. create gives the same
 * factory as the constructor. A null result from the module is rejected rather than returned.
 */
package com.zenredor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.ApplicationSession;
import events.grip.core.data.meeting.MeetingRepository;
import events.grip.core.data.meeting.MeetingUseCase;

import javax.inject.Provider;

public final class DataModule_ProvideMeetingUseCaseFactory implements Factory<MeetingUseCase> {
  private final DataModule module;

  private final Provider<MeetingRepository> meetingRepositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public DataModule_ProvideMeetingUseCaseFactory(
      DataModule module,
      Provider<MeetingRepository> meetingRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.module = module;
    this.meetingRepositoryProvider = meetingRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public MeetingUseCase get() {
    // No instance is retained here. Both providers are asked again and the module method is rerun
    // on every call.
    return provideMeetingUseCase(
        module, meetingRepositoryProvider.get(), applicationSessionProvider.get());
  }

  public static DataModule_ProvideMeetingUseCaseFactory create(
      DataModule module,
      Provider<MeetingRepository> meetingRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    // The providers are only stored here and are not invoked until get().
    return new DataModule_ProvideMeetingUseCaseFactory(
        module, meetingRepositoryProvider, applicationSessionProvider);
  }

  public static MeetingUseCase provideMeetingUseCase(
      DataModule module, MeetingRepository repository, ApplicationSession session) {
    // checkNotNullFromProvides raises NullPointerException when the module gives back null.
    return Preconditions.checkNotNullFromProvides(
        module.provideMeetingUseCase(repository, session));
  }
}
