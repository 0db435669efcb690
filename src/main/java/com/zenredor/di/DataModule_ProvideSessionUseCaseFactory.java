/*
 * Supplies a SessionUseCase that the module assembles from a SessionRepository, a
 * RatingsRepository and the ApplicationSession. The three providers are stored at construction and
 * resolved only when get runs, so building the factory creates none of them. get forwards the
 * values to the static provideSessionUseCase, which calls the module and throws
 * NullPointerException if it returns null.
 */
package com.zenredor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.ApplicationSession;
import events.grip.core.data.session.RatingsRepository;
import events.grip.core.data.session.SessionRepository;
import events.grip.core.data.session.SessionUseCase;

import javax.inject.Provider;

public final class DataModule_ProvideSessionUseCaseFactory implements Factory<SessionUseCase> {
  private final DataModule module;

  private final Provider<SessionRepository> repositoryProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public DataModule_ProvideSessionUseCaseFactory(
      DataModule module,
      Provider<SessionRepository> repositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public SessionUseCase get() {
    // The session repository is resolved first, then the ratings repository, then the application
    // session. If any provider throws, the build stops before the module is called.
    return provideSessionUseCase(
        module,
        repositoryProvider.get(),
        ratingsRepositoryProvider.get(),
        applicationSessionProvider.get());
  }

  public static DataModule_ProvideSessionUseCaseFactory create(
      DataModule module,
      Provider<SessionRepository> repositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    return new DataModule_ProvideSessionUseCaseFactory(
        module, repositoryProvider, ratingsRepositoryProvider, applicationSessionProvider);
  }

  /**
   * Lets callers pass the three dependencies directly while keeping the same null check.
   */
  public static SessionUseCase provideSessionUseCase(
      DataModule module,
      SessionRepository repository,
      RatingsRepository ratingsRepository,
      ApplicationSession applicationSession) {
    return Preconditions.checkNotNullFromProvides(
        module.provideSessionUseCase(repository, ratingsRepository, applicationSession));
  }
}
