/*
 * Supplies a UserRepository that the module creates from a RestApi, a GripDatabase and the
 * ApplicationSession. The providers are stored at construction and resolved only when get is
 * called, then handed to the static provideUserRepository. That method calls the module and turns
 * a null return into a NullPointerException, so callers never receive null.
 */
package com.zenredor.di;

import at.intros.api.RestApi;

import com.zenredor.database.GripDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.ApplicationSession;
import events.grip.core.data.user.UserRepository;

import javax.inject.Provider;

public final class DataModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final DataModule module;

  private final Provider<RestApi> restApiProvider;

  private final Provider<GripDatabase> dbProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public DataModule_ProvideUserRepositoryFactory(
      DataModule module,
      Provider<RestApi> restApiProvider,
      Provider<GripDatabase> dbProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.dbProvider = dbProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public UserRepository get() {
    // Arguments are resolved left to right: RestApi, then database, then session. A provider that
    // throws stops the call before the module runs.
    return provideUserRepository(
        module, restApiProvider.get(), dbProvider.get(), applicationSessionProvider.get());
  }

  public static DataModule_ProvideUserRepositoryFactory create(
      DataModule module,
      Provider<RestApi> restApiProvider,
      Provider<GripDatabase> dbProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    return new DataModule_ProvideUserRepositoryFactory(
        module, restApiProvider, dbProvider, applicationSessionProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the repository with the same
   * null check.
   */
  public static UserRepository provideUserRepository(
      DataModule module,
      RestApi restApi,
      GripDatabase getDb,
      ApplicationSession applicationSession) {
    return Preconditions.checkNotNullFromProvides(
        module.provideUserRepository(restApi, getDb, applicationSession));
  }
}
