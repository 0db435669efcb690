/*
 * Builds the LeadsRepository by giving a RestApi and a GripDatabase, each from a Provider, to
 * DataModule.provideLeadsRepository. That type is what DataModule_ProvideLeadsUseCaseFactory
 * consumes. get() resolves the API before the database and routes through the static method, which
 * rejects null.
 */
package com.zenredor.di;

import at.intros.api.RestApi;

import com.zenredor.database.GripDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.leads.LeadsRepository;

import javax.inject.Provider;

public final class DataModule_ProvideLeadsRepositoryFactory implements Factory<LeadsRepository> {
  private final DataModule module;

  private final Provider<RestApi> restApiProvider;

  private final Provider<GripDatabase> dbProvider;

  public DataModule_ProvideLeadsRepositoryFactory(
      DataModule module,
      Provider<RestApi> restApiProvider,
      Provider<GripDatabase> dbProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public LeadsRepository get() {
    // Each invocation re-requests both dependencies and calls the module again, because the
    // factory caches nothing.
    return provideLeadsRepository(module, restApiProvider.get(), dbProvider.get());
  }

  public static DataModule_ProvideLeadsRepositoryFactory create(
      DataModule module, Provider<RestApi> restApiProvider, Provider<GripDatabase> dbProvider) {
    return new DataModule_ProvideLeadsRepositoryFactory(module, restApiProvider, dbProvider);
  }

  public static LeadsRepository provideLeadsRepository(
      DataModule module, RestApi api, GripDatabase database) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideLeadsRepository(api, database));
  }
}
