/*
 * Produces the HomeFeedRepository from a RestApi and a GripDatabase, each obtained through its own
 * Provider, by calling DataModule.provideHomeFeedRepository. Its result has the type consumed by
 * both the home feed and login use case factories in this package. get() requests the API first,
 * then the database, and delegates to the static method.
 */
package com.zenredor.di;

import at.intros.api.RestApi;

import com.zenredor.database.GripDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.homefeed.HomeFeedRepository;

import javax.inject.Provider;

public final class DataModule_ProvideHomeFeedRepositoryFactory
    implements Factory<HomeFeedRepository> {
  private final DataModule module;

  private final Provider<RestApi> restApiProvider;

  private final Provider<GripDatabase> dbProvider;

  public DataModule_ProvideHomeFeedRepositoryFactory(
      DataModule module,
      Provider<RestApi> restApiProvider,
      Provider<GripDatabase> dbProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public HomeFeedRepository get() {
    // No instance is held between calls. Every call resolves both providers and invokes the module
    // again.
    return provideHomeFeedRepository(module, restApiProvider.get(), dbProvider.get());
  }

  public static DataModule_ProvideHomeFeedRepositoryFactory create(
      DataModule module, Provider<RestApi> restApiProvider, Provider<GripDatabase> dbProvider) {
    return new DataModule_ProvideHomeFeedRepositoryFactory(module, restApiProvider, dbProvider);
  }

  public static HomeFeedRepository provideHomeFeedRepository(
      DataModule module, RestApi api, GripDatabase database) {
    // Fails with NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(
        module.provideHomeFeedRepository(api, database));
  }
}
