/*
 * Supplies a RatingsRepository to the dependency graph by handing a RestApi to the module's
 * provideRatingsRepository method. The constructor and create only store the module and the
 * provider. get resolves the RestApi when it is called and delegates to the static
 * provideRatingsRepository, which rejects a null result.
 */
package com.zenredor.di;

import at.intros.api.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.session.RatingsRepository;

import javax.inject.Provider;

public final class DataModule_ProvideRatingsRepositoryFactory implements Factory<RatingsRepository> {
  private final DataModule module;

  private final Provider<RestApi> restApiProvider;

  public DataModule_ProvideRatingsRepositoryFactory(
      DataModule module, Provider<RestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public RatingsRepository get() {
    // The factory keeps no instance, so each get call fetches a RestApi and calls the module
    // again.
    return provideRatingsRepository(module, restApiProvider.get());
  }

  public static DataModule_ProvideRatingsRepositoryFactory create(
      DataModule module, Provider<RestApi> restApiProvider) {
    return new DataModule_ProvideRatingsRepositoryFactory(module, restApiProvider);
  }

  public static RatingsRepository provideRatingsRepository(DataModule module, RestApi restApi) {
    return Preconditions.checkNotNullFromProvides(module.provideRatingsRepository(restApi));
  }
}
