/*
 * Builds the NotificationsRepository by passing a RestApi and a GripDatabase, each from its own
 * Provider, to DataModule.provideNotificationsRepository.
 * DataModule_ProvideNotificationsUseCaseFactory takes this type as its repository input. get()
 * resolves the API first, then the database, and routes through the static method.
 */
package com.zenredor.di;

import at.intros.api.RestApi;

import com.zenredor.database.GripDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.notifications.NotificationsRepository;

import javax.inject.Provider;

public final class DataModule_ProvideNotificationsRepositoryFactory
    implements Factory<NotificationsRepository> {
  private final DataModule module;

  private final Provider<RestApi> restApiProvider;

  private final Provider<GripDatabase> dbProvider;

  public DataModule_ProvideNotificationsRepositoryFactory(
      DataModule module,
      Provider<RestApi> restApiProvider,
      Provider<GripDatabase> dbProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationsRepository get() {
    // The factory caches nothing. Both providers are resolved and the module is invoked each time
    // this runs.
    return provideNotificationsRepository(module, restApiProvider.get(), dbProvider.get());
  }

  public static DataModule_ProvideNotificationsRepositoryFactory create(
      DataModule module, Provider<RestApi> restApiProvider, Provider<GripDatabase> dbProvider) {
    // Only wraps the constructor and calls neither provider.
    return new DataModule_ProvideNotificationsRepositoryFactory(module, restApiProvider, dbProvider);
  }

  public static NotificationsRepository provideNotificationsRepository(
      DataModule module, RestApi api, GripDatabase database) {
    // Throws NullPointerException if the module method returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(
        module.provideNotificationsRepository(api, database));
  }
}
