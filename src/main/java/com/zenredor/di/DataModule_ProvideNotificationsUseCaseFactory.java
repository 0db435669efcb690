/*
 * Assembles a NotificationsUseCase from a NotificationsRepository and the ApplicationSession, each
 * taken from a Provider, through DataModule.provideNotificationsUseCase. The repository input has
 * the type DataModule_ProvideNotificationsRepositoryFactory produces. get() and the static
 * provideNotificationsUseCase share one path, and that path refuses a null result.
 */
package com.zenredor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.ApplicationSession;
import events.grip.core.data.notifications.NotificationsRepository;
import events.grip.core.data.notifications.NotificationsUseCase;

import javax.inject.Provider;

public final class DataModule_ProvideNotificationsUseCaseFactory
    implements Factory<NotificationsUseCase> {
  private final DataModule module;

  /**
   * Supplies the NotificationsRepository passed as the first argument to the module.
   */
  private final Provider<NotificationsRepository> repositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public DataModule_ProvideNotificationsUseCaseFactory(
      DataModule module,
      Provider<NotificationsRepository> repositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public NotificationsUseCase get() {
    // The repository is requested before the session. If the repository provider throws, the
    // session is never asked for.
    return provideNotificationsUseCase(
        module, repositoryProvider.get(), applicationSessionProvider.get());
  }

  public static DataModule_ProvideNotificationsUseCaseFactory create(
      DataModule module,
      Provider<NotificationsRepository> repositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    // Stores the providers without resolving them.
    return new DataModule_ProvideNotificationsUseCaseFactory(
        module, repositoryProvider, applicationSessionProvider);
  }

  public static NotificationsUseCase provideNotificationsUseCase(
      DataModule module, NotificationsRepository repository, ApplicationSession session) {
    // A null from the module causes NullPointerException here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(
        module.provideNotificationsUseCase(repository, session));
  }
}
