/*
 * Creates a HomeFeedUseCase by passing a HomeFeedRepository and the ApplicationSession from their
 * Providers to DataModule.provideHomeFeedUseCase. The repository input matches the output type of
 * DataModule_ProvideHomeFeedRepositoryFactory. create only wraps the constructor. get() and the
 * static method share the call that rejects null.
 */
package com.zenredor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.ApplicationSession;
import events.grip.core.data.homefeed.HomeFeedRepository;
import events.grip.core.data.homefeed.HomeFeedUseCase;

import javax.inject.Provider;

public final class DataModule_ProvideHomeFeedUseCaseFactory implements Factory<HomeFeedUseCase> {
  private final DataModule module;

  private final Provider<HomeFeedRepository> homeFeedRepositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public DataModule_ProvideHomeFeedUseCaseFactory(
      DataModule module,
      Provider<HomeFeedRepository> homeFeedRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.module = module;
    this.homeFeedRepositoryProvider = homeFeedRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public HomeFeedUseCase get() {
    // Repository then session are requested on each call, in that order, and the module method
    // runs every time.
    return provideHomeFeedUseCase(
        module, homeFeedRepositoryProvider.get(), applicationSessionProvider.get());
  }

  public static DataModule_ProvideHomeFeedUseCaseFactory create(
      DataModule module,
      Provider<HomeFeedRepository> homeFeedRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    // Stores the providers without calling them. Resolution waits until get().
    return new DataModule_ProvideHomeFeedUseCaseFactory(
        module, homeFeedRepositoryProvider, applicationSessionProvider);
  }

  public static HomeFeedUseCase provideHomeFeedUseCase(
      DataModule module, HomeFeedRepository repository, ApplicationSession session) {
    // A null return from the module triggers NullPointerException here, before any consumer sees
    // it.
    return Preconditions.checkNotNullFromProvides(
        module.provideHomeFeedUseCase(repository, session));
  }
}
