/*
 * Builds the Repository for the dependency graph from four inputs: an Android Context, a RestApi,
 * a GripDatabase and an ApplicationSession. The providers for these inputs are stored at
 * construction, and get resolves them only when a Repository is requested. get then passes them,
 * with the module, to the static provideRepository. That method calls the module and fails fast if
 * the module returns null.
 */
package com.zenredor.di;

import android.content.Context;

import at.intros.api.RestApi;

import com.zenredor.data.repository.Repository;
import com.zenredor.database.GripDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.ApplicationSession;

import javax.inject.Provider;

public final class DataModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<GripDatabase> dbProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public DataModule_ProvideRepositoryFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<GripDatabase> dbProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.restApiProvider = restApiProvider;
    this.dbProvider = dbProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public Repository get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order:
    // context, RestApi, database, session. Nothing is cached here, so every call repeats all four
    // lookups and the module call.
    return provideRepository(
        module,
        contextProvider.get(),
        restApiProvider.get(),
        dbProvider.get(),
        applicationSessionProvider.get());
  }

  public static DataModule_ProvideRepositoryFactory create(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<GripDatabase> dbProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    return new DataModule_ProvideRepositoryFactory(
        module, contextProvider, restApiProvider, dbProvider, applicationSessionProvider);
  }

  /**
   * Can be called without a factory instance. checkNotNullFromProvides throws NullPointerException
   * if the module returns null.
   */
  public static Repository provideRepository(
      DataModule module,
      Context context,
      RestApi restApi,
      GripDatabase getDb,
      ApplicationSession applicationSession) {
    return Preconditions.checkNotNullFromProvides(
        module.provideRepository(context, restApi, getDb, applicationSession));
  }
}
