/*
 * Produces the ContainerRepository by handing a RestApi and a GripDatabase, each taken from its
 * own Provider, to DataModule.provideContainerRepository. Its output has the same type that
 * DataModule_ProvideContainerUseCaseFactory takes as its repository input. get() resolves the API
 * before the database, then delegates to the static method, which refuses a null result.
 */
package com.zenredor.di;

import at.intros.api.RestApi;

import com.zenredor.database.GripDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.container.ContainerRepository;

import javax.inject.Provider;

public final class DataModule_ProvideContainerRepositoryFactory
    implements Factory<ContainerRepository> {
  private final DataModule module;

  private final Provider<RestApi> restApiProvider;

  private final Provider<GripDatabase> dbProvider;

  public DataModule_ProvideContainerRepositoryFactory(
      DataModule module,
      Provider<RestApi> restApiProvider,
      Provider<GripDatabase> dbProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ContainerRepository get() {
    // Each call reruns the module method with freshly requested arguments. Whether callers share
    // one repository is decided outside this class.
    return provideContainerRepository(module, restApiProvider.get(), dbProvider.get());
  }

  public static DataModule_ProvideContainerRepositoryFactory create(
      DataModule module, Provider<RestApi> restApiProvider, Provider<GripDatabase> dbProvider) {
    return new DataModule_ProvideContainerRepositoryFactory(module, restApiProvider, dbProvider);
  }

  public static ContainerRepository provideContainerRepository(
      DataModule module, RestApi api, GripDatabase database) {
    // A null from the module ends in NullPointerException rather than a null repository.
    return Preconditions.checkNotNullFromProvides(
        module.provideContainerRepository(api, database));
  }
}
