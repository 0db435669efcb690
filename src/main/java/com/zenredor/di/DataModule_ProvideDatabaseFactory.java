/*
 * Turns DataModule.provideDatabase(Context) into a Factory: get() takes the Context from
 * appProvider and hands it to the static method, which calls the module and rejects null.
 */
package com.zenredor.di;

import android.content.Context;

import com.zenredor.database.GripDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the GripDatabase from the Context the provider hands over, the application context in this
 * component.
 */
public final class DataModule_ProvideDatabaseFactory implements Factory<GripDatabase> {
  private final DataModule module;

  /**
   * Resolved only in get(); building the factory touches neither the Context nor the database.
   */
  private final Provider<Context> appProvider;

  public DataModule_ProvideDatabaseFactory(DataModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public GripDatabase get() {
    // The providers are resolved on every call; this class adds no scoping of its own.
    return provideDatabase(module, appProvider.get());
  }

  public static DataModule_ProvideDatabaseFactory create(
      DataModule module, Provider<Context> appProvider) {
    return new DataModule_ProvideDatabaseFactory(module, appProvider);
  }

  /**
   * Static entry for callers that already hold the Context; whatever the module returns is passed
   * on unchanged once it clears the null check.
   */
  public static GripDatabase provideDatabase(DataModule module, Context app) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideDatabase(app));
  }
}
