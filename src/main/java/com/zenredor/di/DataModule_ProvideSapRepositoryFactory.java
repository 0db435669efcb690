/*
 * Supplies a SapRepository that the module builds from a RestApi and a GripDatabase. Both
 * providers are held from construction and resolved only inside get, which hands the results to
 * the static provideSapRepository. That method passes them to the module and turns a null return
 * into a NullPointerException.
 */
package com.zenredor.di;

import at.intros.api.RestApi;

import com.zenredor.database.GripDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.sap.SapRepository;

import javax.inject.Provider;

public final class DataModule_ProvideSapRepositoryFactory implements Factory<SapRepository> {
  private final DataModule module;

  private final Provider<RestApi> restApiProvider;

  private final Provider<GripDatabase> dbProvider;

  public DataModule_ProvideSapRepositoryFactory(
      DataModule module, Provider<RestApi> restApiProvider, Provider<GripDatabase> dbProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SapRepository get() {
    // The RestApi is fetched before the database, and each call repeats both lookups because no
    // result is stored.
    return provideSapRepository(module, restApiProvider.get(), dbProvider.get());
  }

  public static DataModule_ProvideSapRepositoryFactory create(
      DataModule module, Provider<RestApi> restApiProvider, Provider<GripDatabase> dbProvider) {
    return new DataModule_ProvideSapRepositoryFactory(module, restApiProvider, dbProvider);
  }

  public static SapRepository provideSapRepository(
      DataModule module, RestApi restApi, GripDatabase getDb) {
    return Preconditions.checkNotNullFromProvides(module.provideSapRepository(restApi, getDb));
  }
}
